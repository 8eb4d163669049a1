package pdf.layout

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.weakref.ColumnWidths
import it.Bratatix.calcolielettrici.R

/**
 * A table for a PDF, its columns sized by columnWidths. addRow copies what a row of the form
 * shows (label, value, unit) into one table row, leaving unused columns empty; addCell places
 * any element in the next free cell, filling each row left to right.
 */
class PdfTableBuilder(val columnWidths: ColumnWidths) : ResultAnimator() {

    private val rows = ArrayList<Array<ResultAnimator?>>()

    var alignment: HorizontalAlignment? = null
    private var nextColumn = 0

    private fun newRow(): Array<ResultAnimator?> {
        val row = arrayOfNulls<ResultAnimator>(columnWidths.count)
        rows.add(row)
        nextColumn = 0
        return row
    }

    /**
     * One table row with the text each view shows: a TextView or EditText its text, a Spinner
     * its selected entry, a RadioGroup its checked button, a switch its state. Views beyond the
     * number of columns are left out.
     */
    fun addRow(vararg views: View): PdfTableBuilder {
        val row = newRow()
        for (i in 0 until minOf(views.size, row.size)) {
            row[i] = PdfParagraph(textOf(views[i])).also { it.parent = this }
        }
        nextColumn = row.size
        return this
    }

    fun aggiungiRiga(vararg views: View): PdfTableBuilder = addRow(*views)

    fun addRows(vararg views: View): PdfTableBuilder = addRow(*views)

    fun addRowWithUnit(vararg views: View): PdfTableBuilder = addRow(*views)

    fun aggiungiRigaConUnita(vararg views: View): PdfTableBuilder = addRow(*views)

    fun addInputRow(vararg views: View): PdfTableBuilder = addRow(*views)

    fun addElements(vararg views: View): PdfTableBuilder = addRow(*views)

    fun row(vararg views: View): PdfTableBuilder = addRow(*views)

    /** The current-type selector as a row: the "current type" label and the checked type. */
    fun addTipoCorrente(tipoCorrenteView: View): PdfTableBuilder {
        val label = tipoCorrenteView.context.getString(R.string.tipo_corrente)
        val row = newRow()
        row[0] = PdfParagraph(label).also { it.parent = this }
        if (row.size > 1) row[1] = PdfParagraph(textOf(tipoCorrenteView)).also { it.parent = this }
        nextColumn = row.size
        return this
    }

    fun addTipoCorrenteRow(tipoCorrenteView: View): PdfTableBuilder = addTipoCorrente(tipoCorrenteView)

    fun aggiungiTipoCorrente(tipoCorrenteView: View): PdfTableBuilder = addTipoCorrente(tipoCorrenteView)

    fun aggiungiSelettore(tipoCorrenteView: View): PdfTableBuilder = addTipoCorrente(tipoCorrenteView)

    /** The laying-method row: the label's text and the chosen laying method. */
    fun addPosaRow(label: TextView, posa: Any): PdfTableBuilder {
        val row = newRow()
        row[0] = PdfParagraph(label.text ?: "").also { it.parent = this }
        if (row.size > 1) row[1] = PdfParagraph(posa.toString()).also { it.parent = this }
        nextColumn = row.size
        return this
    }

    fun aggiungiPosa(label: TextView, posa: Any): PdfTableBuilder = addPosaRow(label, posa)

    /** Places element in the next free cell, starting a new row when the current one is full. */
    fun addCell(element: ResultAnimator): PdfTableBuilder {
        val row = if (rows.isEmpty() || nextColumn >= columnWidths.count) newRow() else rows.last()
        element.parent = this
        row[nextColumn++] = element
        return this
    }

    /** Same as [addCell]. */
    fun addElement(element: ResultAnimator): PdfTableBuilder = addCell(element)

    /** Places each element in the next free cell, in order. */
    fun addElements(elements: List<ResultAnimator>): PdfTableBuilder {
        for (element in elements) addCell(element)
        return this
    }
    /** Same as [addElements]. */
    fun setElements(elements: List<ResultAnimator>): PdfTableBuilder = addElements(elements)

    fun addAll(elements: List<ResultAnimator>): PdfTableBuilder = addElements(elements)

    /** Places an image (or any element) in the next free cell, as [addCell]. */
    fun addImage(element: ResultAnimator): PdfTableBuilder = addCell(element)

    private fun rowHeight(row: Array<ResultAnimator?>): Int {
        var max = 0
        for (i in row.indices) {
            val cell = row[i] ?: continue
            cell.availableWidth = columnWidths.widthOf(i, contentWidth) - 2 * CELL_PADDING
            max = maxOf(max, cell.height)
        }
        return max + 2 * CELL_PADDING
    }

    override val height: Int
        get() = rows.sumOf { rowHeight(it) }

    override fun draw(canvas: Canvas, x: Float, y: Float) {
        var top = y
        for (row in rows) {
            val h = rowHeight(row)
            var left = x
            for (i in row.indices) {
                val w = columnWidths.widthOf(i, contentWidth)
                row[i]?.draw(canvas, left + CELL_PADDING, top + CELL_PADDING)
                left += w
            }
            top += h
        }
    }

    companion object {
        private const val CELL_PADDING = 3

        /**
         * The text a form view shows. A switch or check box gives a tick or a cross; a group gives
         * the text of its checked button.
         */
        @JvmStatic
        fun textOf(view: View): CharSequence = when (view) {
            is CompoundButton -> if (view.isChecked) "✓" else "✗"
            is TextView -> view.text ?: ""
            is AdapterView<*> -> (view.selectedView as? TextView)?.text
                ?: view.selectedItem?.toString() ?: ""
            is RadioGroup -> view.findViewById<RadioButton>(view.checkedRadioButtonId)?.text ?: ""
            is ViewGroup -> checkedText(view) ?: ""
            else -> ""
        }

        private fun checkedText(group: ViewGroup): CharSequence? {
            for (i in 0 until group.childCount) {
                when (val child = group.getChildAt(i)) {
                    is RadioButton -> if (child.isChecked) return child.text
                    is ViewGroup -> checkedText(child)?.let { return it }
                }
            }
            return null
        }
    }
}
