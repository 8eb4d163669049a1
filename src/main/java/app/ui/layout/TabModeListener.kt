/*
 * After each layout pass, measures every tab at its natural width and keeps the TabLayout in fixed
 * mode only when all tabs fit in equal shares of the width; otherwise it switches to scrollable
 * mode.
 */
package app.ui.layout

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.google.android.material.tabs.TabLayout

import app.binding.TabsBinding

import kotlin.math.max

class TabModeListener(
    private val tabLayout: TabLayout,
    private val binding: TabsBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The tab strip is taken to be the TabLayout's first child, holding one child per tab.
        val slidingTabStrip: LinearLayout = tabLayout.getChildAt(0) as LinearLayout
        val tabCount: Int = slidingTabStrip.childCount
        val myWidth = tabLayout.measuredWidth - tabLayout.paddingLeft - tabLayout.paddingRight
        val myHeight = tabLayout.measuredHeight - tabLayout.paddingTop - tabLayout.paddingBottom

        // With no tabs there is nothing to measure, and the division by tabCount below would fail.
        if (tabCount == 0) {
            tabLayout.tabMode = TabLayout.MODE_FIXED
            return
        }

        var maxTabWidth = 0
        var totalTabWidth = 0

        for (i in 0 until tabCount) {
            val childView = slidingTabStrip.getChildAt(i)
            // An unspecified width yields each tab's natural width, while the height is pinned to
            // the content height.
            childView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.makeMeasureSpec(myHeight, View.MeasureSpec.EXACTLY)
            )
            maxTabWidth = max(maxTabWidth, childView.measuredWidth)
            totalTabWidth += childView.measuredWidth
        }

        // Both tests are needed because fixed mode gives each tab an equal share: with content
        // width 900 and three tabs of 100, 320 and 200, the total of 620 fits, but 320 exceeds the
        // 300 share, so the layout becomes scrollable.
        tabLayout.tabMode =
            if (totalTabWidth < myWidth && maxTabWidth < myWidth / tabCount) TabLayout.MODE_FIXED
            else TabLayout.MODE_SCROLLABLE
    }
}
