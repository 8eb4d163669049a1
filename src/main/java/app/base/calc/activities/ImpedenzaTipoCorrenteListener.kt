package app.base.calc.activities

import app.electrical.TipoCorrente
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloImpedenza

/** A new current type refreshes the inputs and the φ input. */
class ImpedenzaTipoCorrenteListener(private val activity: ActivityCalcoloImpedenza) : (TipoCorrente) -> Unit {
    override fun invoke(tipo: TipoCorrente) {
        activity.updateInputFields()
    }
}
