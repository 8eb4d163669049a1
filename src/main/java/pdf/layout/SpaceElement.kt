package pdf.layout

import android.graphics.Canvas

/** Empty space in a PDF: height points tall, width points wide; draws nothing. */
class SpaceElement(val spaceHeight: Int, val spaceWidth: Int) : ResultAnimator() {

    override val height: Int
        get() = spaceHeight

    override fun draw(canvas: Canvas, x: Float, y: Float) {
    }
}
