/*
 * Builds a FragmentTipoPosaIEC whose arguments hold the given installation method under the key
 * "POSA". bundleOf throws IllegalArgumentException if that value's type cannot go in a Bundle.
 */
package app.ui.listeners

import androidx.core.os.bundleOf
import app.electrical.InstallationMethod
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTipoPosaIEC

object PosaFragmentFactory {

    @JvmStatic
    fun create(posaDaSelezionare: InstallationMethod): FragmentTipoPosaIEC {
        return FragmentTipoPosaIEC().apply {
            arguments = bundleOf("POSA" to posaDaSelezionare)
        }
    }
}
