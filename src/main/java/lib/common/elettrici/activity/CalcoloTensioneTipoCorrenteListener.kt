package lib.common.elettrici.activity

import app.electrical.TipoCorrente
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloTensione

/** A new current type changes the input groups on offer, so they and the fields are rebuilt. */
class CalcoloTensioneTipoCorrenteListener(private val activity: ActivityCalcoloTensione) : (TipoCorrente) -> Unit {
    override fun invoke(tipo: TipoCorrente) {
        activity.populateInputGroups()
        activity.updateInputFields()
    }
}
