/*
 * Reads the number of poles and the frequency from the views passed in, so it serves any
 * BaseCalcActivity. It checks that the poles are a positive even whole number and the frequency is
 * positive, then writes 120 f / p in revolutions per minute and scrolls to it. Any missing or
 * rejected value shows its message through the activity and hides the result.
 */
package it.Bratatix.calcolielettrici.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * The calculate button of the motor speed screen: the synchronous speed n = 120 f / p, from the
 * frequency (Hz) and the number of poles.
 */
public class GiriMotoreCalcolaListener implements View.OnClickListener {
    private final BaseCalcActivity activity;
    private final EditText poliInput;
    private final EditText frequenzaInput;
    private final TextView risultatoTextView;
    private final ScrollView scrollView;
    private final ResultViewHelper resultHelper;

    public GiriMotoreCalcolaListener(BaseCalcActivity activity, EditText poliInput, EditText frequenzaInput,
                                     TextView risultatoTextView, ScrollView scrollView) {
        this.activity = activity;
        this.poliInput = poliInput;
        this.frequenzaInput = frequenzaInput;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
        this.resultHelper = new ResultViewHelper(risultatoTextView);
        resultHelper.init();
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        try {
            // Both fields are read before any range check, so an empty or non-numeric field is
            // reported ahead of an odd or non-positive pole count.
            double poli = activity.readDouble(poliInput);
            double frequenza = activity.readDouble(frequenzaInput);
            // Poles come in pairs: 3 fails the % 2 test, 4.5 fails rint, and 0 or less fails the
            // first test, which also keeps the division below from being by zero.
            if (poli <= 0 || poli != Math.rint(poli) || poli % 2 != 0)
                throw new ParametroNonValidoException(poli, R.string.numero_poli);
            if (frequenza <= 0) throw new ParametroNonValidoException(frequenza, R.string.frequenza);
            // For example, 50 Hz and 4 poles give 120 × 50 / 4 = 1500 rpm.
            double giri = 120 * frequenza / poli;
            risultatoTextView.setText(String.format("%s %s", NumberFormatter.format(giri, 2),
                    activity.getString(R.string.unit_rpm)));
            resultHelper.show(scrollView);
        } catch (NessunParametroException e) {
            activity.showError(e);
            resultHelper.hide();
        } catch (ParametroNonValidoException e) {
            activity.showError(e);
            resultHelper.hide();
        }
    }
}
