/*
 * Builds a fixed table of 24 cable sizes once, when the class loads, and exposes it as one shared
 * list for callers to read.
 */
package app.electrical;

import app.reflect.constants.ConstantStrings;

import com.google.firebase.sE.rNzrSysRHpkVjy;

import java.util.List;

public abstract class CableTable {
    /**
     * Raw List of FormattedValues rows ordered by rising second and third constructor arguments;
     * the fourth argument never decreases, and 1.5 appears twice.
     */
    public static final List entries;

    static {
        // For most rows the third argument is the second times 645.16, the square-inch to
        // square-millimetre factor, rounded: for 7/.029, 0.0045 × 645.16 ≈ 2.9. The fourth
        // argument is a separate size that can sit above or below it, here 2.5.
        entries = kotlin.collections.CollectionsKt.listOf(
        new FormattedValues[]{ new FormattedValues("1/.029", 8.0E-4d, 0.49d, 0.5d, "1/0.80"), new FormattedValues("1/.044", 0.0015d, 0.96d, 1.0d, "1/1.13"), new FormattedValues("3/.029", 0.002d, 1.29d, 1.5d, "1/1.38"), new FormattedValues("3/.036", 0.003d, 1.94d, 1.5d, ConstantStrings.METRIC_3_036), new FormattedValues("7/.029", 0.0045d, 2.9d, 2.5d, "1/1.77"), new FormattedValues("7/.036", 0.007d, 4.52d, 4.0d, "7/0.85"), new FormattedValues("7/.044", 0.01d, 6.45d, 6.0d, "7/1.04"), new FormattedValues("7/.052", 0.0145d, 9.35d, 10.0d, rNzrSysRHpkVjy.qoR), new FormattedValues("7/.064", 0.0225d, 14.52d, 16.0d, "7/1.70"), new FormattedValues("19/.052", 0.04d, 25.81d, 25.0d, "7/2.14"), new FormattedValues("19/.064", 0.06d, 38.71d, 35.0d, "7/2.52"), new FormattedValues("19/.072", 0.075d, 48.39d, 50.0d, "19/1.78"), new FormattedValues("19/.083", 0.1d, 64.52d, 70.0d, "19/2.14"), new FormattedValues("37/.072", 0.15d, 96.77d, 95.0d, "19/2.52"), new FormattedValues("37/.083", 0.2d, 129.0d, 120.0d, "37/2.03"), new FormattedValues("37/.093", 0.25d, 161.3d, 150.0d, "37/2.25"), new FormattedValues("37/.103", 0.3d, 193.6d, 185.0d, "37/2.52"), new FormattedValues("61/.093", 0.4d, 258.1d, 240.0d, "61/2.25"), new FormattedValues("61/.103", 0.5d, 322.6d, 300.0d, "61/2.52"), new FormattedValues("91/.093", 0.6d, 387.1d, 400.0d, "61/2.85"), new FormattedValues("91/.103", 0.75d, 483.9d, 500.0d, "61/3.20"), new FormattedValues("127/.093", 1.0d, 645.2d, 630.0d, "127/2.52"), new FormattedValues("127/.112", 1.25d, 806.4d, 800.0d, "127/2.85"), new FormattedValues("127/.123", 1.5d, 967.7d, 1000.0d, "127/3.20")});
    }
}
