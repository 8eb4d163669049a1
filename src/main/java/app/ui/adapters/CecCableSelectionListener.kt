/*
 * Reacts to spinner selections on the CEC cable size and weight page. With index 0, a group choice
 * refills the cable spinner with that group's labels and then recomputes. Any other index only
 * recomputes.
 */
package app.ui.adapters

import android.widget.Spinner
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviCEC

class CecCableSelectionListener(val fragment: FragmentDimensionePesoCaviCEC, val index: Int) : ((Int) -> Unit) {
    override fun invoke(intValue: Int) {
        when (index) {
            0 -> {
                val cableTypes = fragment.cableGroups[intValue]
                val list = ArrayList<String>(cableTypes.size)
                for (item in cableTypes) {
                    list.add(item.label)
                }
                // The fragment's binding must be non-null when this runs, or the !! throws.
                val binding = fragment.binding!!
                EditTextUtils.setItems(binding.cableSpinner as Spinner, list)
                fragment.updateResults()
            }
            else -> {
                fragment.updateResults()
            }
        }
    }
}
