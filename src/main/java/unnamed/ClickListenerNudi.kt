/*
 * Azione 0 opens the laying picker and sends its answer back to the activity under request code 1.
 * Every other value runs the calculation. Unlike the insulated screen, the calculation first
 * checks whether it is blocked and stops with a message. Otherwise it copies the laying and four
 * spinner positions onto the activity's model, then shows calcolaPortata's result in amperes.
 */
package unnamed

import android.content.Intent
import android.view.View
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataConduttoriNudiIEC
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTipoPosa
import kotlinx.android.synthetic.main.activity_portata_conduttori_nudi_iec.*

/**
 * The buttons of the IEC bare conductors screen: 0 opens the laying picker (request code 1, the
 * current posa passed under "posa"), 1 the calculation.
 */
class ClickListenerNudi(private val azione: Int, private val activity: ActivityPortataConduttoriNudiIEC) :
        View.OnClickListener {

    override fun onClick(v: View) {
        if (azione == 0) {
            val intent = Intent(activity, ActivityTipoPosa::class.java)
            intent.putExtra("posa", activity.posa)
            activity.startActivityForResult(intent, 1)
            return
        }
        // A blocked calculation returns before the model is changed, so the model keeps its
        // previous inputs.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage()
            return
        }
        val modello = activity.modello
        modello.posa = activity.posa
        modello.tipo = activity.tipo_spinner.selectedItemPosition
        modello.sezione = activity.sezione_spinner.selectedItemPosition
        modello.temperatura = activity.temperatura_spinner.selectedItemPosition
        modello.circuiti = activity.num_circuiti_spinner.selectedItemPosition
        activity.risultato_textview.text = "${NumberFormatter.formatDecimals(2, 0, modello.calcolaPortata())} ${
            activity.getString(R.string.unit_ampere)}"
        activity.risultato.show(null)
    }
}
