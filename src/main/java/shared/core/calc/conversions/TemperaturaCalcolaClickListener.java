/*
 * Converts a temperature from the spinner's unit to kelvin, rejects anything below absolute zero,
 * and then derives Celsius and Fahrenheit from the kelvin value. The activity shows the three
 * values, each with 2 decimals, beside its unitNames. On a missing or invalid value it hides the
 * results and shows the matching error.
 */
package shared.core.calc.conversions;

import android.view.View;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneTemperatura;
import lib.common.utils.EditTextUtils;

/**
 * The convert button of the temperature page: degrees Celsius, Fahrenheit and kelvin (spinner
 * positions 0, 1, 2). A temperature below absolute zero is not valid.
 */
public class TemperaturaCalcolaClickListener implements View.OnClickListener {
    private final ActivityConversioneTemperatura activity;

    public TemperaturaCalcolaClickListener(ActivityConversioneTemperatura activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.beforeCalculation();
        try {
            double valore = EditTextUtils.readDouble(activity.inputEditText);
            double kelvin;
            // Any position other than 0 or 1 is treated as kelvin.
            switch (activity.unitaMisuraSpinner.getSelectedItemPosition()) {
                case 0:
                    kelvin = valore + 273.15;
                    break;
                case 1:
                    // The expression is evaluated left to right on a double, so 5 / 9 never
                    // becomes integer division. Example: -40 °F gives 233.15 K.
                    kelvin = (valore - 32) * 5 / 9 + 273.15;
                    break;
                default:
                    kelvin = valore;
                    break;
            }
            // Checked after conversion, so the limit is the same in every unit; the message
            // reports the value as typed. Example: -500 °F gives about -22.4 K and is rejected.
            if (kelvin < 0) throw new ParametroNonValidoException(valore, R.string.temperatura);
            // Celsius and Fahrenheit are both taken from kelvin, so the value typed in is shown in
            // its own unit after a round trip.
            double celsius = kelvin - 273.15;
            // Order Celsius, Fahrenheit, kelvin, which must match unitNames.
            String[] valori = {
                    NumberFormatter.format(celsius, 2),
                    NumberFormatter.format(celsius * 9 / 5 + 32, 2),
                    NumberFormatter.format(kelvin, 2)
            };
            activity.showConversionResults(null, valori, activity.unitNames);
        } catch (NessunParametroException e) {
            // Hidden so that values from an earlier conversion are not left next to the error.
            activity.resultsViewManager.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.resultsViewManager.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
