package app.ui.listeners

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/**
 * What the NTC thermistor page calculates: the resistance at a given temperature, or the
 * temperature at a given resistance (UiActionCallback 13).
 */
enum class ConnettoreNema(private val labelRes: Int) : SpinnerItem {
    RESISTENZA(R.string.resistenza),
    TEMPERATURA(R.string.temperatura);

    override fun getDisplayName(context: Context): String = context.getString(labelRes)
}
