/*
 * Routes clicks in the IEC channel-sizing fragment by mode. Mode 0 edits an existing cable group,
 * mode 1 opens an empty group screen to add one, and any other mode reruns the calculation.
 */
package app.ui.listeners

import android.view.View
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensionamentoCanaliIEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentGruppoCaviIEC

class CanaliIecClickListener(
    val fragment: FragmentDimensionamentoCanaliIEC,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // In edit mode the clicked view's tag must hold the group's index as an Int. A
                // null view or a tag of another type throws.
                val pos = v!!.tag as Int
                val gruppoCavi = fragment.gruppiCavi().getGruppo(pos)

                val gruppoFragment = FragmentGruppoCaviIEC.newInstance("ACTION_EDIT", pos, gruppoCavi)
                fragment.navigator().showFragment(gruppoFragment, true, true)
            }
            1 -> {
                fragment.navigator().showFragment(
                    FragmentGruppoCaviIEC.newInstance("ACTION_ADD", null, null),
                    true,
                    true
                )
            }
            else -> fragment.calcola()
        }
    }
}
