package app.ui.layout

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Adds the system bar, display cutout and IME insets to the margins of a floating action button
 * captured at setup, so each dispatch recomputes from those base values.
 */
class FabInsetsListener(
    private val bottomMargin: Int,
    private val leftMargin: Int,
    private val rightMargin: Int,
    private val consumeInsets: Boolean,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.ime()
        )
        val lp = v.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.bottomMargin = bottomMargin + insets.bottom
            lp.leftMargin = leftMargin + insets.left
            lp.rightMargin = rightMargin + insets.right
            v.layoutParams = lp
        }
        return if (consumeInsets) WindowInsetsCompat.CONSUMED else windowInsets
    }
}
