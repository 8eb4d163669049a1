/*
 * Works out whichever of supply voltage, Zener voltage, load current or series resistance the
 * calculate spinner marks as unknown, using the other three fields, and writes the text to the
 * result view before showing it through the activity's result helper. Every input must be
 * positive, and a voltage drop that is not positive is rejected, so an empty or bad field hides
 * the result and shows the matching error. The activity's resistor helper is reset on each press,
 * and only the resistance case hands it a value.
 */
package core.app.calc.calculators;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityStabilizzatoreTensioneDiodoZener;
import lib.common.utils.EditTextUtils;

/**
 * Calculate button of the Zener voltage stabiliser: the series resistor drops the difference
 * between the supply and the Zener voltage at the load current, Vin = Vz + I·R. The spinner picks
 * the unknown (0 supply voltage, 1 Zener voltage, 2 current, 3 resistance); the current is in mA
 * (unit position 0) or A.
 */
public class ZenerCalculateListener implements View.OnClickListener {
    /**
     * The views come from the activity through the constructor and are read again on every click.
     */
    private final ActivityStabilizzatoreTensioneDiodoZener activity;
    private final Spinner calcolaSpinner;
    private final EditText tensioneInEditText;
    private final EditText tensioneZenerEditText;
    private final Spinner assorbimentoSpinner;
    private final EditText assorbimentoEditText;
    private final EditText resistenzaEditText;
    private final TextView risultatoTextView;
    private final ScrollView scrollView;

    public ZenerCalculateListener(ActivityStabilizzatoreTensioneDiodoZener activity, Spinner calcolaSpinner,
                                  EditText tensioneInEditText, EditText tensioneZenerEditText,
                                  Spinner assorbimentoSpinner, EditText assorbimentoEditText,
                                  EditText resistenzaEditText, TextView risultatoTextView, ScrollView scrollView) {
        this.activity = activity;
        this.calcolaSpinner = calcolaSpinner;
        this.tensioneInEditText = tensioneInEditText;
        this.tensioneZenerEditText = tensioneZenerEditText;
        this.assorbimentoSpinner = assorbimentoSpinner;
        this.assorbimentoEditText = assorbimentoEditText;
        this.resistenzaEditText = resistenzaEditText;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
    }

    /**
     * Returns the load current in amperes: the field is rejected if not positive, and unit
     * position 0 means milliamperes, so 20 becomes 0.02 A.
     */
    private double corrente() throws NessunParametroException, ParametroNonValidoException {
        double i = EditTextUtils.readDouble(assorbimentoEditText);
        if (i <= 0) throw new ParametroNonValidoException(i, R.string.assorbimento);
        return assorbimentoSpinner.getSelectedItemPosition() == 0 ? i / 1000.0 : i;
    }

    /**
     * Reads a field and rejects zero or negative values, reporting the given label.
     */
    private double positivo(EditText editText, int labelRes) throws NessunParametroException, ParametroNonValidoException {
        double value = EditTextUtils.readDouble(editText);
        if (value <= 0) throw new ParametroNonValidoException(value, labelRes);
        return value;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // A blocked calculation only shows its message and leaves the result as it was.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        // Cleared first, so a failed or non-resistance calculation never leaves an earlier
        // resistance on the helper.
        activity.resistorsButtonHelper.setResistance(0);
        try {
            String testo;
            switch (calcolaSpinner.getSelectedItemPosition()) {
                case 0: {
                    double vz = positivo(tensioneZenerEditText, R.string.diodo_zener);
                    // Vin = Vz + I·R: 5.1 V, 20 mA and 330 Ω give 5.1 + 6.6 = 11.7 V.
                    double vin = vz + corrente() * positivo(resistenzaEditText, R.string.resistenza);
                    testo = String.format("%s %s %s", activity.getLabel(R.string.tensione_alimentazione),
                            NumberFormatter.format(vin, 2), activity.getString(R.string.unit_volt));
                    break;
                }
                case 1: {
                    double vin = positivo(tensioneInEditText, R.string.tensione_alimentazione);
                    double vz = vin - corrente() * positivo(resistenzaEditText, R.string.resistenza);
                    // The drop across the resistor may exceed the supply; a Zener voltage that
                    // comes out zero or negative is reported as invalid.
                    if (vz <= 0) throw new ParametroNonValidoException(vz, R.string.diodo_zener);
                    testo = String.format("%s %s %s", activity.getLabel(R.string.diodo_zener),
                            NumberFormatter.format(vz, 2), activity.getString(R.string.unit_volt));
                    break;
                }
                case 2: {
                    // The supply field is read before the Zener field, so when both are empty or
                    // bad the supply voltage is the one reported.
                    double caduta = positivo(tensioneInEditText, R.string.tensione_alimentazione)
                            - positivo(tensioneZenerEditText, R.string.diodo_zener);
                    if (caduta <= 0) throw new ParametroNonValidoException(R.string.tensione_non_valida);
                    // The current is shown in mA: (12 − 5.1) V over 330 Ω is 0.0209 A, printed as
                    // 20.91.
                    double i = caduta / positivo(resistenzaEditText, R.string.resistenza);
                    testo = String.format("%s %s %s", activity.getLabel(R.string.assorbimento),
                            NumberFormatter.format(i * 1000.0, 2), activity.getString(R.string.unit_milliampere));
                    break;
                }
                default: {
                    double caduta = positivo(tensioneInEditText, R.string.tensione_alimentazione)
                            - positivo(tensioneZenerEditText, R.string.diodo_zener);
                    if (caduta <= 0) throw new ParametroNonValidoException(R.string.tensione_non_valida);
                    // R = drop / I: 6.9 V at 20 mA gives 345 Ω, and the power drop²/R is 0.138 W.
                    double r = caduta / corrente();
                    // The resistor dissipates the voltage it drops times the current.
                    double potenza = caduta * caduta / r;
                    testo = String.format("%s %s\n%s %s %s", activity.getLabel(R.string.resistenza),
                            NumberFormatter.formatWithUnit(activity, r, R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm),
                            activity.getLabel(R.string.potenza), NumberFormatter.format(potenza, 3),
                            activity.getString(R.string.unit_watt));
                    // Only a successful resistance calculation reaches this line, so the helper
                    // holds a value only in this case.
                    activity.resistorsButtonHelper.setResistance(r);
                    break;
                }
            }
            risultatoTextView.setText(testo);
            activity.resultHelper.show(scrollView);
        } catch (NessunParametroException e) {
            activity.resultHelper.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.resultHelper.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
