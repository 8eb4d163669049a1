/*
 * Shows a four-by-four grid of formula views in which each row's function (sine, cosine, tangent,
 * cotangent) is written in terms of each column's function, and exports the same grid as a PDF
 * table. onCreateView inflates the layout, checks that every required child view is present and
 * stores them in a binding that lives until onDestroyView. populateFormulas fills all sixteen
 * ExpressionViews, then hides the progress bar and shows the content. createPdf reads those
 * expressions back out of the views through buildRowItems, so it depends on populateFormulas
 * having run first.
 */
package it.Bratatix.calcolielettrici.ui.formulario

import it.Bratatix.calcolielettrici.ui.pages.formulario.GeneralFragmentFormule
import N1.AnimationRisultati
import N1.ExpressionAnimation
import pdf.layout.PdfParagraph

import P1.DefaultValues
import app.pdf.PdfReportBuilder
import P1.ResultFormatter

import app.weakref.ColumnWidths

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

import com.google.android.gms.internal.base.IHu.etiqRsuXMNv

import e2.FormulaExpression
import e2.FractionExpression
import e2.ParenthesizedExpression
import e2.PowerExpression
import e2.VariableTerm

import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView

import s1.FragmentPotenzaResaCondensatoreBinding

/**
 * Formula page whose views, formula expressions and PDF export all go through the one binding held
 * below.
 */
class FragmentFormulaFunzioniTrigonometriche : GeneralFragmentFormule() {
    /**
     * Non-null only after onCreateView has found every required view, and set back to null in
     * onDestroyView.
     */
    private var _binding: FragmentPotenzaResaCondensatoreBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView binds the views or after
     * onDestroyView clears them, so every method that reads views must run while the view exists.
     */
    private val b get() = _binding!!

    companion object {
        /**
         * Declared as an extension on the fragment so it can call requireContext. It returns five
         * cells, a title paragraph then the four expressions, which lines up with the five columns
         * and the five-entry header in createPdf. It throws if the fragment is detached or if any
         * view's espressione is still null.
         */
        @JvmStatic
        fun FragmentFormulaFunzioniTrigonometriche.buildRowItems(
            titoloId: Int,
            view1: ExpressionView,
            view2: ExpressionView,
            view3: ExpressionView,
            view4: ExpressionView
        ): Array<AnimationRisultati> = arrayOf(
            PdfParagraph(requireContext().getString(titoloId)),
            ExpressionAnimation(view1.espressione!!),
            ExpressionAnimation(view2.espressione!!),
            ExpressionAnimation(view3.espressione!!),
            ExpressionAnimation(view4.espressione!!)
        )
    }

    /**
     * Rebuilds the on-screen grid as a single-page PDF: a title, one header row and four data
     * rows.
     */
    override fun createPdf(): PdfDocument {
        val builder = PdfReportBuilder(requireContext())
        builder.addTitle(0, FragmentUtils.getTitle(this, formulaElement().title))

        // Five equal widths of 20 each, 100 in total: one label column plus one column per
        // function.
        val widths0 = 20
        val widths = intArrayOf(widths0, widths0, widths0, widths0, widths0)
        ResultFormatter(ColumnWidths(widths), false).apply {
            alignment = DefaultValues.FIRST_NORMAL_OTHER_CENTER
            // The first header cell is empty because the first column of each row holds that row's
            // label.
            addHeader(
                "",
                getString(R.string.seno),
                getString(R.string.coseno),
                getString(R.string.tangente),
                getString(R.string.cotangente)
            )
            // The row for sine takes its four cells in header order (sine, cosine, tangent,
            // cotangent), so the cell under each heading gives sine in terms of that function. The
            // three rows below follow the same column order.
            addRow(
                *buildRowItems(
                    R.string.seno,
                    b.formulaSenSenView as ExpressionView,
                    b.formulaSenCosView as ExpressionView,
                    b.formulaSenTanView as ExpressionView,
                    b.formulaSenCotView as ExpressionView
                )
            )
            addRow(
                *buildRowItems(
                    R.string.coseno,
                    b.formulaCosSenView as ExpressionView,
                    b.formulaCosCosView as ExpressionView,
                    b.formulaCosTanView as ExpressionView,
                    b.formulaCosCotView as ExpressionView
                )
            )
            addRow(
                *buildRowItems(
                    R.string.tangente,
                    b.formulaTanSenView as ExpressionView,
                    b.formulaTanCosView as ExpressionView,
                    b.formulaTanTanView as ExpressionView,
                    b.formulaTanCotView as ExpressionView
                )
            )
            addRow(
                *buildRowItems(
                    R.string.cotangente,
                    b.formulaCotSenView as ExpressionView,
                    b.formulaCotCosView as ExpressionView,
                    b.formulaCotTanView as ExpressionView,
                    b.formulaCotCotView as ExpressionView
                )
            )
            // Runs inside apply so that createTable sees all four rows added above.
            builder.addTable(createTable(), 40)
        }
        // The page is closed before buildDocument assembles the document.
        PdfReportBuilder.closePage(builder)

        return builder.buildDocument()
    }

