/*
 * Handles selections on the FragmentPortataConduttoriIsolatiNec screen, with kind choosing the
 * selection. Kind 0 takes an Int laying index: it stores the index in the fragment's cableSizing,
 * refills the size and temperature spinners, recalculates, and then preselects an options entry.
 * Every other kind only type-checks the value and recalculates.
 */
package app.ui.listeners

import app.electrical.ConductorMaterial
import views.setItems
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiNec

class ConductorCallback(
    val fragment: FragmentPortataConduttoriIsolatiNec,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val index = value as Int
                val b = fragment
                val sizing = b.cableSizing
                // The index is stored first, so sizeNames() and temperatureRatingOptions() below
                // are read after the change.
                sizing.layingIndex = index
                b.binding!!.sizeSpinner.setItems(sizing.sizeNames().toList())
                b.binding!!.temperatureSpinner.setItems(
                    b.tempFormatter.provide(sizing.temperatureRatingOptions()))
                b.updateResults()
                // Laying index 2 selects options position 6, and any other index selects position
                // 4. This happens after updateResults has already run.
                if (index == 2) {
                    b.binding!!.optionsSpinner.setSelection(6)
                } else {
                    b.binding!!.optionsSpinner.setSelection(4)
                }
            }
            1 -> {
                // The cast only checks the type. A value of any other type throws
                // ClassCastException before recalculation.
                value as ConductorMaterial
                fragment.updateResults()
            }
            else -> {
                value as Int
                fragment.updateResults()
            }
        }
        // Unit satisfies the (Any?) -> Any? signature, so callers get no useful result.
        return Unit
    }
}
