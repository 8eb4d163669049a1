/*
 * Builds the view and the PDF export for a page of formula views. The formulas fall into four
 * groups: continua, monofase, bifase and trifase, plus a legend. onCreateView inflates the layout,
 * finds each required child in a fixed order and bundles them into a binding. It throws if any
 * child is absent. createPdf reads the binding to add group headers, rows of up to three formulas
 * and the legend to a report page. It therefore only works between a successful onCreateView and
 * onDestroyView, which clears the binding again.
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


import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView

import layout.FormulaLayout

import app.pdf.PdfReportBuilder

import utils.FragmentUtils

import databinding.LeggeOhm3111111Binding

/**
 * Abstract, yet every lifecycle and export method here is final, so subclasses inherit this layout
 * handling and PDF structure unchanged.
 */
abstract class GeneralFragmentLeggeOhm3111111 : GeneralFragmentFormule() {
    /**
     * Non-null only after onCreateView reached its return and before onDestroyView ran. createPdf
     * dereferences it with !!, so calling it outside that window throws NullPointerException.
     */
    var binding: LeggeOhm3111111Binding? = null

    /**
     * The layout is inflated with attachToRoot false, so the returned view is the layout's own
     * root, not the container. Either it returns that root wrapped in a binding, or it throws.
     */
    final override fun onCreateView(inflater: LayoutInflater,
                                    container: ViewGroup?,
                                    savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_form_legge_ohm_3_11_11_11, container, false)
        // Id of the required child view being looked up; reported if it is missing
        var missingId = R.id.bifase_textview
        // The run lambda is inline, so return@run only leaves the block while the return at the
        // end leaves the whole method. Falling out of the block therefore means a lookup failed,
        // and missingId still holds the failing id. For example, if formula_bifase_3_view is
        // absent, the lookup after that assignment returns null. The exception message then names
        // that resource.
        run {
            // Each lookup assigns missingId first and then aborts on null, so the lookups are
            // reported in exactly this order. The first absent view wins, even if later ones are
            // missing too.
            val bifase = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.continua_textview
            val continua = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.formula_bifase_10_view
            val formulaBifase10View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_bifase_11_view
            val formulaBifase11View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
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
            missingId = R.id.formula_bifase_9_view
            val formulaBifase9View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_continua_1_view
            val formulaContinua1View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_continua_2_view
            val formulaContinua2View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_continua_3_view
            val formulaContinua3View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_monofase_10_view
            val formulaMonofase10View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_monofase_11_view
            val formulaMonofase11View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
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
            missingId = R.id.formula_monofase_9_view
            val formulaMonofase9View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_trifase_10_view
            val formulaTrifase10View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.formula_trifase_11_view
            val formulaTrifase11View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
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
            missingId = R.id.formula_trifase_9_view
            val formulaTrifase9View = ViewBindings.findChildViewById<ExpressionView>(view, missingId) ?: return@run
            missingId = R.id.legenda_textview
            val legenda = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.monofase_textview
            val monofase = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run
            missingId = R.id.id_0x7f0a0570
            val scrollView = ViewBindings.findChildViewById<ScrollView>(view, missingId) ?: return@run
            missingId = R.id.trifase_textview
            val trifase = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run

            // The cast requires the inflated root to be a RelativeLayout. Any other root type
            // fails here with ClassCastException rather than with the missing-view message below.
            val root = view as RelativeLayout
            // Arguments are positional and must follow the binding constructor's parameter order.
            // Most are ExpressionView, so swapping two of them still compiles but wires a property
            // to the wrong formula. The PDF would then show formulas in the wrong place.
            binding = LeggeOhm3111111Binding(root,
                    bifase, continua, formulaBifase10View, formulaBifase11View, formulaBifase1View,
                    formulaBifase2View, formulaBifase3View, formulaBifase4View, formulaBifase5View, formulaBifase6View,
                    formulaBifase7View, formulaBifase8View, formulaBifase9View, formulaContinua1View, formulaContinua2View,
                    formulaContinua3View, formulaMonofase10View, formulaMonofase11View, formulaMonofase1View, formulaMonofase2View,
                    formulaMonofase3View, formulaMonofase4View, formulaMonofase5View, formulaMonofase6View, formulaMonofase7View,
                    formulaMonofase8View, formulaMonofase9View, formulaTrifase10View, formulaTrifase11View, formulaTrifase1View,
                    formulaTrifase2View, formulaTrifase3View, formulaTrifase4View, formulaTrifase5View, formulaTrifase6View,
                    formulaTrifase7View, formulaTrifase8View, formulaTrifase9View, legenda, monofase,
                    progress, scrollView, trifase)
            // Reached only when all required lookups succeeded. This returns from onCreateView
            // itself, skipping the throw below.
            return root
        }
        // Resources.getResourceName gives the qualified "package:type/entry" form, so the message
        // pins down which layout entry is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Final like onCreateView, so clearing the binding cannot be skipped by a subclass.
     */
    final override fun onDestroyView() {
        // The superclass runs first, then the reference is dropped so the destroyed view tree is
        // not kept alive by this fragment.
        super.onDestroyView()
        binding = null
    }

