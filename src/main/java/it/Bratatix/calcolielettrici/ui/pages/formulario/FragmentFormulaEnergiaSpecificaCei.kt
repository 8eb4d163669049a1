/*
 * Shows a fixed reference page: a formula, three tables and a legend, with a PDF export of the
 * same content under the subtitle "CEI". onCreateView inflates the layout, looks up every required
 * child view and stores them together in binding. setupUi fills the formula, the composite row
 * labels and the legend, then hides the progress bar and shows the scroll view. createPdf reads
 * the same views back to build the report, using the companion drawTable for each table. Both
 * methods dereference binding with !!, so they work only between onCreateView and onDestroyView.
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

class FragmentFormulaEnergiaSpecificaCei : GeneralFragmentFormule() {

    /**
     * Set only when onCreateView finds every required view, and set back to null in onDestroyView.
     * Outside that window, setupUi and createPdf throw NullPointerException.
     */
    var binding: ExpressionLayoutViews? = null

    /**
     * Sections are added in on-screen order: heading, "CEI" subtitle, formula, three
     * subtitle-and-table pairs, then the legend.
     */
    override fun createPdf(): PdfDocument {
        val pdfBuilder = PdfReportBuilder(requireContext())
        pdfBuilder.addHeading(FragmentUtils.getTitle(getPageInfo().titleResId, this))
        pdfBuilder.addSubtitle("CEI", 10)

        val binding = this.binding!!
        // The formula view must already hold an expression, which setupUi assigns. If it is null,
        // the !! throws here.
        pdfBuilder.addElement(PdfContentElement(binding.formulaView.espressione!!), 30)

        // Each subtitle copies the current text of the header view above its table, so the PDF
        // shows the same localized captions as the screen.
        pdfBuilder.addSubtitle(binding.faseTextview.text, 40)
        drawTable(pdfBuilder, binding.faseTablelayout)

        pdfBuilder.addSubtitle(binding.protezioneUnipolareTextview.text, 40)
        drawTable(pdfBuilder, binding.protezioneUnipolareTablelayout)

        pdfBuilder.addSubtitle(binding.protezioneMultipolareTextview.text, 40)
        drawTable(pdfBuilder, binding.protezioneMultipolareTablelayout)

        // Passes the legend TextView itself, so the report uses whatever spanned text setupUi put
        // into it.
        pdfBuilder.addLegend(listOf(binding.legendaTextview), 0)
        return pdfBuilder.buildPdf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns this view to its caller rather than
        // adding it to container itself.
        val view = inflater.inflate(R.layout.fragment_form_energia_specifica_cei, container, false)
        // id holds the last looked-up view, so a missing one can be reported
        var id: Int
        // The do/while(false) block runs once. The first missing view breaks out with id still
        // naming it. On success the block returns, so the code after the loop runs only on
        // failure.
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

            // Assumes the layout's root element is a RelativeLayout; any other root throws
            // ClassCastException.
            val root = view as RelativeLayout
            // The arguments are positional. Swapping two of the same type, such as two TextViews,
            // would still compile but bind the wrong views.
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
        // getResourceName turns the numeric id into its "package:id/name" form, so the exception
        // names the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed views. Any setupUi or createPdf call after this
        // point fails on the !!.
        binding = null
    }

    override fun setupUi() {
        val binding = this.binding!!

        binding.formulaView.espressione = Paragraph("E =", Script(0, "K", 2), Script(0, "S", 2))

        // Each label joins two strings as "first (second)". For example, "A" and "B" become "A
        // (B)".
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
        // Each line pairs a symbol with a description and a unit resource. K passes null because
        // it has no unit.
        val calcUiHelper = CalcUiHelper(c, 11).apply {
            addValueLine("E", R.string.energia_tollerabile_cavo, R.string.unit_ampere_2_seconds)
            addValueLine("K", R.string.costante_isolamento, null)
            addValueLine("S", R.string.sezione, R.string.unit_mm2)
            addValueLine("A", R.string.corrente, R.string.unit_ampere)
            addValueLine("s", R.string.tempo, R.string.unit_seconds)
        }
        binding.legendaTextview.text = calcUiHelper.buildSpannedText()

        // The content becomes visible only after every text above has been filled.
        binding.progress.visibility = View.GONE
        binding.scrollview.visibility = View.VISIBLE
    }

    companion object {

        /**
         * Copies a TableLayout row by row into a three-column PDF table whose widths 34, 33 and 33
         * sum to 100.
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
                // Cells are gathered in child order and spread into addRow's vararg, so PDF
                // columns follow on-screen order.
                val cellViews = (0 until tableRow.childCount).map { tableRow.getChildAt(it) }
                    .toTypedArray()
                tableBuilder.addRow(*cellViews)
            }

            // The table is appended immediately after the subtitle that createPdf added for it.
            pdfBuilder.addElement(tableBuilder.build(), 15)
        }
    }
}
