/*
 * Solves an ideal transformer from Vp / Vs = Np / Ns. Each setter stores one known value and
 * rejects zero or negative input with ParametroNonValidoException. Each calculate method derives
 * one unknown from the other three. Fields start at zero, so the three inputs a method reads must
 * be set before calling it.
 */
package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * Ideal transformer: the voltages stand as the turns, Vp / Vs = Np / Ns. From three of the four
 * values, the fourth; turns are whole numbers, rounded to the nearest.
 */
public class ReactiveCompensation {
    private double primaryVoltage, secondaryVoltage;
    private int primaryTurns, secondaryTurns;

    public void setPrimaryVoltage(double primaryVoltage) throws ParametroNonValidoException {
        if (primaryVoltage <= 0) throw new ParametroNonValidoException(primaryVoltage, R.string.tensione_primario);
        this.primaryVoltage = primaryVoltage;
    }

    public void setSecondaryVoltage(double secondaryVoltage) throws ParametroNonValidoException {
        if (secondaryVoltage <= 0) throw new ParametroNonValidoException(secondaryVoltage, R.string.tensione_secondario);
        this.secondaryVoltage = secondaryVoltage;
    }

    public void setPrimaryTurns(int primaryTurns) throws ParametroNonValidoException {
        if (primaryTurns <= 0) throw new ParametroNonValidoException(primaryTurns, R.string.spire_primario);
        this.primaryTurns = primaryTurns;
    }

    public void setSecondaryTurns(int secondaryTurns) throws ParametroNonValidoException {
        if (secondaryTurns <= 0) throw new ParametroNonValidoException(secondaryTurns, R.string.spire_secondario);
        this.secondaryTurns = secondaryTurns;
    }

    public double calculatePrimaryVoltage() {
        // secondaryVoltage is a double, so the product is a double and the division by the int
        // turns is not integer division. Example: Vs = 12, Np = 1000, Ns = 50 gives 12 · 1000 / 50
        // = 240 V.
        return secondaryVoltage * primaryTurns / secondaryTurns;
    }

    public double calculateSecondaryVoltage() {
        return primaryVoltage * secondaryTurns / primaryTurns;
    }

    public int calculatePrimaryTurns() {
        // Turns are rounded to the nearest whole number. Example: Ns = 50, Vp = 230, Vs = 12 gives
        // 50 · 230 / 12 = 958.33, so 958 turns.
        return (int) Math.round(secondaryTurns * primaryVoltage / secondaryVoltage);
    }

    public int calculateSecondaryTurns() {
        return (int) Math.round(primaryTurns * secondaryVoltage / primaryVoltage);
    }
}
