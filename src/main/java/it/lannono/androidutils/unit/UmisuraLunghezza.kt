package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/** A unit of length; the base unit is the metre. */
abstract class UmisuraLunghezza(simboloRes: Int, fattore: Double) : Umisura(simboloRes, fattore) {

    /** The length, given in this unit, in metres: 10 ft gives 3.048. */
    fun toMeters(value: Double): Double = convert(value)

    /** Same as [toMeters]. */
    fun inMetri(value: Double): Double = convert(value)
}

class UmisuraMetri private constructor() : UmisuraLunghezza(R.string.unit_meter, 1.0) {
    companion object {
        @JvmField
        val instance = UmisuraMetri()

        fun getInstance() = instance
    }
}

class UmisuraPiedi private constructor() : UmisuraLunghezza(R.string.unit_foot, 0.3048) {
    companion object {
        @JvmField
        val lazyInstance: Lazy<UmisuraPiedi> = lazy { UmisuraPiedi() }
    }
}

class UmisuraIarde private constructor() : UmisuraLunghezza(R.string.unit_yard, 0.9144) {
    companion object {
        @JvmField
        val lazyInstance: Lazy<UmisuraIarde> = lazy { UmisuraIarde() }
    }
}
