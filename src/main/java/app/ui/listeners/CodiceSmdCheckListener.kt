/*
 * Makes two checkboxes in the SMD resistor-code fragment exclusive. In mode 0, checking its button
 * clears seventhView, and in any other mode it clears secondView. Unchecking does nothing, so both
 * boxes can end up off.
 */
package app.ui.listeners

import android.widget.CompoundButton
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCodiceResistoriSMD

class CodiceSmdCheckListener(
    val fragment: FragmentCodiceResistoriSMD,
    val mode: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        compoundButton: CompoundButton?,
        isChecked: Boolean,
    ) {
        when (mode) {
            0 -> {
                if (isChecked) {
                    fragment.binding!!.seventhView.isChecked = false
                }
            }
            else -> {
                if (isChecked) {
                    val secondView = fragment.binding!!.secondView
                    secondView.isChecked = false
                }
            }
        }
    }
}
