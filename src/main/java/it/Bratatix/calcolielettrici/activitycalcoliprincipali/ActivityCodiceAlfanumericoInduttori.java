/*
 * Builds two tables when the screen is created, one row per entry of the static arrays in
 * InductorCodes. The first is a code table with nanohenry, microhenry and SAP columns, and the
 * second a tolerance table. Each loop starts at -1, so its first pass makes a header row and later
 * passes make data rows. Every row is added to its TableLayout in order.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import app.ui.layout.BaseActivity;
import lib.common.calc.formulas.InductorCodes;

import it.Bratatix.calcolielettrici.R;

public class ActivityCodiceAlfanumericoInduttori extends BaseActivity {

    /**
     * SetTextI18n would flag the literal "SAP" header text passed to setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabella_codice_induttori);
        setActivityTitle(getActivityTitle().titleResId);
        TableLayout codiciTableLayout = findViewById(R.id.codiciTableLayout);
        TableLayout tolleranzeTableLayout = findViewById(R.id.tolleranzeTableLayout);
        // The three arrays are read at the same index, and the loop length comes from valori_uH,
        // so valori_nH and valori_sap must be at least as long.
        float[] valori_nH = InductorCodes.nanoHenryValues;
        float[] valori_uH = InductorCodes.microHenryValues;
        String[] valori_sap = InductorCodes.sapCodes;
        // tolleranze
        String[] tolleranze = InductorCodes.tolerances;
        // Creo le tabelle dinamicamente
        LayoutInflater inflater = getLayoutInflater();
        // For an array of n entries the loop runs n + 1 times, for rows -1 to n - 1, and row -1 is
        // the header.
        for (int riga = -1; riga < valori_uH.length; riga++) {
            // Inflated with the table as parent but not attached, so the row gets the table's
            // layout params and is inserted only by addView below.
            TableRow rigaTabella = (TableRow) inflater.inflate(
                    R.layout.riga_tabella_codici_induttori, codiciTableLayout, false);
            TextView nHTextView = rigaTabella.findViewById(R.id.nanoHenryTextView);
            TextView uHTextView = rigaTabella.findViewById(R.id.microHenryTextView);
            TextView sapTextView = rigaTabella.findViewById(R.id.sapTextView);
            if (riga == -1) { // Riga di intestazione
                setRowBackground(rigaTabella, R.drawable.riga_intestazione_tabella);
                nHTextView.setText(formatLabel(R.string.unit_nanohenry));
                nHTextView.setTypeface(null, Typeface.BOLD);
                uHTextView.setText(R.string.unit_microhenry);
                uHTextView.setTypeface(null, Typeface.BOLD);
                sapTextView.setText("SAP");
                sapTextView.setTypeface(null, Typeface.BOLD);
            } else { // Altre righe
                setRowBackground(rigaTabella, R.drawable.riga_tabella);
                {
                    float valore = valori_nH[riga];
                    String testo;
                    // A zero entry leaves the cell empty instead of showing 0, so a row can have a
                    // value in one unit column only.
                    if (valore != 0)
                        testo = NumberFormatter.format(valore, 1);
                    else
                        testo = null;
                    nHTextView.setText(testo);
                }
                {
                    float valore = valori_uH[riga];
                    String testo;
                    if (valore != 0)
                        testo = NumberFormatter.format(valore, 3);
                    else
                        testo = null;
                    uHTextView.setText(testo);
                }
                sapTextView.setText(valori_sap[riga]);
            }
            // Aggiungo la riga alla tabella
            codiciTableLayout.addView(rigaTabella);
        }
        // Creo la tabella delle tolleranze
        for (int riga = -1; riga < tolleranze.length; riga++) {
            TableRow rigaTabella = (TableRow) inflater.inflate(
                    R.layout.riga_tabella_tolleranza_induttori, tolleranzeTableLayout, false);
            TextView valoreTextView = rigaTabella.findViewById(R.id.tolleranzaTextView);
            if (riga == -1) { // Riga di intestazione
                setRowBackground(rigaTabella, R.drawable.riga_intestazione_tabella);
                valoreTextView.setText(formatLabel(R.string.tolleranza));
            } else { // Altre righe
                setRowBackground(rigaTabella, R.drawable.riga_tabella);
                // Each "nH" in the tolerance string is replaced by the localized nanohenry unit
                // text before it is shown.
                String testo = tolleranze[riga].replace("nH", getString(R.string.unit_nanohenry));
                valoreTextView.setText(testo);
            }
            // Aggiungo la riga alla tabella
            tolleranzeTableLayout.addView(rigaTabella);
        }
    }
}
