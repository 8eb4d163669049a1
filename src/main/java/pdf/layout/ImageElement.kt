package pdf.layout

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

/**
 * A drawable drawn into a PDF, centred in the width its container gives it. Without an explicit
 * size its width is scale times the width of an A4 page's content and its height follows the
 * drawable's own proportions; with widthPoints and heightPoints that size is used instead.
 */
class ImageElement(
    val drawable: Drawable?,
    val widthPoints: Int?,
    val heightPoints: Int?,
) : ResultAnimator() {

    var scale: Double = 1.0

    /** When set, the drawable is drawn in this colour, e.g. black diagrams on the white page. */
    var tint: Int? = null

    var tintColor: Int?
        get() = tint
        set(value) {
            tint = value
        }

    var color: Int?
        get() = tint
        set(value) {
            tint = value
        }

    var borderColor: Int?
        get() = tint
        set(value) {
            tint = value
        }

    private val drawnWidth: Int
        get() = widthPoints ?: (PAGE_CONTENT_WIDTH * scale).toInt()

    private val drawnHeight: Int
        get() {
            heightPoints?.let { return it }
            val d = drawable ?: return 0
            val w = d.intrinsicWidth
            val h = d.intrinsicHeight
            // A drawable without an intrinsic size is drawn square.
            return if (w > 0 && h > 0) drawnWidth * h / w else drawnWidth
        }

    override val height: Int
        get() = drawnHeight

    override fun draw(canvas: Canvas, x: Float, y: Float) {
        val d = drawable?.constantState?.newDrawable()?.mutate() ?: drawable ?: return
        val width = drawnWidth
        val left = x.toInt() + maxOf(0, (availableWidth - width) / 2)
        val top = y.toInt()
        d.setBounds(left, top, left + width, top + drawnHeight)
        tint?.let { d.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN) }
        d.draw(canvas)
    }

    companion object {
        /** An A4 page is 595 points wide; the report leaves 40 points of margin on each side. */
        const val PAGE_CONTENT_WIDTH = 515
    }
}
