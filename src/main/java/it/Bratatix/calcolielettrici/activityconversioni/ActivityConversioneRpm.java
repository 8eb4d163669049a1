/*
 * Converts a rotational speed among rpm, rad/s, m/s and ft/s, with a radius and its own unit
 * spinner entered alongside the speed. onCreate registers both input fields and fills both
 * spinners. It then gives a RpmConversionListener this activity, both fields, the radius spinner,
 * the unit names and the scroll view. showResults takes unit names with matching value strings and
 * lists every pair except the selected unit. The public fields are set in onCreate and are read by
 * showResults.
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
import shared.core.app.conversion.RpmConversionListener;
import app.ui.layout.BaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityConversioneRpm extends BaseActivity {

    /**
     * The same object as `this`; showResults uses it to get the layout inflater service.
     */
    public final Context context = this;
    public TableLayout resultsTable;
    public Spinner unitSpinner;
    public ResultViewHelper resultsManager;

    /**
     * Mostra i risultati di conversione tra diverse rappresentazioni di RPM
     */
    public final void showResults(
            String[] unitaMisura,
            String[] valoreGiri) {
        resultsTable.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // unitaMisura and valoreGiri are parallel arrays indexed alike; valoreGiri must be at
        // least as long as unitaMisura.
        for(int i=0; i<unitaMisura.length; i++) {
            // The input unit is skipped, so four units give three rows.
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
            resultTextView.setText(valoreGiri[i]);
            resultsTable.addView(row);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversione_rpm);
        setActivityTitle(getActivityTitle().titleRes);

        final EditText giriEditText =
                findViewById(R.id.giriEditText);
        final EditText raggioEditText =
                findViewById(R.id.raggioEditText);
        // Both fields are registered together, whatever speed unit is selected.
        registerInputs(giriEditText, raggioEditText);

        unitSpinner =
                findViewById(R.id.giriSpinner);
        final Spinner raggioSpinner =
                findViewById(R.id.raggioSpinner);
        Button calcolaButton =
                findViewById(R.id.calcola_button);
        resultsTable =
                findViewById(R.id.risultati_tablelayout);
        resultsTable.setVisibility(View.INVISIBLE);
        final ScrollView scrollView =
                findViewById(R.id.scrollview);

        // Index order sets the speed spinner positions and the index order showResults uses.
        final String[] unitaMisura = new String[]{
                getString(R.string.unit_rpm),
                getString(R.string.unit_rad_sec),
                getString(R.string.unit_meter_sec),
                getString(R.string.unit_feet_sec)
        };

        // Inizializza la Spinner
        EditTextUtils.setupSpinner(this,
                unitSpinner,
                unitaMisura);

        // fillSpinner takes string resource ids; the radius units are metre, centimetre, foot and
        // inch, and this spinner is passed to the listener.
        fillSpinner(raggioSpinner,
                new int[]{
                        R.string.unit_meter,
                        R.string.unit_centimeter,
                        R.string.unit_foot,
                        R.string.unit_inch
                });

        // Gestione della tabella dei risultati
        resultsManager = new ResultViewHelper(resultsTable);
        resultsManager.setup();

        calcolaButton.setOnClickListener(
                new RpmConversionListener(this,
                        giriEditText,
                        raggioEditText,
                        raggioSpinner,
                        unitaMisura,
                        scrollView));
    }
}
