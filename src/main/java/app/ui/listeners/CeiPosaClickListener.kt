/*
 * Handles clicks for the fragment. With actionId 0 it opens FragmentTipoPosaMineralCEI, passing
 * the fragment's posa under the "POSA" argument key. Any other id runs calculate.
 */
package app.ui.listeners

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriNudiCEI
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTipoPosaMineralCEI

class CeiPosaClickListener(
    private val fragment: FragmentPortataConduttoriNudiCEI,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val navigator = fragment.navigator()
                val posaFragment: Fragment = FragmentTipoPosaMineralCEI()
                // posa is read at click time, so the opened page gets the value current at that
                // moment.
                posaFragment.arguments = bundleOf("POSA" to fragment.posa)
                navigator.showFragment(
                    posaFragment,
                    true,
                    true
                )
            }
            else -> fragment.calculate()
        }
    }
}
