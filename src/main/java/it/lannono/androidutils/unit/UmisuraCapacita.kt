/*
 * Capacitance units from picofarad to farad, each a single instance whose factor is its worth in
 * farads. toFarad multiplies a value by that factor, so 47 nF gives 4.7e-8 F.
 */
package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/** A unit of capacitance; the base unit is the farad. */
abstract class UmisuraCapacita(simboloRes: Int, fattore: Double) : Umisura(simboloRes, fattore) {

    /** The value, given in this unit, in farad: 100 µF gives 1e-4. */
    fun toFarad(value: Double): Double = convert(value)
}

/**
 * The constructor is private, so the instance field is the only way to get a picofarad.
 */
class Picofarad private constructor() : UmisuraCapacita(R.string.unit_picofarad, 1e-12) {
    companion object {
        @JvmField
        val instance = Picofarad()
    }
}

class Nanofarad private constructor() : UmisuraCapacita(R.string.unit_nanofarad, 1e-9) {
    companion object {
        @JvmField
        val instance = Nanofarad()
    }
}

class Microfarad private constructor() : UmisuraCapacita(R.string.unit_microfarad, 1e-6) {
    companion object {
        @JvmField
        val instance = Microfarad()
    }
}

class Millifarad private constructor() : UmisuraCapacita(R.string.unit_millifarad, 1e-3) {
    companion object {
        @JvmField
        val instance = Millifarad()
    }
}

/**
 * The factor is 1, so toFarad returns the value unchanged.
 */
class Farad private constructor() : UmisuraCapacita(R.string.unit_farad, 1.0) {
    companion object {
        @JvmField
        val instance = Farad()
    }
}
