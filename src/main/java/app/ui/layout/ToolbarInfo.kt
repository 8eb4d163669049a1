package app.ui.layout

import android.app.Activity
import android.view.View

/**
 * What an activity offers to the toolbar's share and export actions: the view holding its content
 * (a table, a list, a web page), the title to give it, and the mode of export (0 for a web page).
 * See BaseActivity.createToolbarInfo.
 */
class ToolbarInfo(@JvmField val activity: Activity, @JvmField val view: View?) {
    @JvmField
    var title: String? = null

    @JvmField
    var mode: Int = 0
}
