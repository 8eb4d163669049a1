package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * Zener voltage stabiliser: the series resistor drops the difference between the supply and the
 * Zener voltage at the load current, Vin = Vz + I·R. Each getter computes its value from the
 * other three. Voltages in volt, current in ampere, resistance in ohm.
 */
public class StabilizerCalculator {
    private double inputVoltage, zenerVoltage, current, resistance;

    public void setInputVoltage(double inputVoltage) throws ParametroNonValidoException {
        if (inputVoltage <= 0) throw new ParametroNonValidoException(inputVoltage, R.string.tensione_alimentazione);
        this.inputVoltage = inputVoltage;
    }

    /** The Zener voltages of the diodes in series; their sum is the stabilised voltage. */
    public void setZenerVoltages(double[] zenerVoltages) throws ParametroNonValidoException {
        double sum = 0;
        for (double v : zenerVoltages) {
            if (v <= 0) throw new ParametroNonValidoException(v, R.string.diodo_zener);
            sum += v;
        }
        this.zenerVoltage = sum;
    }

    public void setCurrent(double current) throws ParametroNonValidoException {
        if (current <= 0) throw new ParametroNonValidoException(current, R.string.assorbimento);
        this.current = current;
    }

    public void setResistance(double resistance) throws ParametroNonValidoException {
        if (resistance <= 0) throw new ParametroNonValidoException(resistance, R.string.resistenza);
        this.resistance = resistance;
    }

    public double getInputVoltage() {
        return zenerVoltage + current * resistance;
    }

    public double getZenerVoltage() throws ParametroNonValidoException {
        double vz = inputVoltage - current * resistance;
        if (vz <= 0) throw new ParametroNonValidoException(vz, R.string.diodo_zener);
        return vz;
    }

    public double getCurrent() throws ParametroNonValidoException {
        return drop() / resistance;
    }

    public double getResistance() throws ParametroNonValidoException {
        return drop() / current;
    }

    private double drop() throws ParametroNonValidoException {
        double drop = inputVoltage - zenerVoltage;
        if (drop <= 0) throw new ParametroNonValidoException(R.string.tensione_non_valida);
        return drop;
    }
}
