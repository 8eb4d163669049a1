/*
 * Spreads system bar and display cutout insets over a navigation drawer: the content view gets top
 * padding plus padding on one horizontal side, the drawer's item horizontal padding grows by that
 * side's inset, and the listened view gets bottom padding. All base values come from the
 * constructor, so each inset pass recomputes from them instead of piling up.
 */
package app.ui.layout

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.navigation.NavigationView

import utils.FragmentUtils

class NavigationInsetsListener(
    private val navigationView: NavigationView,
    private val contentView: View,
    private val topPadding: Int,
    private val startPadding: Int,
    private val endPadding: Int,
    private val horizontalPadding: Int,
    private val bottomPadding: Int,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
        )

        val isRtl = FragmentUtils.isRtl(navigationView.context)

        // Left padding is startPadding, plus the left inset only in LTR; right padding is
        // endPadding, plus the right inset only in RTL. For example, RTL with endPadding 16 and a
        // right inset of 48 gives right padding 64 and leaves the left at startPadding.
        contentView.setPadding(
            if (!isRtl) startPadding + insets.left else startPadding,
            topPadding + insets.top,
            if (isRtl) endPadding + insets.right else endPadding,
            contentView.paddingBottom
        )

        if (isRtl) {
            navigationView.setItemHorizontalPadding(horizontalPadding + insets.right)
        } else {
            navigationView.setItemHorizontalPadding(horizontalPadding + insets.left)
        }

        v.setPadding(
            v.paddingLeft,
            v.paddingTop,
            v.paddingRight,
            bottomPadding + insets.bottom
        )
        // The insets are returned unconsumed, so views further down still receive them.
        return windowInsets
    }
}
