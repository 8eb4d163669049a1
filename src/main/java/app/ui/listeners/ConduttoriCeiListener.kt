/*
 * Selection callback for the CEI conductor-capacity fragment. Mode 0 shows secondField only while
 * spinnerCell is at position 2 and otherwise hides it with GONE, which frees its space. Other
 * modes refresh the section spinner first, then the temperature spinner with false.
 */
package app.ui.listeners

import android.view.View
import android.widget.Spinner
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiCei

class ConduttoriCeiListener(
    val fragment: FragmentPortataConduttoriIsolatiCei,
    val mode: Int,
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        when (mode) {
            0 -> {
                fragment.binding!!.secondField.visibility =
                    if ((fragment.binding!!.spinnerCell as Spinner).selectedItemPosition == 2) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            else -> {
                fragment.updateSezioniSpinner()
                fragment.updateTemperatureSpinner(false)
            }
        }

        return Unit
    }
}
