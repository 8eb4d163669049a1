/*
 * Lists the names of all countries that use a given socket type, in a plain ListView built in
 * code. The socket type is read from the launching Intent through SocketType.b. Every Country enum
 * constant is scanned in declaration order, and a() of each country whose e() array contains that
 * type is added to the list.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import it.Bratatix.calcolielettrici.CountryPlugs;
import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityPaesiConPrese extends BaseCalcActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d(R.string.countries);

        ListView listView = new ListView(this);

        CountryPlugs.SocketType typePassed = CountryPlugs.SocketType.b(getIntent());
        List<String> values = new ArrayList<>();
        for (CountryPlugs.Country country : CountryPlugs.Country.values()) {
            List<CountryPlugs.SocketType> types = Arrays.asList(country.e());
            // contains relies on equals, so a country is listed only if one of its socket types
            // equals the requested one.
            if (types.contains(typePassed))
                values.add(country.a());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, values);
        listView.setAdapter(adapter);
        // A transparent selector hides the press highlight, since the rows have no click handler.
        listView.setSelector(android.R.color.transparent);
        setContentView(listView);
    }
}
