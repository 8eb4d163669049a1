package it.lannono.androidutils.unit

import android.content.Context
import it.Bratatix.calcolielettrici.R

/**
 * A [Formatter] for the electrical quantities of the calculators' results.
 *
 * @param unita 1 ampere, 2 hertz, 3 watt, 4 var, 5 ohm, 6 volt
 */
class NumberFormatContext(context: Context, unita: Int) : Formatter(context, unita) {

    override fun simboloRes(unita: Int): Int = when (unita) {
        1 -> R.string.unit_ampere
        2 -> R.string.unit_hertz
        3 -> R.string.unit_watt
        4 -> R.string.unit_volt_ampere_reactive
        5 -> R.string.unit_ohm
        6 -> R.string.unit_volt
        else -> throw IllegalArgumentException("Unita di misura non gestita: $unita")
    }
}
