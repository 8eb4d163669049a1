package it.Bratatix.calcolielettrici.activity

import android.content.Intent
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import app.ui.layout.BaseActivity
import it.Bratatix.calcolielettrici.R
import lib.common.utils.EditTextUtils

/**
 * Base of the IEC ampacity page (activitycalcoliprincipali.ActivityCalcoloPortata), with a tab
 * for its NEC page: the toolbar of the layout, the tabs, the spinners and the check before a
 * calculation.
 */
abstract class BaseCalcoloActivity : BaseActivity() {
    var activityIec: Class<*>? = null
    var activityNec: Class<*>? = null
    /** "IEC" or "NEC": the standard of this page. */
    var normativa = "IEC"

    /** The views around the content of the layout: its toolbar. */
    class ContenitoreToolbar(@JvmField val toolbar: Toolbar?)

    fun contenitoreToolbar(): ContenitoreToolbar = ContenitoreToolbar(findViewById(R.id.toolbar))

    /** The title of the catalogue element the page was opened for, in the toolbar. */
    fun aggiungiInformazioniToolbar() {
        getActivityTitle()?.let { supportActionBar?.setTitle(it.titleRes) }
    }

    /** The tab of the other standard opens its page, with the same extras, in place of this one. */
    fun setTabLayout(iecTabId: Int, necTabId: Int) {
        val isIec = normativa == "IEC"
        val iecTab = findViewById<Button>(iecTabId)
        val necTab = findViewById<Button>(necTabId)
        iecTab.isEnabled = !isIec
        necTab.isEnabled = isIec
        iecTab.setOnClickListener { apri(activityIec) }
        necTab.setOnClickListener { apri(activityNec) }
    }

    private fun apri(activityClass: Class<*>?) {
        val intent = Intent(this, activityClass)
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    /** Fills the spinner: string resources, texts, or objects shown by their text. */
    fun popolaSpinner(spinner: Spinner, elementi: Any) = EditTextUtils.setItems(this, spinner, elementi)

    /** Whether the calculation may not run: it is one of the full version's and this one is not. */
    fun controllaCampi(): Boolean = isCalculationBlocked()

    /** Tells why the calculation did not run. */
    fun controllaCampiConToast() = showBlockedMessage()
}
