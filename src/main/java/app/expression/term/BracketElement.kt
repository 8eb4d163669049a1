/*
 * Draws its terms, grouped in one RowElement, between opening and closing parenthesis drawables
 * stretched to the row's height. The layout runs bar, padding, row, padding, bar, and the bar
 * width grows with the row height, so taller contents get wider brackets.
 */
package app.expression.term

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import it.Bratatix.calcolielettrici.R
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.pow

class BracketElement(
    vararg terms: Any,
) : Enclosure(RowElement(*terms)) {

    val openDrawableId = R.drawable.apri_parentesi_tonda
    val closeDrawableId = R.drawable.chiudi_parentesi_tonda

    init {
        spacing = 0.1f
    }

    override fun draw2(canvas: Canvas, x: Float, y: Float) {
        applyStyle()
        drawBracket(canvas, openDrawableId, x, y, barWidth(), first.height())
        // The row starts one bar width plus one padding in, and the closing bar sits one more
        // padding past the row's width.
        var currentX = x + (barWidth() + padding())
        first.draw2(canvas, currentX, y)
        currentX += first.width() + padding()
        drawBracket(canvas, closeDrawableId, currentX, y, barWidth(), first.height())
    }

    // Draws the tinted bracket drawable stretched to width x height at (x, y); needs a context
    private fun drawBracket(canvas: Canvas, drawableId: Int, x: Float, y: Float, width: Float, height: Float) {
        // Without a context no bracket is drawn, but draw2 still advances past the bar's width.
        if (getContext() == null) {
            return
        }
        val drawable: Drawable? = ContextCompat.getDrawable(getContext()!!, drawableId)
        val saveId = canvas.save()
        canvas.translate(x, y)
        try {
            if (drawable != null) {
                drawable.setTint(getColor())
                drawable.setBounds(0, 0, width.toInt(), height.toInt())
                drawable.draw(canvas)
            }
        } finally {
            canvas.restoreToCount(saveId)
        }
    }

    override fun barWidth(): Float {
        // A height of 1000 gives 3 cubed times 0.7, which is 18.9. A height of 100 gives 5.6,
        // which is raised to 6, as is any height below 100.
        val size = max(6.0, log10(first.height().toDouble()).pow(3.0) * 0.7).toFloat()
        return getScale() * size
    }
}
