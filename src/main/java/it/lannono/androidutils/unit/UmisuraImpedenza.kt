package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/**
 * A unit of impedance; the base unit is the ohm. It is a type of its own, apart from
 * [UmisuraResistenza], so a spinner can tell an impedance input from a resistance input.
 */
abstract class UmisuraImpedenza(simboloRes: Int, fattore: Double) : Umisura(simboloRes, fattore) {

    /** The value, given in this unit, in ohms: 2 kΩ gives 2000. */
    fun toOhm(value: Double): Double = convert(value)
}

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
