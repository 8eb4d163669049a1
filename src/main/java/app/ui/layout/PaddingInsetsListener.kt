/*
 * Turns system bar, display cutout and keyboard insets into padding, and for the bottom side also
 * margin, on the view it is attached to, only for the sides switched on. Each side is a base value
 * plus the inset, with the bases captured once by the caller, so repeated inset passes do not
 * accumulate. Each setPadding call rereads the other sides' current padding, so the enabled sides
 * combine into one result.
 */
package app.ui.layout

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class PaddingInsetsListener(
    private val applyTop: Boolean,
    private val topPadding: Int,
    private val applyStart: Boolean,
    private val isRtl: Boolean,
    private val endPadding: Int,
    private val startPadding: Int,
    private val applyEnd: Boolean,
    private val applyBottom: Boolean,
    private val bottomPadding: Int,
    private val consumeInsets: Boolean,
    private val bottomMargin: Int,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.ime()
        )

        // Decides below whether the bottom inset goes into margin or into padding.
        val imeInsets = windowInsets.isVisible(WindowInsetsCompat.Type.ime())

        if (applyTop) {
            v.setPadding(
                v.paddingLeft,
                topPadding + insets.top,
                v.paddingRight,
                v.paddingBottom
            )
        }
        if (applyStart) {
            // Start is mapped to a physical side: in RTL it is the right edge, so it takes
            // endPadding and the right inset.
            if (isRtl) {
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    endPadding + insets.right,
                    v.paddingBottom
                )
            } else {
                v.setPadding(
                    startPadding + insets.left,
                    v.paddingTop,
                    v.paddingRight,
                    v.paddingBottom
                )
            }
        }
        if (applyEnd) {
            if (isRtl) {
                // In RTL the end side is the left edge, paired with startPadding and the left
                // inset.
                v.setPadding(
                    startPadding + insets.left,
                    v.paddingTop,
                    v.paddingRight,
                    v.paddingBottom
                )
            } else {
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    endPadding + insets.right,
                    v.paddingBottom
                )
            }
        }
        if (applyBottom) {
            val lp = v.layoutParams
            // Views without margin layout params skip the margin and only get padding.
            if (lp is ViewGroup.MarginLayoutParams) {
                // Example: base margin 16, base padding 8 and a bottom inset of 48 with the
                // keyboard hidden give margin 16 and padding 56; with a 300 keyboard inset shown
                // they give margin 316 and padding 8.
                lp.bottomMargin =
                    if (imeInsets) bottomMargin + insets.bottom else bottomMargin
                v.layoutParams = lp
            }
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                if (!imeInsets) bottomPadding + insets.bottom else bottomPadding
            )
        }
        // Returning CONSUMED stops these insets from being passed on to the view's children.
        return if (consumeInsets) WindowInsetsCompat.CONSUMED else windowInsets
    }
}
