/*
 * Converts an angle phi given as degrees, radians, sine, cosine or tangent into the other forms.
 * onCreate looks up the views, fills the spinner and hands the calculation to a
 * PhiConversionListener, which receives this activity, the input field, the unit names and the
 * scroll view. showResults takes unit names with matching value strings and lists every pair
 * except the selected unit. The public fields resultsTable, unitSpinner and resultsManager are set
 * in onCreate and are read by showResults.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;
import shared.core.app.conversion.PhiConversionListener;
import app.ui.layout.BaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityConversionePhi extends BaseActivity {

    /**
     * The same object as `this`; showResults uses it to get the layout inflater service.
     */
    public final Context context = this;
    public TableLayout resultsTable;
    public Spinner unitSpinner;
    public ResultViewHelper resultsManager;

    /**
     * Mostra i risultati di conversione tra diverse rappresentazioni di phi
     */
    public final void showResults(
            String[] unitaMisura,
            String[] valorePhi) {
        resultsTable.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // unitaMisura and valorePhi are parallel arrays: valorePhi[i] must be the value for
        // unitaMisura[i], and valorePhi must be at least as long.
        for(int i=0; i<unitaMisura.length; i++) {
            // The selected unit is skipped, so five units give four result rows.
            if(i == unitSpinner.getSelectedItemPosition()) continue;

            TableRow row = (TableRow) inflater.inflate(
                    R.layout.riga_risultati,
                    resultsTable,
                    false);
            TextView labelTextView =
                    row.findViewById(R.id.label_textview);
            TextView resultTextView =
                    row.findViewById(R.id.risultato_textview);

            labelTextView.setText(unitaMisura[i]);

            // I valori non numerici (NaN) vengono visualizzati con un trattino
            String output = valorePhi[i];
            // Double.toString(Double.NaN) is "NaN", so this compares against that exact text; any
            // other string is shown unchanged.
            if(output.equals(Double.toString(Double.NaN)))
                output = "-";
            resultTextView.setText(output);
            resultsTable.addView(row);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversione_phi);
        setActivityTitle(getActivityTitle().titleRes);

        final EditText inputEditText =
                findViewById(R.id.input_edittext);

        unitSpinner =
                findViewById(R.id.umisura_spinner);
        Button calcolaButton =
                findViewById(R.id.calcola_button);
        resultsTable =
                findViewById(R.id.risultati_tablelayout);
        resultsTable.setVisibility(View.INVISIBLE);
        final ScrollView scrollView =
                findViewById(R.id.scrollview);

        // Index order sets the spinner positions and is the order showResults expects for its
        // parallel arrays.
        final String[] unitaMisura = new String[]{
                getString(R.string.phi_gradi),
                getString(R.string.phi_radianti),
                getString(R.string.sen_phi),
                getString(R.string.cos_phi),
                getString(R.string.tan_phi)
        };

        // Inizializza la Spinner
        EditTextUtils.setupSpinner(this,
                unitSpinner,
                unitaMisura);

        // Gestione della tabella dei risultati
        resultsManager = new ResultViewHelper(resultsTable);
        resultsManager.setup();

        calcolaButton.setOnClickListener(
                new PhiConversionListener(this,
                        inputEditText,
                        unitaMisura,
                        scrollView));
    }
}
