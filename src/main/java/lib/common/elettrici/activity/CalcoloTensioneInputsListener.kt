package lib.common.elettrici.activity

import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloTensione

/** A new input group relabels the two inputs and their units. */
class CalcoloTensioneInputsListener(private val activity: ActivityCalcoloTensione) : (SpinnerItem) -> Unit {
    override fun invoke(item: SpinnerItem) {
        activity.updateInputFields()
    }
}
