/*
 * Inflates a sheet of formula views, resolves every required child by ID into a view binding, and
 * reuses those same views to build a PDF report. onCreateView fills `binding`, generaPdf reads it,
 * and onDestroyView clears it, so the PDF can only be built while the fragment's view exists. The
 * PDF has a title, then four headed sections of formula rows, then a legend. All three overrides
 * are final, so subclasses inherit this layout and export unchanged.
 */
package it.Bratatix.calcolielettrici.ui.formulario

import it.Bratatix.calcolielettrici.ui.pages.formulario.GeneralFragmentFormule
import layout.FormulaLayout
import app.pdf.PdfReportBuilder
import utils.FragmentUtils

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


import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView

import databinding.LeggeOhm3888Binding

abstract class GeneralFragmentLeggeOhm3888 : GeneralFragmentFormule() {
    /**
     * Exposed as a plain field rather than a property. It is non-null only between a successful
     * onCreateView and the next onDestroyView.
     */
    @JvmField
    var binding: LeggeOhm3888Binding? = null

    /**
     * Every `binding!!` below throws if this runs before the view is created or after it is
     * destroyed. Content is added in the order of the printed page, and the PdfDocument returned
     * by build() goes to the caller.
     */
    final override fun generaPdf(): PdfDocument {
        val context = requireContext()
        val pdfBuilder = PdfReportBuilder(context)
        // The title comes from the resource ID that getElemento() supplies, resolved through
        // FragmentUtils rather than read from a view.
        pdfBuilder.addTitle(0, FragmentUtils.getString(this, getElemento().titleRes))

        // The PDF section order is continua, monofase, bifase, trifase. This differs from the
        // alphabetical order used in onCreateView, so the two lists must be edited separately.
        val formulaLayout = FormulaLayout(2)
        formulaLayout.addText(40, binding!!.continuaTextview)
        formulaLayout.addFormulas(15, binding!!.formulaContinua1View, binding!!.formulaContinua2View, binding!!.formulaContinua3View)
        formulaLayout.addText(40, binding!!.monofaseTextview)
        formulaLayout.addFormulas(15, binding!!.formulaMonofase1View, binding!!.formulaMonofase2View, binding!!.formulaMonofase3View)
        formulaLayout.addFormulas(20, binding!!.formulaMonofase4View, binding!!.formulaMonofase5View, binding!!.formulaMonofase6View)
        // Formula rows take three views. Each section's last row holds only formulas 7 and 8, so
        // null fills the third slot.
        formulaLayout.addFormulas(20, binding!!.formulaMonofase7View, binding!!.formulaMonofase8View, null)
        formulaLayout.addText(40, binding!!.bifaseTextview)
        formulaLayout.addFormulas(15, binding!!.formulaBifase1View, binding!!.formulaBifase2View, binding!!.formulaBifase3View)
        formulaLayout.addFormulas(20, binding!!.formulaBifase4View, binding!!.formulaBifase5View, binding!!.formulaBifase6View)
        formulaLayout.addFormulas(20, binding!!.formulaBifase7View, binding!!.formulaBifase8View, null)
        formulaLayout.addText(40, binding!!.trifaseTextview)
        formulaLayout.addFormulas(15, binding!!.formulaTrifase1View, binding!!.formulaTrifase2View, binding!!.formulaTrifase3View)
        formulaLayout.addFormulas(20, binding!!.formulaTrifase4View, binding!!.formulaTrifase5View, binding!!.formulaTrifase6View)
        formulaLayout.addFormulas(20, binding!!.formulaTrifase7View, binding!!.formulaTrifase8View, null)
        // The legend is added after every section, so it ends up last in the element list.
        FormulaLayout.addLegend(formulaLayout, binding!!.legendaTextview)

        // Only the collected elements are handed to the builder. The FormulaLayout itself is not
        // kept after this method returns.
        pdfBuilder.addElements(0, formulaLayout.elements)
        // The app header is added after the title and body elements, just before build() produces
        // the document.
        PdfReportBuilder.addAppHeader(pdfBuilder)
        return pdfBuilder.build()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // The container only supplies layout parameters.
        val view = inflater.inflate(R.layout.fragment_form_legge_ohm_3_8_8_8, container, false)
        // Cerca ogni vista richiesta; alla prima mancante si esce dal blocco e si lancia l'eccezione con il nome dell'ID
        var missingId = R.id.bifase_textview
        // run is inline, so `return@run` only leaves this block, while `return layout` inside it
        // returns from onCreateView itself.
        run {
            val bifaseTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.continua_textview
            val continuaTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.formula_bifase_1_view
            val formulaBifase1View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_bifase_2_view
            val formulaBifase2View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_bifase_3_view
            val formulaBifase3View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_bifase_4_view
            val formulaBifase4View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_bifase_5_view
            val formulaBifase5View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_bifase_6_view
            val formulaBifase6View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_bifase_7_view
            val formulaBifase7View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_bifase_8_view
            val formulaBifase8View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_continua_1_view
            val formulaContinua1View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_continua_2_view
            val formulaContinua2View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_continua_3_view
            val formulaContinua3View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_monofase_1_view
            val formulaMonofase1View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_monofase_2_view
            val formulaMonofase2View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_monofase_3_view
            val formulaMonofase3View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_monofase_4_view
            val formulaMonofase4View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_monofase_5_view
            val formulaMonofase5View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_monofase_6_view
            val formulaMonofase6View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_monofase_7_view
            val formulaMonofase7View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_monofase_8_view
            val formulaMonofase8View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_trifase_1_view
            val formulaTrifase1View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_trifase_2_view
            val formulaTrifase2View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_trifase_3_view
            val formulaTrifase3View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_trifase_4_view
            val formulaTrifase4View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_trifase_5_view
            val formulaTrifase5View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_trifase_6_view
            val formulaTrifase6View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_trifase_7_view
            val formulaTrifase7View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_trifase_8_view
            val formulaTrifase8View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.legenda_textview
            val legendaTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.monofase_textview
            val monofaseTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run
            // This ID is the one the layout uses for its scroll view. It is looked up like the
            // others, and a missing view is reported by its resource name.
            missingId = R.id.id_0x7f0a0570
            val scrollView = ViewBindings.findChildViewById<ScrollView>(view, missingId) ?: return@run
            missingId = R.id.trifase_textview
            val trifaseTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run

            // The cast assumes the inflated root is a RelativeLayout. Any other root type throws
            // ClassCastException instead of the missing-view error.
            val layout = view as RelativeLayout
            // Arguments follow the alphabetical lookup order. Most are ExpressionView, so swapping
            // two of them still compiles but binds the wrong view to a field.
            binding = LeggeOhm3888Binding(
                layout,
                bifaseTextview, continuaTextview, formulaBifase1View, formulaBifase2View, formulaBifase3View,
                formulaBifase4View, formulaBifase5View, formulaBifase6View, formulaBifase7View, formulaBifase8View,
                formulaContinua1View, formulaContinua2View, formulaContinua3View, formulaMonofase1View, formulaMonofase2View,
                formulaMonofase3View, formulaMonofase4View, formulaMonofase5View, formulaMonofase6View, formulaMonofase7View,
                formulaMonofase8View, formulaTrifase1View, formulaTrifase2View, formulaTrifase3View, formulaTrifase4View,
                formulaTrifase5View, formulaTrifase6View, formulaTrifase7View, formulaTrifase8View, legendaTextview,
                monofaseTextview, progress, scrollView, trifaseTextview
            )
            // Returning here skips the throw below, so the exception is reached only when some
            // lookup returned null.
            return layout
        }
        // getResourceName gives the full "package:type/entry" name. For example, if
        // formula_bifase_3_view were absent, the message would end with
        // ".../formula_bifase_3_view".
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Clearing `binding` after the view is destroyed drops references to the old views. A later
     * generaPdf call will then fail at its first `binding!!`.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
