/*
 * One listener type serves both buttons, chosen by azione. Every value other than 0 runs the
 * calculation. It copies the laying and three spinner positions into the activity's model, then
 * passes the remaining spinners' positions and the selected conductor to calcolaPortata. The
 * capacity is shown in amperes in the result panel. The laying picker's answer comes back to the
 * activity under request code 1.
 */
package unnamed

import android.content.Intent
import android.view.View
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataConduttoriIsolatiIec
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTipoPosa
import kotlinx.android.synthetic.main.activity_portata_cavi_iec.*

/**
 * The buttons of the IEC insulated conductors screen: 0 opens the laying picker (request code 1,
 * the current posa passed under "posa"), 1 the calculation.
 */
class ClickListenerIec(private val azione: Int, private val activity: ActivityPortataConduttoriIsolatiIec) :
        View.OnClickListener {

    override fun onClick(v: View) {
        if (azione == 0) {
            val intent = Intent(activity, ActivityTipoPosa::class.java)
            intent.putExtra("posa", activity.posa)
            activity.startActivityForResult(intent, 1)
            return
        }
        // The model is the activity's own object, so these fields persist on it between clicks.
        // They are set before calcolaPortata runs.
        val modello = activity.modelloCalcolo
        modello.posa = activity.posa
        modello.isolamentoIndex = activity.isolamento_spinner.selectedItemPosition
        modello.sezioneIndex = activity.sezione_spinner.selectedItemPosition
        val portata = modello.calcolaPortata(activity.conduttore_spinner.getSelectedConductor(),
                activity.conduttori_per_circuito_spinner.selectedItemPosition,
                activity.temperatura_spinner.selectedItemPosition,
                activity.num_circuiti_spinner.selectedItemPosition,
                activity.resistivita_suolo_spinner.selectedItemPosition)
        // The result text is the capacity followed by the ampere unit string. It is written before
        // the result panel is shown.
        activity.risultato_textview.text = "${NumberFormatter.formatDecimals(2, 0, portata)} ${
            activity.getString(R.string.unit_ampere)}"
        activity.risultato.show(null)
    }
}
