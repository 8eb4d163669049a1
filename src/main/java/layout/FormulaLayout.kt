package layout

import android.graphics.Canvas
import android.widget.TextView
import it.lannono.expressions.view.ExpressionView
import pdf.layout.PdfContentElement
import pdf.layout.PdfParagraph
import pdf.layout.PdfTableBuilder
import pdf.layout.ResultAnimator
import app.weakref.ColumnWidths

/**
 * The content of a formula page laid out for its PDF report: rows of texts (the current-type
 * headings) and rows of formulas, side by side in equal columns, in the order they are added, each
 * after its own top padding in points. The report adds [elements] as they are.
 *
 * @param mode the layout the page asks for; the pages pass 1 or 2
 */
class FormulaLayout(val mode: Int) {

    /** The report's elements, each with its top padding. */
    val elements: MutableList<ResultAnimator> = ArrayList()

    /** Same as [elements]. */
    val layout: MutableList<ResultAnimator> get() = elements

    /** One row with the texts of the given views, side by side. */
    fun addTextView(paddingTop: Int, vararg views: TextView) =
        addCells(paddingTop, views.map { PdfParagraph(it) })

    fun addText(paddingTop: Int, vararg views: TextView) = addTextView(paddingTop, *views)

    fun addHeader(paddingTop: Int, vararg views: TextView) = addTextView(paddingTop, *views)

    /** One row with the formulas of the given views, side by side; a null leaves its column empty. */
    fun addFormulaRow(paddingTop: Int, vararg views: ExpressionView?) =
        addCells(paddingTop, views.map { view -> view?.espressione?.let { PdfContentElement(it) } ?: PdfParagraph("") })

    fun addFormulas(paddingTop: Int, vararg views: ExpressionView?) = addFormulaRow(paddingTop, *views)

    fun addExpressions(paddingTop: Int, vararg views: ExpressionView?) = addFormulaRow(paddingTop, *views)

    fun addExpression(paddingTop: Int, view: ExpressionView?) = addFormulaRow(paddingTop, view)

    fun addRow(paddingTop: Int, vararg views: ExpressionView?) = addFormulaRow(paddingTop, *views)

    /** Same as [addTextView]. */
    fun aggiungiSezione(paddingTop: Int, vararg views: TextView) = addTextView(paddingTop, *views)

    /** Same as [addFormulaRow]. */
    fun aggiungiElemento(paddingTop: Int, vararg views: ExpressionView?) = addFormulaRow(paddingTop, *views)

    /** Same as [elements]. */
    val elementi: MutableList<ResultAnimator> get() = elements

    private fun addCells(paddingTop: Int, cells: List<ResultAnimator>) {
        if (cells.isEmpty()) return
        val widths = IntArray(cells.size) { 100 / cells.size }
        val row = PdfTableBuilder(ColumnWidths(widths))
        cells.forEach { row.addCell(it) }
        elements.add(Padded(row, paddingTop))
    }

    /** An element drawn below a blank band of [paddingTop] points. */
    private class Padded(val element: ResultAnimator, val paddingTop: Int) : ResultAnimator() {
        override val height: Int
            get() {
                element.availableWidth = availableWidth
                return paddingTop + element.height
            }

        override fun draw(canvas: Canvas, x: Float, y: Float) {
            element.availableWidth = availableWidth
            element.draw(canvas, x, y + paddingTop)
        }
    }

    companion object {
        /** Ends the layout with the page's legend, the symbols and their units. */
        @JvmStatic
        fun addLegend(layout: FormulaLayout, legend: TextView) {
            layout.elements.add(Padded(PdfParagraph(legend), 40))
        }

        /** Same as [addLegend]. */
        @JvmStatic
        fun aggiungiUltimo(layout: FormulaLayout, legend: TextView) = addLegend(layout, legend)
    }
}
