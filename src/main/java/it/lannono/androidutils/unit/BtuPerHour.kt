/*
 * A single shared power unit for BTU per hour; the field, getInstance and create all give that one
 * instance.
 */
package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/** The BTU per hour, 0.29307107 W. */
class BtuPerHour private constructor() : UmisuraPotenzaDerivata(R.string.unit_btuh, 0.29307107) {
    companion object {
        @JvmField
        val instance = BtuPerHour()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun create() = instance
    }
}
