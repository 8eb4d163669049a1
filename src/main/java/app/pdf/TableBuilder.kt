package app.pdf

import android.text.Layout
import android.view.View
import app.weakref.ColumnWidths
import pdf.layout.PdfParagraph
import pdf.layout.PdfTableBuilder
import pdf.layout.ResultAnimator

/**
 * A PDF table whose rows are header texts, PDF elements or the texts of views, one cell each,
 * laid out by a PdfTableBuilder; alignment decides how the text cells are aligned. firstRowHeader
 * tells whether the first row added is the table's header.
 */
class TableBuilder(val columnWidths: ColumnWidths, val firstRowHeader: Boolean) {

    var alignment: CellAlignment? = null

    private val table = PdfTableBuilder(columnWidths)

    /** One row of header texts. */
    fun addHeaderRow(vararg titles: String): TableBuilder {
        addRow(*Array<ResultAnimator>(titles.size) { PdfParagraph(titles[it]) })
        return this
    }

    /** One row of elements, one per column. */
    fun addRow(vararg cells: ResultAnimator): TableBuilder {
        cells.forEachIndexed { column, cell ->
            if (cell is PdfParagraph) cell.alignment = alignmentOf(column)
            table.addCell(cell)
        }
        return this
    }

    /** One row with the text each view shows (PdfTableBuilder.textOf), one per column. */
    fun addRow(vararg views: View): TableBuilder {
        addRow(*Array<ResultAnimator>(views.size) { PdfParagraph(PdfTableBuilder.textOf(views[it])) })
        return this
    }

    fun build(): ResultAnimator = table

    private fun alignmentOf(column: Int): Layout.Alignment = when (alignment) {
        CellAlignment.ALL_CENTER -> Layout.Alignment.ALIGN_CENTER
        CellAlignment.FIRST_NORMAL_OTHER_CENTER ->
            if (column == 0) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_CENTER
        null -> Layout.Alignment.ALIGN_NORMAL
    }
}
