package app.ui.listeners

import it.Bratatix.calcolielettrici.ui.pages.main.FragmentProtezioneCavoCortoCircuitoBase

/**
 * A selection on the short-circuit cable protection page: mode 0 the insulation spinner (its
 * position), mode 1 the conductor spinner (its material). Either choice changes K, so the K field
 * is filled again.
 */
class SelectionListener(
    private val fragment: FragmentProtezioneCavoCortoCircuitoBase,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(selection: Any?) {
        fragment.updateKField()
    }
}
