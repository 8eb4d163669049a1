package it.lannono.androidutils.unit

/**
 * The shared registry of the units, created once on first use of [instance]; the conversion
 * listeners touch it before converting.
 */
class UnitRegistry private constructor() {
    companion object {
        @JvmField
        val instance = UnitRegistry()
    }
}
