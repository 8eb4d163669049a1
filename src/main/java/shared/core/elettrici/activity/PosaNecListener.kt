package shared.core.elettrici.activity

import android.view.View
import android.widget.AdapterView
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTemperaturaCavoNEC

/** A change of laying refreshes the conductor types shown by the NEC cable temperature tab. */
class PosaNecListener(private val activity: ActivityTemperaturaCavoNEC) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ActivityTemperaturaCavoNEC.updateResultLabel(activity)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
