/*
 * Provides two UI steps for the FragmentTermistoriPT100 screen, and both do nothing once the
 * fragment has no view. Kind 0 moves the temperature spinner to the Fahrenheit position when the
 * saved preference asks for it, and any other kind focuses the temperature input.
 */
package app.ui.listeners

import android.util.Log
import androidx.preference.PreferenceManager
import app.units.TemperatureUnit
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriPT100

class ThermistorRunnable(
    val fragment: FragmentTermistoriPT100,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val b = fragment
                if(b.view == null) return
                val prefsManager = PreferenceManager.getDefaultSharedPreferences(b.requireContext())
                val spinner = b.binding!!.temperatureSpinner
                // Only a spinner still at position 0 is changed, so any selection already made off
                // the first entry is kept.
                if (spinner.selectedItemPosition == 0) {
                    try {
                        // The preference defaults to "°C", and only an exact "°F" match switches
                        // the spinner. A non-String value stored under this key makes getString
                        // throw, and the catch below logs that error.
                        val currentUnit = prefsManager.getString(
                            "umisura_temperatura", "\u00b0C")
                        if (currentUnit == "\u00b0F") {
                            spinner.setSelection(TemperatureUnit.fahrenheitPosition())
                        }
                    } catch (e: Exception) {
                        Log.e("GeneralActivity",
                            "Impossibile cambiare posizione spinner temperatura", e)
                    }
                }
            }
            else -> {
                val b = fragment
                if(b.view == null) return
                b.binding!!.temperatureInput.requestFocus()
            }
        }
    }
}
