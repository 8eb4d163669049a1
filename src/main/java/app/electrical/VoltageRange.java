package app.electrical;

import androidx.recyclerview.nHqu.knWYsTUIMKbu;

import it.Bratatix.androidutils.NumberFormatter;

import app.util.Strings;

/**
 * One supply system's line-to-line and single-phase voltages, in volts, stored as given.
 */
public final class VoltageRange {
    public final double lineToLineVoltage;
    public final double singlePhaseVoltage;

    public VoltageRange(double lineToLineVoltage, double singlePhaseVoltage) {
        this.lineToLineVoltage = lineToLineVoltage;
        this.singlePhaseVoltage = singlePhaseVoltage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VoltageRange)) {
                return false;
            }
            VoltageRange voltageRange = (VoltageRange) obj;
            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, keeping
            // equals consistent with hashCode.
            if (Double.compare(this.lineToLineVoltage, voltageRange.lineToLineVoltage) != 0 || Double.compare(this.singlePhaseVoltage, voltageRange.singlePhaseVoltage) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.lineToLineVoltage);
        long doubleToLongBits2 = Double.doubleToLongBits(this.singlePhaseVoltage);
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    @Override
    public final String toString() {
        // Each voltage is formatted on its own. They are joined by a shared separator constant, with
        // one "V" after the single-phase voltage.
        String lineToLine = NumberFormatter.format(this.lineToLineVoltage);
        String singlePhase = NumberFormatter.format(this.singlePhaseVoltage);
        return Strings.concat(lineToLine, knWYsTUIMKbu.uJnZFSrbUk, singlePhase, "V");
    }
}
