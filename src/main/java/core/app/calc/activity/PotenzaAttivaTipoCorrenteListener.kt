package core.app.calc.activity

import app.electrical.TipoCorrente
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloPotenzaAttiva

/** A new current type changes the input groups on offer, so they and the fields are rebuilt. */
class PotenzaAttivaTipoCorrenteListener(private val activity: ActivityCalcoloPotenzaAttiva) : (TipoCorrente) -> Unit {
    override fun invoke(tipo: TipoCorrente) {
        activity.setupInputsSpinner()
        activity.updateInputFields()
    }
}
