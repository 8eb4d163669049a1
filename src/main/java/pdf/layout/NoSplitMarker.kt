package pdf.layout

import android.graphics.Canvas

/**
 * Placed among a [PdfPage]'s children, it keeps the children after it off the page in progress:
 * when anything was drawn before it, the page stops there and the next pass starts a new page.
 * It takes no room and draws nothing.
 */
class NoSplitMarker : ResultAnimator() {

    override val height: Int
        get() = 0

    override fun draw(canvas: Canvas, x: Float, y: Float) {
    }
}
