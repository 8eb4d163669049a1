/*
 * Handles clicks on the cable channel sizing page, with the action fixed when the listener is
 * built. Action 0 opens an empty group page in add mode, 1 runs the fragment's own action, and any
 * other value opens the clicked group for editing.
 */
package app.ui.listeners

import android.view.View
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensionamentoCanaliCEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentGruppoCaviCEC

internal class DimensionClickListener(
    private val fragment: FragmentDimensionamentoCanaliCEC,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val navigator = fragment.navigator()
                navigator.navigate(
                    FragmentGruppoCaviCEC.Companion.newInstance("ACTION_ADD", null, null),
                    true,
                    true
                )
            }

            1 -> fragment.performAction()

            else -> {
                // Il tag della view contiene l'indice del gruppo da modificare
                val index = v.tag as Int
                val gruppoCavi = fragment.getGruppiCavi().getGruppo(index)
                val fragmentGruppoCaviCEC = FragmentGruppoCaviCEC.Companion.newInstance("ACTION_EDIT", index, gruppoCavi)
                fragment.navigator().navigate(fragmentGruppoCaviCEC, true, true)
            }
        }
    }
}
