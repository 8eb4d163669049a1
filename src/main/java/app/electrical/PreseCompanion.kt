package app.electrical

import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Turns the phase angle φ, given as degrees, radians, sin φ or tan φ, into cos φ: set one of
 * them, call [calculate], read [result].
 */
class PreseCompanion {
    var degrees: Double? = null
    var radians: Double? = null
    var sin: Double? = null
    var tan: Double? = null

    /** cos φ after [calculate]; NaN while no input is set. */
    var result = Double.NaN

    fun calculate() {
        val degrees = degrees
        val radians = radians
        val sin = sin
        val tan = tan
        result = when {
            degrees != null -> cos(Math.toRadians(degrees))
            radians != null -> cos(radians)
            sin != null -> sqrt(1 - sin * sin)
            tan != null -> 1 / sqrt(1 + tan * tan)
            else -> Double.NaN
        }
    }
}
