package lib.core.app.listeners

import android.view.View
import it.Bratatix.calcolielettrici.activityrisorse.ActivityResistivita

/** The update button of the resistivity table: rebuilds the table for the temperature entered. */
class UpdateClickListener(private val activity: ActivityResistivita) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.aggiornaTabella()
    }
}
