/*
 * Renders a string as a StaticLayout as wide as its widest line. The single shared paint is reset
 * from the typeface, fontWeight, emSize and color before every measure and every layout, so a
 * fresh layout is built for each height and draw call.
 */
package app.expression.term

import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import kotlin.math.ceil

class TextElement(
    val text: String,
) : Box(emptyArray()) {

    val paint = TextPaint()

    override fun draw2(canvas: Canvas, x: Float, y: Float) {
        val saveId = canvas.save()
        canvas.translate(x, y)
        try {
            buildLayout().draw(canvas)
        } finally {
            canvas.restoreToCount(saveId)
        }
    }

    override fun height(): Float {
        return buildLayout().height.toFloat()
    }

    // width of the widest line
    override fun width(): Float {
        updatePaint()
        // lines() splits at line breaks. An empty text yields one empty line of width 0.
        return text.lines().map {
            paint.measureText(it)
        }.maxOrNull() ?: 0f
    }

    fun buildLayout(): StaticLayout {
        updatePaint()
        // Passing the rounded-up widest-line width keeps StaticLayout from wrapping any line
        // further.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, ceil(width()).toInt())
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .also {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    // From API 35 on, the layout width comes from glyph bounds rather than
                    // advances.
                    it.setUseBoundsForWidth(true)
                }
            }
            .build()
    }

    fun updatePaint() {
        val baseTypeface = getTypeface() ?: Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        val newTypeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Weight-based Typeface.create exists only from API 28, so below that fontWeight is
            // ignored.
            Typeface.create(baseTypeface, fontWeight, false)
        } else baseTypeface
        paint.typeface = newTypeface
        paint.textSize = emSize
        paint.color = getColor()
    }

}
