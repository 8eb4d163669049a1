package it.Bratatix.calcolielettrici.activity;

import android.widget.EditText;
import android.widget.RadioButton;

import defaults.DefaultValues;
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;

/**
 * Base of the motor calculators of the older version of the app: the same base as
 * {@link BaseCalcActivity}, under the name those activities extend, with the horsepower setting.
 */
public abstract class ActivityBase extends BaseCalcActivity {

    /**
     * Kilowatt per horsepower of the settings' choice (preference "cavalli", R.array.valori_cavalli):
     * metric horsepower ("euro") 0.736, else imperial 0.746.
     */
    public double getHorsepowerFactor() {
        return "euro".equals(getDefaultPrefs().getString("cavalli", "brit")) ? 0.736 : 0.746;
    }

    /**
     * Writes the settings' default voltage of the supply the radios select (direct current when
     * neither) in the voltage field and moves the focus on to the power field.
     */
    public void applyPhaseToFields(RadioButton singlePhase, RadioButton threePhase, EditText tensione, EditText potenza) {
        ApparentPowerCalculator.PhaseType type = singlePhase.isChecked() ? ApparentPowerCalculator.PhaseType.MONOFASE
                : threePhase.isChecked() ? ApparentPowerCalculator.PhaseType.TRIFASE : ApparentPowerCalculator.PhaseType.CONTINUA;
        new DefaultValues(this).setVoltageDefaults(type, tensione, potenza);
    }
}