    /**
     * Lays out the page in sequence: the title, then headers and rows collected in one
     * FormulaLayout, then the legend. Those elements go onto page 0, followed by the app header.
     * requireContext throws IllegalStateException when the fragment is not attached, so this must
     * run while it is.
     */
    final override fun createPdf(): PdfDocument {
        val pdfBuilder = PdfReportBuilder(requireContext())
        // The title goes on page 0, the same page index later used for the formula elements.
        pdfBuilder.addPageTitle(0, FragmentUtils.resolveTitle(this, pageElement().title))
        val formulario = FormulaLayout(2)

        // Headers use 40 as their first argument. Within each group the first row after a header
        // uses 15 and each following row uses 20. Keep this pattern when adding rows.
        formulario.addHeader(40, binding!!.continua)
        // The continua group has three formulas, which fill exactly one row.
        formulario.addRow(15,
                binding!!.formulaContinua1View,
                binding!!.formulaContinua2View,
                binding!!.formulaContinua3View)

        formulario.addHeader(40, binding!!.monofase)
        formulario.addRow(15,
                binding!!.formulaMonofase1View,
                binding!!.formulaMonofase2View,
                binding!!.formulaMonofase3View)
        // Rows take three views each, in ascending formula number: 1–3, 4–6, 7–9.
        formulario.addRow(20,
                binding!!.formulaMonofase4View,
                binding!!.formulaMonofase5View,
                binding!!.formulaMonofase6View)
        formulario.addRow(20,
                binding!!.formulaMonofase7View,
                binding!!.formulaMonofase8View,
                binding!!.formulaMonofase9View)
        // Each phase group has eleven formulas: 3 + 3 + 3 = 9 fill three rows, and the last row
        // carries formulas 10 and 11. It passes null for the unused third slot.
        formulario.addRow(20,
                binding!!.formulaMonofase10View,
                binding!!.formulaMonofase11View,
                null)

        // Same shape as the monofase block: one header, then four rows covering formulas 1 to 11.
        formulario.addHeader(40, binding!!.bifase)
        formulario.addRow(15,
                binding!!.formulaBifase1View,
                binding!!.formulaBifase2View,
                binding!!.formulaBifase3View)
        formulario.addRow(20,
                binding!!.formulaBifase4View,
                binding!!.formulaBifase5View,
                binding!!.formulaBifase6View)
        formulario.addRow(20,
                binding!!.formulaBifase7View,
                binding!!.formulaBifase8View,
                binding!!.formulaBifase9View)
        // The null again fills the third slot after bifase formulas 10 and 11.
        formulario.addRow(20,
                binding!!.formulaBifase10View,
                binding!!.formulaBifase11View,
                null)

        // Same shape as the monofase and bifase blocks, with the trifase header and views.
        formulario.addHeader(40, binding!!.trifase)
        formulario.addRow(15,
                binding!!.formulaTrifase1View,
                binding!!.formulaTrifase2View,
                binding!!.formulaTrifase3View)
        formulario.addRow(20,
                binding!!.formulaTrifase4View,
                binding!!.formulaTrifase5View,
                binding!!.formulaTrifase6View)
        formulario.addRow(20,
                binding!!.formulaTrifase7View,
                binding!!.formulaTrifase8View,
                binding!!.formulaTrifase9View)
        // The last formula row of the page; the null fills the slot after trifase formula 11.
        formulario.addRow(20,
                binding!!.formulaTrifase10View,
                binding!!.formulaTrifase11View,
                null)

        // Added after every row, so the legend comes last in the element list and follows the
        // trifase group.
        FormulaLayout.addLegend(formulario, binding!!.legenda)

        // All collected elements are passed together, and only once every header, row and the
        // legend is in place.
        pdfBuilder.addElements(0, formulario.elements)
        // Called after the page content is added and before build, so the app header is part of
        // the document that build returns.
        PdfReportBuilder.addAppHeader(pdfBuilder)
        return pdfBuilder.build()
    }
}
