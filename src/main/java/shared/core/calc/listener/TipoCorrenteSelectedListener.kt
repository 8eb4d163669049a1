package shared.core.calc.listener

import android.widget.EditText
import app.electrical.TipoCorrente
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteImpiego

/** The type of current of the operating current page: its default voltage, then the results again. */
class TipoCorrenteSelectedListener(private val activity: ActivityCorrenteImpiego) : (TipoCorrente) -> Unit {
    override fun invoke(tipo: TipoCorrente) {
        activity.defaultValues.impostaTensioneDefault(tipo, activity.findViewById<EditText>(R.id.tensione_edittext), null)
        activity.refreshResults()
    }
}
