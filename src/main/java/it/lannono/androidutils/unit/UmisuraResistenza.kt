package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/** A unit of resistance or reactance; the base unit is the ohm. */
abstract class UmisuraResistenza(simboloRes: Int, fattore: Double) : Umisura(simboloRes, fattore) {

    /** The value, given in this unit, in ohms: 2 kΩ gives 2000. */
    fun toOhm(value: Double): Double = convert(value)
}

class Milliohm private constructor() : UmisuraResistenza(R.string.unit_milliohm, 1e-3) {
    companion object {
        @JvmField
        val instance = Milliohm()
    }
}

class Ohm private constructor() : UmisuraResistenza(R.string.unit_ohm, 1.0) {
    companion object {
        @JvmField
        val instance = Ohm()
    }
}

class Kiloohm private constructor() : UmisuraResistenza(R.string.unit_kiloohm, 1e3) {
    companion object {
        @JvmField
        val instance = Kiloohm()
    }
}

class Megaohm private constructor() : UmisuraResistenza(R.string.unit_megaohm, 1e6) {
    companion object {
        @JvmField
        val instance = Megaohm()
    }
}
