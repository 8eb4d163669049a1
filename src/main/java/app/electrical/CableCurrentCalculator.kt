/*
 * Computes limit currents and a maximum cable length from a voltage, a phase cable and an optional
 * neutral cable, with typeIndex choosing the formula. Every result is computed when it is read, so
 * callers set the four mutable fields first. All three results share one shape: section times
 * parallel conductors times 80% of a voltage, divided by 1.5 times resistivity times a conductor
 * factor times length or trip current, then scaled by installationDerating.
 */
package app.electrical

import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import kotlin.math.sqrt

class CableCurrentCalculator {
    /**
     * The accepted values differ per member: 0 and 1 for phaseLimitCurrent, 0 and 2 for
     * neutralLimitCurrent, and 0 to 2 for getMaxLength. Any other value throws
     * IllegalArgumentException.
     */
    var typeIndex = 0
    var voltage = 0.0
    var phaseCable: Cable? = null
    var neutralCable: Cable? = null

    /**
     * Valid only for typeIndex 0 and 1, and needs phaseCable. Uses 80% of voltage, and the
     * fixed factor 2 plays the role of (1 + conductorRatio) at ratio 1.
     */
    val phaseLimitCurrent: Double
        get() {
            return when (typeIndex) {
                0, 1 -> {
                    val phaseCable = this.phaseCable
                        ?: throw IllegalArgumentException("Cavo fase non impostato")
                    // Example: section 10, voltage 400, one conductor, resistivity 0.018 and
                    // length 100 give 10·320·1/(0.018·1.5·2·100) ≈ 592.6, times derating 1.0.
                    val reducedVoltage = voltage * 0.8
                    (((phaseCable.getSectionMm2() * reducedVoltage) * phaseCable.parallelConductors) / (((phaseCable.material.resistivity * 1.5) * 2) * phaseCable.length)) * installationDerating
                }

                else -> throw IllegalArgumentException(
                    "Indice tipo non valido: $typeIndex"
                )
            }
        }

    val neutralLimitCurrent: Double
        get() {
            val phaseVoltage = when (typeIndex) {
                // Type 0 divides by √3, so 400 V becomes about 230.9 V. Type 1 is rejected here.
                0 -> voltage / sqrt(3.0)
                2 -> voltage
                else -> throw IllegalArgumentException(
                    "Indice tipo non valido: $typeIndex"
                )
            }

            val phaseCable = phaseCable
                ?: throw IllegalArgumentException("Cavo fase non impostato")
            // The neutral is only checked for presence here. Its section enters the formula
            // through conductorRatio.
            val neutralCable = neutralCable
                ?: throw IllegalArgumentException("Cavo neutro non impostato")

            // Example: a phase of 50 and a neutral of 25, one conductor each, give conductorRatio
            // 2, so the factor is 3 instead of the fixed 2 used by phaseLimitCurrent.
            return (((phaseCable.getSectionMm2() * phaseCable.parallelConductors * (0.8 * phaseVoltage)) / (phaseCable.material.resistivity * 1.5 * (1 + conductorRatio) * phaseCable.length)) * installationDerating)
        }

    fun getMaxLength(tripCurrent: Double): Double {
        // tripCurrent is the divisor in place of length, so zero or negative values are rejected.
        if (tripCurrent <= 0) {
            throw ParametroNonValidoException(
                tripCurrent,
                R.string.corrente_intervento_immediato
            )
        }

        val phaseCable = phaseCable
            ?: throw IllegalArgumentException("Cavo fase non impostato")

        return when (typeIndex) {
            // This is the neutralLimitCurrent formula with tripCurrent in place of length, so it
            // gives the length at which that current is reached. With no neutral set,
            // conductorRatio is 1.0 and the factor becomes 2.
            0, 2 -> {
                val phaseVoltage = when (typeIndex) {
                    0 -> voltage / sqrt(3.0)
                    2 -> voltage
                    else -> throw IllegalArgumentException(
                        "Indice tipo non valido: $typeIndex"
                    )
                }
                (((phaseCable.getSectionMm2() * phaseCable.parallelConductors * (0.8 * phaseVoltage)) / (phaseCable.material.resistivity * 1.5 * (1 + conductorRatio) * tripCurrent)) * installationDerating)
            }

            1 ->
                ((phaseCable.getSectionMm2() * phaseCable.parallelConductors * (0.8 * voltage)) / (phaseCable.material.resistivity * 1.5 * 2 * tripCurrent)) * installationDerating

            else -> throw IllegalArgumentException("Indice tipo non valido: $typeIndex")
        }
    }

    val installationDerating: Double
        get() {
            val phaseCable = phaseCable
                ?: throw IllegalArgumentException("Cavo fase non impostato")
            // Steps by phase section over half-open ranges: 119.9 gives 1.0, 150 gives 0.85, and
            // 300 or more gives 0.72.
            return when (phaseCable.getSectionMm2()) {
                in Double.NEGATIVE_INFINITY..<120.0 -> 1.0
                in 120.0..<150.0 -> 0.9
                in 150.0..<185.0 -> 0.85
                in 185.0..<240.0 -> 0.8
                in 240.0..<300.0 -> 0.75
                else -> 0.72
            }
        }

    val conductorRatio: Double
        get() {
            // Falls back to 1.0 so getMaxLength works with only a phase cable. The !! reads below
            // are needed because mutable properties are not smart-cast.
            if (phaseCable == null || neutralCable == null) {
                return 1.0
            }
            return phaseCable!!.getSectionMm2() * phaseCable!!.parallelConductors /
                    (neutralCable!!.getSectionMm2() * neutralCable!!.parallelConductors)
        }

    companion object
}
