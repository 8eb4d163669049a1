package it.lannono.androidutils.unit

import android.content.Context
import it.Bratatix.calcolielettrici.R
import lib.common.utils.format.NumberFormatUtils
import kotlin.math.abs

/**
 * Formats a value of a quantity with the SI prefix that keeps it between 1 and 1000 and the
 * symbol of its unit: 1e-4 F gives "100 µF", 2500 Ω gives "2.5 kΩ".
 *
 * @param unita which unit the values are in: here 0 is the farad and 1 the henry; other tables
 * are given by the subclasses ([NumberFormatContext])
 */
open class Formatter(val context: Context, val unita: Int) {

    /** The string resource of the symbol of [unita]. */
    protected open fun simboloRes(unita: Int): Int = when (unita) {
        0 -> R.string.unit_farad
        1 -> R.string.unit_henry
        else -> throw IllegalArgumentException("Unita di misura non gestita: $unita")
    }

    /**
     * The value with at most [decimali] decimal digits, after scaling to the prefix, followed by a
     * space and the prefixed symbol. Zero and values outside pico..giga keep no prefix.
     */
    fun formatta(decimali: Int, valore: Double): String {
        var esponente = 0
        if (valore != 0.0 && !valore.isNaN() && !valore.isInfinite()) {
            while (abs(valore) / Math.pow(10.0, esponente.toDouble()) >= 1000 && esponente < 9) {
                esponente += 3
            }
            while (abs(valore) / Math.pow(10.0, esponente.toDouble()) < 1 && esponente > -12) {
                esponente -= 3
            }
        }
        val scalato = valore / Math.pow(10.0, esponente.toDouble())
        return String.format(
            "%s %s%s",
            NumberFormatUtils.format(scalato, decimali),
            PREFISSI[esponente / 3 + 4],
            context.getString(simboloRes(unita))
        )
    }

    /** Same as [formatta]. */
    fun format(decimali: Int, valore: Double): String = formatta(decimali, valore)

    /** The value with at most 3 decimal digits, as the companion's [format]. */
    open fun format(valore: Double): String = formatta(3, valore)

    /** Same as [formatta]. */
    fun formatValue(decimali: Int, valore: Double): String = formatta(decimali, valore)

    companion object {
        /** SI prefixes from pico (10^-12) to giga (10^9), one for each power of 1000. */
        private val PREFISSI = arrayOf("p", "n", "µ", "m", "", "k", "M", "G")

        /** The value formatted by [formatter] with at most 3 decimal digits. */
        @JvmStatic
        fun format(formatter: Formatter, valore: Double): String = formatter.formatta(3, valore)
    }
}
