package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/** A unit of voltage; the base unit is the volt. */
abstract class UmisuraTensione(simboloRes: Int, fattore: Double) : Umisura(simboloRes, fattore) {

    /** The value, given in this unit, in volts: 400 mV gives 0.4. */
    fun toVolt(value: Double): Double = convert(value)
}

class Volt private constructor() : UmisuraTensione(R.string.unit_volt, 1.0) {
    companion object {
        @JvmField
        val instance = Volt()
    }
}

class Millivolt private constructor() : UmisuraTensione(R.string.unit_millivolt, 1e-3) {
    companion object {
        @JvmField
        val instance = Millivolt()
    }
}
