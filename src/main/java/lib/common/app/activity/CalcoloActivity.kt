package lib.common.app.activity

import android.content.Intent
import android.widget.Button
import app.calculator.ElementoScheda
import app.ui.layout.BaseActivity

/**
 * A calculation given for two standards, IEC and NEC, each in its own screen, with a tab button
 * for each (set by [setupTabs]): the button of the other standard opens [altraActivity] (with the
 * same catalogue extras) in place of this one.
 */
open class CalcoloActivity : BaseActivity() {
    /** The notes icon of the catalogue element. */
    var icRes: Int? = null
    var activityCorrente: Class<*>? = null
    var altraActivity: Class<*>? = null
    /** "IEC" or "NEC": the standard this screen shows. */
    var tabCorrente: String = "IEC"
    /** The catalogue element the page was opened for. */
    val activityTitle: ElementoScheda?
        @JvmName("getCalcoloActivityTitle") get() = getActivityTitle()
    private var iecTabId = 0
    private var necTabId = 0

    fun setupTabs(iecTabId: Int, necTabId: Int) {
        this.iecTabId = iecTabId
        this.necTabId = necTabId
    }

    fun setupTabButtons() {
        val iecTab = findViewById<Button>(iecTabId)
        val necTab = findViewById<Button>(necTabId)
        val isIec = tabCorrente == "IEC"
        iecTab.isEnabled = !isIec
        necTab.isEnabled = isIec
        val altraTab = if (isIec) necTab else iecTab
        altraTab.setOnClickListener {
            val intent = Intent(this, altraActivity)
            intent.putExtras(getIntent())
            startActivity(intent)
            finish()
        }
    }
}
