/*
 * Routes a click by kind: the first two kinds step an ImageScaler's scale by a quarter up or down
 * and redraw the image, and any other kind opens the tapped element through the adapter's activity
 * and, when selection is on, records the row's position.
 */
package app.ui.layout

import android.view.View
import android.widget.ImageView

import app.calculator.ElementoScheda
import app.calculator.SchedeAdapter

/**
 * Click listener shared by the zoom in (kind 0) and zoom out (kind 1) buttons
 * of an [ImageScaler] and by the items of a [SchedeAdapter] (any other kind).
 */
class ClickListener(
    private val target: Any,
    private val resId: Int,
    private val kind: Int,
    private val arg: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val t: ImageScaler = target as ImageScaler
                val imageView = arg as ImageView
                // Starting from the default 1.0 against a 4.0 cap, steps reach 4.0 exactly; the
                // next tap would give 4.25 and is ignored.
                if (t.scale + 0.25 > t.maxScale) return
                t.scale += 0.25f
                t.applyScaledImage(imageView, resId)
            }
            1 -> {
                val t: ImageScaler = target as ImageScaler
                val imageView = arg as ImageView
                // Keeps the scale positive: at 0.25 a further step would reach 0, so 0.25 is the
                // smallest scale.
                if (t.scale - 0.25f <= 0.0f) return
                t.scale -= 0.25f
                t.applyScaledImage(imageView, resId)
            }
            else -> {
                val t: SchedeAdapter = target as SchedeAdapter
                with(arg as ElementoScheda) {
                    t.calcoli.activityMain.openElement(this)
                    if (t.hasSelection) {
                        // In this branch resId carries the item's position rather than a resource
                        // id; the full rebind redraws every row.
                        t.selectedPosition = resId
                        t.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
