/*
 * Shows a four-by-four table of trigonometric conversions, where each row is one function (sine,
 * cosine, tangent, cotangent) written in terms of the function of each column, and can export the
 * same table as a PDF. onCreateView looks up every view of the inflated layout and stores them in
 * binding. setupFormulas then fills each ExpressionView and reveals the content, and createPdf
 * reads those expressions back out of the views. So createPdf only works after setupFormulas has
 * run on the current view, and every binding access needs the view to exist, since onDestroyView
 * clears it.
 */
package it.Bratatix.calcolielettrici.ui.pages.formulario

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.datastore.core.handlers.iiW.yozFcXHg
import androidx.viewbinding.ViewBindings
import app.binding.impianto.FragmentBinding2
import app.weakref.ColumnWidths
import app.expression.term.Fraction
import app.expression.term.Paragraph
import app.expression.term.RowElement
import app.expression.term.Root
import app.expression.term.Script
import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView
import pdf.layout.ResultAnimator
import pdf.layout.PdfContentElement
import pdf.layout.PdfParagraph
import app.pdf.CellAlignment
import app.pdf.PdfReportBuilder
import app.pdf.TableBuilder
import utils.FragmentUtils

/**
 * Overrides the GeneralFragmentFormule hooks createPdf and setupFormulas and the fragment view
 * lifecycle; this class supplies the layout, the sixteen expressions and the PDF table.
 */
class FragmentFormulaFunzioniTrigonometriche : GeneralFragmentFormule() {

    /**
     * Holds the views between onCreateView and onDestroyView; outside that window it is null, and
     * every binding!! in this class throws NullPointerException.
     */
    var binding: FragmentBinding2? = null

    override fun createPdf(): PdfDocument {
        val context = requireContext()
        val pdf = PdfReportBuilder(context)
        pdf.addHeading(FragmentUtils.getTitle(getPageItem().title, this))
        // Five equal widths: a label column followed by one column per function, in the same order
        // as the header row below.
        val table = TableBuilder(ColumnWidths(20, 20, 20, 20, 20), false)
        table.alignment = CellAlignment.FIRST_NORMAL_OTHER_CENTER
        table.addHeaderRow(
            "",
            context.getString(R.string.seno),
            context.getString(R.string.coseno),
            context.getString(R.string.tangente),
            context.getString(R.string.cotangente)
        )

        // Builds one row as a label cell plus four expression cells placed by position, so the
        // views must be passed in header order (sine, cosine, tangent, cotangent). Each
        // espressione!! throws if setupFormulas has not yet filled that view.
        fun buildRows(
            @StringRes titleId: Int,
            expressionView1: ExpressionView,
            expressionView2: ExpressionView,
            expressionView3: ExpressionView,
            expressionView4: ExpressionView
        ) = arrayOf<ResultAnimator>(
            PdfParagraph(requireContext().getString(titleId)),
            PdfContentElement(expressionView1.espressione!!),
            PdfContentElement(expressionView2.espressione!!),
            PdfContentElement(expressionView3.espressione!!),
            PdfContentElement(expressionView4.espressione!!),
        )

        // Rows follow the header order too, so the diagonal holds the plain function names; for
        // example, the sine row's sine column shows sin α.
        table.addRow(*buildRows(
            R.string.seno,
            binding!!.formulaSenSenView,
            binding!!.formulaSenCosView,
            binding!!.formulaSenTanView,
            binding!!.formulaSenCotView,
        ))
        table.addRow(*buildRows(
            R.string.coseno,
            binding!!.formulaCosSenView,
            binding!!.formulaCosCosView,
            binding!!.formulaCosTanView,
            binding!!.formulaCosCotView,
        ))
        table.addRow(*buildRows(
            R.string.tangente,
            binding!!.formulaTanSenView,
            binding!!.formulaTanCosView,
            binding!!.formulaTanTanView,
            binding!!.formulaTanCotView,
        ))
        table.addRow(*buildRows(
            R.string.cotangente,
            binding!!.formulaCotSenView,
            binding!!.formulaCotCosView,
            binding!!.formulaCotTanView,
            binding!!.formulaCotCotView,
        ))

        pdf.addElement(table.build(), 40)
        PdfReportBuilder.addAppHeader(pdf)
        return pdf.build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself; the
        // inflated root is returned unattached.
        val view = inflater.inflate(
            R.layout.fragment_form_funzioni_trigonometriche,
            container,
            false
        )

        // Fails with the resource name of the first view missing from the layout
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException(yozFcXHg.eyadcJzkvdozTAP + resourceName)
        }

