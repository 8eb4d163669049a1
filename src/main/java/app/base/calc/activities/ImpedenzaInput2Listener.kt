package app.base.calc.activities

import android.view.View
import android.widget.AdapterView
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloImpedenza

/** A new power unit (active or apparent) decides again whether φ is needed. */
class ImpedenzaInput2Listener(private val activity: ActivityCalcoloImpedenza) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.updateCalcolaButton()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
