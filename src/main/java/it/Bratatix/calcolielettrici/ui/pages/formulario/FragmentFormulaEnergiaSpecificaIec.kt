/*
 * Shows the same reference page as its CEI counterpart and exports it to a PDF subtitled "IEC",
 * using the fragment_form_energia_specifica_iec layout. onCreateView looks up each required view
 * and wraps them all in binding. setupUi then fills the formula, the combined labels and the
 * legend before swapping the progress bar for the content. createPdf rebuilds that content in a
 * report, turning each TableLayout into a PDF table through drawTable. binding is non-null only
 * while the view exists, and both setupUi and createPdf require that.
 */
package it.Bratatix.calcolielettrici.ui.pages.formulario

import app.binding.impianto.ExpressionLayoutViews
import app.coroutines.CalcUiHelper
import app.expression.term.Paragraph
import app.expression.term.Script
import utils.FragmentUtils
import app.pdf.CellAlignment
import app.pdf.PdfReportBuilder
import app.pdf.TableBuilder
import app.weakref.ColumnWidths
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import pdf.layout.PdfContentElement
import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView

class FragmentFormulaEnergiaSpecificaIec : GeneralFragmentFormule() {

    /**
     * Holds the looked-up views between onCreateView and onDestroyView. A null value makes the !!
     * dereferences in setupUi and createPdf throw.
     */
    var binding: ExpressionLayoutViews? = null

    /**
     * The report order matches the screen: title, "IEC" subtitle, formula, three captioned tables
     * and the legend.
     */
    override fun createPdf(): PdfDocument {
        val pdfBuilder = PdfReportBuilder(requireContext())
        pdfBuilder.addHeading(FragmentUtils.getTitle(getPageInfo().titleResId, this))
        pdfBuilder.addSubtitle("IEC", 10)

        val binding = this.binding!!
        // Relies on setupUi having given the formula view an expression. A null expression fails
        // at the !!.
        pdfBuilder.addElement(PdfContentElement(binding.formulaView.espressione!!), 30)

        // Caption text comes from the header views, so the report shows the same resource strings
        // as the screen.
        pdfBuilder.addSubtitle(binding.faseTextview.text, 40)
        drawTable(pdfBuilder, binding.faseTablelayout)

        pdfBuilder.addSubtitle(binding.protezioneUnipolareTextview.text, 40)
        drawTable(pdfBuilder, binding.protezioneUnipolareTablelayout)

        pdfBuilder.addSubtitle(binding.protezioneMultipolareTextview.text, 40)
        drawTable(pdfBuilder, binding.protezioneMultipolareTablelayout)

        // The legend is taken from the TextView filled by setupUi's CalcUiHelper.
        pdfBuilder.addLegend(listOf(binding.legendaTextview), 0)
        return pdfBuilder.buildPdf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view is not attached to container here; it is returned instead.
        val view = inflater.inflate(R.layout.fragment_form_energia_specifica_iec, container, false)
        // id holds the last looked-up view, so a missing one can be reported
        var id: Int
        // Runs only once. A failed lookup breaks out with id still holding the missing view's id,
        // while full success returns from inside the block.
        do {
            id = R.id.fase_nudo_esposto_text_view
            val faseNudoEspostoTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.fase_nudo_non_esposto_text_view
            val faseNudoNonEspostoTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.fase_tablelayout
            val faseTablelayout = ViewBindings.findChildViewById<TableLayout>(view, id) ?: break
            id = R.id.fase_textview
            val faseTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.formula_view
            val formulaView = ViewBindings.findChildViewById<ExpressionView>(view, id) ?: break
            id = R.id.legenda_textview
            val legendaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: break
            id = R.id.protNudoEsposto
            val protNudoEsposto = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.protNudoIncendio
            val protNudoIncendio = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.protNudoNonEsposto
            val protNudoNonEsposto = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.protezione_multipolare_tablelayout
            val protezioneMultipolareTablelayout = ViewBindings.findChildViewById<TableLayout>(view, id) ?: break
            id = R.id.protezione_multipolare_textview
            val protezioneMultipolareTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.protezione_unipolare_tablelayout
            val protezioneUnipolareTablelayout = ViewBindings.findChildViewById<TableLayout>(view, id) ?: break
            id = R.id.protezione_unipolare_textview
            val protezioneUnipolareTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.scrollview
            val scrollview = ViewBindings.findChildViewById<ScrollView>(view, id) ?: break

            // The layout root is expected to be a RelativeLayout, otherwise the cast throws
            // ClassCastException.
            val root = view as RelativeLayout
            // Positional arguments of the same view type could be swapped without a compile error,
            // so their order has to be kept.
            binding = ExpressionLayoutViews(
                root,
                faseNudoEspostoTextView,
                faseNudoNonEspostoTextView,
                faseTablelayout,
                faseTextview,
                formulaView,
                legendaTextview,
                progress,
                protNudoEsposto,
                protNudoIncendio,
                protNudoNonEsposto,
                protezioneMultipolareTablelayout,
                protezioneMultipolareTextview,
                protezioneUnipolareTablelayout,
                protezioneUnipolareTextview,
                scrollview
            )
            return root
        } while (false)
        // Converts the stored id into a readable resource name for the error message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so destroyed views are not kept alive. Later setupUi or createPdf calls
        // would throw.
        binding = null
    }

