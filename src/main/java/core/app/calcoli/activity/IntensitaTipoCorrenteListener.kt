package core.app.calcoli.activity

import app.electrical.TipoCorrente
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloIntensita

/** A new current type changes the input groups on offer, so they and the fields are rebuilt. */
class IntensitaTipoCorrenteListener(private val activity: ActivityCalcoloIntensita) : (TipoCorrente) -> Unit {
    override fun invoke(tipo: TipoCorrente) {
        activity.populateInputGroups()
        activity.updateInputLayout()
    }
}
