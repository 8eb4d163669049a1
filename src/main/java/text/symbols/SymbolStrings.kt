package text.symbols

/**
 * Symbols shared by a formula page's formulas and its legend.
 */
object SymbolStrings {
    /** The symbol of the current, the denominator variable of the impedance formulas. */
    const val DENOMINATOR_SYMBOL = "I"
}
