package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * Active power of a load from its voltage and current (or apparent power, or resistance):
 * P = V·I (direct current), V·I·cos φ (single phase), √3·V·I·cos φ (three phase); from the
 * apparent power, P = S·cos φ; from the resistance, P = V² / R. Volt, ampere, VA, ohm, watt.
 */
public class ApparentPowerCalculator {

    /** The supply: direct current, single phase or three phase. */
    public enum PhaseType {
        CONTINUA, MONOFASE, TRIFASE
    }

    private PhaseType phase = PhaseType.MONOFASE;
    private double voltage;
    private double current;
    private double apparentPower;
    private double resistance;
    private double cosPhi = 1;

    public void setPhase(PhaseType phase) {
        this.phase = phase;
    }

    public void setVoltage(double voltage) throws ParametroNonValidoException {
        if (voltage <= 0) throw new ParametroNonValidoException(voltage, R.string.tensione);
        this.voltage = voltage;
    }

    public void setCurrent(double current) throws ParametroNonValidoException {
        if (current <= 0) throw new ParametroNonValidoException(current, R.string.intensita);
        this.current = current;
    }

    public void setApparentPower(double apparentPower) throws ParametroNonValidoException {
        if (apparentPower <= 0) throw new ParametroNonValidoException(apparentPower, R.string.potenza);
        this.apparentPower = apparentPower;
    }

    public void setResistance(double resistance) throws ParametroNonValidoException {
        if (resistance <= 0) throw new ParametroNonValidoException(resistance, R.string.resistenza);
        this.resistance = resistance;
    }

    /** cos φ, between 0 and 1; direct current ignores it. */
    public void setCosPhi(double cosPhi) throws ParametroNonValidoException {
        if (cosPhi <= 0 || cosPhi > 1) throw new ParametroNonValidoException(R.string.cosphi_non_valido);
        this.cosPhi = cosPhi;
    }

    private double effectiveCosPhi() {
        return phase == PhaseType.CONTINUA ? 1 : cosPhi;
    }

    /**
     * The active power from the apparent power, if given, else from voltage and current.
     *
     * @throws NessunParametroException when neither current nor apparent power was given
     */
    public double calculatePower() throws NessunParametroException {
        if (apparentPower > 0) return apparentPower * effectiveCosPhi();
        if (current <= 0) throw new NessunParametroException();
        double power = voltage * current * effectiveCosPhi();
        return phase == PhaseType.TRIFASE ? power * Math.sqrt(3) : power;
    }

    /** P = V² / R. */
    public double calculatePowerFromResistance() throws NessunParametroException {
        if (resistance <= 0) throw new NessunParametroException();
        return voltage * voltage / resistance;
    }

    /** The power V² / R of the voltage across a resistance (the LED series resistor). */
    public double getPower() throws NessunParametroException {
        return calculatePowerFromResistance();
    }
}
