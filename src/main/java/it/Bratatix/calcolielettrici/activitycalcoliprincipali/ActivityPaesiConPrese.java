/*
 * Shows the names of every Country whose socketTypes contain the SocketType chosen by the
 * launching intent, in a ListView built in code. The socket type arrives as an int index into
 * SocketType.values().
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.ui.layout.BaseActivity;
import app.shared.calculator.model.Country;
import app.shared.calculator.model.SocketType;

import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ActivityPaesiConPrese extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.countries);

        ListView listview = new ListView(this);

        // Ricava il tipo di presa
        Intent i = getIntent();
        SocketType.Companion.getClass();
        Intrinsics.checkNotNullExpressionValue(i, "intent");
        String extra = SocketType.INTENT_EXTRA;
        // An intent without the extra stops here with IllegalStateException.
        if(!i.hasExtra(extra))
            throw new IllegalStateException("Check failed.");

        // The int is used directly as an index, so a value outside SocketType.values() throws
        // ArrayIndexOutOfBoundsException.
        SocketType socketType = SocketType.values()[i.getIntExtra(extra, -1)];

        // Ricava la lista di paesi contenenti una certa presa
        List<String> countries = new ArrayList<>();
        for(Country c : Country.values()){
            // Names follow Country.values() order. A socket type that no country lists yields an
            // empty list and an empty screen.
            if(Arrays.asList( c.socketTypes).contains(socketType))
                countries.add(c.getName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, countries);
        listview.setAdapter(adapter);
        // The transparent selector means tapping a row shows no highlight.
        listview.setSelector(android.R.color.transparent);

        setContentView(listview);
    }
}
