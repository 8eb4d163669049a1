package lib.common.app.activity

import android.view.View
import android.widget.AdapterView
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataConduttoriIsolatiIec

/** A change of insulation rebuilds the sections and temperatures of the IEC ampacity screen. */
class IsolamentoSelectedListener(private val activity: ActivityPortataConduttoriIsolatiIec) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.updateSezioneSpinner()
        activity.updateTemperatura()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
