package core.app.calcoli.activity

import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloIntensita

/** A new input group relabels the two inputs and their units. */
class IntensitaInputsListener(private val activity: ActivityCalcoloIntensita) : (SpinnerItem) -> Unit {
    override fun invoke(item: SpinnerItem) {
        activity.updateInputLayout()
    }
}
