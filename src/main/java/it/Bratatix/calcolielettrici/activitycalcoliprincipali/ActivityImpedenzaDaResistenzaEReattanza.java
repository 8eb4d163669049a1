/*
 * Calculates a series impedance from a resistance and a reactance typed by the user. On a button
 * press it reads both fields, then either formats the single value from `Formule.calcolaImpedenza`
 * or prints the pair in R + jX form. The result helper shows the text and scrolls to it. A missing
 * or invalid input hides the result and shows the matching error instead.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import app.shared.calc.model.Formule;
import lib.common.utils.EditTextUtils;
import it.Bratatix.utils.RangeUtils;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

public class ActivityImpedenzaDaResistenzaEReattanza extends BaseActivity {

    /**
     * Created in `onCreate` and hidden at once, then shown or hidden by each button press.
     */
    public ResultViewHelper resultPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impedenza);
        setActivityTitle(getActivityTitle().titleRes);
        final Spinner collegamentoSpinner = (Spinner) findViewById(R.id.collegamento_spinner);
        final EditText resistenzaEditText = (EditText) findViewById(R.id.resistenzaEditText);
        final EditText reattanzaEditText = (EditText) findViewById(R.id.reattanzaEditText);
        // Registers the two input fields with the base activity.
        registerEditTexts(resistenzaEditText, reattanzaEditText);
        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
        TextView reattanzaTextView = (TextView) findViewById(R.id.reattanzaTextView);
        // The reactance label is built through `RangeUtils` instead of the plain string resource.
        reattanzaTextView.setText(RangeUtils.getLabel(R.string.reattanza, this));
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

        // Three labels are built, but the spinner gets only the last two. Spinner position 0 is
        // therefore the series impedance |Z| and 1 the same impedance in complex form, R + jX (the
        // formula page's second formula), not the indices of this array.
        String[] tipiCollegamento = new String[3];
        tipiCollegamento[0] = getString(R.string.tipo_collegamento_singolo);
        tipiCollegamento[1] = getString(R.string.tipo_collegamento_in_serie);
        tipiCollegamento[2] = getString(R.string.impedenza_forma_complessa);

        EditTextUtils.fillSpinner(this, collegamentoSpinner, new String[]{tipiCollegamento[1], tipiCollegamento[2]});

        resultPresenter = new ResultViewHelper(risultatoTextView);
        resultPresenter.hideImmediately();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the block check, so it closes even when the
                // calculation is refused.
                hideKeyboard();
                if(isCalculationBlocked()){
                    showBlockedMessage();
                    return;
                }
                try{
                    // Either read can throw `NessunParametroException` or
                    // `ParametroNonValidoException`, caught below, so no result text is written in
                    // that case.
                    double resistenza = EditTextUtils.readDouble(resistenzaEditText);
                    double reattanza = EditTextUtils.readDouble(reattanzaEditText);
                    String unit = getString(R.string.unit_ohm);

                    switch (collegamentoSpinner.getSelectedItemPosition()){
                        case 0:
                            // Position 0 writes one magnitude with the ohm unit, formatted by
                            // `NumberFormatter.format` with argument 2.
                            double impedenza = Formule.calcolaImpedenza(resistenza, reattanza);
                            String impedenzaString = String.format(
                                    "%s %s", NumberFormatter.format(impedenza, 2), unit);
                            risultatoTextView.setText(impedenzaString);
                            break;
                        case 1:
                            Formule.calcolaImpedenza(resistenza, reattanza);
                            // Position 1 prints the inputs themselves, with the reactance prefixed
                            // by j. For example, R = 3 and X = 4 give "3 Ω + j4 Ω", with the
                            // numbers as `NumberFormatter` renders them.
                            String resistenzaString = String.format(
                                    "%s %s", NumberFormatter.format(resistenza, 2), unit);
                            String reattanzaString = String.format(
                                    "j%s %s", NumberFormatter.format(reattanza, 2), unit);
                            risultatoTextView.setText(String.format(
                                    "%s + %s", resistenzaString, reattanzaString));
                            break;
                        default:
                            // Neither catch clause handles this exception, so an unexpected
                            // position leaves the click handler.
                            throw new IllegalArgumentException(
                                    "Posizione spinner collegamento non gestita: "
                                            + collegamentoSpinner.getSelectedItemPosition()
                            );
                    }
                    resultPresenter.show(scrollView);
                } catch (NessunParametroException e){
                    resultPresenter.hide();
                    showNoParameterError();
                } catch (ParametroNonValidoException e){
                    resultPresenter.hide();
                    showInvalidParameterError(e);
                }
            }
        });
    }
}
