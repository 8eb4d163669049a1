/*
 * Inflates a fixed layout holding 24 formula views (eight each for the monofase, bifase and
 * trifase groups), their headings, a legend, a progress bar and a scroll view, and keeps them all
 * in a binding. It then turns those same views into a PDF report. Control runs in a set order:
 * onCreateView fills the binding, createPdfDocument reads it, and onDestroyView clears it. All
 * three methods are final, so subclasses cannot change this flow; they only supply what the base
 * class asks for, such as formulaElement(), whose titleRes names the report.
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
import databinding.FragmentFormLeggeOhmBinding
import layout.FormulaLayout
import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView
import app.pdf.PdfReportBuilder
import utils.FragmentUtils

abstract class GeneralFragmentLeggeOhm888 : GeneralFragmentFormule() {

    /**
     * Non-null only between onCreateView and onDestroyView. createPdfDocument dereferences it with
     * !!, so calling it outside that window throws a NullPointerException.
     */
    var binding: FragmentFormLeggeOhmBinding? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned view to
        // container itself.
        val view = inflater.inflate(R.layout.fragment_form_legge_ohm_8_8_8, container, false)

        // Fails on the first required child view that the layout does not contain
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups run in this fixed order, so when several IDs are missing, only the first one
        // reaches missingView and appears by resource name in the exception message.
        val bifaseTextview = ViewBindings.findChildViewById<TextView>(view, R.id.bifase_textview)
            ?: missingView(R.id.bifase_textview)
        val formulaBifase1View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_bifase_1_view)
            ?: missingView(R.id.formula_bifase_1_view)
        val formulaBifase2View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_bifase_2_view)
            ?: missingView(R.id.formula_bifase_2_view)
        val formulaBifase3View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_bifase_3_view)
            ?: missingView(R.id.formula_bifase_3_view)
        val formulaBifase4View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_bifase_4_view)
            ?: missingView(R.id.formula_bifase_4_view)
        val formulaBifase5View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_bifase_5_view)
            ?: missingView(R.id.formula_bifase_5_view)
        val formulaBifase6View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_bifase_6_view)
            ?: missingView(R.id.formula_bifase_6_view)
        val formulaBifase7View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_bifase_7_view)
            ?: missingView(R.id.formula_bifase_7_view)
        val formulaBifase8View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_bifase_8_view)
            ?: missingView(R.id.formula_bifase_8_view)
        val formulaMonofase1View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_monofase_1_view)
            ?: missingView(R.id.formula_monofase_1_view)
        val formulaMonofase2View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_monofase_2_view)
            ?: missingView(R.id.formula_monofase_2_view)
        val formulaMonofase3View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_monofase_3_view)
            ?: missingView(R.id.formula_monofase_3_view)
        val formulaMonofase4View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_monofase_4_view)
            ?: missingView(R.id.formula_monofase_4_view)
        val formulaMonofase5View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_monofase_5_view)
            ?: missingView(R.id.formula_monofase_5_view)
        val formulaMonofase6View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_monofase_6_view)
            ?: missingView(R.id.formula_monofase_6_view)
        val formulaMonofase7View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_monofase_7_view)
            ?: missingView(R.id.formula_monofase_7_view)
        val formulaMonofase8View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_monofase_8_view)
            ?: missingView(R.id.formula_monofase_8_view)
        val formulaTrifase1View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_trifase_1_view)
            ?: missingView(R.id.formula_trifase_1_view)
        val formulaTrifase2View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_trifase_2_view)
            ?: missingView(R.id.formula_trifase_2_view)
        val formulaTrifase3View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_trifase_3_view)
            ?: missingView(R.id.formula_trifase_3_view)
        val formulaTrifase4View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_trifase_4_view)
            ?: missingView(R.id.formula_trifase_4_view)
        val formulaTrifase5View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_trifase_5_view)
            ?: missingView(R.id.formula_trifase_5_view)
        val formulaTrifase6View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_trifase_6_view)
            ?: missingView(R.id.formula_trifase_6_view)
        val formulaTrifase7View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_trifase_7_view)
            ?: missingView(R.id.formula_trifase_7_view)
        val formulaTrifase8View = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_trifase_8_view)
            ?: missingView(R.id.formula_trifase_8_view)
        val legendaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.legenda_textview)
            ?: missingView(R.id.legenda_textview)
        val monofaseTextview = ViewBindings.findChildViewById<TextView>(view, R.id.monofase_textview)
            ?: missingView(R.id.monofase_textview)
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
            ?: missingView(R.id.progress)
        // The ScrollView is checked for presence like every other child, even though only the
        // binding keeps a reference to it.
        val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.id_0x7f0a0570)
            ?: missingView(R.id.id_0x7f0a0570)
        val trifaseTextview = ViewBindings.findChildViewById<TextView>(view, R.id.trifase_textview)
            ?: missingView(R.id.trifase_textview)

        // The layout's root must be a RelativeLayout, or this cast throws a ClassCastException.
        // Because it comes after every child lookup, a missing child is reported before a wrong
        // root type.
        val layout = view as RelativeLayout
        // Arguments are matched by position. Most of them share the type ExpressionView, so
        // swapping two would still compile but would put formulas into the wrong slots, and
        // createPdfDocument would then print them in the wrong places.
        binding = FragmentFormLeggeOhmBinding(
            layout, bifaseTextview,
            formulaBifase1View, formulaBifase2View, formulaBifase3View, formulaBifase4View,
            formulaBifase5View, formulaBifase6View, formulaBifase7View, formulaBifase8View,
            formulaMonofase1View, formulaMonofase2View, formulaMonofase3View, formulaMonofase4View,
            formulaMonofase5View, formulaMonofase6View, formulaMonofase7View, formulaMonofase8View,
            formulaTrifase1View, formulaTrifase2View, formulaTrifase3View, formulaTrifase4View,
            formulaTrifase5View, formulaTrifase6View, formulaTrifase7View, formulaTrifase8View,
            legendaTextview, monofaseTextview, progress, scrollView, trifaseTextview
        )
        return layout
    }

    /**
     * Builds the report in a set order: the title, then three sections (monofase, bifase, trifase)
     * in one FormulaLayout, then the legend, the app header and the final build. Each section is a
     * heading text view followed by three rows of formulas.
     */
    final override fun createPdfDocument(): PdfDocument {
        val pdf = PdfReportBuilder(requireContext())
        // The title text comes from the subclass's formulaElement().titleRes, resolved through
        // FragmentUtils.getTitle for this fragment.
        pdf.addTitle(0, FragmentUtils.getTitle(this, formulaElement().titleRes))

        val formulaLayout = FormulaLayout(2)

        // Every section uses the same call pattern. Its heading is passed with 40, its first row
        // with 15 and its two later rows with 20, so changing one group's layout means changing
        // all three the same way to keep them consistent.
        formulaLayout.addTextView(40, binding!!.monofaseTextview)
        formulaLayout.addFormulaRow(
            15,
            binding!!.formulaMonofase1View,
            binding!!.formulaMonofase2View,
            binding!!.formulaMonofase3View
        )
        formulaLayout.addFormulaRow(
            20,
            binding!!.formulaMonofase4View,
            binding!!.formulaMonofase5View,
            binding!!.formulaMonofase6View
        )
        // Each group has eight formulas laid out as 3 + 3 + 2, so the last row passes null in
        // place of a third formula.
        formulaLayout.addFormulaRow(
            20,
            binding!!.formulaMonofase7View,
            binding!!.formulaMonofase8View,
            null
        )

        // The bifase section repeats the monofase pattern with the bifase views and the same
        // numbers.
        formulaLayout.addTextView(40, binding!!.bifaseTextview)
        formulaLayout.addFormulaRow(
            15,
            binding!!.formulaBifase1View,
            binding!!.formulaBifase2View,
            binding!!.formulaBifase3View
        )
        formulaLayout.addFormulaRow(
            20,
            binding!!.formulaBifase4View,
            binding!!.formulaBifase5View,
            binding!!.formulaBifase6View
        )
        formulaLayout.addFormulaRow(
            20,
            binding!!.formulaBifase7View,
            binding!!.formulaBifase8View,
            null
        )

        // The trifase section is added last, so it comes after bifase in the report.
        formulaLayout.addTextView(40, binding!!.trifaseTextview)
        formulaLayout.addFormulaRow(
            15,
            binding!!.formulaTrifase1View,
            binding!!.formulaTrifase2View,
            binding!!.formulaTrifase3View
        )
        formulaLayout.addFormulaRow(
            20,
            binding!!.formulaTrifase4View,
            binding!!.formulaTrifase5View,
            binding!!.formulaTrifase6View
        )
        formulaLayout.addFormulaRow(
            20,
            binding!!.formulaTrifase7View,
            binding!!.formulaTrifase8View,
            null
        )

        // The legend is added after all three sections, so it ends the formula block.
        FormulaLayout.addLegend(formulaLayout, binding!!.legendaTextview)

        // The layout is handed to the builder only once every row and the legend are in it.
        // addAppHeader runs after the content and before build(), which returns the finished
        // PdfDocument.
        pdf.addElements(0, formulaLayout.layout)
        PdfReportBuilder.addAppHeader(pdf)
        return pdf.build()
    }

    /**
     * super.onDestroyView() runs first. The binding is then dropped so the fragment holds no view
     * references beyond the view's lifetime. Until onCreateView runs again, createPdfDocument will
     * fail on its first binding!!.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
