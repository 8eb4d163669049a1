package app.ui.listeners

import android.view.View
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * The "calculate" button of a calculator page: runs the page's calculation. [actionId] names the
 * page the button belongs to (5: distributed loads cable section CEI, 13: resistor colours from
 * value, 14: short circuit at a transformer cabin); each of them runs its own calculation, which
 * the page's calculation chain reaches from recalculate.
 */
class CalcoloClickListener(
    private val fragment: GeneralFragmentCalcolo,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.recalculate()
    }
}