    /**
     * Inflates without attaching to the container, then looks up each required child by id and
     * builds the binding from them. If any view is absent, it throws instead of returning.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_form_funzioni_trigonometriche, container, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.coseno_textview
        // Each step records an id in missingId before its lookup, so a failed lookup leaves
        // return@run with missingId naming the absent view. On success, the return inside the
        // block leaves onCreateView, so the code after the block runs only on failure.
        run {
            // The four label TextViews are only checked for presence; their results are discarded
            // because the binding has no parameters for them.
            ViewBindings.findChildViewById<TextView>(view, R.id.coseno_textview) ?: return@run
            missingId = R.id.cotangente_textview
            ViewBindings.findChildViewById<TextView>(view, R.id.cotangente_textview) ?: return@run
            missingId = R.id.formula_cos_cos_view
            val formulaCosCosView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cos_cos_view) ?: return@run
            missingId = R.id.formula_cos_cot_view
            val formulaCosCotView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cos_cot_view) ?: return@run
            missingId = R.id.formula_cos_sen_view
            val formulaCosSenView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cos_sen_view) ?: return@run
            missingId = R.id.formula_cos_tan_view
            val formulaCosTanView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cos_tan_view) ?: return@run
            missingId = R.id.formula_cot_cos_view
            val formulaCotCosView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cot_cos_view) ?: return@run
            missingId = R.id.formula_cot_cot_view
            val formulaCotCotView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cot_cot_view) ?: return@run
            missingId = R.id.formula_cot_sen_view
            val formulaCotSenView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cot_sen_view) ?: return@run
            missingId = R.id.formula_cot_tan_view
            val formulaCotTanView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_cot_tan_view) ?: return@run
            missingId = R.id.formula_sen_cos_view
            val formulaSenCosView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_sen_cos_view) ?: return@run
            missingId = R.id.formula_sen_cot_view
            val formulaSenCotView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_sen_cot_view) ?: return@run
            missingId = R.id.formula_sen_sen_view
            val formulaSenSenView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_sen_sen_view) ?: return@run
            missingId = R.id.formula_sen_tan_view
            val formulaSenTanView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_sen_tan_view) ?: return@run
            missingId = R.id.formula_tan_cos_view
            val formulaTanCosView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_tan_cos_view) ?: return@run
            missingId = R.id.formula_tan_cot_view
            val formulaTanCotView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_tan_cot_view) ?: return@run
            missingId = R.id.formula_tan_sen_view
            val formulaTanSenView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_tan_sen_view) ?: return@run
            missingId = R.id.formula_tan_tan_view
            val formulaTanTanView =
                ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_tan_tan_view) ?: return@run
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) ?: return@run
            missingId = R.id.id_0x7f0a0570
            // The scroll view is found by this id and passed to the binding's last parameter.
            val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.id_0x7f0a0570) ?: return@run
            missingId = R.id.seno_textview
            ViewBindings.findChildViewById<TextView>(view, R.id.seno_textview) ?: return@run
            missingId = R.id.tangente_textview
            ViewBindings.findChildViewById<TextView>(view, R.id.tangente_textview) ?: return@run
            // The inflated root must be a RelativeLayout, otherwise this cast throws
            // ClassCastException.
            val root = view as RelativeLayout
            // The arguments are positional. The formula views go row by row in the order cos, cot,
            // sen, tan, and within each row in the same order, followed by the progress bar and
            // the scroll view.
            _binding = FragmentPotenzaResaCondensatoreBinding(
                root,
                formulaCosCosView, formulaCosCotView, formulaCosSenView, formulaCosTanView,
                formulaCotCosView, formulaCotCotView, formulaCotSenView, formulaCotTanView,
                formulaSenCosView, formulaSenCotView, formulaSenSenView, formulaSenTanView,
                formulaTanCosView, formulaTanCotView, formulaTanSenView, formulaTanTanView,
                progress, scrollView
            )
            return root
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // full resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The base class is called first; clearing _binding afterwards drops this fragment's
     * references to the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, any access through b throws until onCreateView runs again.
        _binding = null
    }

    /**
     * Sets all sixteen expressions, then shows the content. The four diagonal cells (sine by sine,
     * and so on) are just the function itself. Each other cell is built from FractionExpression,
     * ParenthesizedExpression and PowerExpression parts. For example, sine in terms of cosine is a
     * parenthesized PowerExpression made from "1 - ", the cos term with 2, and α. The tangent and
     * cotangent cells reuse that shape as a numerator or denominator of a fraction. Every view
     * must be filled before createPdf runs, because buildRowItems dereferences each espressione
     * with !!.
     */
    override fun populateFormulas() {
        (b.formulaSenSenView as ExpressionView).espressione = FormulaExpression("sin α")
        (b.formulaSenCosView as ExpressionView).espressione = FormulaExpression(
            ParenthesizedExpression(
                PowerExpression("1 - ", VariableTerm(0, "cos", 2), "α")
            )
        )
        (b.formulaSenTanView as ExpressionView).espressione = FormulaExpression(
            FractionExpression(
                "tg α",
                ParenthesizedExpression(PowerExpression(etiqRsuXMNv.vPkUyluWGYkLmA, VariableTerm(0, "tg", 2), "α"))
            )
        )
        (b.formulaSenCotView as ExpressionView).espressione = FormulaExpression(
            FractionExpression(
                1,
                ParenthesizedExpression(PowerExpression(etiqRsuXMNv.vPkUyluWGYkLmA, VariableTerm(0, "cotg", 2), "α"))
            )
        )

        (b.formulaCosSenView as ExpressionView).espressione = FormulaExpression(
            ParenthesizedExpression(
                PowerExpression("1 - ", VariableTerm(0, "sin", 2), "α")
            )
        )
        (b.formulaCosCosView as ExpressionView).espressione = FormulaExpression("cos α")
        (b.formulaCosTanView as ExpressionView).espressione = FormulaExpression(
            FractionExpression(
                1,
                ParenthesizedExpression(PowerExpression(etiqRsuXMNv.vPkUyluWGYkLmA, VariableTerm(0, "tg", 2), "α"))
            )
        )
        (b.formulaCosCotView as ExpressionView).espressione = FormulaExpression(
            FractionExpression(
                "cotg α",
                ParenthesizedExpression(PowerExpression(etiqRsuXMNv.vPkUyluWGYkLmA, VariableTerm(0, "cotg", 2), "α"))
            )
        )

        (b.formulaTanSenView as ExpressionView).espressione = FormulaExpression(
            FractionExpression(
                "sin α",
                ParenthesizedExpression(PowerExpression("1 - ", VariableTerm(0, "sin", 2), "α"))
            )
        )
        (b.formulaTanCosView as ExpressionView).espressione = FormulaExpression(
            FractionExpression(
                ParenthesizedExpression(PowerExpression("1 - ", VariableTerm(0, "cos", 2), "α")),
                "cos α"
            )
        )
        (b.formulaTanTanView as ExpressionView).espressione = FormulaExpression("tg α")
        (b.formulaTanCotView as ExpressionView).espressione = FormulaExpression(
            FractionExpression(
                1,
                "cotg α"
            )
        )

        (b.formulaCotSenView as ExpressionView).espressione = FormulaExpression(
            FractionExpression(
                ParenthesizedExpression(PowerExpression("1 - ", VariableTerm(0, "sin", 2), "α")),
                "sin α"
            )
        )
        (b.formulaCotCosView as ExpressionView).espressione = FormulaExpression(
            FractionExpression(
                "cos α",
                ParenthesizedExpression(PowerExpression("1 - ", VariableTerm(0, "cos", 2), "α"))
            )
        )
        (b.formulaCotTanView as ExpressionView).espressione = FormulaExpression(
            FractionExpression(
                1,
                "tg α"
            )
        )
        (b.formulaCotCotView as ExpressionView).espressione = FormulaExpression("cotg α")

        (b.progress as ProgressBar).visibility = View.GONE
        // The content becomes visible only after all sixteen expressions are set, so the grid
        // never appears partly filled.
        b.rootLayout.visibility = View.VISIBLE
    }
}
