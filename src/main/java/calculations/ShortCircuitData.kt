package calculations

import kotlin.math.acos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The data of the short-circuit current at the end of a line from the one known upstream: the
 * three-phase current (kA), its power factor and the line-to-line voltage; the phase-to-neutral
 * current (kA), its power factor and voltage; the phase and neutral conductors of the line.
 * Impedances are in mΩ (V / kA).
 */
class ShortCircuitData {

    var iccTrifase = 0.0
    var cosPhiTrifase = 0.0
    var tensioneTrifase = 0.0

    var iccMonofase = 0.0
    var cosPhiMonofase = 0.0
    var tensioneMonofase = 0.0

    var lineaFase: LineParameters? = null
    var lineaNeutro: LineParameters? = null

    /**
     * The three-phase current at the end of the line, in A: the upstream impedance from the known
     * current (voltage factor 1.05), split by its power factor, plus the phase conductor.
     */
    fun threePhaseCurrent(): Double {
        val zMonte = tensioneTrifase * 1.05 / (SQRT_3 * iccTrifase)
        val xMonte = sin(acos(cosPhiTrifase)) * zMonte
        val linea = impedance(lineaFase)
        val r = zMonte * cosPhiTrifase + linea.resistance
        val x = xMonte + linea.reactance
        return tensioneTrifase * 1.05 / (SQRT_3 * sqrt(r.pow(2) + x.pow(2))) * 1000
    }

    /** The resistance and the reactance of a line, in mΩ. */
    class Impedance(val resistance: Double, val reactance: Double)

    companion object {
        @JvmField
        val SQRT_3 = sqrt(3.0)

        /** The impedance of the line; none (0) without one. */
        @JvmStatic
        fun impedance(line: LineParameters?): Impedance =
            if (line == null) Impedance(0.0, 0.0) else Impedance(line.resistance, line.reactance)
    }
}
