package core.app.calc.model;

import java.util.List;

/**
 * Sums of the series/parallel screens: the plain sum (resistors in series, capacitors in
 * parallel) and the reciprocal of the sum of reciprocals (resistors in parallel, capacitors in
 * series).
 */
public final class SumCalculator {
    private SumCalculator() {
    }

    public static double sum(List<Double> values) {
        double total = 0;
        for (double value : values) total += value;
        return total;
    }

    /** 1 / (1/x1 + 1/x2 + ...); an empty list gives infinity. */
    public static double reciprocalSum(List<Double> values) {
        double total = 0;
        for (double value : values) total += 1.0 / value;
        return 1.0 / total;
    }
}
