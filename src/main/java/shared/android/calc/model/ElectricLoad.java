package shared.android.calc.model;

import app.electrical.TipoCorrente;

/**
 * A load as the protection sizing screens read it from their fields: the type of current, the
 * voltage, the cos phi and either the current (A) or the power (W); current 0 means it is worked
 * out from the power (CurrentCalculator).
 */
public class ElectricLoad {
    public TipoCorrente tipoCorrente = TipoCorrente.MONOFASE;
    public double voltage;
    public double cosPhi = 1.0;
    /** The current in A, 0 when the load was given as a power. */
    public double current;
    /** The active power in W, 0 when the load was given as a current. */
    public double power;

    /** tipoCorrente under the name the IEC screen reads it by. */
    public TipoCorrente getTipoCorrente() {
        return tipoCorrente;
    }

    /** The current of the load, in A. */
    public double getCorrente() {
        return current != 0.0 ? current : CurrentCalculator.Companion.calculateCurrent(this);
    }
}
