package shared.core.elettrici.activity

import android.view.View
import android.widget.AdapterView
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTemperaturaCavoIEC

/** A change of insulation rebuilds the sections and temperatures of the IEC cable temperature tab. */
class IsolamentoIecListener(private val activity: ActivityTemperaturaCavoIEC) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.updateSezioneSpinner()
        activity.updateTemperaturaSpinner()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
