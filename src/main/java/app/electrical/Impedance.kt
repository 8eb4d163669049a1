package app.electrical

/**
 * One part of the short-circuit loop of [VoltageDropCalculator2]: resistance, reactance and
 * impedance.
 */
data class Impedance(val resistance: Double, val reactance: Double, val impedance: Double) {

    /**
     * The same part referred to the other side of the transformer, whose voltage ratio is
     * [ratio]: every value is divided by its square.
     */
    fun atCurrent(ratio: Double): Impedance {
        val k2 = ratio * ratio
        return Impedance(resistance / k2, reactance / k2, impedance / k2)
    }
}
