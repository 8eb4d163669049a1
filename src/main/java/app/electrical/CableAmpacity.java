/*
 * Computes a current rating for a bar conductor from public input fields that the caller sets
 * before calling ampacity(). ampacity() starts from a base value built from sectionArea(), a
 * shape-dependent outline length and overtemperatureDelta(). It then multiplies in one correction
 * factor per input, each picked from a fixed table or branch by an index field or by
 * insulationType. Each index must lie in the range its table or branch accepts, otherwise
 * IllegalArgumentException, NoWhenBranchMatchedException or an array index error is raised. The
 * calculation changes no fields, so it can be repeated after editing inputs.
 */
package app.electrical;

import app.util.Strings;
import kotlin.NoWhenBranchMatchedException;

public final class CableAmpacity {
    public static final CableAmpacityCompanion Companion = new CableAmpacityCompanion();
    /**
     * Seventeen sizes from 20 to 100 in steps of 5.
     */
    public static final Integer[] sectionSizes = {20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80, 85, 90, 95, 100};
    /**
     * Five sizes from 30 to 50 in steps of 5, all of which also appear in sectionSizes.
     */
    public static final Integer[] largeSectionSizes = {30, 35, 40, 45, 50};
    /**
     * Width feeds the area, the outline length, the 50 threshold of the surface factor and the
     * spacing ratio; height is read only when shapeIndex is 0.
     */
    public double width;
    public double height;
    public double spacing;
    /**
     * Must be 0 to 6, because it selects a row of coeffs and an entry of positionCoeffx1 and of
     * both correction tables.
     */
    public int barCount;
    /**
     * Selects one of the seventeen entries of tempCoefx1, so the valid range is 0 to 16.
     */
    public int ambientTempIndex;
    /**
     * Values 0 to 4 set both the delta of 30 to 50 and the plain factor of 1.0 to 1.32.
     */
    public int overtempIndex;
    public int ventilationIndex;
    public int positionIndex;
    public int currentTypeIndex;
    public int shapeIndex;
    public int surfaceStateIndex;
    /**
     * Only ordinals 0 and 1 are handled; its tempCoefficient feeds the rise term.
     */
    public ConductorMaterial insulationType;

