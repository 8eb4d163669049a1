/*
 * Deferred UI work for the NTC thermistor fragment, run later as a Runnable. Mode 0 focuses
 * tempoCammellaInput. Any other mode uses CalcUiHelper to restore the temperature unit on both
 * unit spinners.
 */
package app.ui.listeners

import app.coroutines.CalcUiHelper
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriNTC

class TermistoriNtcRunnable(
    val fragment: FragmentTermistoriNTC,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Both branches skip their work when the fragment has no view by the time the
                // Runnable runs.
                if (fragment.view != null) {
                    fragment.binding!!.tempoCammellaInput.requestFocus()
                }
            }
            else -> {
                if (fragment.view != null) {
                    val cu = CalcUiHelper(fragment.requireContext(), 14)
                    cu.restoreTemperatureUnit(fragment.binding!!.umisuraTempRifSpinner)
                    cu.restoreTemperatureUnit(fragment.binding!!.umisuraInputSpinner)
                }
            }
        }
    }
}
