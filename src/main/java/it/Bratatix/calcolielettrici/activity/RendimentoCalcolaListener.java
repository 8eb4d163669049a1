package it.Bratatix.calcolielettrici.activity;

import android.view.View;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * The calculate button of the motor efficiency screen. The efficiency is the useful power over
 * the power absorbed, η = P / Pa, with Pa = V·I (direct current), V·I·cos φ (single phase),
 * √3·V·I·cos φ (three phase), or S·cos φ when the absorption is given in VA. The unknown chosen
 * (0 voltage, 1 power, 2 absorption, 3 cos φ, 4 efficiency) is found from the others. The useful
 * power is in W, kW or hp (the settings' kW per hp), the efficiency in percent.
 */
public class RendimentoCalcolaListener implements View.OnClickListener {
    private final ActivityRendimentoMotore activity;
    private final ResultViewHelper resultHelper;

    public RendimentoCalcolaListener(ActivityRendimentoMotore activity) {
        this.activity = activity;
        this.resultHelper = new ResultViewHelper(activity.risultatoTextView);
        resultHelper.init();
    }

    private double positive(double value, int labelRes) throws ParametroNonValidoException {
        if (value <= 0) throw new ParametroNonValidoException(value, labelRes);
        return value;
    }

    private double read(android.widget.EditText editText, int labelRes) throws NessunParametroException, ParametroNonValidoException {
        return positive(activity.readDouble(editText), labelRes);
    }

    /** The useful power in watt. */
    private double usefulPower() throws NessunParametroException, ParametroNonValidoException {
        double power = read(activity.potenzaInput, R.string.potenza);
        switch (activity.potenzaSpinner.getSelectedItemPosition()) {
            case 1: return power * 1000;
            case 2: return power * activity.potenzaFattore * 1000;
            default: return power;
        }
    }

    private double cosPhi() throws NessunParametroException, ParametroNonValidoException {
        if (activity.continuaRadio.isChecked()) return 1;
        double cosPhi = read(activity.cosPhiInput, R.string.cosphi);
        if (cosPhi > 1) throw new ParametroNonValidoException(R.string.cosphi_non_valido);
        return cosPhi;
    }

    private double efficiency() throws NessunParametroException, ParametroNonValidoException {
        double efficiency = read(activity.rendimentoInput, R.string.rendimento);
        if (efficiency > 100) throw new ParametroNonValidoException(efficiency, R.string.rendimento);
        return efficiency / 100;
    }

    /** √3 for three phase, else 1. */
    private double phaseFactor() {
        return activity.trifaseRadio.isChecked() ? Math.sqrt(3) : 1;
    }

    /** The absorption is given in VA (unit position 1, offered unless the voltage is the unknown). */
    private boolean absorptionInVoltAmpere() {
        return activity.corrente_spinner.getSelectedItemPosition() == 1;
    }

    private String text(String labelWithColon, double value, int decimals, String unit) {
        return String.format("%s %s %s", labelWithColon, NumberFormatter.format(value, decimals), unit).trim();
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        try {
            String result;
            switch (activity.calcolaSpinner.getSelectedItemPosition()) {
                case 0: { // voltage
                    double current = read(activity.intensitaInput, R.string.assorbimento);
                    double voltage = usefulPower() / (efficiency() * current * cosPhi() * phaseFactor());
                    result = text(activity.getString(R.string.tensione), voltage, 2, activity.getString(R.string.unit_volt));
                    break;
                }
                case 1: { // useful power
                    double power = efficiency() * absorbedPower();
                    result = text(activity.getString(R.string.potenza), power, 2, activity.getString(R.string.unit_watt));
                    break;
                }
                case 2: { // absorption
                    double apparent = usefulPower() / (efficiency() * cosPhi());
                    if (absorptionInVoltAmpere()) {
                        result = text(activity.getString(R.string.assorbimento), apparent, 2, activity.getString(R.string.unit_volt_ampere));
                    } else {
                        double voltage = read(activity.tensioneInput, R.string.tensione);
                        result = text(activity.getString(R.string.assorbimento), apparent / (voltage * phaseFactor()), 2,
                                activity.getString(R.string.unit_ampere));
                    }
                    break;
                }
                case 3: { // cos φ
                    double cosPhi = usefulPower() / (efficiency() * apparentPower());
                    if (cosPhi > 1) throw new ParametroNonValidoException(R.string.cosphi_non_valido);
                    result = text(activity.getString(R.string.cosphi), cosPhi, 2, "");
                    break;
                }
                default: { // efficiency
                    double efficiency = usefulPower() / absorbedPower() * 100;
                    if (efficiency > 100) throw new ParametroNonValidoException(efficiency, R.string.rendimento);
                    result = text(activity.getString(R.string.rendimento), efficiency, 1, "%");
                }
            }
            activity.risultatoTextView.setText(result);
            resultHelper.show(activity.scrollView);
        } catch (NessunParametroException e) {
            activity.showError(e);
            resultHelper.hide();
        } catch (ParametroNonValidoException e) {
            activity.showError(e);
            resultHelper.hide();
        }
    }

    /** The apparent power S in VA: given, or V·I (·√3 in three phase). */
    private double apparentPower() throws NessunParametroException, ParametroNonValidoException {
        double absorption = read(activity.intensitaInput, R.string.assorbimento);
        if (absorptionInVoltAmpere()) return absorption;
        return read(activity.tensioneInput, R.string.tensione) * absorption * phaseFactor();
    }

    /** The power absorbed in W: S·cos φ. */
    private double absorbedPower() throws NessunParametroException, ParametroNonValidoException {
        return apparentPower() * cosPhi();
    }
}
