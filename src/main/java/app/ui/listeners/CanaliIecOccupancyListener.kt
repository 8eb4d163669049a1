/*
 * Selection callback for the IEC channel fragment. Mode 0 rebuilds the occupancy spinner's choices
 * from the selected position, and any other mode asks the fragment to update its result. It
 * returns Unit to fit the (Any?) -> Any callback shape.
 */
package app.ui.listeners

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensionamentoCanaliIEC
import lib.common.utils.EditTextUtils

class CanaliIecOccupancyListener(
    val fragment: FragmentDimensionamentoCanaliIEC,
    val mode: Int,
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        when (mode) {
            0 -> {
                val pos = o as Int
                // Position 3 leaves only the riempimento_canale choice, while every other position
                // offers both choices.
                val selected = pos == 3

                if (selected) {
                    EditTextUtils.setItemsFromIds(
                        fragment.binding!!.occupamentoSpinner,
                        R.string.riempimento_canale
                    )
                } else {
                    EditTextUtils.setItemsFromIds(
                        fragment.binding!!.occupamentoSpinner,
                        R.string.riempimento_canale,
                        R.string.rapporto_fascio_cavi
                    )
                    // After the two-item rebuild, index 1 selects the second choice,
                    // rapporto_fascio_cavi.
                    fragment.binding!!.occupamentoSpinner.setSelection(1)
                }
            }
            else -> fragment.aggiornaCalcolo()
        }

        return Unit
    }
}
