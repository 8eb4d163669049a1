package app.ui.listeners

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/**
 * What the thermocouple page calculates: the voltage at a given temperature, or the temperature
 * at a given voltage (UiActionCallback 15).
 */
enum class InsulationSpec(private val labelRes: Int) : SpinnerItem {
    TENSIONE(R.string.tensione),
    TEMPERATURA(R.string.temperatura);

    override fun getDisplayName(context: Context): String = context.getString(labelRes)
}
