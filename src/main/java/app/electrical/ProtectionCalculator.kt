package app.electrical

import it.lannono.androidutils.unit.UmisuraAwg
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Short-circuit protection of a cable: the let-through energy I²t of the fault against the
 * energy K²S² the cable withstands ([params]: its K is optionalValue, or computeCount when none is
 * set, and computeValue gives K²S²).
 */
class ProtectionCalculator {
    /** Short-circuit current, in ampere. */
    var current: Double = 0.0

    /** Operating time of the protective device, in seconds. */
    var time: Double = 0.0

    lateinit var params: ElectricalBase

    internal fun compute(): CableResult {
        val k = (params.optionalValue ?: params.computeCount()).toDouble()
        val jouleIntegral = current.pow(2.0) * time
        val specificEnergy = params.computeValue()
        // S ≥ √(I²t) / K
        val minSectionMm2 = sqrt(jouleIntegral) / k
        // The smallest AWG / kcmil size that reaches the minimum section, if any does.
        val minSectionAwg = Cable.awgLabels.firstOrNull { UmisuraAwg.instance.labelToMm2(it) >= minSectionMm2 }
        // I = √(K²S² / t)
        val maxShortCircuitCurrentKA = sqrt(specificEnergy / time) / 1000
        return CableResult(
            jouleIntegral,
            specificEnergy,
            minSectionMm2,
            minSectionAwg,
            maxShortCircuitCurrentKA,
            jouleIntegral <= specificEnergy
        )
    }
}
