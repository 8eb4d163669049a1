package pdf.layout

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.TextView

/**
 * A block of text in a PDF, wrapped to the width its container gives it. Built from a string or
 * from a TextView, whose text is copied when the paragraph is made.
 */
class PdfParagraph(val text: CharSequence) : ResultAnimator() {

    constructor(textView: TextView) : this(textView.text ?: "")

    /** Null keeps the body size. */
    var textSize: TextSize? = null

    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL

    var textAlignment: Layout.Alignment
        get() = alignment
        set(value) {
            alignment = value
        }

    /** Set by the report builder for its headings, which use sizes outside TextSize. */
    internal var points: Float? = null
    internal var bold = false

    @JvmName("applyTextSizeValue")
    fun setTextSize(size: TextSize) {
        textSize = size
    }

    fun applyTextSize(size: TextSize) {
        textSize = size
    }

    @JvmName("applyAlignmentValue")
    fun setAlignment(alignment: Layout.Alignment) {
        this.alignment = alignment
    }

    fun align(alignment: Layout.Alignment) {
        this.alignment = alignment
    }

    private fun layout(): StaticLayout {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        paint.color = Color.BLACK
        paint.textSize = points ?: textSize?.points ?: BODY_POINTS
        if (bold) paint.typeface = Typeface.DEFAULT_BOLD
        val width = if (contentWidth > 0) contentWidth else 1
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(alignment)
            .build()
    }

    override val height: Int
        get() = if (text.isEmpty()) 0 else layout().height

    override fun draw(canvas: Canvas, x: Float, y: Float) {
        if (text.isEmpty()) return
        canvas.save()
        canvas.translate(x, y)
        layout().draw(canvas)
        canvas.restore()
    }

    companion object {
        const val BODY_POINTS = 10f
    }
}
