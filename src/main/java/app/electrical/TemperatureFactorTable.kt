package app.electrical

import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * The ambient-temperature correction of [CableSizing] for laying 2, whose ampacities are given for
 * an ambient of 40 °C and conductor ratings of 75 and 90 °C. One row for each ambient row of
 * [CableEntry.entries] (same index, conductorIndex); factors[tempIndex] for 75 and 90 °C, from
 * sqrt((Tc - Ta) / (Tc - 40)) (NEC 310.15(B)), 0.0 where the ambient reaches the rating.
 */
object TemperatureFactorTable {

    class Row(@JvmField val name: String, @JvmField val factors: DoubleArray)

    /** The conductor ratings of the columns, in °C. */
    private val ratings = intArrayOf(75, 90)

    private const val AMBIENTE_RIFERIMENTO = 40

    @JvmField
    val entries: List<Row> = CableEntry.entries.map { entry ->
        Row(entry.name, DoubleArray(ratings.size) { i ->
            val tc = ratings[i]
            if (entry.value >= tc) 0.0
            else (sqrt((tc - entry.value).toDouble() / (tc - AMBIENTE_RIFERIMENTO)) * 100).roundToInt() / 100.0
        })
    }
}
