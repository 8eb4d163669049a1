package shared.core.calc.format

import android.content.Context
import it.Bratatix.androidutils.NumberFormatter

/** How the calculators show their numbers: the decimals, read once. */
class ConfigurazioneApp private constructor() {
    /** The decimals of the results. */
    val decimali = 2

    companion object {
        private val istanza = ConfigurazioneApp()

        @JvmStatic
        fun getInstance(): ConfigurazioneApp = istanza
    }
}

/** Formats a result with the decimals of [ConfigurazioneApp]. */
class FormatoValore(@Suppress("unused") private val context: Context) {
    fun formatta(valore: Double): String = formatta(valore, ConfigurazioneApp.getInstance().decimali)
}

/** [valore] with at most [decimali] decimals. */
fun formatta(valore: Double, decimali: Int): String = NumberFormatter.format(valore, decimali)
