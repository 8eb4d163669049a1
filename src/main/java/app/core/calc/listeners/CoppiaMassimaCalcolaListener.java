/*
 * Turns a motor's power and speed into its maximum torque when the calculate button is pressed,
 * and shows the result in newton-metres. The click first hides the keyboard. If the activity
 * blocks calculations, it shows a message and stops. Otherwise it reads both fields, brings the
 * power to watts by the unit spinner, divides by the angular speed and hands the scroll view to
 * the activity's result presenter. Either parameter exception clears the shown result before the
 * matching error is reported.
 */
package app.core.calc.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitymotore.ActivityCoppiaMassima;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the maximum torque page: torque = P / (2 pi n / 60), P in watts from the
 * power unit spinner (0 watt, 1 kilowatt, 2 horsepower of the settings), n in rpm.
 */
public class CoppiaMassimaCalcolaListener implements View.OnClickListener {
    private final ActivityCoppiaMassima activity;
    private final Spinner umisuraPotenzaSpinner;
    private final EditText potenzaEditText, rpmEditText;
    private final TextView risultatoTextView;
    private final ScrollView scrollView;

    public CoppiaMassimaCalcolaListener(ActivityCoppiaMassima activity, Spinner umisuraPotenzaSpinner, EditText potenzaEditText,
                                        EditText rpmEditText, TextView risultatoTextView, ScrollView scrollView) {
        this.activity = activity;
        this.umisuraPotenzaSpinner = umisuraPotenzaSpinner;
        this.potenzaEditText = potenzaEditText;
        this.rpmEditText = rpmEditText;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // The block check comes before any field is read, so a blocked page shows its message even
        // when the input is empty or invalid.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            double potenza = EditTextUtils.readDouble(potenzaEditText);
            double rpm = EditTextUtils.readDouble(rpmEditText);
            if (potenza <= 0) throw new ParametroNonValidoException(potenza, R.string.potenza);
            if (rpm <= 0) throw new ParametroNonValidoException(rpm, R.string.giri_minuto);
            // Positions 1 and 2 scale the power to watts; position 0, or any other position,
            // leaves the value as typed.
            switch (umisuraPotenzaSpinner.getSelectedItemPosition()) {
                case 1:
                    potenza *= 1000;
                    break;
                case 2:
                    potenza *= activity.defaultValues.getHorsepowerUnit().convert(1.0);
                    break;
            }
            // The power is divided by the angular speed 2πn/60 in rad/s: 1.5 kW at 1450 rpm gives
            // 1500 / 151.84 ≈ 9.88 N·m.
            double coppia = potenza / (2 * Math.PI * rpm / 60);
            risultatoTextView.setText(String.format("%s %s", NumberFormatter.format(coppia, 2), activity.getString(R.string.unit_newton_metre)));
            activity.risultatoPresenter.show(scrollView);
        } catch (NessunParametroException e) {
            activity.risultatoPresenter.reset();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.risultatoPresenter.reset();
            activity.showInvalidParameterError(e);
        }
    }
}
