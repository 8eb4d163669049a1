package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/**
 * A unit in which the cable sections are listed: square millimetres or AWG. The unit chooses the
 * list of sections; AWG sizes are a gauge, not a multiple of the square millimetre.
 */
abstract class UmisuraSezione(simboloRes: Int) : Umisura(simboloRes, 1.0)

class UmisuraMm2 private constructor() : UmisuraSezione(R.string.unit_mm2) {
    companion object {
        @JvmField
        val instance = UmisuraMm2()

        fun getInstance() = instance
    }
}

class UmisuraAwg private constructor() : UmisuraSezione(R.string.unit_awg) {
    companion object {
        @JvmField
        val instance = UmisuraAwg()

        fun getInstance() = instance
    }
}
