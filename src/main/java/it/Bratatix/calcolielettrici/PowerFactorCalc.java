package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * Power factor correction of a load of active power P (W) on a network of voltage V (V) and
 * frequency f (Hz), from cos φ1 to the target cos φ2. The reactive power to compensate is
 * Q = P (tan φ1 - tan φ2); the capacitors, rated at the voltage Vc, are given at that voltage:
 * Qc = Q (Vc / V)². The capacitance is that of each capacitor of the bank.
 */
public class PowerFactorCalc {
    private double voltage, frequency, power, cosPhi, targetCosPhi, capacitorVoltage;

    public void setVoltage(double voltage) throws ParametroNonValidoException {
        if (voltage <= 0) throw new ParametroNonValidoException(voltage, R.string.tensione);
        this.voltage = voltage;
    }

    public void setFrequency(double frequency) throws ParametroNonValidoException {
        if (frequency <= 0) throw new ParametroNonValidoException(frequency, R.string.frequenza);
        this.frequency = frequency;
    }

    public void setPower(double power) throws ParametroNonValidoException {
        if (power <= 0) throw new ParametroNonValidoException(power, R.string.potenza);
        this.power = power;
    }

    public void setCosPhi(double cosPhi) throws ParametroNonValidoException {
        if (cosPhi <= 0 || cosPhi > 1) throw new ParametroNonValidoException(R.string.cosphi_non_valido);
        this.cosPhi = cosPhi;
    }

    /** The target must be above the present cos φ. */
    public void setTargetCosPhi(double targetCosPhi) throws ParametroNonValidoException {
        if (targetCosPhi <= 0 || targetCosPhi > 1 || targetCosPhi <= cosPhi)
            throw new ParametroNonValidoException(targetCosPhi, R.string.cosphi_desiderato);
        this.targetCosPhi = targetCosPhi;
    }

    public void setCapacitorVoltage(double capacitorVoltage) throws ParametroNonValidoException {
        if (capacitorVoltage <= 0) throw new ParametroNonValidoException(capacitorVoltage, R.string.tensione_condensatore);
        this.capacitorVoltage = capacitorVoltage;
    }

    private static double tan(double cosPhi) {
        return Math.tan(Math.acos(cosPhi));
    }

    /** Q at the network voltage, in var. */
    private double requiredReactivePower() {
        return power * (tan(cosPhi) - tan(targetCosPhi));
    }

    /** The reactive power of the capacitors at their rated voltage, in var. */
    public double getReactivePower() {
        double ratio = capacitorVoltage / voltage;
        return requiredReactivePower() * ratio * ratio;
    }

    /**
     * The capacitance in µF of each capacitor: type 0 single phase (one capacitor), 1 three
     * capacitors in star (each at V / √3), 2 three capacitors in delta (each at V).
     */
    public double getCapacitance(int type) {
        double q = requiredReactivePower();
        double omega = 2 * Math.PI * frequency;
        double farad;
        switch (type) {
            case 0:
            case 1:
                // In star each capacitor takes Q / 3 at V / √3: Q / 3 / (ω V² / 3) = Q / (ω V²).
                farad = q / (omega * voltage * voltage);
                break;
            case 2:
                farad = q / (3 * omega * voltage * voltage);
                break;
            default:
                throw new IllegalArgumentException("Tipo non gestito: " + type);
        }
        return farad * 1000000;
    }
}
