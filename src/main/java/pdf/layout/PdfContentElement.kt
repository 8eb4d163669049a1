/*
 * A PDF layout element that either draws an Android View as a scaled bitmap or draws a text
 * Paragraph. The kind chosen by the constructor picks the branch in both draw and the height
 * getter, and the color and heightOrTextSize fields are reused with different meanings per kind.
 * Paragraph elements must have applyTextStyle run before measuring or drawing, which both paths
 * do, so the measured and the drawn height agree.
 */
package pdf.layout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.Layout
import android.view.View
import app.expression.term.Alignment
import app.expression.term.Paragraph
import kotlin.math.max

class PdfContentElement : ResultAnimator {

    val kind: Int
    val content: Any

    val color: Int // view width, or text color
    val heightOrTextSize: Int // view height, or text size in sp
    val alignment: Layout.Alignment

    /**
     * The view kind stores its target draw width in color and its draw height in heightOrTextSize.
     */
    constructor(bwElementWidth: View, width: Int, height: Int) : super() {
        this.kind = KIND_BW_ELEMENT
        this.content = bwElementWidth

        this.color = width
        this.heightOrTextSize = height

        this.alignment = Layout.Alignment.ALIGN_CENTER
    }

    /**
     * The paragraph kind draws in black at size 9 before the 0.72 scale in applyTextStyle.
     */
    constructor(paragraph: Paragraph) : super() {
        this.kind = KIND_PARAGRAPH
        this.content = paragraph

        this.color = Color.BLACK
        this.heightOrTextSize = 9
        this.alignment = Layout.Alignment.ALIGN_CENTER
    }

    override fun draw(canvas: Canvas, x: Float, y: Float) {
        when (kind) {
            KIND_BW_ELEMENT -> {
                // Both constructors set ALIGN_CENTER, so with them only the centre branch runs;
                // e.g. an availableWidth of 300 and a width of 100 place the bitmap at x + 100.
                val xLeftOffset = when (alignment) {
                    Layout.Alignment.ALIGN_NORMAL -> if (isRtl) {
                        x + leftInset + contentWidth - color
                    } else {
                        x + leftInset
                    }
                    Layout.Alignment.ALIGN_CENTER -> x + (availableWidth - color) / 2f
                    // ALIGN_OPPOSITE (else: the platform's hidden ALIGN_LEFT/ALIGN_RIGHT too)
                    else -> if (isRtl) {
                        x + leftInset
                    } else {
                        x + leftInset + contentWidth - color
                    }
                }
                val x2 = xLeftOffset
                val y2 = y + padding.top
                val width = color
                val height = heightOrTextSize

                // For a view, listener runs before the bitmap is drawn and postListener after it.
                listener?.onDraw(this, canvas, x, y)

                val view = this.content as View

                // The bitmap takes the view's current laid-out size, so the view must already be
                // measured and laid out; Bitmap.createBitmap throws for a zero width or height.
                val viewBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                val viewCanvas = Canvas(viewBitmap)
                // RGB_565 has no alpha, so the canvas is filled white first and transparent areas
                // of the view come out white.
                viewCanvas.drawColor(Color.WHITE)

                view.draw(viewCanvas)

                // Copies the whole bitmap into a rectangle of the stored width and height, scaling
                // it when those differ from the view's size.
                canvas.drawBitmap(
                    viewBitmap,
                    Rect(0, 0, viewBitmap.width, viewBitmap.height),
                    Rect(x2.toInt(), y2.toInt(), x2.toInt() + width, y2.toInt() + height),
                    null
                )

                postListener?.onDraw(this, canvas, x, y)
            }
            else -> {
                // For a paragraph, both listeners run before the text is drawn, unlike the view
                // branch.
                listener?.onDraw(this, canvas, x, y)
                postListener?.onDraw(this, canvas, x, y)

                applyTextStyle()
                (this.content as Paragraph).draw(canvas, x + leftInset, y + padding.top, contentWidth)
                return
            }
        }
    }

    override val height: Int
        get() {
            when (kind) {
                KIND_BW_ELEMENT -> {
                    // MATCH_PARENT is rejected; WRAP_CONTENT adds the vertical padding to the
                    // stored height, so 100 with padding 5 and 5 gives 110; any other spec is
                    // clamped to at least zero.
                    return when (heightSpec) {
                        -1 -> throw IllegalArgumentException("L'altezza non può essere MATCH_PARENT") // MATCH_PARENT
                        -2 -> heightOrTextSize + padding.top + padding.bottom // WRAP_CONTENT
                        else -> max(0, heightSpec)
                    }
                }
                else -> {
                    // A paragraph has no MATCH_PARENT check, so a spec of -1 falls to the else
                    // branch and yields max(0, -1) = 0.
                    return when (heightSpec) {
                        -2 -> { // WRAP_CONTENT
                            applyTextStyle()
                            val height = (content as Paragraph).measure(contentWidth).height
                            height + padding.top + padding.bottom
                        }
                        else -> max(0, heightSpec)
                    }
                }
            }
        }

    /**
     * Mutates the shared Paragraph in place, mapping the layout alignment to its own values with
     * left and right swapped under RTL.
     */
    fun applyTextStyle() {
        val text = this.content as Paragraph
        text.scale = 0.72f
        text.color = color
        text.fontSize = this.heightOrTextSize.toFloat()
        text.alignment = when (alignment) {
            Layout.Alignment.ALIGN_NORMAL -> if (isRtl) Alignment.RIGHT else Alignment.LEFT
            Layout.Alignment.ALIGN_CENTER -> Alignment.CENTER
            // ALIGN_OPPOSITE (else: the platform's hidden ALIGN_LEFT/ALIGN_RIGHT too)
            else -> if (isRtl) Alignment.LEFT else Alignment.RIGHT
        }
    }

    companion object {
        private const val KIND_BW_ELEMENT = 0
        private const val KIND_PARAGRAPH = 1
    }
}
