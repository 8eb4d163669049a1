package it.lannono.androidutils.unit

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem

/**
 * A unit of measure offered in a spinner: it shows its symbol and converts a value given in it to
 * the base unit of its quantity (ohm, hertz, henry, farad, ampere, watt, volt-ampere, var).
 *
 * @param simboloRes string resource of the unit's symbol, the text the spinner shows
 * @param fattore    how many base units one of this unit is worth, so 1 kΩ gives 1000
 */
abstract class Umisura(private val simboloRes: Int, private val fattore: Double) : SpinnerItem {

    override fun getDisplayName(context: Context): String = context.getString(simboloRes)

    /**
     * The value, given in this unit, in the base unit of the quantity: 2 kΩ gives 2000 Ω.
     */
    open fun convert(value: Double): Double = value * fattore

    /** Same as [convert]. */
    fun toBase(value: Double): Double = convert(value)

    /** Same as [convert]. */
    fun toBaseUnit(value: Double): Double = convert(value)
}
