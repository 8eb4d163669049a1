/*
 * Solves a two-resistor voltage divider for whichever of V out, V in, R1 or R2 is chosen in the
 * calculate spinner. Selecting an unknown hides its row and clears and shows the other three
 * fields. The calculate button then loads only the three known values into a
 * VoltageDividerCalculator and calls the calc method for the chosen position. The spinner label,
 * the unitMeasures array in the same order and a 2-decimal format build the result text, and
 * computed resistances go to the standard-resistors button.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import lib.common.app.StandardResistorsButton;
import it.Bratatix.calcolielettrici.VoltageDividerCalculator;

/**
 * Activity del partitore di tensione.
 */
public class ActivityPartitoreTensione extends BaseCalcActivity {
    private ResultViewHelper outputHelper;
    /**
     * Receives the computed resistance for the R1 and R2 cases and 0 otherwise.
     */
    private StandardResistorsButton resistorPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partitore_tensione);
        setActivityTitle(R.string.partitore_tensione);

        resistorPicker = new StandardResistorsButton(
                (Button) findViewById(R.id.button_resistori_standard));

        Button calculateButton = (Button) findViewById(R.id.calcolaButton);
        EditText vinEditText = (EditText) findViewById(R.id.vinEditText);
        EditText vOutEditText = (EditText) findViewById(R.id.voutEditText);
        EditText r1EditText = (EditText) findViewById(R.id.r1EditText);
        EditText r2EditText = (EditText) findViewById(R.id.r2EditText);
        configureEditTexts(vinEditText, vOutEditText, r1EditText, r2EditText);
        Spinner calculateSpinner = (Spinner) findViewById(R.id.spinnerCalcola);
        TextView resultTextView = (TextView) findViewById(R.id.risultatoTextView);
        TableRow vinTableRow = (TableRow) findViewById(R.id.vinTableRow);
        TableRow vOutTableRow = (TableRow) findViewById(R.id.voutTableRow);
        TableRow r1TableRow = (TableRow) findViewById(R.id.r1TableRow);
        TableRow r2TableRow = (TableRow) findViewById(R.id.r2TableRow);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        outputHelper = new ResultViewHelper(resultTextView);
        outputHelper.reset();

        // Item order fixes what each position means below: 0 is V out, 1 is V in, 2 is R1 and 3 is
        // R2.
        fillSpinner(calculateSpinner, "V out", "V in", "R1", "R2");
        // Rows in spinner order, so tableRows[position] is the unknown's row; V out comes before V
        // in here, the reverse of the field lookups above.
        final TableRow[] tableRows = new TableRow[]{
                vOutTableRow, vinTableRow, r1TableRow, r2TableRow
        };
        final String[] unitMeasures = getStrings(
                R.string.unit_volt,
                R.string.unit_volt,
                R.string.unit_ohm,
                R.string.unit_ohm
        );

        // Fields in the same order as tableRows, so index i pairs each row with its input.
        final EditText[] editTexts = new EditText[]{
                vOutEditText, vinEditText, r1EditText, r2EditText
        };
        calculateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The unknown's own field is hidden but not cleared; calculate does not read it
                // for that position.
                for (int i = 0; i < tableRows.length; i++) {
                    if (i == position) {
                        //nasconde la riga contenente l'elemento selezionato dallo spinner
                        tableRows[i].setVisibility(View.GONE);
                    } else {
                        //mostra le altre righe e svuota gli editText
                        editTexts[i].setText(null);
                        tableRows[i].setVisibility(View.VISIBLE);
                    }
                }
                // Focus lands on V in unless V in is the unknown, in which case V out gets it.
                if (position == 1) {
                    vOutEditText.requestFocus();
                } else {
                    vinEditText.requestFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calculateButton.setOnClickListener(view -> calculate(calculateSpinner, vinEditText,
                vOutEditText, r1EditText, r2EditText, resultTextView, unitMeasures, scrollView, view));
    }

    private void calculate(Spinner calculateSpinner, EditText vinEditText, EditText vOutEditText,
                           EditText r1EditText, EditText r2EditText, TextView resultTextView,
                           String[] unitMeasures, ScrollView scrollView, View view) {
        hideKeyboard();
        if(!isCalculationEnabled()) {
            showCalculationDisabled();
            return;
        }

        // A new calculator is created on each click, so no value from an earlier run carries over.
        VoltageDividerCalculator divider = new VoltageDividerCalculator();
        int position = calculateSpinner.getSelectedItemPosition();
        try {
            // Each setter is skipped for the field at the selected position; for example, position
            // 2 (R1) sets Vin, Vout and R2, and calcR1 then works from those three.
            if (position != 1) {
                divider.setVin(readDouble(vinEditText));
            }
            if(position != 0) {
                divider.setVout(readDouble(vOutEditText));
            }
            if(position != 2) {
                divider.setR1(readDouble(r1EditText));
            }
            if(position != 3) {
                divider.setR2(readDouble(r2EditText));
            }

            double result;
            switch (calculateSpinner.getSelectedItemPosition()) {
                case 0:
                    result = divider.calcVout();
                    break;
                case 1:
                    result = divider.calcVin();
                    break;
                case 2:
                    result = divider.calcR1();
                    break;
                case 3:
                    result = divider.calcR2();
                    break;
                default:
                    result = 0;
                    break;
            }

            // The label comes from the selected spinner item itself; for example, "R2 = " followed
            // by the value with 2 decimals and the ohm unit.
            resultTextView.setText(String.format("%s = %s %s",
                    calculateSpinner.getSelectedItem().toString(),
                    NumberFormatter.formatDecimals(result, 2),
                    unitMeasures[calculateSpinner.getSelectedItemPosition()]));
            outputHelper.show(scrollView);
            // A computed resistance can be matched to standard values; voltage results reset the
            // picker to 0.
            if (calculateSpinner.getSelectedItemPosition() == 2 || calculateSpinner.
                    getSelectedItemPosition() == 3) {
                //se la resistenza è calcolata, la si può usare per calcolare le resistenze standard
                resistorPicker.setResistance(result);
                scrollToEnd(scrollView);
            } else
                resistorPicker.setResistance(0);
        } catch (NessunParametroException e) {
            showError(e);
            outputHelper.hide();
            resistorPicker.setResistance(0);
        } catch (ParametroNonValidoException e) {
            showError(e);
            outputHelper.hide();
            resistorPicker.setResistance(0);
        } catch (Exception ignored) {
            outputHelper.hide();
            resistorPicker.setResistance(0);
        }
    }
}
