/*
 * Reads the power, voltage and frequency from the capacitor screen's fields, turns horsepower into
 * kilowatts with the activity's fattoreCavalli, and hands the power in watts to
 * CalcoliMotore.capacitaMonofase. It then writes the result in microfarads and scrolls to it. A
 * missing or non-numeric field shows its message and hides the result instead.
 */
package it.Bratatix.calcolielettrici.activity;

import android.view.View;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import app.core.calc.model.CalcoliMotore;
import it.Bratatix.calcolielettrici.R;

/**
 * The calculate button of the capacitor screen: the capacitor that runs a three-phase motor on a
 * single-phase supply, C = P / (2 pi f V^2), from the power (kW, or hp through the settings'
 * factor), the voltage and the frequency.
 */
public class CondensatoreCalcolaListener implements View.OnClickListener {
    private final ActivityCalcoloCondensatore activity;
    private final ResultViewHelper resultHelper;

    public CondensatoreCalcolaListener(ActivityCalcoloCondensatore activity) {
        this.activity = activity;
        this.resultHelper = new ResultViewHelper(activity.risultatoTextView);
        resultHelper.init();
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        try {
            double potenza = activity.readDouble(activity.potenzaInput);
            // The conversion comes before the 3.0 test below, so that test is on kilowatts: with a
            // factor of 0.746, 4 hp gives 2.984 and no warning.
            if (activity.potenzaSpinner.getSelectedItemPosition() == 1) potenza *= activity.fattoreCavalli;
            double tensione = activity.readDouble(activity.tensioneInput);
            double frequenza = activity.readDouble(activity.frequenzaInput);
            double uf = CalcoliMotore.capacitaMonofase(potenza * 1000, tensione, frequenza);
            // The large-motor warning does not stop the calculation; the value is still written
            // and shown.
            if (potenza >= 3.0) activity.showAlert(R.string.attenzione, R.string.motore_grande);
            activity.risultatoTextView.setText(String.format("%s %s", NumberFormatter.format(uf, 2),
                    activity.getString(R.string.unit_microfarad)));
            resultHelper.show(activity.scrollView);
        } catch (NessunParametroException e) {
            activity.showError(e);
            resultHelper.hide();
        } catch (ParametroNonValidoException e) {
            activity.showError(e);
            resultHelper.hide();
        }
    }
}
