/*
 * Wraps one wavelength in centimetres and converts it to inches.
 */
package app.electrical;

public final class WavelengthResult {
    public final double lambdaCm;

    public WavelengthResult(double lambdaCm) {
        this.lambdaCm = lambdaCm;
    }

    public final double getInches() {
        double meters = lambdaCm / 100;
        // Centimetres become metres, then are divided by 0.0254 m per inch: 30 cm gives 0.3 /
        // 0.0254 ≈ 11.81.
        return meters / 0.0254;
    }

    /** The same as getInches. */
    public final double toInches() {
        return getInches();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.compare makes NaN equal to itself and 0.0 unequal to -0.0.
        return (obj instanceof WavelengthResult) && Double.compare(lambdaCm, ((WavelengthResult) obj).lambdaCm) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit pattern into 32 bits, the same way Double.hashCode does.
        long doubleToLongBits = Double.doubleToLongBits(lambdaCm);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override
    public final String toString() {
        return "Result(lambdaCm=" + lambdaCm + ")";
    }
}
