package core.app.calcoli.activity

import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloPotenzaApparente

/** A new input group relabels the inputs and their units. */
class PotenzaApparenteInputsListener(private val activity: ActivityCalcoloPotenzaApparente) : (SpinnerItem) -> Unit {
    override fun invoke(item: SpinnerItem) {
        activity.updateInputLayout()
    }
}
