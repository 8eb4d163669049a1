/*
 * Computes the rotor speed in rpm from the pole count, the supply frequency and an optional slip,
 * once the activity's block check lets it through. The slip field is read only when it has text.
 * The slip spinner decides whether the typed value is divided by 100 before its range check. The
 * result is written with two decimals and shown by the result helper in the scroll view. Each
 * input error instead resets the helper and shows the matching message.
 */
package appcore.base.calc.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitymotore.ActivityVelocitaMotore;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the motor speed page: synchronous speed = 120 f / poles, rotor speed =
 * synchronous speed (1 - slip). The slip is read as a fraction [0-1] (spinner position 0) or in
 * percent (position 1); an empty slip field counts as 0.
 */
public class VelocitaMotoreCalcolaListener implements View.OnClickListener {
    private final ActivityVelocitaMotore activity;
    private final EditText poliEditText, frequenzaEditText, scorrimentoEditText;
    private final Spinner scorrimentoSpinner;
    private final TextView risultatoTextView;
    private final ScrollView scrollView;

    public VelocitaMotoreCalcolaListener(ActivityVelocitaMotore activity, EditText poliEditText, EditText frequenzaEditText,
                                         EditText scorrimentoEditText, Spinner scorrimentoSpinner,
                                         TextView risultatoTextView, ScrollView scrollView) {
        this.activity = activity;
        this.poliEditText = poliEditText;
        this.frequenzaEditText = frequenzaEditText;
        this.scorrimentoEditText = scorrimentoEditText;
        this.scorrimentoSpinner = scorrimentoSpinner;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            int poli = EditTextUtils.readInt(poliEditText);
            double frequenza = EditTextUtils.readDouble(frequenzaEditText);
            // Poles must be a positive even number; zero would also be the divisor of the
            // synchronous speed.
            if (poli <= 0 || poli % 2 != 0) throw new ParametroNonValidoException(poli, R.string.numero_poli);
            if (frequenza <= 0) throw new ParametroNonValidoException(frequenza, R.string.frequenza);
            double scorrimento = 0;
            // The length check lets an empty slip field mean 0 without calling readDouble on empty
            // text.
            if (scorrimentoEditText.getText().length() > 0) {
                scorrimento = EditTextUtils.readDouble(scorrimentoEditText);
                // Conversion runs before the range check, so 4 in percent becomes 0.04 and passes,
                // while 4 as a fraction fails.
                if (scorrimentoSpinner.getSelectedItemPosition() == 1) scorrimento /= 100;
                // A slip of 1 or more would give a speed of zero or below, so the accepted range
                // is [0, 1).
                if (scorrimento < 0 || scorrimento >= 1) throw new ParametroNonValidoException(scorrimento, R.string.scorrimento_motore);
            }
            // Example: 50 Hz and 4 poles with 4 % slip give 120 × 50 / 4 = 1500 rpm synchronous
            // and 1500 × 0.96 = 1440 rpm.
            double velocitaSincrona = 120 * frequenza / poli;
            double velocita = velocitaSincrona * (1 - scorrimento);
            risultatoTextView.setText(String.format("%s %s", NumberFormatter.format(velocita, 2), activity.getString(R.string.unit_rpm)));
            activity.resultHelper.show(scrollView);
        } catch (NessunParametroException e) {
            activity.resultHelper.reset();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.resultHelper.reset();
            activity.showInvalidParameterError(e);
        }
    }
}
