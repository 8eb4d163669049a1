/*
 * A vertical container for PDF layout elements that resumes drawing where the last call stopped.
 * draw walks children from nextChild, throws InsufficientSpaceException when a child does not fit
 * the remaining space of the enclosing root page, and advances nextChild only after a child is
 * drawn, so a caller can catch the exception, start a new page and call draw again. A footer is
 * drawn at the bottom of the root page or handed down to a nested page, and nextChild returns to
 * zero once every child is drawn.
 */
package pdf.layout

import android.graphics.Canvas
import it.lannono.androidutils.pdf.element.PdfRootLayout
import kotlin.math.max

open class PdfPage : ResultAnimator() {

    /**
     * Index of the first child the next draw call starts with; it persists between calls.
     */
    var nextChild = 0

    var footer: PdfTableBuilder? = null
    var renderedHeight = 0 // altezza renderizzata, non quella dichiarazione

    val children: ArrayList<ResultAnimator> = arrayListOf()

    /** Se false, l'altezza del footer viene considerata e il footer disegnato solo dopo l'ultimo elemento. */
    var allowSplit = true

    /**
     * WRAP_CONTENT sums the declared child heights plus padding, so children of 20 and 30 with
     * padding 5 and 5 give 60.
     */
    final override val height: Int
        get() = when (heightSpec) {
            -1 -> throw IllegalArgumentException("L'altezza non può essere MATCH_PARENT") // MATCH_PARENT
            -2 -> children.map { it.height }.sum() + padding.top + padding.bottom // WRAP_CONTENT
            else -> max(0, heightSpec)
        }

    override fun draw(canvas: Canvas, x: Float, y: Float) {
        val rootPage = findPageAncestor(this)
        // Without a root page ancestor, the page height and bottom are zero, so any non-page child
        // of positive height counts as overflowing.
        val pageHeight = rootPage?.height ?: 0
        val pageBottom = pageHeight - (rootPage?.padding?.bottom ?: 0)
        val footerHeight = footer?.height ?: 0

        listener?.onDraw(this, canvas, x, y)

        var xProgressive = x + leftInset
        var yProgressive = y + padding.top

        // Reset each call so it counts only what this call draws, which the NoSplitMarker check
        // depends on.
        renderedHeight = 0

        var i = nextChild
        val size = children.size
        while (i < size) {
            val child = children[i++]

            val hasNext = i < children.size
            val childHeight = child.height
            // With allowSplit false, the footer space is reserved only for the last child;
            // otherwise every child must leave room for it.
            val totalChildHeight = if (!allowSplit && hasNext) childHeight else childHeight + footerHeight
            val maxHeight = rootPage?.let {
                if (it.height > 0) it.height - it.padding.top - it.padding.bottom else 0
            } ?: 0

            val childBottom = yProgressive + totalChildHeight
            val isOverflowingPage = childBottom > pageBottom
            val isTallerThanPage = totalChildHeight > maxHeight

            val isAnotherPage = child is PdfPage

            // A child that fits on a fresh page but not in the space left here makes the caller
            // retry on a new page; a child taller than a whole page is drawn anyway, and nested
            // pages handle their own overflow.
            if (!isAnotherPage && !isTallerThanPage && isOverflowingPage) { // L'elemento non ci sta, e non supera l'altezza totale della pagina --> Si dovrebbe dividere
                throw PdfRootLayout.InsufficientSpaceException()
            }

            child.draw(canvas, xProgressive, yProgressive)

            // Advanced only after a successful draw, so after the exception above the same child
            // is tried again.
            nextChild++
            renderedHeight += if (child is PdfPage) child.renderedHeight + child.padding.top + child.padding.bottom else childHeight

            // A nested page advances the cursor by what it actually drew this call plus its
            // padding, not by its declared height.
            yProgressive += if (isAnotherPage) {
                (child as PdfPage).renderedHeight + child.padding.top + child.padding.bottom
            } else {
                childHeight
            }

            footer?.let {
                // This local value is the following child, not the nextChild field.
                val nextChild = children.getOrNull(i)
                val futureHeight = childBottom + (nextChild?.height ?: 0)
                val isAlmostEnd = futureHeight >= pageBottom
                // The footer is drawn after the last child, or with allowSplit when the next child
                // would reach the page bottom; if that next child is a nested page, it inherits
                // the footer and allowSplit instead.
                if (!hasNext || (allowSplit && isAlmostEnd)) {
                    if (nextChild !is PdfPage) {
                        it.draw(canvas, xProgressive, (pageBottom - footerHeight).toFloat())
                    } else {
                        nextChild.footer = footer
                        nextChild.allowSplit = allowSplit
                    }
                }
            }

            if (!hasNext) {
                // Resets the field once all children are drawn, so the next draw starts from the
                // first child.
                nextChild = 0
            }

            // Throws unless everything drawn so far in this call, the marker included, added zero
            // height; nextChild has already moved past the marker, so the retry resumes after it.
            if (child is NoSplitMarker) {
                if (renderedHeight != 0) {
                    throw PdfRootLayout.InsufficientSpaceException()
                }
            }
        }

        postListener?.onDraw(this, canvas, x, y)
    }

    /**
     * Setting parent lets findPageAncestor walk up from the element to its root page.
     */
    fun addElement(element: ResultAnimator) {
        children.add(element)
        element.parent = this
    }

    fun add(element: ResultAnimator) = addElement(element)

    companion object {
        // Returns the nearest PdfRootPage, the given element included, by following parent links,
        // or null when the chain ends without one.
        @JvmStatic
        fun findPageAncestor(current: ResultAnimator?): PdfRootPage? {
            current ?: return null
            return if (current is PdfRootPage) {
                current
            } else {
                findPageAncestor(current.parent)
            }
        }
    }
}
