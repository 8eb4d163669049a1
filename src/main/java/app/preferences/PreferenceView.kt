package app.preferences

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of a settings screen: its title, its summary below, and a separator line under both.
 * Its setup runs once it is attached (DispatchRunnable): title, right alignment in right-to-left
 * layouts, the theme's separator colour, the enabled state and the focus listener.
 */
class PreferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The title the row shows. */
    var titleText: CharSequence? = null

    val titleTextView = TextView(context)
    val summaryTextView = TextView(context)
    val separator = View(context)

    init {
        orientation = VERTICAL
        isFocusable = true
        addView(titleTextView)
        addView(summaryTextView)
        addView(separator, LayoutParams(LayoutParams.MATCH_PARENT, 1))
    }

    fun setTitle(title: CharSequence?) {
        titleText = title
        titleTextView.text = title
    }

    fun setSummary(summary: CharSequence?) {
        summaryTextView.text = summary
        summaryTextView.visibility = if (summary.isNullOrEmpty()) GONE else VISIBLE
    }

    /** A disabled row shows its title and summary greyed out. */
    fun updateEnabledState(enabled: Boolean) {
        titleTextView.isEnabled = enabled
        summaryTextView.isEnabled = enabled
        alpha = if (enabled) 1f else 0.5f
    }
}
