/*
 * Reads the synchronous and rotor speeds, checks them and writes the slip in percent, with two
 * decimals, into the result view. The activity's result helper then shows the result inside the
 * given scroll view. The activity also supplies the keyboard hiding, the block check and both
 * error messages. Each input error resets the result helper before its message appears.
 */
package appcore.base.calc.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitymotore.ActivityScorrimentoMotore;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the motor slip page: slip = (synchronous speed - rotor speed) /
 * synchronous speed, shown in percent.
 */
public class ScorrimentoMotoreCalcolaListener implements View.OnClickListener {
    /**
     * The activity hands these views in once, and the listener keeps them for every click instead
     * of looking them up.
     */
    private final ActivityScorrimentoMotore activity;
    private final EditText velocitaSincronaEditText, velocitaRotoreEditText;
    private final TextView risultatoTextView;
    private final ScrollView scrollView;

    public ScorrimentoMotoreCalcolaListener(ActivityScorrimentoMotore activity, EditText velocitaSincronaEditText,
                                            EditText velocitaRotoreEditText, TextView risultatoTextView, ScrollView scrollView) {
        this.activity = activity;
        this.velocitaSincronaEditText = velocitaSincronaEditText;
        this.velocitaRotoreEditText = velocitaRotoreEditText;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // A blocked calculation returns before any field is read, so nothing is written, shown or
        // reset.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            double velocitaSincrona = EditTextUtils.readDouble(velocitaSincronaEditText);
            double velocitaRotore = EditTextUtils.readDouble(velocitaRotoreEditText);
            // The synchronous speed is the divisor below, so it must be above zero.
            if (velocitaSincrona <= 0) throw new ParametroNonValidoException(velocitaSincrona, R.string.velocita_sincrona);
            // The rotor speed may lie from 0 up to the synchronous speed, which keeps the slip
            // between 0 and 100 %.
            if (velocitaRotore < 0 || velocitaRotore > velocitaSincrona) throw new ParametroNonValidoException(velocitaRotore, R.string.velocita_rotore);
            // Example: 1500 rpm synchronous and 1440 rpm rotor give (1500 - 1440) / 1500 × 100 = 4
            // %.
            double scorrimento = (velocitaSincrona - velocitaRotore) / velocitaSincrona * 100;
            risultatoTextView.setText(String.format("%s %s", NumberFormatter.format(scorrimento, 2), activity.getString(R.string.punt_percent)));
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
