/*
 * Shows the impedance of a circuit from its resistance and reactance. onCreateView inflates the
 * layout and binds eight required child views by hand, failing with the name of the first one
 * missing. setupExpressions writes two series formulas, the Z = R + jX line and a legend into that
 * binding. createPdf copies the same views into a FormulaLayout and renders a PdfDocument. Both
 * later methods dereference binding with !!, so they work only between onCreateView and
 * onDestroyView, which clears it.
 */
package it.Bratatix.calcolielettrici.ui.formulario

import it.Bratatix.calcolielettrici.ui.pages.formulario.GeneralFragmentFormule
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import databinding.FragmentFormImpedenzaDaResistenzaEReattanzaBinding
import app.expression.term.Paragraph
import app.expression.term.Root
import app.expression.term.RowElement
import app.expression.term.BracketElement
import app.expression.term.Script
import io.ktor.client.engine.cicm.itjvCupFc
import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView
import layout.FormulaLayout
import app.coroutines.CalcUiHelper
import app.pdf.PdfReportBuilder
import utils.FragmentUtils

class FragmentFormulaImpedenzaDaResistenzaEReattanza : GeneralFragmentFormule() {

    /**
     * Set only when every child view is found in onCreateView, and reset to null in onDestroyView.
     */
    var binding: FragmentFormImpedenzaDaResistenzaEReattanzaBinding? = null

    /**
     * Each lookup first records its id in missingId, so when a check fails that id names exactly
     * the missing view. The binding is built and the root returned only when all eight views are
     * present.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_form_impedenza_da_resistenza_reattanza, container, false)
        // Id of the required child view being looked up, reported if it is missing
        var missingId = R.id.formula_parallelo_view
        val formulaParalleloView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_parallelo_view)
        if (formulaParalleloView != null) {
            missingId = R.id.formula_serie_1_view
            val formulaSerie1View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_serie_1_view)
            if (formulaSerie1View != null) {
                missingId = R.id.formula_serie_2_view
                val formulaSerie2View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_serie_2_view)
                if (formulaSerie2View != null) {
                    missingId = R.id.legenda_textview
                    val legendaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.legenda_textview)
                    if (legendaTextview != null) {
                        missingId = R.id.parallelo_textview
                        val paralleloTextview = ViewBindings.findChildViewById<TextView>(view, R.id.parallelo_textview)
                        if (paralleloTextview != null) {
                            missingId = R.id.progress
                            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                            if (progress != null) {
                                missingId = R.id.id_0x7f0a0570
                                val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.id_0x7f0a0570)
                                if (scrollView != null) {
                                    missingId = R.id.serie_textview
                                    val serieTextview = ViewBindings.findChildViewById<TextView>(view, R.id.serie_textview)
                                    if (serieTextview != null) {
                                        // The cast throws ClassCastException if the inflated root
                                        // is not a RelativeLayout.
                                        val root = view as RelativeLayout
                                        binding = FragmentFormImpedenzaDaResistenzaEReattanzaBinding(
                                            root, formulaParalleloView, formulaSerie1View, formulaSerie2View,
                                            legendaTextview, paralleloTextview, progress, scrollView, serieTextview
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last recorded id
        // into a readable name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Clearing the binding keeps the fragment from referencing destroyed views; a later call to
     * setupExpressions or createPdf would throw on binding!!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupExpressions() {
        val binding = binding!!
        // The prefix is shared by both series formulas but not by the Z = R + jX line.
        val prefix = itjvCupFc.CnfURiyVsuVR

        // Series form Z = √(R² + X²): R = 3 Ω and X = 4 Ω give √25 = 5 Ω.
        binding.formulaSerie1View.espressione = Paragraph(
            prefix,
            Root(RowElement(Script(0, "R", 2), "+", Script(0, "X", 2)))
        )
        // Expanded series form with the net reactance X_L − X_C squared inside brackets: R = 3 Ω,
        // X_L = 10 Ω and X_C = 6 Ω give √(9 + 16) = 5 Ω. Squaring discards the sign of X_L − X_C,
        // so inductive and capacitive excess give the same result.
        binding.formulaSerie2View.espressione = Paragraph(
            prefix,
            Root(
                RowElement(
                    Script(0, "R", 2), "+",
                    Script(0, BracketElement(RowElement(Script(1, "X", "L"),
                        "-", Script(1, "X", "C"))), 2)
                )
            )
        )
        // The complex form is a single plain string rather than built from terms, and it has no
        // prefix.
        binding.formulaParalleloView.espressione = Paragraph("Z = R + jX")

        val defaultValues = CalcUiHelper(requireContext(), 7)
        defaultValues.apply {
            // The inner run adds its line while the outer arguments are evaluated, so Z is added
            // before R and X before X_L. The block's last value becomes the outer line's unit.
            addValueLine("R", R.string.resistenza, run { addValueLine("Z", R.string.impedenza2, R.string.unit_ohm); R.string.unit_ohm })
            addValueLine(
                "X<sub><small>L</sub></small>",
                R.string.reattanza_induttiva,
                run { addValueLine("X", R.string.reattanza, R.string.unit_ohm); R.string.unit_ohm }
            )
            addValueLine("X<sub><small>C</sub></small>", R.string.reattanza_capacitiva, R.string.unit_ohm)

            // j gets its definition as plain text and a null unit.
            addLine("j", "√(-1)", null)
        }

        binding.legendaTextview.text = defaultValues.buildSpannedText()

        binding.progress.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

    /**
     * Builds the report in a fixed order: the title from the current formula item, the series
     * heading, both series expressions, the parallel heading and its expression, and the legend.
     * The app header is added last.
     */
    override fun createPdf(): PdfDocument {
        val pdfBuilder = PdfReportBuilder(requireContext())
        pdfBuilder.addTitle(0, FragmentUtils.getStringResource(this, formulaItem().titoloResId))

        val formulario = FormulaLayout(2)
        val binding = binding!!
        formulario.addTextView(30, binding.serieTextview)
        // Both series expressions go in one call, bracketed by null entries.
        formulario.addExpressions(15, null, binding.formulaSerie1View, binding.formulaSerie2View, null)
        formulario.addTextView(40, binding.paralleloTextview)

        formulario.addExpression(15, binding.formulaParalleloView)
        FormulaLayout.addLegend(formulario, binding.legendaTextview)

        pdfBuilder.addElements(0, formulario.elements)
        // The header is added only after the body elements; build then returns the finished
        // PdfDocument.
        PdfReportBuilder.addAppHeader(pdfBuilder)
        return pdfBuilder.build()
    }
}
