/*
 * Solves a transformer's voltage-and-turns relation for whichever of the four quantities the
 * spinner selects. Choosing a quantity hides its input row, and the button reads the other three
 * fields into a ReactiveCompensation, calls the matching calculate method and writes a labelled
 * result. ResultViewHelper shows the result on success and hides it when reading or calculating
 * throws one of the caught exceptions, which are then passed to showError.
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

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ReactiveCompensation;

public class ActivityTrasformatore extends BaseCalcActivity {
    private ResultViewHelper resultHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trasformatore);
        setActivityTitle(R.string.trasformatore);

        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final EditText tensionePrimarioEditText = (EditText) findViewById(R.id.tensionePrimarioEditText);
        tensionePrimarioEditText.requestFocus();
        final EditText tensioneSecondarioEditText = (EditText) findViewById(R.id.tensioneSecondarioEditText);
        final EditText spirePrimarioEditText = (EditText) findViewById(R.id.spirePrimarioEditText);
        final EditText spireSecondarioEditText = (EditText) findViewById(R.id.spireSecondarioEditText);
        setupEditTexts(new EditText[]{tensionePrimarioEditText, tensioneSecondarioEditText, spirePrimarioEditText,
                spireSecondarioEditText});
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final Spinner calcolaSpinner = (Spinner) findViewById(R.id.calcolaSpinner);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final TableLayout tableLayout = (TableLayout) findViewById(R.id.tableLayout);

        // Created once; both the success and the error paths of the click handler use this same
        // helper.
        resultHelper = new ResultViewHelper(risultatoTextView);
        resultHelper.initialize();

        // The order of these four entries is the order of the switch cases below and of the rows
        // in tableLayout; the three must be kept in step.
        fillSpinner(calcolaSpinner, new String[]{
                getStringResource(R.string.tensione_primario),
                getStringResource(R.string.tensione_secondario),
                getStringResource(R.string.spire_primario),
                getStringResource(R.string.spire_secondario)
        });
        calcolaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Hides the table row whose index equals the selected position and shows all
                // others, so the quantity to compute has no input field. This relies on every
                // child of the table being a TableRow, in the same order as the spinner entries.
                for (int i = 0; i < tableLayout.getChildCount(); i++) {
                    TableRow tableRow = (TableRow) tableLayout.getChildAt(i);
                    if (i == position)
                        tableRow.setVisibility(View.GONE);
                    else
                        tableRow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before every attempt, ahead of reading any field.
                prepareCalculation();
                try {
                    ReactiveCompensation compensation = new ReactiveCompensation();
                    switch (calcolaSpinner.getSelectedItemPosition()) {
                        case 0:
                            compensation.setSecondaryVoltage(getDoubleValue(tensioneSecondarioEditText));
                            // Turn counts are read as doubles and cast to int, which truncates: an
                            // entry of 120.9 becomes 120.
                            compensation.setPrimaryTurns((int) getDoubleValue(spirePrimarioEditText));
                            compensation.setSecondaryTurns((int) getDoubleValue(spireSecondarioEditText));
                            // Case 0 reads only the secondary voltage and both turn counts; the
                            // primary voltage field, hidden for this choice, is never read.
                            double tensionePrimario = compensation.calculatePrimaryVoltage();
                            risultatoTextView.setText(String.format("%s %s %s",
                                    getString(R.string.tensione_primario),
                                    NumberFormatter.formatDecimals(tensionePrimario, 2),
                                    getString(R.string.unit_volt)));
                            break;
                        case 1:
                            compensation.setPrimaryVoltage(getDoubleValue(tensionePrimarioEditText));
                            compensation.setPrimaryTurns((int) getDoubleValue(spirePrimarioEditText));
                            compensation.setSecondaryTurns((int) getDoubleValue(spireSecondarioEditText));
                            double tensioneSecondario = compensation.calculateSecondaryVoltage();
                            risultatoTextView.setText(String.format("%s %s %s",
                                    getString(R.string.tensione_secondario),
                                    NumberFormatter.formatDecimals(tensioneSecondario, 2),
                                    getString(R.string.unit_volt)));
                            break;
                        case 2:
                            compensation.setPrimaryVoltage(getDoubleValue(tensionePrimarioEditText));
                            compensation.setSecondaryVoltage(getDoubleValue(tensioneSecondarioEditText));
                            compensation.setSecondaryTurns((int) getDoubleValue(spireSecondarioEditText));
                            // Turn results are ints and are printed as they are, while the two
                            // voltage cases are formatted to two decimals.
                            int spirePrimario = compensation.calculatePrimaryTurns();
                            risultatoTextView.setText(String.format("%s %s",
                                    getString(R.string.spire_primario),
                                    spirePrimario));
                            break;
                        case 3:
                            compensation.setPrimaryVoltage(getDoubleValue(tensionePrimarioEditText));
                            compensation.setSecondaryVoltage(getDoubleValue(tensioneSecondarioEditText));
                            compensation.setPrimaryTurns((int) getDoubleValue(spirePrimarioEditText));
                            int spireSecondario = compensation.calculateSecondaryTurns();
                            risultatoTextView.setText(String.format("%s %s",
                                    getString(R.string.spire_secondario),
                                    spireSecondario));
                            break;
                    }

                    // Reached only when nothing above threw, so the result area is shown only
                    // after a complete calculation.
                    resultHelper.showResult(scrollView);
                } catch (NessunParametroException e) {
                    resultHelper.hideResult();
                    showError(e);
                } catch (ParametroNonValidoException e) {
                    resultHelper.hideResult();
                    showError(e);
                } catch (IllegalArgumentException e) {
                    resultHelper.hideResult();
                    showError(e);
                }
            }
        });
    }
}
