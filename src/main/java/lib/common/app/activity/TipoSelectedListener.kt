package lib.common.app.activity

import android.view.View
import android.widget.AdapterView
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataConduttoriNudiIEC
import kotlinx.android.synthetic.main.activity_portata_conduttori_nudi_iec.temperatura_spinner
import lib.common.utils.EditTextUtils

/**
 * The type spinner of the IEC bare conductors screen: the sheath temperature of the chosen type
 * sets which ambient temperatures are offered; the temperature goes back to the fifth (30 °C).
 */
class TipoSelectedListener(private val activity: ActivityPortataConduttoriNudiIEC) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.modello.tipo = position
        EditTextUtils.setItems(activity.temperatura_spinner, *activity.modello.getTemperatureValues())
        activity.temperatura_spinner.setSelection(4)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
