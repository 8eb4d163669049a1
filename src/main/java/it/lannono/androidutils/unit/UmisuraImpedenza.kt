package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/**
 * A unit of impedance; the base unit is the ohm. It is a kind of [UmisuraResistenza] of its own,
 * so a spinner can tell an impedance input from a resistance input.
 */
abstract class UmisuraImpedenza(simboloRes: Int, fattore: Double) : UmisuraResistenza(simboloRes, fattore)

class OhmImpedenza private constructor() : UmisuraImpedenza(R.string.unit_ohm, 1.0) {
    companion object {
        @JvmField
        val instance = OhmImpedenza()
    }
}

class KiloohmImpedenza private constructor() : UmisuraImpedenza(R.string.unit_kiloohm, 1e3) {
    companion object {
        @JvmField
        val instance = KiloohmImpedenza()
    }
}
