package listeners

import android.view.View
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiCei
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPosaSelector

/**
 * Buttons of the CEI insulated-conductor ampacity page: action 0 opens the laying-method picker, any other action runs the calculation.
 */
class ConduttoriCeiClickListener(
    private val fragment: FragmentPortataConduttoriIsolatiCei,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> FragmentPosaSelector().show(fragment.resultFragmentManager(), "dialog")
            else -> fragment.calculate()
        }
    }
}
