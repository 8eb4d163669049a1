package app.electrical;

import androidx.recyclerview.nHqu.knWYsTUIMKbu;

import it.Bratatix.androidutils.NumberFormatter;

import app.util.Strings;

/**
 * A pair of bounds stored as given. Nothing checks that the minimum is below the maximum.
 */
public final class VoltageRange {
    public final double minVoltage;
    public final double maxVoltage;

    public VoltageRange(double minVoltage, double maxVoltage) {
        this.minVoltage = minVoltage;
        this.maxVoltage = maxVoltage;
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
            if (Double.compare(this.minVoltage, voltageRange.minVoltage) != 0 || Double.compare(this.maxVoltage, voltageRange.maxVoltage) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.minVoltage);
        long doubleToLongBits2 = Double.doubleToLongBits(this.maxVoltage);
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    @Override
    public final String toString() {
        // Each bound is formatted on its own. They are joined by a shared separator constant, with
        // one "V" after the maximum.
        String min = NumberFormatter.format(this.minVoltage);
        String max = NumberFormatter.format(this.maxVoltage);
        return Strings.concat(min, knWYsTUIMKbu.uJnZFSrbUk, max, "V");
    }
}
