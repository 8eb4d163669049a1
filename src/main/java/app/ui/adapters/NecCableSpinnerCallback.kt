package app.ui.adapters

import android.widget.Spinner
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviNEC

internal class NecCableSpinnerCallback(
    private val fragment: FragmentDimensionePesoCaviNEC,
    private val id: Int
) : (Any) -> Any {

    override fun invoke(index: Any): Any {
        when (id) {
            // Refills the section spinner with the names for the selected position
            0 -> {
                fragment.sectionWireSpecs[index as Int].map { it.name }.let { list ->
                    EditTextUtils.setItems(fragment.binding!!.sezioneSpinner as Spinner, list)
                }
                fragment.updateResults()
            }

            else -> {
                // The cast throws ClassCastException if index is not an Int; the value itself is
                // not used.
                index as Int
                fragment.updateResults()
            }
        }
        return Unit
    }
}
