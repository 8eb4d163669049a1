/*
 * Builds two tables from the static CapacitorCodes data. The first has five columns and maps each
 * capacity in picofarads to its Asian, European, US and German codes; the second is a one-column
 * list of tolerances. Each loop starts at -1, so the first pass adds a bold header row and each
 * later pass adds one row for one array entry. Rows are inflated from row layouts and appended in
 * array order.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import app.ui.layout.BaseActivity;
import app.common.calc.model.CapacitorCodes;

import it.Bratatix.calcolielettrici.R;

/**
 * Activity di ausilio per la lettura del codice dei condensatori.
 */
public class ActivityCodiceCondensatori extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codice_condensatori);
        setActionBarTitle(getActivityTitle().titleRes);

        TableLayout codiciTableLayout = findViewById(R.id.codiciTableLayout);
        TableLayout tolleranzeTableLayout = findViewById(R.id.tolleranzeTableLayout);

        LayoutInflater layoutInflater = getLayoutInflater();

        // Generazione codici tabella
        for (int i = -1; i < CapacitorCodes.capacities.length; i++)
        {
            // Passing false means inflate returns the row itself, unattached, so it can be filled
            // before addView appends it once.
            TableRow tr = (TableRow) layoutInflater.inflate(R.layout.riga_tabella_5_celle, codiciTableLayout, false);

            // The row layout's ids, as they stand, hold the capacity, Asia, Europe, USA and
            // Germany columns, in that order.
            TextView capacitaTextView = tr.findViewById(R.id.sezione_textview);
            TextView asiaTextView = tr.findViewById(R.id.diametro_conduttore_textview);
            TextView europaTextView = tr.findViewById(R.id.diametro_esterno_textview);
            TextView usaTextView = tr.findViewById(R.id.peso_textView);
            TextView germaniaTextView = tr.findViewById(R.id.textView5);

            if (i == -1)
            {
                // Prima linea intestazioni
                setRowBackground(tr, R.drawable.riga_intestazione_tabella);
                capacitaTextView.setText(getHeaderString(R.string.capacita));
                capacitaTextView.setTypeface(null, Typeface.BOLD);
                asiaTextView.setText(R.string.asia);
                asiaTextView.setTypeface(null, Typeface.BOLD);
                europaTextView.setText(R.string.europa);
                europaTextView.setTypeface(null, Typeface.BOLD);
                usaTextView.setText(R.string.usa);
                usaTextView.setTypeface(null, Typeface.BOLD);
                germaniaTextView.setText(R.string.germania);
                germaniaTextView.setTypeface(null, Typeface.BOLD);
            } else {
                // Altre linee
                setRowBackground(tr, R.drawable.riga_tabella);
                // Index i reads five parallel arrays, so asiaCodes, europeCodes, usaCodes and
                // germanyCodes must each have at least as many entries as capacities. The capacity
                // is formatted by NumberFormatter.format with 1 as its second argument, then
                // followed by a space and the localized picofarad unit.
                capacitaTextView.setText(String.format("%s %s",
                        NumberFormatter.format(CapacitorCodes.capacities[i], 1),
                        getString(R.string.unit_picofarad)));
                asiaTextView.setText(CapacitorCodes.asiaCodes[i]);
                europaTextView.setText(CapacitorCodes.europeCodes[i]);
                usaTextView.setText(CapacitorCodes.usaCodes[i]);
                germaniaTextView.setText(CapacitorCodes.germanyCodes[i]);
            }

            // Aggiunge la riga ormai completata
            codiciTableLayout.addView(tr);
        }

        // Generazione tabella tolleranze
        for (int i = -1; i < CapacitorCodes.tolerances.length; i++)
        {
            // Uses the same header-then-rows pattern as the codes table. An empty tolerances array
            // yields only the header row.
            TableRow tr = (TableRow) layoutInflater.inflate(R.layout.riga_tabella_1_cella, tolleranzeTableLayout, false);

            TextView tolleranzaTextView = tr.findViewById(R.id.sezione_textview);

            if (i == -1)
            {
                // Prima linea intestazioni
                setRowBackground(tr, R.drawable.riga_intestazione_tabella);
                tolleranzaTextView.setText(getHeaderString(R.string.tolleranza));
            } else {
                // Altre linee
                setRowBackground(tr, R.drawable.riga_tabella);
                // Any literal "pF" inside a tolerance string is replaced by the localized
                // picofarad unit text. Strings without "pF" pass through unchanged.
                tolleranzaTextView.setText(CapacitorCodes.tolerances[i]
                        .replace("pF", getString(R.string.unit_picofarad)));
            }

            // Aggiunge la riga ormai completata
            tolleranzeTableLayout.addView(tr);
        }
    }
}
