/*
 * Handles the calculate button of the Joule effect screen. The activity reads the inputs into a
 * CalcoloEffettoJoule, and the power in watts and the heat in kcal/h, each to two decimals, go on
 * two lines of the result text before the result panel is shown.
 */
package lib.common.calc.ui;

import android.view.View;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityEffettoJoule;
import lib.common.calc.calculations.CalcoloEffettoJoule;

/**
 * Calculate button of the Joule effect screen: the power dissipated and the heat per hour.
 */
public class CalcolaJouleClickListener implements View.OnClickListener {
    private final ActivityEffettoJoule activity;

    public CalcolaJouleClickListener(ActivityEffettoJoule activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // A blocked calculation shows its message and reads no input.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            // Throws NessunParametroException for a missing field and ParametroNonValidoException
            // for a bad one, so the result text is never written with partial values.
            CalcoloEffettoJoule calcolo = activity.leggiInput();
            String potenza = String.format("%s %s %s", activity.getLabel(R.string.potenza_dissipata),
                    NumberFormatter.format(calcolo.getPotenza(), 2), activity.getString(R.string.unit_watt));
            String calore = String.format("%s %s %s", activity.getLabel(R.string.energia_dissipata),
                    NumberFormatter.format(calcolo.getCalore(), 2), activity.getString(R.string.unit_kcalh));
            ((TextView) activity.findView(R.id.risultato_textview)).setText(String.format("%s\n%s", potenza, calore));
            activity.risultatiPresenter.show(activity.findView(R.id.scrollview));
        } catch (NessunParametroException e) {
            // Hiding the panel keeps an earlier result from staying on screen beside the error.
            activity.risultatiPresenter.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.risultatiPresenter.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
