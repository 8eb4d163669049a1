/*
 * Does the same three-way click routing as the IEC listener, but for the NEC fragment and its
 * group editor. Mode 0 edits the group at the view's tag index, mode 1 adds a new group, and
 * anything else calls calcola.
 */
package app.ui.listeners

import android.view.View
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensionamentoCanaliNEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentGruppoCaviNEC

class CanaliNecClickListener(
    val fragment: FragmentDimensionamentoCanaliNEC,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The tag must be an Int position that getGruppo accepts, or the cast or lookup
                // fails.
                val pos = v!!.tag as Int
                val caviGroup = fragment.gruppiCavi().getGruppo(pos)

                val gruppoFragment = FragmentGruppoCaviNEC.newInstance("ACTION_EDIT", pos, caviGroup)
                fragment.navigator().showFragment(gruppoFragment, true, true)
            }
            1 -> {
                fragment.navigator().showFragment(
                    FragmentGruppoCaviNEC.newInstance("ACTION_ADD", null, null),
                    true,
                    true
                )
            }
            else -> fragment.calcola()
        }
    }
}
