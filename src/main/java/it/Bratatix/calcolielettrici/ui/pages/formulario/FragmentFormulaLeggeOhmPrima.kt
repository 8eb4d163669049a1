/*
 * Displays Ohm's law in a form using R and a form using Z, and exports the same formulas to a PDF.
 * onCreateView finds every required view in a fixed order and stores them in binding; if a view is
 * absent, it throws with that view's resource name. setupExpressions writes six Paragraph formulas
 * into the ExpressionViews, fills the legend and reveals the scroll view, and createPdf copies
 * those views into a FormulaLayout. setupExpressions and createPdf both use binding!!, so they
 * must run between onCreateView and onDestroyView.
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

import androidx.viewbinding.ViewBindings

import canali.FragmentDimensionamentoCanaliIecBinding
import app.coroutines.CalcUiHelper
import app.expression.term.Fraction
import app.expression.term.Paragraph
import utils.FragmentUtils
import app.pdf.PdfReportBuilder

import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView

import layout.FormulaLayout

class FragmentFormulaLeggeOhmPrima : GeneralFragmentFormule() {

    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    var binding: FragmentDimensionamentoCanaliIecBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container only supplies layout params here.
        val itemView = inflater.inflate(
            R.layout.fragment_form_legge_ohm_prima, container, false
        )
        // Every child view is required; the id being looked up is kept to report the missing one
        var missingId = R.id.alternata_textview
        // Each lookup runs only if the previous one succeeded. For example, if
        // formula_resistenza_view is absent, missingId already holds its id when control falls
        // through to the throw.
        val alternataTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.alternata_textview)
        if (alternataTextview != null) {
            missingId = R.id.continua_textview
            val continuaTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.continua_textview)
            if (continuaTextview != null) {
                missingId = R.id.formula_impedenza_view
                val impedenzaFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_impedenza_view)
                if (impedenzaFormulaView != null) {
                    missingId = R.id.formula_intensita_alternata_view
                    val intensitaAlternataFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_intensita_alternata_view)
                    if (intensitaAlternataFormulaView != null) {
                        missingId = R.id.formula_intensita_continua_view
                        val intensitaContinuaFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_intensita_continua_view)
                        if (intensitaContinuaFormulaView != null) {
                            missingId = R.id.formula_resistenza_view
                            val resistenzaFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_resistenza_view)
                            if (resistenzaFormulaView != null) {
                                missingId = R.id.formula_tensione_alternata_view
                                val tensioneAlternataFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_tensione_alternata_view)
                                if (tensioneAlternataFormulaView != null) {
                                    missingId = R.id.formula_tensione_continua_view
                                    val tensioneContinuaFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_tensione_continua_view)
                                    if (tensioneContinuaFormulaView != null) {
                                        missingId = R.id.legenda_textview
                                        val legendaTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.legenda_textview)
                                        if (legendaTextview != null) {
                                            missingId = R.id.progress
                                            val progress = ViewBindings.findChildViewById<ProgressBar>(itemView, R.id.progress)
                                            if (progress != null) {
                                                missingId = R.id.scrollview
                                                val scrollview = ViewBindings.findChildViewById<ScrollView>(itemView, R.id.scrollview)
                                                if (scrollview != null) {
                                                    // The root of fragment_form_legge_ohm_prima must be
                                                    // a RelativeLayout, or this cast throws
                                                    // ClassCastException.
                                                    val layout = itemView as RelativeLayout
                                                    // The arguments are positional and must follow the
                                                    // constructor's parameter order, since views of the
                                                    // same type could be swapped without a compile
                                                    // error.
                                                    binding = FragmentDimensionamentoCanaliIecBinding(
                                                        layout, alternataTextview, continuaTextview, impedenzaFormulaView,
                                                        intensitaAlternataFormulaView, intensitaContinuaFormulaView, resistenzaFormulaView, tensioneAlternataFormulaView,
                                                        tensioneContinuaFormulaView, legendaTextview, progress, scrollview
                                                    )
                                                    return layout
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first view that could not be found, using its full resource name.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, setupExpressions and createPdf throw at binding!! until a new view is
        // created.
        binding = null
    }

    override fun setupExpressions() {
        // Each quantity is shown in a pair: the R form and the Z form. For example, U = 230 V and
        // R = 46 Ω give I = 230/46 = 5 A, and R = U/I returns 230/5 = 46 Ω. The Z formulas follow
        // the same arithmetic with Z in place of R.
        binding!!.apply {
            (intensitaContinuaFormulaView as ExpressionView).espressione = Paragraph("I = ", Fraction("U", "R"))
            (intensitaAlternataFormulaView as ExpressionView).espressione = Paragraph("I = ", Fraction("U", "Z"))
            (tensioneContinuaFormulaView as ExpressionView).espressione = Paragraph("U = R * I")
            (tensioneAlternataFormulaView as ExpressionView).espressione = Paragraph("U = Z * I")
            (resistenzaFormulaView as ExpressionView).espressione = Paragraph("R = ", Fraction("U", "I"))
            (impedenzaFormulaView as ExpressionView).espressione = Paragraph("Z = ", Fraction("U", "I"))

            // Each add call contributes one legend entry that pairs a symbol, a label resource and
            // a unit.
            val uom = CalcUiHelper(requireContext(), 11)
            uom.addValueLine(
                "R",
                R.string.resistenza,
                R.string.unit_ohm
            )
            uom.addValueLine(
                "Z",
                R.string.impedenza2,
                R.string.unit_ohm
            )
            uom.addValueLine(
                "I",
                R.string.corrente,
                run { uom.addValueLine("U", R.string.tensione, R.string.unit_volt); R.string.unit_ampere }
            )
            (legendaTextview as TextView).text = uom.buildSpannedText()

            // The formulas and the legend are filled in before the scroll view replaces the
            // progress bar.
            progress.visibility = View.GONE
            scrollview.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the PDF from the same views shown on screen: a heading, the two column titles, three
     * formula rows and the legend, with the app header added last.
     */
    override fun createPdf(): PdfDocument {
        val pdf = PdfReportBuilder(requireContext())
        pdf.addHeading(FragmentUtils.titleFor(format.nome, this))

        val listaSx = FormulaLayout(1)
        binding!!.apply {
            // The single title row uses 30 and each formula row uses 20 as its first argument; the
            // R-based view is always first in a row, so the columns keep the same order
            // throughout.
            listaSx.addTextView(
                30,
                continuaTextview,
                alternataTextview
            )
            // The three rows follow the order I, U, then R or Z, pairing each R-based formula with
            // its Z counterpart.
            listaSx.addFormulaRow(
                20,
                intensitaContinuaFormulaView as ExpressionView,
                intensitaAlternataFormulaView as ExpressionView
            )
            listaSx.addFormulaRow(
                20,
                tensioneContinuaFormulaView as ExpressionView,
                tensioneAlternataFormulaView as ExpressionView
            )
            listaSx.addFormulaRow(
                20,
                resistenzaFormulaView as ExpressionView,
                impedenzaFormulaView as ExpressionView
            )
            // The legend follows the last formula row and closes the list.
            FormulaLayout.addLegend(listaSx, legendaTextview as TextView)
        }
        // Elements are handed to the builder only once the layout is complete.
        pdf.addElements(0, listaSx.elements)
        PdfReportBuilder.addAppHeader(pdf)
        // Returns the finished PdfDocument to the caller.
        return pdf.build()
    }
}