        // The four header TextViews are only checked for presence and not kept, so a layout
        // without them fails here even though nothing else reads them.
        ViewBindings.findChildViewById<TextView>(view, R.id.coseno_textview)
            ?: missingView(R.id.coseno_textview)
        ViewBindings.findChildViewById<TextView>(view, R.id.cotangente_textview)
            ?: missingView(R.id.cotangente_textview)
        val formulaCosCosView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cos_cos_view)
            ?: missingView(R.id.formula_cos_cos_view)
        val formulaCosCotView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cos_cot_view)
            ?: missingView(R.id.formula_cos_cot_view)
        val formulaCosSenView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cos_sen_view)
            ?: missingView(R.id.formula_cos_sen_view)
        val formulaCosTanView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cos_tan_view)
            ?: missingView(R.id.formula_cos_tan_view)
        val formulaCotCosView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cot_cos_view)
            ?: missingView(R.id.formula_cot_cos_view)
        val formulaCotCotView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cot_cot_view)
            ?: missingView(R.id.formula_cot_cot_view)
        val formulaCotSenView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cot_sen_view)
            ?: missingView(R.id.formula_cot_sen_view)
        val formulaCotTanView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cot_tan_view)
            ?: missingView(R.id.formula_cot_tan_view)
        val formulaSenCosView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_sen_cos_view)
            ?: missingView(R.id.formula_sen_cos_view)
        val formulaSenCotView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_sen_cot_view)
            ?: missingView(R.id.formula_sen_cot_view)
        val formulaSenSenView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_sen_sen_view)
            ?: missingView(R.id.formula_sen_sen_view)
        val formulaSenTanView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_sen_tan_view)
            ?: missingView(R.id.formula_sen_tan_view)
        val formulaTanCosView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_tan_cos_view)
            ?: missingView(R.id.formula_tan_cos_view)
        val formulaTanCotView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_tan_cot_view)
            ?: missingView(R.id.formula_tan_cot_view)
        val formulaTanSenView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_tan_sen_view)
            ?: missingView(R.id.formula_tan_sen_view)
        val formulaTanTanView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_tan_tan_view)
            ?: missingView(R.id.formula_tan_tan_view)
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
            ?: missingView(R.id.progress)
        val scrollview = ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollview)
            ?: missingView(R.id.scrollview)
        ViewBindings.findChildViewById<TextView>(view, R.id.seno_textview)
            ?: missingView(R.id.seno_textview)
        ViewBindings.findChildViewById<TextView>(view, R.id.tangente_textview)
            ?: missingView(R.id.tangente_textview)

        // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
        val layout = view as RelativeLayout
        // The arguments are positional, and all sixteen formula views share one type, so this
        // order (alphabetical by id, then progress and scrollview) must match the parameters of
        // FragmentBinding2 exactly; a swap still compiles and shows a formula in the wrong cell.
        this.binding = FragmentBinding2(
            layout,
            formulaCosCosView,
            formulaCosCotView,
            formulaCosSenView,
            formulaCosTanView,
            formulaCotCosView,
            formulaCotCotView,
            formulaCotSenView,
            formulaCotTanView,
            formulaSenCosView,
            formulaSenCotView,
            formulaSenSenView,
            formulaSenTanView,
            formulaTanCosView,
            formulaTanCotView,
            formulaTanSenView,
            formulaTanTanView,
            progress,
            scrollview
        )
        return layout
    }

    /**
     * Clearing binding drops the references to the destroyed views; any later createPdf or
     * setupFormulas call then fails on binding!!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each view name gives the row and then the column: formulaSenCosView is the sine row written
     * with cosine, which is the same cell createPdf puts under the cosine header.
     */
    override fun setupFormulas() {
        // Diagonal cells hold the function itself as plain text; off-diagonal cells are trees of
        // Paragraph, Fraction, Root, RowElement and Script.
        binding!!.formulaSenSenView.espressione = Paragraph("sin α")
        binding!!.formulaSenCosView.espressione = Paragraph(Root(RowElement("1 - ", Script(0, "cos", 2), "α")))
        binding!!.formulaSenTanView.espressione = Paragraph(Fraction("tg α", Root(RowElement("1 + ", Script(0, "tg", 2), "α"))))
        binding!!.formulaSenCotView.espressione = Paragraph(Fraction(1, Root(RowElement("1 + ", Script(0, "cotg", 2), "α"))))

        // Cosine row: the sine cell mirrors the cosine cell of the sine row, with the two function
        // names swapped inside the root.
        binding!!.formulaCosSenView.espressione = Paragraph(Root(RowElement("1 - ", Script(0, "sin", 2), "α")))
        binding!!.formulaCosCosView.espressione = Paragraph("cos α")
        binding!!.formulaCosTanView.espressione = Paragraph(Fraction(1, Root(RowElement("1 + ", Script(0, "tg", 2), "α"))))
        binding!!.formulaCosCotView.espressione = Paragraph(Fraction("cotg α", Root(RowElement("1 + ", Script(0, "cotg", 2), "α"))))

        // Tangent row: the sine and cosine cells are quotients built from sine or cosine and a
        // root of one minus its Script term.
        binding!!.formulaTanSenView.espressione = Paragraph(
            Fraction("sin α", Root(RowElement("1 - ", Script(0, "sin", 2), "α")))
        )
        binding!!.formulaTanCosView.espressione = Paragraph(Fraction(Root(RowElement("1 - ", Script(0, "cos", 2), "α")), "cos α"))
        binding!!.formulaTanTanView.espressione = Paragraph("tg α")
        // Tangent and cotangent are reciprocals, so this cell and the tangent cell of the
        // cotangent row are simply 1 over the other function.
        binding!!.formulaTanCotView.espressione = Paragraph(Fraction(1, "cotg α"))

        // Cotangent row: these two cells are the tangent row's sine and cosine cells with
        // numerator and denominator swapped.
        binding!!.formulaCotSenView.espressione = Paragraph(Fraction(Root(RowElement("1 - ", Script(0, "sin", 2), "α")), "sin α"))
        binding!!.formulaCotCosView.espressione = Paragraph(Fraction("cos α", Root(RowElement("1 - ", Script(0, "cos", 2), "α"))))
        binding!!.formulaCotTanView.espressione = Paragraph(Fraction(1, "tg α"))
        binding!!.formulaCotCotView.espressione = Paragraph("cotg α")

        // The spinner is hidden and the content shown only after all sixteen cells are set, so a
        // half-filled table is never visible.
        binding!!.progress.visibility = View.GONE
        binding!!.root.visibility = View.VISIBLE
    }
}