    override fun setupUi() {
        val binding = this.binding!!

        binding.formulaView.espressione = Paragraph("E =", Script(0, "K", 2), Script(0, "S", 2))

        // The format "%s (%s)" wraps the second string in parentheses after the first, for example
        // "X (Y)".
        binding.faseNudoNonEspostoTextView.text = String.format(
            "%s (%s)",
            getString(R.string.minerale_non_rivestito),
            getString(R.string.non_esposti_al_tocco)
        )

        binding.faseNudoEspostoTextView.text = String.format(
            "%s (%s)",
            getString(R.string.minerale_non_rivestito),
            getString(R.string.esposti_al_tocco)
        )

        binding.protNudoNonEsposto.text = String.format(
            "%s (%s)",
            getString(R.string.nudo),
            getString(R.string.non_esposti_al_tocco)
        )

        binding.protNudoEsposto.text = String.format(
            "%s (%s)",
            getString(R.string.nudo),
            getString(R.string.esposti_al_tocco)
        )

        binding.protNudoIncendio.text = String.format(
            "%s (%s)",
            getString(R.string.nudo),
            getString(R.string.rischio_incendio)
        )

        val c = requireContext()
        // Builds the legend one symbol at a time. null marks the one entry without a unit.
        val calcUiHelper = CalcUiHelper(c, 11).apply {
            addValueLine("E", R.string.energia_tollerabile_cavo, R.string.unit_ampere_2_seconds)
            addValueLine("K", R.string.costante_isolamento, null)
            addValueLine("S", R.string.sezione, R.string.unit_mm2)
            addValueLine("A", R.string.corrente, R.string.unit_ampere)
            addValueLine("s", R.string.tempo, R.string.unit_seconds)
        }
        binding.legendaTextview.text = calcUiHelper.buildSpannedText()

        // The progress bar is hidden and the scroll view shown only after the texts are set.
        binding.progress.visibility = View.GONE
        binding.scrollview.visibility = View.VISIBLE
    }

    companion object {

        /**
         * Turns a TableLayout into a PDF table with three centered columns of relative width 34,
         * 33 and 33, which total 100.
         */
        fun drawTable(
            pdfBuilder: PdfReportBuilder,
            tableLayout: TableLayout
        ) {
            val tableBuilder = TableBuilder(
                ColumnWidths(intArrayOf(34, 33, 33)),
                true
            ).apply {
                alignment = CellAlignment.ALL_CENTER
            }

            (0 until tableLayout.childCount).map { tableLayout.getChildAt(it) }.forEach { tableRowView ->
                val tableRow = tableRowView as TableRow
                // The row's cells keep their child order and are passed to addRow as a vararg
                // array.
                val cellViews = (0 until tableRow.childCount).map { tableRow.getChildAt(it) }
                    .toTypedArray()
                tableBuilder.addRow(*cellViews)
            }

            // The finished table lands directly after its caption in the report.
            pdfBuilder.addElement(tableBuilder.build(), 15)
        }
    }
}
