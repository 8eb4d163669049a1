package it.Bratatix.calcolielettrici.ui.pages.various

import android.os.Bundle
import app.calculator.ElementoScheda
import app.core.FoldState
import app.core.FragmentNavigator
import app.ui.layout.BaseActivity
import it.Bratatix.calcolielettrici.R

/**
 * Shows a catalogue page that is a fragment "as an activity", where the main screen has a single
 * pane: the element under the extra "BUNDLE_KEY_ELEMENT" gives the page (its targetClass), or,
 * with the action "ACTION_SHOW_FORMULA", the page's formulas (its helpClass). The fragment gets
 * the element under the same key in its arguments.
 */
class ActivityDetail : BaseActivity() {

    /**
     * The fold posture last reported, null before the first report. A later report of an open
     * posture finishes the activity (UiActionCallback), as the main screen then shows the page.
     */
    @JvmField
    var foldState: FoldState? = null

    /** Shows the page and the pages it opens in detail_fragment_container. */
    @JvmField
    val navigator = FragmentNavigator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        val element = getActivityTitle() as ElementoScheda
        setActivityTitle(element.titleRes)
        navigator.fragmentManager = supportFragmentManager

        // After a configuration change the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            val pageClass = if (intent.action == "ACTION_SHOW_FORMULA") element.helpClass!! else element.targetClass
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, pageClass.name)
            fragment.arguments = Bundle().apply { putSerializable("BUNDLE_KEY_ELEMENT", element) }
            navigator.showFragment(fragment, false, false)
        }
    }
}
