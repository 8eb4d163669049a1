package listeners

import android.view.View
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.ui.conversions.GeneralFragmentMulticonversione

/**
 * Convert button of the conversion pages; kind tells the page: 14 the Ah/kWh page, 18 and 19 the
 * multi-conversion pages (magnetic field, length).
 */
class ConvertClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            14 -> (target as GeneralFragmentCalcolo).calcola()
            18, 19 -> (target as GeneralFragmentMulticonversione).convert()
        }
    }
}
