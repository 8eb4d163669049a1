package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * Resistive voltage divider, Vout = Vin · R2 / (R1 + R2): from three of the four values, the
 * fourth. Voltages in volt, resistances in ohm.
 */
public class VoltageDividerCalculator {
    private double vin, vout, r1, r2;

    public void setVin(double vin) throws ParametroNonValidoException {
        if (vin <= 0) throw new ParametroNonValidoException(vin, "V in");
        this.vin = vin;
    }

    public void setVout(double vout) throws ParametroNonValidoException {
        if (vout <= 0) throw new ParametroNonValidoException(vout, "V out");
        this.vout = vout;
    }

    public void setR1(double r1) throws ParametroNonValidoException {
        if (r1 <= 0) throw new ParametroNonValidoException(r1, "R1");
        this.r1 = r1;
    }

    public void setR2(double r2) throws ParametroNonValidoException {
        if (r2 <= 0) throw new ParametroNonValidoException(r2, "R2");
        this.r2 = r2;
    }

    public double calcVout() {
        return vin * r2 / (r1 + r2);
    }

    /** Vin = Vout · (R1 + R2) / R2. */
    public double calcVin() {
        return vout * (r1 + r2) / r2;
    }

    /** R1 = R2 · (Vin - Vout) / Vout; Vout must stay below Vin. */
    public double calcR1() throws ParametroNonValidoException {
        if (vout >= vin) throw new ParametroNonValidoException(vout, "V out");
        return r2 * (vin - vout) / vout;
    }

    /** R2 = R1 · Vout / (Vin - Vout); Vout must stay below Vin. */
    public double calcR2() throws ParametroNonValidoException {
        if (vout >= vin) throw new ParametroNonValidoException(vout, "V out");
        return r1 * vout / (vin - vout);
    }
}
