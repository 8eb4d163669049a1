package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/** A unit of inductance; the base unit is the henry. */
abstract class UmisuraInduttanza(simboloRes: Int, fattore: Double) : Umisura(simboloRes, fattore) {

    /** The value, given in this unit, in henry: 100 mH gives 0.1. */
    fun toHenry(value: Double): Double = convert(value)
}

class Microhenry private constructor() : UmisuraInduttanza(R.string.unit_microhenry, 1e-6) {
    companion object {
        @JvmField
        val instance = Microhenry()
    }
}

class Millihenry private constructor() : UmisuraInduttanza(R.string.unit_millihenry, 1e-3) {
    companion object {
        @JvmField
        val instance = Millihenry()
    }
}

class Henry private constructor() : UmisuraInduttanza(R.string.unit_henry, 1.0) {
    companion object {
        @JvmField
        val instance = Henry()
    }
}
