/*
 * Lays child boxes out left to right on a shared baseline, with a gap of emSize times 0.3 times
 * sizeFactor between them. Its own sizeFactor is pushed to every child before measuring or
 * drawing.
 */
package app.expression.term

import android.graphics.Canvas

class RowElement(
    vararg terms: Any,
) : Box(ElementFactory.toElements(terms)) {

    val spacing = 0.3f

    override fun draw2(canvas: Canvas, x: Float, y: Float) {
        propagateSize()
        var currentX = x
        _children.forEach { child ->
            // align every child on the common baseline
            val childY = y + (depth() - child.depth())
            child.draw2(canvas, currentX, childY)
            currentX += child.width() + emSize * spacing * sizeFactor
        }
    }

    override fun height(): Float {
        propagateSize()
        val extent = _children.maxOfOrNull { it.extent } ?: 0f
        return depth() + extent
    }

    override fun depth(): Float {
        return _children.maxOfOrNull { it.depth() } ?: 0f
    }

    override fun width(): Float {
        propagateSize()
        val width = _children.map { it.width() }.sum()
        // n children have n-1 gaps. With 3 children, emSize 20 and sizeFactor 1, each gap is 6,
        // adding 12.
        return width + (emSize * spacing * sizeFactor) * (_children.size - 1)
    }

    /**
     * This overwrites any sizeFactor a child had set on its own.
     */
    fun propagateSize() {
        _children.forEach {
            it.sizeFactor = sizeFactor
        }
    }

}
