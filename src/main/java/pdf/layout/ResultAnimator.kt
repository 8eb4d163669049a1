package pdf.layout

import android.graphics.Canvas
import app.pdf.style.Margins
import app.pdf.style.Padding

/**
 * One element of a PDF page: a paragraph, an image, a table or a group of them. Its container
 * sets availableWidth before asking for height or calling draw, and the element draws itself with
 * its top-left corner at (x, y).
 */
abstract class ResultAnimator {

    var parent: ResultAnimator? = null

    /** The width, in PDF points, the container gives this element. */
    var availableWidth: Int = 0

    /** Space kept free inside the element's edges; contentWidth is what is left of the width. */
    var padding: Padding = Padding()

    /** Space kept free outside the element's left and right edges, within its available width. */
    var margins: Margins = Margins()

    /** The declared height: -2 (WRAP_CONTENT) measures the content, -1 (MATCH_PARENT) is refused, any other value is the height in points. */
    var heightSpec: Int = -2

    /** Whether the element is laid out right to left (start on the right). */
    var isRtl: Boolean = false

    /** Called before the element draws itself, and after it has. */
    var listener: DrawListener? = null
    var postListener: DrawListener? = null

    /** Where the content starts, from the element's left edge. */
    val leftInset: Int
        get() = margins.left + padding.left

    open val contentWidth: Int
        get() = availableWidth - margins.left - margins.right - padding.left - padding.right

    /** The height, in PDF points, the element takes at the current availableWidth. */
    abstract val height: Int

    abstract fun draw(canvas: Canvas, x: Float, y: Float)
}

/** Told when a PDF element draws, with the position it draws at. */
fun interface DrawListener {
    fun onDraw(element: ResultAnimator, canvas: Canvas, x: Float, y: Float)
}
