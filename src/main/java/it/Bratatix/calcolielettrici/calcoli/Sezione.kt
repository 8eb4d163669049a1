package it.Bratatix.calcolielettrici.calcoli

import app.electrical.Cable
import it.Bratatix.androidutils.NumberFormatter

/** A conductor of a sizing result as the section page shows it: how many in parallel, of what section. */
class Sezione(val cavo: Cable) {
    val numConduttori: Int get() = cavo.parallelConductors

    /** The section in mm², as text. */
    fun sezioneMm2(): String = NumberFormatter.format(cavo.getSectionMm2())
}
