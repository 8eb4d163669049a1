package core.app.calc.activity

import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloPotenzaReattiva

/** A new input group relabels the inputs and their units. */
class PotenzaReattivaInputsListener(private val activity: ActivityCalcoloPotenzaReattiva) : (SpinnerItem) -> Unit {
    override fun invoke(item: SpinnerItem) {
        activity.updateInputFields()
    }
}
