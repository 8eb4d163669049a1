/*
 * Computes one unknown of a two-resistor current divider: the total current I, a branch current I1
 * or I2, or a resistance R1 or R2. The calculate spinner picks the unknown, and its listener shows
 * only the input rows that case needs through hideRows. The calculate button passes the fields to
 * calculate, which switches on the same spinner position to call one CurrentDividerCalculator
 * method. The suffixes and unitMeasures arrays are indexed by that position to label the result,
 * and a computed resistance is handed to the standard-resistors button.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.util.Log;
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
import it.Bratatix.calcolielettrici.CurrentDividerCalculator;
import it.Bratatix.calcolielettrici.R;
import lib.common.app.StandardResistorsButton;

import java.security.InvalidParameterException;

/**
 * Activity del partitore di corrente in parallelo.
 */
public class ActivityPartitoreCorrente extends BaseCalcActivity {
    /**
     * Input table whose child rows hideRows shows or hides by child index; the indices used in the
     * spinner listener follow this child order.
     */
    private TableLayout inputTable;
    private ResultViewHelper outputHelper;
    /**
     * Holds the last computed resistance for positions 3 and 4; it is set to 0 after a current
     * result or a caught error, so it does not keep a stale value.
     */
    private StandardResistorsButton resistorPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partitore_corrente);
        setActivityTitle(R.string.partitore_corrente);

        resistorPicker = new StandardResistorsButton(
                (Button) findViewById(R.id.button_resistori_standard));

        Button calculateButton = (Button) findViewById(R.id.calcolaButton);
        EditText iEditTextWithSpinner = (EditText) findViewById(R.id.iEditTextConSpinner);
        EditText iEditText = (EditText) findViewById(R.id.iEditText);
        EditText i1EditText = (EditText) findViewById(R.id.i1EditText);
        EditText i2EditText = (EditText) findViewById(R.id.i2EditText);
        EditText r1EditText = (EditText) findViewById(R.id.r1EditText);
        EditText r2EditText = (EditText) findViewById(R.id.r2EditText);
        configureEditTexts(iEditTextWithSpinner, iEditText, i1EditText, i2EditText, r1EditText, r2EditText);
        Spinner iSpinner = (Spinner) findViewById(R.id.spinnerI);
        Spinner calculateSpinner = (Spinner) findViewById(R.id.spinnerCalcola);
        TextView resultTextView = (TextView) findViewById(R.id.risultatoTextView);
        inputTable = (TableLayout) findViewById(R.id.inputTableLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        outputHelper = new ResultViewHelper(resultTextView);
        outputHelper.reset();

        // Labels for the five unknowns in spinner order; calculate indexes this array with the
        // selected position, so its order must match the switch cases and unitMeasures.
        final String[] suffixes = new String[]{"I", "I1", "I2", "R1", "R2"};
        fillSpinner(calculateSpinner, suffixes);
        // Units in the same order as suffixes: amperes for the three currents, ohms for the two
        // resistances.
        final String[] unitMeasures = getStrings(
                R.string.unit_ampere,
                R.string.unit_ampere,
                R.string.unit_ampere,
                R.string.unit_ohm,
                R.string.unit_ohm
        );
        // Tells calculate whether the current typed in iEditTextWithSpinner is I1 (position 0) or
        // I2 (position 1) when the total current is the unknown.
        fillSpinner(iSpinner, "I1", "I2");

        calculateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Focus goes to the plain current field first; the total-current case then moves
                // it to the field paired with the I1/I2 spinner.
                iEditText.requestFocus();
                // Each case hides three table rows and shows the rest; cases 1 and 2 hide the same
                // rows because both branch currents are computed from I, R1 and R2.
                switch (position) {
                    case 0:
                        hideRows(1, 2, 3);
                        iEditTextWithSpinner.requestFocus();
                        break;
                    case 1:
                        hideRows(0, 2, 3);
                        break;
                    case 2:
                        hideRows(0, 2, 3);
                        break;
                    case 3:
                        hideRows(0, 2, 4);
                        break;
                    case 4:
                        hideRows(0, 3, 5);
                        break;
                    // An unexpected position only logs a warning and leaves the row visibility as
                    // it was.
                    default:
                        Log.w("ActivityPartit.Corrente",
                                "Indice spinner calcola non gestito: " + position);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calculateButton.setOnClickListener(view -> calculate(calculateSpinner, iSpinner,
                iEditTextWithSpinner, r1EditText, r2EditText, iEditText, i2EditText, i1EditText,
                resultTextView, suffixes, unitMeasures, scrollView, view));
    }

    /**
     * Reads the fields the selected unknown needs, computes it with a new CurrentDividerCalculator
     * and writes "label = value unit" into the result view, or shows the error and hides the
     * output.
     */
    private void calculate(Spinner calculateSpinner, Spinner iSpinner,
                           EditText iEditTextWithSpinner, EditText r1EditText,
                           EditText r2EditText, EditText iEditText, EditText i2EditText,
                           EditText i1EditText, TextView resultTextView, String[] suffixes,
                           String[] unitMeasures, ScrollView scrollView, View view) {
        hideKeyboard();
        // When calculation is disabled, only a notice is shown and no field is read.
        if(!isCalculationEnabled()) {
            showCalculationDisabled();
            return;
        }

        try {
            CurrentDividerCalculator calculator = new CurrentDividerCalculator();
            double result;
            int position = calculateSpinner.getSelectedItemPosition();

            switch (position) {
                case 0:
                    switch (iSpinner.getSelectedItemPosition()) {
                        case 0:
                            result = calculator.totalCurrentFromI1(
                                    readDouble(iEditTextWithSpinner),
                                    readDouble(r1EditText),
                                    readDouble(r2EditText));
                            break;
                        case 1:
                            result = calculator.totalCurrentFromI2(
                                    readDouble(iEditTextWithSpinner),
                                    readDouble(r1EditText),
                                    readDouble(r2EditText));
                            break;
                        default:
                            throw new InvalidParameterException(
                                    "Posizione spinner I (I1 o I2) non valida: " +
                                            iSpinner.getSelectedItemPosition());
                    }
                    break;
                case 1:
                    result = calculator.branchCurrent1(
                            readDouble(iEditText),
                            readDouble(r1EditText),
                            readDouble(r2EditText));
                    break;
                case 2:
                    result = calculator.branchCurrent2(
                            readDouble(iEditText),
                            readDouble(r1EditText),
                            readDouble(r2EditText));
                    break;
                // R1 is derived from I, I2 and R2, and R2 from I, I1 and R1, so each resistance
                // case reads the current and resistance of the other branch.
                case 3:
                    result = calculator.resistance1(
                            readDouble(iEditText),
                            readDouble(i2EditText),
                            readDouble(r2EditText));
                    break;
                case 4:
                    result = calculator.resistance2(
                            readDouble(iEditText),
                            readDouble(i1EditText),
                            readDouble(r1EditText));
                    break;
                default:
                    Log.w("ActivityPartit.Corrente", "Indice spinner calcola non gestito: " + position);
                    result= 0;
                    break;
            }

            // For example, position 3 with a result of 220 gives "R1 = " followed by 220 formatted
            // with 3 decimals and the ohm unit string.
            resultTextView.setText(String.format("%s = %s %s",
                    suffixes[position],
                    NumberFormatter.formatDecimals(result, 3),
                    unitMeasures[position]));
            outputHelper.show(scrollView);
            // Only the resistance cases feed the standard-resistors button and scroll to the
            // bottom; current results reset it to 0.
            if(position==3 || position==4) {
                // R1 o R2 restituite
                resistorPicker.setResistance(result);
                scrollToEnd(scrollView);
            } else
                resistorPicker.setResistance(0);
        } catch (NessunParametroException e) {
            // Both caught exception types are handled the same way: the error is shown, the output
            // is hidden and the picker is reset.
            showError(e);
            outputHelper.hide();
            resistorPicker.setResistance(0);
        } catch (ParametroNonValidoException e) {
            showError(e);
            outputHelper.hide();
            resistorPicker.setResistance(0);
        }
    }

    /**
     * Hides every child row whose index appears in rows and makes all others visible, so each call
     * fully defines the visible set whatever the earlier selection was; every child of inputTable
     * must be a TableRow or the cast fails.
     */
    private void hideRows(int... rows) {
        for (int i = 0; i < inputTable.getChildCount(); i++) {
            TableRow row = (TableRow) inputTable.getChildAt(i);
            if(containsIndex(rows, i)) {
                row.setVisibility(View.GONE);
            } else {
                row.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Linear search; returns false for an empty array.
     */
    private boolean containsIndex(int[] indexes, int index) {
        for (int el : indexes) {
            if(el == index)
                return true;
        }
        return false;
    }
}
