package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/** A unit of frequency; the base unit is the hertz. */
abstract class UmisuraFrequenza(simboloRes: Int, fattore: Double) : Umisura(simboloRes, fattore) {

    /** The value, given in this unit, in hertz: 2 kHz gives 2000. */
    fun toHertz(value: Double): Double = convert(value)
}

class Hertz private constructor() : UmisuraFrequenza(R.string.unit_hertz, 1.0) {
    companion object {
        @JvmField
        val instance = Hertz()
    }
}

class Kilohertz private constructor() : UmisuraFrequenza(R.string.unit_kilohertz, 1e3) {
    companion object {
        @JvmField
        val instance = Kilohertz()
    }
}

class Megahertz private constructor() : UmisuraFrequenza(R.string.unit_megahertz, 1e6) {
    companion object {
        @JvmField
        val instance = Megahertz()
    }
}

/** Angular frequency: ω = 2πf, so 314.159 rad/s is about 50 Hz. */
class RadiantiSecondo private constructor() : UmisuraFrequenza(R.string.unit_rad_sec, 1 / (2 * Math.PI)) {
    companion object {
        @JvmField
        val instance = RadiantiSecondo()
    }
}
