package calc

/** Formulas of the motor pages. */
object Formulas {

    /** The slip in percent: (ns − n) / ns × 100, from the synchronous speed ns and the rotor speed n. */
    @JvmStatic
    fun slip(velocitaSincrona: Double, velocitaRotore: Double): Double =
        (velocitaSincrona - velocitaRotore) / velocitaSincrona * 100

    /** The slip speed: ns − n, in the unit of the speeds given. */
    @JvmStatic
    fun slipSpeed(velocitaSincrona: Double, velocitaRotore: Double): Double =
        velocitaSincrona - velocitaRotore
}
