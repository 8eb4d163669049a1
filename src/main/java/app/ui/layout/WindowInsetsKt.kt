package app.ui.layout

import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton

import utils.FragmentUtils

/**
 * Configures the View to apply system bar, display cutout and IME insets as
 * padding or margin.
 *
 * @param view The view to apply insets to
 * @param flags Sides to pad: 1 = start, 2 = top, 4 = end, 8 = bottom.
 * The current padding of each selected side is increased by the insets.
 * For the bottom side the bottom margin is increased instead while the
 * IME is visible.
 * @param consumeInsets Whether to consume (prevent further processing of)
 * the insets being applied.
 *
 * This should be called after the desired base padding values
 * have been set.
 *
 */
fun setupInsetsListener(
    view: View,
    flags: Int,
    consumeInsets: Boolean,
) {
    // Base padding and bottom margin are read here, so they must be final before this call. (flags
    // or n) == flags tests bit n; e.g. flags 10 selects top and bottom.
    ViewCompat.setOnApplyWindowInsetsListener(
        view,
        PaddingInsetsListener(
            (flags or 2) == flags,
            view.paddingTop,
            (flags or 1) == flags,
            FragmentUtils.isRtl(view.context),
            view.paddingRight,
            view.paddingLeft,
            (flags or 4) == flags,
            (flags or 8) == flags,
            view.paddingBottom,
            consumeInsets,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
    )
}

fun setupFabInsets(
    fab: FloatingActionButton,
    consumeInsets: Boolean = true
) {
    // The FAB's current margins become the base values, or 0 without MarginLayoutParams.
    ViewCompat.setOnApplyWindowInsetsListener(
        fab,
        FabInsetsListener(
            (fab.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
            (fab.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (fab.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            consumeInsets
        )
    )
}

fun AppCompatActivity.enableEdgeToEdgeCompat() {
    // Below API 30 the window is left unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
    // Only APIs 30 to 34 enable edge-to-edge here. 0x00000000 makes the status bar fully
    // transparent ARGB.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = 0x00000000
    }
}
