package core.app.calcoli.activity

import app.electrical.TipoCorrente
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloPotenzaApparente

/** A new current type changes the input groups on offer, so they and the fields are rebuilt. */
class PotenzaApparenteTipoCorrenteListener(private val activity: ActivityCalcoloPotenzaApparente) : (TipoCorrente) -> Unit {
    override fun invoke(tipo: TipoCorrente) {
        activity.populateInputGroups()
        activity.updateInputLayout()
    }
}
