/*
 * Computes one of four transformer quantities (primary voltage, secondary voltage, primary turns
 * or secondary turns) from the other three. The spinner picks the unknown quantity, and its
 * listener hides the table row with the same index. The button listener reads the remaining three
 * fields into a fresh Transformer2 and calls the matching calculate method. It writes the
 * formatted result into the result TextView and then shows it through the presenter. Any exception
 * from reading or computing hides the result instead.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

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
import lib.common.utils.EditTextUtils;
import app.ui.layout.BaseActivity;
import app.electrical.Transformer2;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

public class ActivityPrimarioSecondarioTrasformatore extends BaseActivity {
    /**
     * Wraps the result TextView: reset once at creation, shown after a successful calculation and
     * hidden on each caught failure.
     */
    public ResultViewHelper presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primario_secondario_trasformatore);
        setTitleResource(getActivityTitle().titleRes);

        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        final EditText tensionePrimarioEditText = (EditText) findViewById(R.id.tensionePrimarioEditText);
        tensionePrimarioEditText.requestFocus();
        final EditText tensioneSecondarioEditText = (EditText) findViewById(R.id.tensioneSecondarioEditText);
        final EditText spirePrimarioEditText = (EditText) findViewById(R.id.spirePrimarioEditText);
        final EditText spireSecondarioEditText = (EditText) findViewById(R.id.spireSecondarioEditText);
        setupEditTexts(
                tensionePrimarioEditText,
                tensioneSecondarioEditText,
                spirePrimarioEditText,
                spireSecondarioEditText
        );
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
        final Spinner calcolaSpinner = (Spinner) findViewById(R.id.calcola_spinner);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
        final TableLayout tableLayout = (TableLayout) findViewById(R.id.tableLayout);

        presenter = new ResultViewHelper(risultatoTextView);
        presenter.reset();

        // The order of these labels is the contract for both listeners: index 0–3 selects the
        // switch case below and the table row to hide, so reordering one requires reordering the
        // others.
        EditTextUtils.populateSpinner(this, calcolaSpinner, new String[]{
                getLabel(R.string.tensione_primario),
                getLabel(R.string.tensione_secondario),
                getLabel(R.string.spire_primario),
                getLabel(R.string.spire_secondario)
        });

        calcolaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                // Every child of the table is cast to TableRow and matched to the spinner position
                // by index. Selecting position 2 (primary turns) hides the third row and leaves
                // the three input rows visible.
                for (int i = 0; i < tableLayout.getChildCount(); i++) {
                    TableRow row = (TableRow) tableLayout.getChildAt(i);
                    if (i == pos)
                        row.setVisibility(View.GONE);
                    else
                        row.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Returns before any field is read, so a locked state leaves the previous result
                // view as it was.
                if (isCalculationLocked()) {
                    showLockedMessage();
                    return;
                }

                try {
                    // lets the compiler accept the catch of NessunParametroException below
                    if (false) {
                        throw (NessunParametroException) null;
                    }
                    // A new instance per click, so no value set in an earlier calculation can leak
                    // into this one.
                    Transformer2 calcolaTrasformatore = new Transformer2();
                    switch (calcolaSpinner.getSelectedItemPosition()) {
                        case 0:
                            calcolaTrasformatore.setSecondaryVoltage(EditTextUtils.getDouble(tensioneSecondarioEditText));
                            // Turns are read as doubles and truncated by the int cast, so an input
                            // of 120.7 becomes 120 turns.
                            calcolaTrasformatore.setPrimaryTurns((int) EditTextUtils.getDouble(spirePrimarioEditText));
                            calcolaTrasformatore.setSecondaryTurns((int) EditTextUtils.getDouble(spireSecondarioEditText));
                            double tensionePrimario = calcolaTrasformatore.calculatePrimaryVoltage();
                            // Voltages are formatted with 2 decimals and followed by the volt unit
                            // label.
                            risultatoTextView.setText(String.format("%s %s %s",
                                    getString(R.string.tensione_primario),
                                    NumberFormatter.format(tensionePrimario, 2),
                                    getString(R.string.unit_volt)));
                            break;
                        case 1:
                            calcolaTrasformatore.setPrimaryVoltage(EditTextUtils.getDouble(tensionePrimarioEditText));
                            calcolaTrasformatore.setPrimaryTurns((int) EditTextUtils.getDouble(spirePrimarioEditText));
                            calcolaTrasformatore.setSecondaryTurns((int) EditTextUtils.getDouble(spireSecondarioEditText));
                            double tensioneSecondario = calcolaTrasformatore.calculateSecondaryVoltage();
                            risultatoTextView.setText(String.format("%s %s %s",
                                    getString(R.string.tensione_secondario),
                                    NumberFormatter.format(tensioneSecondario, 2),
                                    getString(R.string.unit_volt)));
                            break;
                        case 2:
                            calcolaTrasformatore.setPrimaryVoltage(EditTextUtils.getDouble(tensionePrimarioEditText));
                            calcolaTrasformatore.setSecondaryVoltage(EditTextUtils.getDouble(tensioneSecondarioEditText));
                            calcolaTrasformatore.setSecondaryTurns((int) EditTextUtils.getDouble(spireSecondarioEditText));
                            // Turn counts come back as ints and are printed as they are, with no
                            // decimal formatting and no unit.
                            int spirePrimario = calcolaTrasformatore.calculatePrimaryTurns();
                            risultatoTextView.setText(String.format("%s %s",
                                    getString(R.string.spire_primario), spirePrimario));
                            break;
                        case 3:
                            calcolaTrasformatore.setPrimaryVoltage(EditTextUtils.getDouble(tensionePrimarioEditText));
                            calcolaTrasformatore.setSecondaryVoltage(EditTextUtils.getDouble(tensioneSecondarioEditText));
                            calcolaTrasformatore.setPrimaryTurns((int) EditTextUtils.getDouble(spirePrimarioEditText));
                            int spireSecondario = calcolaTrasformatore.calculateSecondaryTurns();
                            risultatoTextView.setText(String.format("%s %s",
                                    getString(R.string.spire_secondario), spireSecondario));
                            break;
                    }

                    // Reached only when the switch completes without throwing, so a partial result
                    // is never shown.
                    presenter.show(scrollView);
                } catch (NessunParametroException ex) {
                    // Hides the result before the message, so a value from an earlier run is not
                    // left visible next to the error.
                    presenter.hide();
                    showMissingParameterMessage();
                } catch (ParametroNonValidoException ex) {
                    presenter.hide();
                    showInvalidParameterMessage(ex);
                } catch (IllegalArgumentException ex){
                    // An IllegalArgumentException only hides the result; unlike the two cases
                    // above, no message is shown.
                    presenter.hide();
                }
            }
        });
    }
}
