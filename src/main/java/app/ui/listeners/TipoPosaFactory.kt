/*
 * Creates a FragmentTipoPosaCEI with the given CableInstallation in its arguments under the key
 * POSA. bundleOf throws if the value is a type a Bundle cannot hold.
 */
package app.ui.listeners

import androidx.core.os.bundleOf
import app.electrical.CableInstallation
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTipoPosaCEI

object TipoPosaFactory {
    @JvmStatic
    fun newInstance(posaDaSelezionare: CableInstallation): FragmentTipoPosaCEI {
        val fragment = FragmentTipoPosaCEI()
        val args = bundleOf(
            "POSA" to posaDaSelezionare,
        )
        fragment.setArguments(args)
        return fragment
    }
}
