/*
 * Computes one quantity of a Zener voltage stabilizer from the other three. A spinner picks the
 * unknown among input voltage, Zener voltage, current and resistance, and its listener hides the
 * table row with the same index, so the table children must be TableRows in that same order. On
 * click, calculate feeds the known values into a new StabilizerCalculator, reads back the chosen
 * one and shows it with its unit. A resistance result is also passed to the standard-resistors
 * button, which is reset to 0 in every other case, including errors.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import lib.common.app.StandardResistorsButton;
import it.Bratatix.calcolielettrici.StabilizerCalculator;

/**
 * Activity per il calcolo dei stabilizzatori di tensione con diodo Zener.
 */
public class ActivityStabilizzatoreTensione
        extends BaseCalcActivity
{
    /**
     * Controls showing and clearing the result text; reset at creation and cleared on any
     * calculation error.
     */
    private ResultViewHelper resultDisplay;
    /**
     * Receives the computed resistance so the button can offer standard values; 0 is written
     * whenever there is no valid resistance result.
     */
    private StandardResistorsButton standardResistorsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stabilizzatore_tensione);

        setScreenTitle(R.string.stabilizzatore_tensione);

        //Imposta il pulsante per i resistori standard
        Button buttonResistoriStandard = (Button) findViewById(R.id.button_resistori_standard);
        standardResistorsHelper = new StandardResistorsButton(buttonResistoriStandard);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        final TableLayout tableLayout = (TableLayout) findViewById(R.id.tableLayout);
        EditText edtVin = (EditText) findViewById(R.id.tensioneInEditText);
        EditText edtVz = (EditText) findViewById(R.id.tensioneZenerEditText);
        EditText edtiMax = (EditText) findViewById(R.id.assorbimentoEditText);
        EditText edtR = (EditText) findViewById(R.id.resistenzaEditText);
        registerEditTexts(new EditText[] {edtVin, edtVz, edtiMax, edtR});
        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        TextView txtRisultato = (TextView) findViewById(R.id.risultatoTextView);
        Spinner spinnerUMisura = (Spinner) findViewById(R.id.assorbimentoSpinner);
        final Spinner spinnerCalcola = (Spinner) findViewById(R.id.calcolaSpinner);

        // Position 0 is treated as milliamperes and divided by 1000 in calculate, position 1 is
        // used as amperes unchanged.
        fillSpinnerWithResources(spinnerUMisura,
                new int[] {R.string.unit_milliampere, R.string.unit_ampere});
        // The order of these four entries is the order checked by calculate (0 input voltage, 1
        // Zener, 2 current, 3 resistance) and the row order the listener hides.
        fillSpinnerWithStrings(spinnerCalcola,
                new String[] {
                        stringFromRes(R.string.tensione_alimentazione), stringFromRes(
                        R.string.diodo_zener),
                        stringFromRes(R.string.assorbimento),
                        stringFromRes(R.string.resistenza)});
        // Resistance is the default unknown.
        spinnerCalcola.setSelection(3);

        resultDisplay = new ResultViewHelper(txtRisultato);
        resultDisplay.reset();

        spinnerCalcola.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                //Nasconde la riga del valore da calcolare
                for(int j=0; j<tableLayout.getChildCount(); j++) {
                    TableRow tableRow = (TableRow) tableLayout.getChildAt(j);
                    if(j==i) {
                        tableRow.setVisibility(View.GONE);
                    } else {
                        tableRow.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        calcolaButton.setOnClickListener(view -> calculate(spinnerCalcola, edtVin, edtVz, spinnerUMisura, edtiMax, edtR, txtRisultato, scrollView, view));
    }

    private void calculate(Spinner spinnerCalcola, EditText edtVin, EditText edtVz, Spinner spinnerUMisura, EditText edtiMax, EditText edtR, TextView txtRisultato, ScrollView scrollView, View v) {
        hideKeyboard();

        // Without the full version, no values are read and only the full-version notice is shown.
        if(!isFullVersion()) {
            showFullVersionRequired();
            return;
        }

        StabilizerCalculator stabilizerCalculator = new StabilizerCalculator();
        try {
            // Every quantity except the selected one is parsed and set; with position 3 selected,
            // input voltage, Zener voltage and current are set and resistance is left to be
            // computed.
            if (spinnerCalcola.getSelectedItemPosition() != 0)
                stabilizerCalculator.setInputVoltage(parseEditText(edtVin));
            if (spinnerCalcola.getSelectedItemPosition() != 1)
                stabilizerCalculator.setZenerVoltages(new double[]{parseEditText(edtVz)});
            if(spinnerCalcola.getSelectedItemPosition() != 2) {
                // The current is stored in amperes: 20 typed with position 0 becomes 20 / 1000.0 =
                // 0.02.
                if(spinnerUMisura.getSelectedItemPosition() == 0)
                    stabilizerCalculator.setCurrent(parseEditText(edtiMax) / 1000.0);
                else if(spinnerUMisura.getSelectedItemPosition() == 1)
                    stabilizerCalculator.setCurrent(parseEditText(edtiMax));
            }
            if (spinnerCalcola.getSelectedItemPosition() != 3)
                stabilizerCalculator.setResistance(parseEditText(edtR));

            // The four cases cover every spinner entry, so these defaults are replaced before
            // display.
            double result = 0.0;
            int resultUnitOfMeasureResId = 0;
            switch(spinnerCalcola.getSelectedItemPosition()) {
                case 0:
                    result = stabilizerCalculator.getInputVoltage();
                    resultUnitOfMeasureResId = R.string.unit_volt;
                    break;
                case 1:
                    result = stabilizerCalculator.getZenerVoltage();
                    resultUnitOfMeasureResId = R.string.unit_volt;
                    break;
                case 2:
                    result = stabilizerCalculator.getCurrent();
                    resultUnitOfMeasureResId = R.string.unit_ampere;
                    break;
                case 3:
                    result = stabilizerCalculator.getResistance();
                    resultUnitOfMeasureResId = R.string.unit_ohm;
                    break;
            }

            // The result is shown rounded to 3 digits, followed by the unit chosen for that case.
            txtRisultato.setText( String.format("%s %s",
                    NumberFormatter.toRoundedString(result, 3),
                    getString(resultUnitOfMeasureResId)) );
            resultDisplay.show(scrollView);

            // Only a resistance result is handed to the standard-resistors button and scrolled
            // into view.
            if(spinnerCalcola.getSelectedItemPosition() == 3) {
                standardResistorsHelper.setResistance(result);
                scrollToResult(scrollView);
            } else standardResistorsHelper.setResistance(0);
        } catch (ParametroNonValidoException e) {
            resultDisplay.clear();
            standardResistorsHelper.setResistance(0);
            showError(e);
        } catch (NessunParametroException e) {
            resultDisplay.clear();
            standardResistorsHelper.setResistance(0);
            showError(e);
        } catch (NullPointerException e) {
            resultDisplay.clear();
            standardResistorsHelper.setResistance(0);
        }
    }
}
