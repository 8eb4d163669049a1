/*
 * Refreshes the reactive power screen's input fields when the current type changes; the new type
 * itself is not read.
 */
package core.app.calc.activity

import app.electrical.TipoCorrente
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloPotenzaReattiva

/** A new current type refreshes the inputs. */
class PotenzaReattivaTipoCorrenteListener(private val activity: ActivityCalcoloPotenzaReattiva) : (TipoCorrente) -> Unit {
    override fun invoke(tipo: TipoCorrente) {
        activity.updateInputFields()
    }
}
