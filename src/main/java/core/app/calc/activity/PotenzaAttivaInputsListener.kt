package core.app.calc.activity

import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloPotenzaAttiva

/** A new input group relabels the inputs and their units. */
class PotenzaAttivaInputsListener(private val activity: ActivityCalcoloPotenzaAttiva) : (SpinnerItem) -> Unit {
    override fun invoke(item: SpinnerItem) {
        activity.updateInputFields()
    }
}
