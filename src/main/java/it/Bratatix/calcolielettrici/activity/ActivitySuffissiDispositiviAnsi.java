/*
 * Lists every AnsiSuffix value with its code and description. An ArrayAdapter subclass inflates a
 * row only when no recycled view is given and caches the row's two text views in a holder stored
 * as the view tag. In the limited version, descriptions from the sixth row on are masked with
 * asterisks. A button switches to the ANSI devices screen and finishes this one, and createHelper
 * builds the toolbar info around the same list.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.layout.ToolbarInfo;
import core.shared.app.data.AnsiSuffix;
import it.Bratatix.calcolielettrici.R;

/**
 * Elenco dei suffissi dei dispositivi ANSI.
 */
public class ActivitySuffissiDispositiviAnsi
        extends BaseCalcActivity
{
    /**
     * Kept as a field so createHelper can pass the list to ToolbarInfo.
     */
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenTitle(R.string.codici_dispositivi_ansi);
        setContentView(R.layout.ansi_suffixes);

        // Read once at creation and captured by the adapter, so a change in the full-version state
        // only shows after the screen is recreated.
        final boolean mostraVersioneCompleta = isFullVersion();

        //Trans anim
        if(getIntent().getBooleanExtra("animation", false))
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        Button b1 = (Button) findViewById(R.id.tabNum);
        b1.setOnClickListener(ActivitySuffissiDispositiviAnsi.this::openDispositiviAnsi);

        listView = (ListView) findViewById(R.id.listview);
        ArrayAdapter<AnsiSuffix> adapter = new ArrayAdapter<AnsiSuffix>(
                this,
                R.layout.riga_listview_codici_ansi,
                AnsiSuffix.values()) {

            // Caches the row's text views so recycled rows skip repeated findViewById lookups.
            class AnsiRowHolder {
                TextView siglaView;
                TextView descriptionView;
            }

            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {
                AnsiRowHolder rowHolder;
                View rowView = convertView;
                if(rowView == null) {
                    LayoutInflater inflater = LayoutInflater.from(
                            ActivitySuffissiDispositiviAnsi.this);
                    rowView = inflater.inflate(R.layout.riga_listview_codici_ansi,
                            parent, false);
                    // Two views of the inflated row are hidden, while the holder binds the views
                    // with the camel-case ids; the hiding happens only at inflation, so recycled
                    // rows keep that state.
                    rowView.findViewById(R.id.sigla_textview).setVisibility(View.GONE);
                    rowView.findViewById(R.id.descrizione_textview).setVisibility(View.GONE);
                    rowHolder = new AnsiRowHolder();
                    rowHolder.siglaView = (TextView) rowView.findViewById(R.id.siglaTextView);
                    rowHolder.descriptionView =
                            (TextView) rowView.findViewById(R.id.descrizioneTextView);
                    rowView.setTag(rowHolder);
                } else {
                    rowHolder = (AnsiRowHolder) rowView.getTag();
                }

                AnsiSuffix ansiSuffix = getItem(position);
                rowHolder.siglaView.setText(ansiSuffix.code);
                //Nella versione limitata si vedono solo le prime descrizioni
                if(!mostraVersioneCompleta && position >= 5) {
                    rowHolder.descriptionView.setText("*****");
                } else {
                    rowHolder.descriptionView.setText(
                            ActivitySuffissiDispositiviAnsi.this.getString(ansiSuffix.descriptionId));
                }

                return rowView;
            }
        };
        listView.setAdapter(adapter);
    }

    private void openDispositiviAnsi(View v) {
        // This screen finishes after starting the devices list, so the two screens replace each
        // other instead of stacking.
        Intent intent = makeIntent(ActivityDispositiviAnsi.class, true);
        startActivity(intent);
        finish();
    }

    @Override
    protected ToolbarInfo createHelper() {
        // The toolbar helper uses the list view and the title currently shown in the title bar.
        ToolbarInfo personalHelper = new ToolbarInfo(this, listView);
        personalHelper.title = getTitleBar().getTitle().toString();
        return personalHelper;
    }
}
