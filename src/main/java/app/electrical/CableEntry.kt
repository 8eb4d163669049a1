package app.electrical

/**
 * One ambient-temperature row of the conductor ampacity correction (30 °C reference) used by
 * [CableCalculator]: its label, the highest ambient temperature of the row, and the correction
 * factor for each conductor temperature rating of [CableCalculator.tempRatings] (60, 75, 90 °C);
 * 0.0 where that rating is not allowed at this ambient temperature.
 */
class CableEntry(
    @JvmField val name: String,
    @JvmField val value: Int,
    @JvmField val correctionFactors: DoubleArray
) {
    /** [value] under the name the NEC cable temperature page reads it by: the ambient °C. */
    val gradi: Int get() = value

    companion object {
        /** In ascending ambient temperature; index 4 (26-30 °C) is the 1.0 reference. */
        @JvmField
        val entries: List<CableEntry> = listOf(
            CableEntry("≤10", 10, doubleArrayOf(1.29, 1.20, 1.15)),
            CableEntry("11-15", 15, doubleArrayOf(1.22, 1.15, 1.12)),
            CableEntry("16-20", 20, doubleArrayOf(1.15, 1.11, 1.08)),
            CableEntry("21-25", 25, doubleArrayOf(1.08, 1.05, 1.04)),
            CableEntry("26-30", 30, doubleArrayOf(1.00, 1.00, 1.00)),
            CableEntry("31-35", 35, doubleArrayOf(0.91, 0.94, 0.96)),
            CableEntry("36-40", 40, doubleArrayOf(0.82, 0.88, 0.91)),
            CableEntry("41-45", 45, doubleArrayOf(0.71, 0.82, 0.87)),
            CableEntry("46-50", 50, doubleArrayOf(0.58, 0.75, 0.82)),
            CableEntry("51-55", 55, doubleArrayOf(0.41, 0.67, 0.76)),
            CableEntry("56-60", 60, doubleArrayOf(0.0, 0.58, 0.71)),
            CableEntry("61-65", 65, doubleArrayOf(0.0, 0.47, 0.65)),
            CableEntry("66-70", 70, doubleArrayOf(0.0, 0.33, 0.58)),
            CableEntry("71-75", 75, doubleArrayOf(0.0, 0.0, 0.50)),
            CableEntry("76-80", 80, doubleArrayOf(0.0, 0.0, 0.41)),
            CableEntry("81-85", 85, doubleArrayOf(0.0, 0.0, 0.29)),
        )
    }
}
