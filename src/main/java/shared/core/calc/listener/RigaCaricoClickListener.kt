package shared.core.calc.listener

import android.content.Intent
import android.view.View
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteImpiego
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDatiCarico

/** A load row of the operating current page (its index in the tag): opens the load page on it. */
class RigaCaricoClickListener(private val activity: ActivityCorrenteImpiego) : View.OnClickListener {
    override fun onClick(v: View) {
        val indice = v.tag as Int
        val intent = Intent(activity, ActivityDatiCarico::class.java)
        intent.putExtra(ActivityDatiCarico.INDEX_KEY, indice)
        intent.putExtra(ActivityDatiCarico.DATI_KEY, activity.carichi[indice])
        activity.startActivityForResult(intent, 0)
    }
}
