package pdf.layout

import android.graphics.Canvas

/**
 * One element of a PDF page: a paragraph, an image, a table or a group of them. Its container
 * sets availableWidth before asking for height or calling draw, and the element draws itself with
 * its top-left corner at (x, y).
 */
abstract class ResultAnimator {

    var parent: ResultAnimator? = null

    /** The width, in PDF points, the container gives this element. */
    var availableWidth: Int = 0

    open val contentWidth: Int
        get() = availableWidth

    /** The height, in PDF points, the element takes at the current availableWidth. */
    abstract val height: Int

    abstract fun draw(canvas: Canvas, x: Float, y: Float)
}