    /**
     * The correction factors behind k4 to k9 form one product that meets k2 at k10, so reordering
     * the steps changes the result only by rounding, and changes only which invalid index throws
     * first.
     */
    public final double ampacity() {
        // Base grows with the square root of the area: a 40 by 10 bar has area 400, root 20, so
        // base is 498.
        double base = Math.pow(sectionArea(), 0.5d) * 24.9d;
        double dimension;
        // Outline length is 2(w+h) for shape 0, π·w for shape 1 and 4w for shape 2; a 40 by 10 bar
        // gives 100.
        if (shapeIndex == 0) {
            dimension = (width + height) * 2;
        } else if (shapeIndex == 1) {
            dimension = Math.PI * width;
        } else if (shapeIndex == 2) {
            dimension = width * 4;
        } else {
            throw new IllegalArgumentException(Strings.concat(shapeIndex, "Indice forma non impostato correttamente: "));
        }
        // Shape 1 uses exponent 0.36, shapes 0 and 2 use 0.39; with dimension 100 and base 498, k1
        // ≈ 6.03 · 498 ≈ 3001.
        double k1 = Math.pow(dimension, shapeIndex == 1 ? 0.36d : 0.39d) * base;
        // With overtempIndex 2 the delta is 40, so tempFactor = 40^0.61 ≈ 9.49.
        double tempFactor = Math.pow(overtemperatureDelta(), 0.61d);
        // Scales delta plus 25 by the material's coefficient; a delta of 40 gives 65 times
        // tempCoefficient.
        double rise = (overtemperatureDelta() + 25) * insulationType.tempCoefficient;
        double resistivity;
        // Ordinals 0 and 1 pick the resistivity; any other constant throws.
        switch (insulationType.ordinal()) {
            case 0:
                resistivity = 1.7241d;
                break;
            case 1:
                resistivity = 2.873d;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Divides by the square root of 1 + rise·resistivity, so a larger coefficient or
        // resistivity lowers the rating.
        double k2 = tempFactor / Math.sqrt(rise * resistivity + 1.0d) * k1;
        double ventilationFactor;
        if (ventilationIndex == 0) {
            ventilationFactor = 1.0d;
        } else if (ventilationIndex == 1) {
            ventilationFactor = 1.1d;
        } else if (ventilationIndex == 2) {
            ventilationFactor = 1.2d;
        } else {
            throw new IllegalArgumentException(Strings.concat(ventilationIndex, "Indice ventilazione non impostato correttamente: "));
        }
        // Seventeen ambient factors falling from 1.05 to 0.91; index 5 is the neutral 1.0.
        double[] tempCoefx1 = {1.05d, 1.04d, 1.03d, 1.02d, 1.01d, 1.0d, 0.99d, 0.98d, 0.97d, 0.965d, 0.96d, 0.95d, 0.94d, 0.93d, 0.925d, 0.92d, 0.91d};
        // The explicit bounds check makes a bad index raise IllegalArgumentException like the
        // other inputs, not an array error.
        if (ambientTempIndex < 0 || ambientTempIndex >= tempCoefx1.length) {
            throw new IllegalArgumentException(Strings.concat(ambientTempIndex, "Indice temperatura ambiente non impostato correttamente: "));
        }
        double k4 = ventilationFactor * tempCoefx1[ambientTempIndex];
        double overtempFactor;
        if (overtempIndex == 0) {
            overtempFactor = 1.0d;
        } else if (overtempIndex == 1) {
            overtempFactor = 1.08d;
        } else if (overtempIndex == 2) {
            overtempFactor = 1.16d;
        } else if (overtempIndex == 3) {
            overtempFactor = 1.24d;
        } else if (overtempIndex == 4) {
            overtempFactor = 1.32d;
        } else {
            throw new IllegalArgumentException(Strings.concat(overtempIndex, "Indice sovratemperatura non impostato correttamente: "));
        }
        // Uses overtempIndex a second time, as a plain multiplier, on top of its exponent effect
        // in tempFactor.
        double k5 = k4 * overtempFactor;
        // Surface coefficient depends on the bar count and on whether the width exceeds 50
        double surfaceFactor;
        if (surfaceStateIndex == 0) {
            surfaceFactor = 1.0d;
        } else if (surfaceStateIndex == 1) {
            // barCount is range-checked here only when surfaceStateIndex is 1; with state 0 a bad
            // count first fails at the array lookups below. Widths up to and including 50 use the
            // left value, so barCount 2 gives 1.14 at width 50 and 1.13 at 51.
            switch (barCount) {
                case 0:
                    surfaceFactor = width <= 50.0d ? 1.25d : 1.32d;
                    break;
                case 1:
                    surfaceFactor = width <= 50.0d ? 1.18d : 1.22d;
                    break;
                case 2:
                    surfaceFactor = width <= 50.0d ? 1.14d : 1.13d;
                    break;
                case 3:
                    surfaceFactor = width <= 50.0d ? 1.12d : 1.08d;
                    break;
                case 4:
                    surfaceFactor = width <= 50.0d ? 1.1d : 1.06d;
                    break;
                case 5:
                    surfaceFactor = width <= 50.0d ? 1.1d : 1.05d;
                    break;
                case 6:
                    surfaceFactor = 1.0d;
                    break;
                default:
                    throw new IllegalArgumentException(Strings.concat(barCount, "Indice numero barre non impostato correttamente: "));
            }
        } else {
            throw new IllegalArgumentException(Strings.concat(surfaceStateIndex, "Indice stato superficie non impostato correttamente: "));
        }
        double k6 = k5 * surfaceFactor;
        double shapeFactor;
        // shapeIndex was already checked while computing dimension, so an invalid value throws
        // there first.
        if (shapeIndex == 0) {
            shapeFactor = 1.0d;
        } else if (shapeIndex == 1) {
            shapeFactor = 0.71d;
        } else if (shapeIndex == 2) {
            shapeFactor = 0.77d;
        } else {
            throw new IllegalArgumentException(Strings.concat(shapeIndex, "Indice forma non impostato correttamente: "));
        }
        double k7 = k6 * shapeFactor;
        // The ratio picks the column of coeffs; spacing 5 with width 40 gives 0.125.
        double ratio = spacing / width;
        // Rows: bar count, columns: spacing-to-width ratio range
        double[][] coeffs = {
                {1.0d, 1.0d, 1.0d, 1.0d, 1.0d, 1.0d, 1.0d, 1.0d, 1.0d},
                {1.69d, 1.73d, 1.76d, 1.8d, 1.83d, 1.85d, 1.87d, 1.89d, 1.91d},
                {2.4d, 2.45d, 2.5d, 2.55d, 2.6d, 2.63d, 2.65d, 2.68d, 2.7d},
                {3.05d, 3.12d, 3.18d, 3.25d, 3.31d, 3.35d, 3.38d, 3.41d, 3.44d},
                {3.67d, 3.74d, 3.82d, 3.9d, 3.98d, 4.02d, 4.06d, 4.09d, 4.13d},
                {4.23d, 4.32d, 4.41d, 4.5d, 4.59d, 4.63d, 4.68d, 4.72d, 4.77d},
                {4.75d, 4.85d, 4.95d, 5.05d, 5.15d, 5.2d, 5.25d, 5.3d, 5.35d}
        };
        // Ranges are open on the left and closed on the right: 0.125 falls in (0.12, 0.14] and
        // gives column 5, exactly 0.06 gives column 1, and anything above 0.18 or a NaN ratio
        // gives column 8.
        int idx = ratio <= 0.05d ? 0 : (ratio > 0.05d && ratio <= 0.06d) ? 1 : (ratio > 0.06d && ratio <= 0.08d) ? 2 : (ratio > 0.08d && ratio <= 0.1d) ? 3 : (ratio > 0.1d && ratio <= 0.12d) ? 4 : (ratio > 0.12d && ratio <= 0.14d) ? 5 : (ratio > 0.14d && ratio <= 0.16d) ? 6 : (ratio > 0.16d && ratio <= 0.18d) ? 7 : 8;
        // Row 0 is all 1.0, so barCount 0 ignores spacing; barCount 2 with column 5 multiplies by
        // 2.63.
        double k8 = k7 * coeffs[barCount][idx];
        double[] positionCoeffx1 = {0.85d, 0.8d, 0.75d, 0.65d, 0.65d, 0.65d, 0.65d};
        double positionFactor;
        if (positionIndex == 0) {
            positionFactor = 1.0d;
        } else if (positionIndex == 1) {
            // Position 1 scales by the barCount entry, from 0.85 at 0 down to 0.65 from 3 on;
            // position 0 leaves k8 unchanged.
            positionFactor = positionCoeffx1[barCount];
        } else {
            throw new IllegalArgumentException(Strings.concat(positionIndex, "Indice posizione non impostato correttamente: "));
        }
        double k9 = k8 * positionFactor;
        // Material ordinal 0 reads the first table and ordinal 1 the second; both give 1.0 for
        // barCount 0 and stay flat from barCount 2 on.
        double[] correctionCoeffx1 = {1.0d, 0.83d, 0.68d, 0.68d, 0.68d, 0.68d, 0.68d};
        double[] correctionCoeffx2 = {1.0d, 0.9d, 0.82d, 0.82d, 0.82d, 0.82d, 0.82d};
        double materialFactor;
        switch (insulationType.ordinal()) {
            case 0:
                materialFactor = correctionCoeffx1[barCount];
                break;
            case 1:
                materialFactor = correctionCoeffx2[barCount];
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The correction product k9·materialFactor is applied to the base rating k2 here.
        double k10 = k9 * materialFactor * k2;
        double currentFactor;
        if (currentTypeIndex == 0) {
            currentFactor = 1.0d;
        } else if (currentTypeIndex == 1) {
            // Shrinks with area: area 400 gives 1/(400/200 + 1) = 1/3; index 0 leaves the value
            // unchanged.
            currentFactor = 1.0d / ((sectionArea() / 200) + 1.0d);
        } else {
            throw new IllegalArgumentException(Strings.concat(currentTypeIndex, "Indice tipo corrente non impostato correttamente: "));
        }
        double k11 = k10 * currentFactor;
        double finalFactor;
        // Last per-material scale: 0.89 for ordinal 0 and 0.75 for ordinal 1.
        switch (insulationType.ordinal()) {
            case 0:
                finalFactor = 0.89d;
                break;
            case 1:
                finalFactor = 0.75d;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return k11 * finalFactor;
    }

    /**
     * Shape 0 gives width·height, shape 1 gives π·width²/4 (width 20 gives about 314.16), and
     * shape 2 gives width²; other shapes throw.
     */
    public final double sectionArea() {
        if (shapeIndex == 0) {
            return width * height;
        }
        if (shapeIndex == 1) {
            return (Math.pow(width, 2.0d) * 3.141592653589793d) / 4;
        }
        if (shapeIndex == 2) {
            return width * width;
        }
        throw new IllegalArgumentException(Strings.concat(shapeIndex, "Indice forma non impostato correttamente: "));
    }

    /**
     * Maps overtempIndex 0 to 4 onto 30, 35, 40, 45 and 50; other values throw with the same
     * message as the factor step in ampacity().
     */
    public final double overtemperatureDelta() {
        if (overtempIndex == 0) {
            return 30.0d;
        }
        if (overtempIndex == 1) {
            return 35.0d;
        }
        if (overtempIndex == 2) {
            return 40.0d;
        }
        if (overtempIndex == 3) {
            return 45.0d;
        }
        if (overtempIndex == 4) {
            return 50.0d;
        }
        throw new IllegalArgumentException(Strings.concat(overtempIndex, "Indice sovratemperatura non impostato correttamente: "));
    }
}
