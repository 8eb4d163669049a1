package app.ui.listeners

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/**
 * What the Joule effect page is given besides current and time: the resistance (heat = I²·R·t)
 * or the power (heat = P·t).
 */
@Suppress("EnumEntryName")
enum class JouleInputType(private val labelRes: Int) : SpinnerItem {
    ohm(R.string.resistenza),
    watt(R.string.potenza);

    override fun getDisplayName(context: Context): String = context.getString(labelRes)
}
