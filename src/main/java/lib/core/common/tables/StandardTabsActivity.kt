package lib.core.common.tables

import android.content.Intent
import android.widget.Button
import app.ui.layout.BaseActivity

/**
 * A reference table given for two standards, IEC and NEC, each in its own screen, with a tab
 * button for each: the button of the other standard opens its screen (with the same catalogue
 * extras) in place of this one.
 */
open class StandardTabsActivity : BaseActivity() {
    var iecClass: Class<*>? = null
    var necClass: Class<*>? = null
    /** "IEC" or "NEC": the standard this screen shows. */
    var standardLabel: String = "IEC"
    private var iecTabId = 0
    private var necTabId = 0

    fun setTabIds(iecTabId: Int, necTabId: Int) {
        this.iecTabId = iecTabId
        this.necTabId = necTabId
    }

    fun setupTabs() {
        val iecTab = findViewById<Button>(iecTabId)
        val necTab = findViewById<Button>(necTabId)
        val isIec = standardLabel == "IEC"
        iecTab.isEnabled = !isIec
        necTab.isEnabled = isIec
        iecTab.setOnClickListener { openStandard(iecClass) }
        necTab.setOnClickListener { openStandard(necClass) }
    }

    private fun openStandard(activityClass: Class<*>?) {
        val intent = Intent(this, activityClass)
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    fun getLocalizedString(resId: Int): String = getLabel(resId)

    /** Tells a locked user that the full table comes with the pro version. */
    fun showUnlockDialog() = showBlockedMessage()
}
