/*
 * Sets up a voltage-divider screen with four inputs (V out, V in, R1, R2), where the spinner picks
 * the one to compute. rows, editTexts, calcolaSpinnerElements and units are parallel arrays in
 * that order. The selected position hides its own row and empties and shows the other three. The
 * calculate button passes the spinner, the four inputs, the result view, units and scroll view to
 * VoltageDividerCalculateListener.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.StringUtils;
import lib.common.app.StandardResistorsButton;
import app.shared.calculator.listeners.VoltageDividerCalculateListener;
import app.ui.layout.BaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityPartitoreTensione extends BaseActivity {

    public ResultViewHelper resultPresenter;
    public StandardResistorsButton standardResistors;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partitore_tensione);
        setActionBarTitle(getActivityTitle().titleRes);

        standardResistors = new StandardResistorsButton((Button) findViewById(R.id.button_resistori_standard));

        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        final EditText vinEditText = (EditText) findViewById(R.id.vinEditText);
        final EditText voutEditText = (EditText) findViewById(R.id.voutEditText);
        final EditText r1EditText = (EditText) findViewById(R.id.r1EditText);
        final EditText r2EditText = (EditText) findViewById(R.id.r2EditText);

        registerEditTexts(vinEditText, voutEditText, r1EditText, r2EditText);

        final Spinner spinnerCalcola = (Spinner) findViewById(R.id.spinnerCalcola);
        final TextView risultatiTextView = (TextView) findViewById(R.id.risultato_textview);

        final TableRow vinTableRow = (TableRow) findViewById(R.id.vinTableRow);
        final TableRow voutTableRow = (TableRow) findViewById(R.id.voutTableRow);
        final TableRow r1TableRow = (TableRow) findViewById(R.id.r1TableRow);
        final TableRow r2TableRow = (TableRow) findViewById(R.id.r2TableRow);
        // Ordered by spinner position, not by layout order: index 0 is V out and index 1 is V in.
        final TableRow[] rows = {voutTableRow, vinTableRow, r1TableRow, r2TableRow};

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

        resultPresenter = new ResultViewHelper(risultatiTextView);
        resultPresenter.reset();

        final String[] calcolaSpinnerElements = {"V out", "V in", "R1", "R2"};
        EditTextUtils.setSpinnerItems(this, spinnerCalcola, calcolaSpinnerElements);
        final String[] units = StringUtils.getStrings(this, new int[]{
                R.string.unit_volt, R.string.unit_volt,
                R.string.unit_ohm,R.string.unit_ohm});

        // Same order as rows, so editTexts[i] is the input inside rows[i].
        final EditText[] editTexts = {voutEditText, vinEditText, r1EditText, r2EditText};

        // Setup spinnerCalcola
        spinnerCalcola.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 2 (R1) hides r1TableRow and leaves r1EditText untouched, while
                // V out, V in and R2 are emptied and shown.
                for(int i=0; i<rows.length; i++){
                    if(i == position)
                        rows[i].setVisibility(View.GONE);
                    else {
                        // Each change empties the three visible inputs, so the new calculation
                        // starts from blank fields.
                        editTexts[i].setText(null);
                        rows[i].setVisibility(View.VISIBLE);
                    }
                }

                // When V in is the target its row is hidden, so focus goes to V out; in every
                // other case V in is visible and receives focus.
                if(position == 1)
                    voutEditText.requestFocus();
                else
                    vinEditText.requestFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Listener bottone "Calcola"
        calcolaButton.setOnClickListener(new VoltageDividerCalculateListener(
                this, spinnerCalcola, vinEditText, voutEditText, r1EditText, r2EditText, risultatiTextView,
                units, scrollView));
    }

}
