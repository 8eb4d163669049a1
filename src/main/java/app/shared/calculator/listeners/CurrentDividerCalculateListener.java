/*
 * Solves the current divider for the unknown picked in the calculate spinner. Each case reads only
 * the three inputs it needs, checks each is positive, computes one value and writes it with the
 * name and unit at the same spinner position. A resistance result is also handed to the activity's
 * standardResistors. Any missing or invalid input hides the result panel and shows the error.
 */
package app.shared.calculator.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPartitoreCorrente;
import lib.common.utils.EditTextUtils;

/**
 * Calculate button of the current divider: two resistors R1 and R2 in parallel share the current
 * I in inverse proportion, I1 = I·R2 / (R1 + R2) and I2 = I·R1 / (R1 + R2). The calculate spinner
 * picks the unknown (0 I, 1 I1, 2 I2, 3 R1, 4 R2); for I, spinnerI tells whether I1 (0) or I2 is
 * given.
 */
public class CurrentDividerCalculateListener implements View.OnClickListener {
    private final ActivityPartitoreCorrente activity;
    private final Spinner spinnerCalcola;
    private final Spinner spinnerI;
    private final EditText iEditTextConSpinner;
    private final EditText r1EditText;
    private final EditText r2EditText;
    private final EditText iEditText;
    private final EditText i2EditText;
    private final EditText i1EditText;
    private final TextView risultatoTextView;
    /**
     * Names and units of the results are indexed by the calculate spinner position, so both arrays
     * need five entries in the spinner's order.
     */
    private final String[] nomi;
    private final String[] unita;
    private final ScrollView scrollView;

    public CurrentDividerCalculateListener(ActivityPartitoreCorrente activity, Spinner spinnerCalcola, Spinner spinnerI,
                                           EditText iEditTextConSpinner, EditText r1EditText, EditText r2EditText,
                                           EditText iEditText, EditText i2EditText, EditText i1EditText,
                                           TextView risultatoTextView, String[] nomi, String[] unita,
                                           ScrollView scrollView) {
        this.activity = activity;
        this.spinnerCalcola = spinnerCalcola;
        this.spinnerI = spinnerI;
        this.iEditTextConSpinner = iEditTextConSpinner;
        this.r1EditText = r1EditText;
        this.r2EditText = r2EditText;
        this.iEditText = iEditText;
        this.i2EditText = i2EditText;
        this.i1EditText = i1EditText;
        this.risultatoTextView = risultatoTextView;
        this.nomi = nomi;
        this.unita = unita;
        this.scrollView = scrollView;
    }

    /**
     * Reads a field and rejects zero or negative values, reporting them under the given name.
     */
    private static double positivo(EditText editText, String nome) throws NessunParametroException, ParametroNonValidoException {
        double value = EditTextUtils.readDouble(editText);
        if (value <= 0) throw new ParametroNonValidoException(value, nome);
        return value;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        // Reset before every calculation, so a resistance from an earlier run does not remain when
        // this one yields a current or fails.
        activity.standardResistors.setResistance(0);
        int posizione = spinnerCalcola.getSelectedItemPosition();
        try {
            double risultato;
            switch (posizione) {
                case 0: {
                    // The label says which branch current the shared field holds, so an error
                    // names I1 or I2 correctly.
                    double iRamo = positivo(iEditTextConSpinner, spinnerI.getSelectedItemPosition() == 0 ? "I1" : "I2");
                    double r1 = positivo(r1EditText, "R1");
                    double r2 = positivo(r2EditText, "R2");
                    // The branch current times its resistor is the common voltage.
                    risultato = spinnerI.getSelectedItemPosition() == 0 ? iRamo * (r1 + r2) / r2 : iRamo * (r1 + r2) / r1;
                    break;
                }
                case 1:
                case 2: {
                    double i = positivo(iEditText, "I");
                    double r1 = positivo(r1EditText, "R1");
                    double r2 = positivo(r2EditText, "R2");
                    // Example: I = 3 A, R1 = 10 Ω and R2 = 20 Ω give I1 = 3 · 20 / 30 = 2 A and I2
                    // = 1 A.
                    risultato = posizione == 1 ? i * r2 / (r1 + r2) : i * r1 / (r1 + r2);
                    break;
                }
                case 3: {
                    double i = positivo(iEditText, "I");
                    double i2 = positivo(i2EditText, "I2");
                    double r2 = positivo(r2EditText, "R2");
                    // A branch current not below the total would leave zero or negative current
                    // for R1, dividing by zero or giving a negative resistance.
                    if (i2 >= i) throw new ParametroNonValidoException(i2, "I2");
                    // R1 = V / I1 with V = I2 · R2 and I1 = I − I2. For example, I = 3 A, I2 = 1 A
                    // and R2 = 20 Ω give R1 = 20 / 2 = 10 Ω.
                    risultato = i2 * r2 / (i - i2);
                    activity.standardResistors.setResistance(risultato);
                    break;
                }
                // Any position past 3 solves R2 the same way, from I1 and R1.
                default: {
                    double i = positivo(iEditText, "I");
                    double i1 = positivo(i1EditText, "I1");
                    double r1 = positivo(r1EditText, "R1");
                    if (i1 >= i) throw new ParametroNonValidoException(i1, "I1");
                    risultato = i1 * r1 / (i - i1);
                    activity.standardResistors.setResistance(risultato);
                    break;
                }
            }
            risultatoTextView.setText(String.format("%s = %s %s", nomi[posizione],
                    NumberFormatter.format(risultato, 4), unita[posizione]));
            activity.resultPresenter.show(scrollView);
        } catch (NessunParametroException e) {
            activity.resultPresenter.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.resultPresenter.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
