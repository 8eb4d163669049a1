/*
 * Converts between reactive power and capacitance at a given voltage and frequency, using C = Q /
 * (2π f V²). The spinner tells whether the first field is var, kvar or µF. The result is written
 * as text into one TextView, which the activity's animation reveals and scrolls to. A blocked
 * calculation shows only its message, and a missing or non-positive input resets the animation and
 * shows the error.
 */
package shared.core.calc.conversions;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneVarUf;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the var / µF page: Q = 2 pi f C V². A reactive power (var, kvar) gives
 * the capacitance in µF, a capacitance (µF) gives the reactive power in var and kvar.
 */
public class VarUfCalcolaClickListener implements View.OnClickListener {
    private final ActivityConversioneVarUf activity;
    /**
     * The first field holds the value in the spinner's unit, despite its name, which also covers a
     * capacitance.
     */
    private final EditText potenzaEditText, tensioneEditText, frequenzaEditText;
    private final Spinner umisuraSpinner;
    private final TextView risultatoTextView;
    private final ScrollView scrollView;

    public VarUfCalcolaClickListener(ActivityConversioneVarUf activity, EditText potenzaEditText, Spinner umisuraSpinner,
                                     EditText tensioneEditText, EditText frequenzaEditText, TextView risultatoTextView,
                                     ScrollView scrollView) {
        this.activity = activity;
        this.potenzaEditText = potenzaEditText;
        this.umisuraSpinner = umisuraSpinner;
        this.tensioneEditText = tensioneEditText;
        this.frequenzaEditText = frequenzaEditText;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // Checked before reading, so a blocked page leaves the fields and the result untouched.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            double valore = EditTextUtils.readDouble(potenzaEditText);
            double tensione = EditTextUtils.readDouble(tensioneEditText);
            double frequenza = EditTextUtils.readDouble(frequenzaEditText);
            // The label of the error follows the spinner: position 2 names a capacitance, the
            // others a reactive power.
            if (valore <= 0) throw new ParametroNonValidoException(valore, umisuraSpinner.getSelectedItemPosition() == 2 ? R.string.capacita : R.string.potenza_reattiva);
            if (tensione <= 0) throw new ParametroNonValidoException(tensione, R.string.tensione);
            // Each check also keeps omegaV2 above zero, so the division below always has a
            // positive divisor.
            if (frequenza <= 0) throw new ParametroNonValidoException(frequenza, R.string.frequenza);
            // 2π f V², shared by both directions. Example: 400 V at 50 Hz gives about 50,265,482.
            double omegaV2 = 2 * Math.PI * frequenza * tensione * tensione;
            String risultato;
            switch (umisuraSpinner.getSelectedItemPosition()) {
                case 0:
                case 1: {
                    // Position 1 is kvar, turned into var. Example: 1 kvar at 400 V and 50 Hz
                    // gives about 19.894 µF.
                    double var = umisuraSpinner.getSelectedItemPosition() == 1 ? valore * 1000 : valore;
                    risultato = String.format("%s %s", NumberFormatter.format(var / omegaV2 * 1e6, 3), activity.getString(R.string.unit_microfarad));
                    break;
                }
                // Any position past 1 is taken as µF, so the value is first scaled to farads.
                default: {
                    // Example: 19.894 µF at 400 V and 50 Hz gives about 1000 var, also shown as
                    // 1.000 kvar.
                    double var = valore * 1e-6 * omegaV2;
                    risultato = String.format("%s %s\n%s %s", NumberFormatter.format(var, 3), activity.getString(R.string.unit_volt_ampere_reactive),
                            NumberFormatter.format(var / 1000, 3), activity.getString(R.string.unit_kilovolt_ampere_reactive));
                    break;
                }
            }
            risultatoTextView.setText(risultato);
            activity.animation.show(scrollView);
        } catch (NessunParametroException e) {
            // The reset hides any earlier result so it does not stay next to the error.
            activity.animation.reset();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.animation.reset();
            activity.showInvalidParameterError(e);
        }
    }
}
