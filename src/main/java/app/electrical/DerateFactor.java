package app.electrical;

import kotlin.ranges.IntRange;

/**
 * One row of the grouping derating of CableCalculator: the range of current-carrying conductors
 * it covers and its factor.
 */
public final class DerateFactor {
    public final IntRange range;
    public final double factor;

    public DerateFactor(IntRange range, double factor) {
        this.range = range;
        this.factor = factor;
    }

    public double getFactor() {
        return factor;
    }
}
