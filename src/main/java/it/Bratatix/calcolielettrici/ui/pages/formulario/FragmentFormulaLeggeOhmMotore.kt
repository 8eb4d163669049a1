/*
 * An abstract formula page whose view lookup, teardown and PDF export are all final; it defines no
 * setupExpressions of its own. onCreateView inflates fragment_form_legge_ohm_motore, finds each
 * required child view in a fixed order and wraps them in a
 * FragmentDimensionamentoCanaliIecBinding, throwing with the resource name of the first view it
 * cannot find. createPdf reads views back out of that binding into a FormulaLayout and returns a
 * PdfReportBuilder document. For that reason createPdf must run while binding is non-null, after
 * onCreateView and before onDestroyView.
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
import utils.FragmentUtils
import app.pdf.PdfReportBuilder

import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView

import layout.FormulaLayout

abstract class FragmentFormulaLeggeOhmMotore : GeneralFragmentFormule() {

    /**
     * Set only when every lookup in onCreateView succeeds and cleared in onDestroyView; createPdf
     * relies on it through !!.
     */
    var binding: FragmentDimensionamentoCanaliIecBinding? = null

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the inflated view is returned to the caller without being
        // attached to the container.
        val itemView = inflater.inflate(
            R.layout.fragment_form_legge_ohm_motore, container, false
        )
        // Every child view is required; the id being looked up is kept to report the missing one
        var missingId = R.id.bifase_textview
        // The first null stops the chain. For example, a missing monofase_textview leaves
        // missingId pointing at it, with bifase through legenda already found.
        val bifaseTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.bifase_textview)
        if (bifaseTextview != null) {
            missingId = R.id.continua_textview
            val continuaTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.continua_textview)
            if (continuaTextview != null) {
                missingId = R.id.formula_bifase_view
                val bifaseFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_bifase_view)
                if (bifaseFormulaView != null) {
                    missingId = R.id.formula_continua_view
                    val continuaFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_continua_view)
                    if (continuaFormulaView != null) {
                        missingId = R.id.formula_monofase_view
                        val monofaseFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_monofase_view)
                        if (monofaseFormulaView != null) {
                            missingId = R.id.formula_trifase_view
                            val trifaseFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_trifase_view)
                            if (trifaseFormulaView != null) {
                                missingId = R.id.legenda_textview
                                val legendaTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.legenda_textview)
                                if (legendaTextview != null) {
                                    missingId = R.id.monofase_textview
                                    val monofaseTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.monofase_textview)
                                    if (monofaseTextview != null) {
                                        missingId = R.id.progress
                                        val progress = ViewBindings.findChildViewById<ProgressBar>(itemView, R.id.progress)
                                        if (progress != null) {
                                            missingId = R.id.scrollview
                                            val scrollview = ViewBindings.findChildViewById<ScrollView>(itemView, R.id.scrollview)
                                            if (scrollview != null) {
                                                missingId = R.id.trifase_textview
                                                val trifaseTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.trifase_textview)
                                                if (trifaseTextview != null) {
                                                    // The layout's root must be a RelativeLayout, or
                                                    // this cast throws ClassCastException.
                                                    val layout = itemView as RelativeLayout
                                                    // The views are passed by position, so their order
                                                    // must match the binding constructor's parameters.
                                                    binding = FragmentDimensionamentoCanaliIecBinding(
                                                        layout, bifaseTextview, continuaTextview, bifaseFormulaView,
                                                        continuaFormulaView, monofaseFormulaView, trifaseFormulaView, legendaTextview,
                                                        monofaseTextview, progress, scrollview, trifaseTextview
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
        // Converts the id of the first absent view into its resource name for the exception
        // message.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed; createPdf called after this fails
        // at binding!!.
        binding = null
    }

    /**
     * Builds the document in a fixed order: heading, two title rows each followed by a formula
     * row, the legend, and the app header last.
     */
    final override fun createPdf(): PdfDocument {
        val pdf = PdfReportBuilder(requireContext())
        pdf.addHeading(FragmentUtils.titleFor(format.nome, this))

        val listaSx = FormulaLayout(1)
        binding!!.apply {
            // Title rows use 40 and formula rows use 15 as their first argument; each row places
            // two of the binding's views side by side.
            listaSx.addTextView(
                40,
                alternataTextview,
                intensitaContinuaFormulaView as TextView
            )
            listaSx.addFormulaRow(
                15,
                intensitaAlternataFormulaView as ExpressionView,
                resistenzaFormulaView as ExpressionView
            )
            listaSx.addTextView(
                40,
                continuaTextview,
                scrollview as TextView
            )
            listaSx.addFormulaRow(
                15,
                impedenzaFormulaView as ExpressionView,
                tensioneAlternataFormulaView as ExpressionView
            )
            // The legend follows the last formula row and closes the element list.
            FormulaLayout.addLegend(listaSx, legendaTextview as TextView)
        }
        // Elements go to the builder only after the FormulaLayout holds every row.
        pdf.addElements(0, listaSx.elements)
        PdfReportBuilder.addAppHeader(pdf)
        return pdf.build()
    }
}
