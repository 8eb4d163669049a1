package shared.core.calc.listener

import android.content.Intent
import android.view.View
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteImpiego
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDatiCarico

/** The add button of the operating current page: opens the load page for a new load (request code 0). */
class AggiungiClickListener(private val activity: ActivityCorrenteImpiego) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, ActivityDatiCarico::class.java)
        intent.putExtra(ActivityDatiCarico.INDEX_KEY, -1)
        activity.startActivityForResult(intent, 0)
    }
}
