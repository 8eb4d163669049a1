/*
 * Displays the resistance-temperature formulas for platinum, nickel and copper sensors, an NTC
 * thermistor and thermocouples, and exports them to a PDF. onCreateView inflates the layout and
 * collects each required child view into the binding field. If a view is missing, it throws with
 * that view's resource name. setupFormulas builds the expressions and the legend into those views,
 * then swaps the progress bar for the scroll view. creaPdf reads the same views back into a
 * FormulaLayout placed on a PDF page. Both later methods dereference binding with !!, so they work
 * only between onCreateView and onDestroyView, which clears it.
 */
package it.Bratatix.calcolielettrici.ui.formulario

import it.Bratatix.calcolielettrici.ui.pages.formulario.GeneralFragmentFormule
import layout.FormulaLayout
import app.pdf.PdfReportBuilder
import utils.FragmentUtils
import expression.VariableTerm
import expression.PowerExpression
import expression.FormulaExpression
import expression.FractionExpression
import expression.SymbolExpression
import expression.GroupExpression
import legend.DefaultValues
import databinding.FragmentFormulaTermistoriBinding

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.SpannableStringBuilder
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

class FragmentFormulaTermistori : GeneralFragmentFormule() {

    /**
     * Holds the views found by onCreateView. It is null before that and again after onDestroyView,
     * so any binding!! access outside that window throws a NullPointerException.
     */
    var binding: FragmentFormulaTermistoriBinding? = null

    /**
     * Builds the PDF by copying views that are already on screen: headings with addText and
     * formula rows with addExpressions. The content therefore depends on setupFormulas having
     * filled the views first. Rows follow the same top-to-bottom order as the screen: platinum,
     * nickel, copper, NTC, generic thermocouple, type K. Each row type uses one first argument
     * throughout: 40 for headings, 15 for the main formula of a group, and 20 for the coefficient
     * rows beneath it.
     */
    override fun creaPdf(): PdfDocument {
        val context = requireContext()
        val pdf = PdfReportBuilder(context)
        // The title comes from the formula element provided by the superclass and is resolved
        // through FragmentUtils, not through a plain getString.
        pdf.addTitle(0, FragmentUtils.getLocalizedString(this, getFormulaElement().titleRes))
        // Every heading and formula row below is appended to this one layout, and the order of the
        // calls is the order they appear in the PDF.
        val matrice = FormulaLayout(2)
        matrice.addText(40, binding!!.ptTextview)
        matrice.addExpressions(15, binding!!.formulaPt1View as ExpressionView)
        // The platinum coefficients are grouped two per row: A with B, then the two cases of C (t
        // < 0 and t ≥ 0).
        matrice.addExpressions(20, binding!!.formulaPt2View as ExpressionView, binding!!.formulaPt3View as ExpressionView)
        matrice.addExpressions(20, binding!!.formulaPt4View as ExpressionView, binding!!.formulaPt5View as ExpressionView)
        matrice.addText(40, binding!!.niTextview)
        matrice.addExpressions(15, binding!!.formulaNi1View as ExpressionView)
        matrice.addExpressions(20, binding!!.formulaNi2View as ExpressionView, binding!!.formulaNi3View as ExpressionView)
        matrice.addExpressions(20, binding!!.formulaNi4View as ExpressionView, binding!!.formulaNi5View as ExpressionView)
        matrice.addText(40, binding!!.cuTextview)
        matrice.addExpressions(15, binding!!.formulaCu1View as ExpressionView)
        // Copper's A value and both cases of B go in one row of three; the two cases of C follow
        // in the next row.
        matrice.addExpressions(
                20, binding!!.formulaCu2View as ExpressionView, binding!!.formulaCu3View as ExpressionView,
                binding!!.formulaCu4View as ExpressionView
        )
        matrice.addExpressions(20, binding!!.formulaCu5View as ExpressionView, binding!!.formulaCu6View as ExpressionView)
        matrice.addText(40, binding!!.ntcTextview)
        matrice.addExpressions(15, binding!!.formulaNtcView as ExpressionView)
        matrice.addText(40, binding!!.termocoppieTextview)
        matrice.addExpressions(15, binding!!.formulaTermocoppieView as ExpressionView)
        matrice.addText(40, binding!!.termocoppieKTextview)
        matrice.addExpressions(15, binding!!.formulaTermocoppieK1View as ExpressionView)
        // The three type K constants a0, a1 and a2 share one row beneath the type K formula.
        matrice.addExpressions(
                20, binding!!.formulaTermocoppieK2View as ExpressionView, binding!!.formulaTermocoppieK3View as ExpressionView,
                binding!!.formulaTermocoppieK4View as ExpressionView
        )
        // The legend is copied from legendaTextview, which setupFormulas fills with the units
        // table, and is placed after all formula rows.
        FormulaLayout.addLegend(matrice, binding!!.legendaTextview)
        pdf.addView(0, matrice.view)
        // The page is closed before build() is called, so the layout view added above is part of
        // the page that build returns.
        PdfReportBuilder.closePage(pdf)
        return pdf.build()
    }

    /**
     * Fills every formula view and the legend, then reveals the content. Every view access goes
     * through binding!!, so this must run while the view hierarchy from onCreateView is alive.
     * Each FormulaExpression is built from an array that mixes plain strings with VariableTerm,
     * FractionExpression, PowerExpression, GroupExpression and SymbolExpression parts, and is
     * assigned to the espressione property of its ExpressionView.
     */
    override fun setupFormulas() {
        // Both thermocouple headings are set here in code, using the same localized string.
        binding!!.termocoppieTextview.text = FragmentUtils.getLocalizedString(this, R.string.termocoppie)
        // The type K heading adds the range "(t > 0)" to the shared thermocouple title.
        binding!!.termocoppieKTextview.text = String.format("%s K  (t > 0)", FragmentUtils.getLocalizedString(this, R.string.termocoppie))

        // Platinum: R = R0 (1 + At + Bt² + C(t − 100)t³). C is nonzero only below 0 °C, so for t ≥
        // 0 the last term disappears. Worked example at t = 100 with the A and B shown below: 1 +
        // 0.39083 − 0.005775 = 1.385055, so R ≈ 1.385 R0.
        val equazione_1 = FormulaExpression(arrayOf<Any>(
                "R =", VariableTerm(1, "R", 0), "( 1 + At +", VariableTerm(0, "Bt", 2), "+ C(t - 100)",
                VariableTerm(0, "t", 3), ")"
        ))
        (binding!!.formulaPt1View as ExpressionView).espressione = equazione_1
        val equazione_2 = FormulaExpression(arrayOf<Any>(
                "A = 3.9083 *", VariableTerm(0, 10, -3)
        ))
        (binding!!.formulaPt2View as ExpressionView).espressione = equazione_2
        val equazione_3 = FormulaExpression(arrayOf<Any>(
                "B = -5.775 *", VariableTerm(0, 10, -7)
        ))
        (binding!!.formulaPt3View as ExpressionView).espressione = equazione_3
        // The two cases of C are separate expressions, each with its own condition as a
        // subscript-like term, and are shown side by side in the same row.
        val equazione_4 = FormulaExpression(arrayOf<Any>(
                VariableTerm(1, "C", "(t < 0)"), "= -4.183 *",
                VariableTerm(0, 10, -12)
        ))
        (binding!!.formulaPt4View as ExpressionView).espressione = equazione_4
        val equazione_5 = FormulaExpression(arrayOf<Any>(
                VariableTerm(1, "C", "(t ≥ 0)"), "= 0"
        ))
        (binding!!.formulaPt5View as ExpressionView).espressione = equazione_5
        // Nickel uses even powers up to t⁶ with four coefficients, A to D. No case split on the
        // sign of t is shown, unlike platinum and copper.
        val equazione_6 = FormulaExpression(arrayOf<Any>(
                "R =", VariableTerm(1, "R", 0),
                "(1 + At +", VariableTerm(0, "Bt", 2), "+", VariableTerm(0, "Ct", 4), "+",
                VariableTerm(0, "Dt", 6), ")"
        ))
        (binding!!.formulaNi1View as ExpressionView).espressione = equazione_6
        val equazione_7 = FormulaExpression(arrayOf<Any>(
                "A = 5.485 *", VariableTerm(0, 10, -3)
        ))
        (binding!!.formulaNi2View as ExpressionView).espressione = equazione_7
        val equazione_8 = FormulaExpression(arrayOf<Any>(
                "B = 6.650 *", VariableTerm(0, 10, -6)
        ))
        (binding!!.formulaNi3View as ExpressionView).espressione = equazione_8
        val equazione_9 = FormulaExpression(arrayOf<Any>(
                "C = 2.805 *", VariableTerm(0, 10, -11)
        ))
        (binding!!.formulaNi4View as ExpressionView).espressione = equazione_9
        val equazione_10 = FormulaExpression(arrayOf<Any>(
                "D = -2 *", VariableTerm(0, 10, -17)
        ))
        (binding!!.formulaNi5View as ExpressionView).espressione = equazione_10
        // Copper: R = R0 (1 + At + Bt(t + 6.7) + Ct³). B and C are both zero for t ≥ 0, so above
        // zero the formula becomes linear. Example at t = 50: 1 + 4.28×10⁻³ × 50 = 1.214, so R =
        // 1.214 R0.
        val equazione_11 = FormulaExpression(arrayOf<Any>(
                "R =", VariableTerm(1, "R", 0),
                "( 1 + At + Bt (t + 6.7) +", VariableTerm(0, "Ct", 3), ")"
        ))
        (binding!!.formulaCu1View as ExpressionView).espressione = equazione_11
        val equazione_12 = FormulaExpression(arrayOf<Any>(
                "A = 4.28 *", VariableTerm(0, 10, -3)
        ))
        (binding!!.formulaCu2View as ExpressionView).espressione = equazione_12
        val equazione_13 = FormulaExpression(arrayOf<Any>(
                VariableTerm(1, "B", "(t < 0)"), "= -6.2032 *", VariableTerm(0, 10, -7)
        ))
        (binding!!.formulaCu3View as ExpressionView).espressione = equazione_13
        val equazione_14 = FormulaExpression(arrayOf<Any>(
                VariableTerm(1, "B", "(t ≥ 0)"), "= 0"
        ))
        (binding!!.formulaCu4View as ExpressionView).espressione = equazione_14
        val equazione_15 = FormulaExpression(arrayOf<Any>(
                VariableTerm(1, "C", "(t < 0)"), "= 8.5154 *",
                VariableTerm(0, 10, -10)
        ))
        (binding!!.formulaCu5View as ExpressionView).espressione = equazione_15
        val equazione_16 = FormulaExpression(arrayOf<Any>(
                VariableTerm(1, "C", "(t ≥ 0)"), "= 0"
        ))
        (binding!!.formulaCu6View as ExpressionView).espressione = equazione_16
        val potenza_1 = GroupExpression(arrayOf<Any>(
                FractionExpression(1, VariableTerm(1, "t", "k")), "-",
                FractionExpression(1, VariableTerm(1, "t", "ref"))
        ))
        val potenzaInterna_1 = PowerExpression(arrayOf<Any>("ß", potenza_1))
        val equazione_17 = FormulaExpression(arrayOf<Any>(
                "R =", VariableTerm(1, "R", 0), VariableTerm(0, "e", potenzaInterna_1)
        ))
        (binding!!.formulaNtcView as ExpressionView).espressione = equazione_17
        // Generic thermocouple: the emf is a sum of coefficient-times-power terms, written with a
        // SymbolExpression followed by ci and (t) terms that both carry the index i.
        val equazione_18 = FormulaExpression(arrayOf<Any>(
                "E = ", SymbolExpression(), VariableTerm(1, "c", "i"), VariableTerm(0, "(t)", "i")
        ))
        (binding!!.formulaTermocoppieView as ExpressionView).espressione = equazione_18
        // This is a new SymbolExpression instance for the type K formula, separate from the one
        // created for equazione_18.
        val simbolo_1 = SymbolExpression()
        // (t − a2) is grouped first so that the whole difference can be squared inside the
        // exponent a1·(t − a2)².
        val potenza_2 = GroupExpression(arrayOf<Any>("t -", VariableTerm(1, "a", 2)))
        val potenzaInterna_3 = PowerExpression(arrayOf<Any>(
                VariableTerm(1, "a", 1), "*", VariableTerm(0, potenza_2, 2)
        ))
        // Type K adds the term a0·e^(a1(t − a2)²) to the generic sum. With the constants below, a2
        // = 126.9686. At t = a2 the exponent is 0, so the added term equals a0 = 0.1185976 in
        // millivolts, the unit the legend gives for E. Because a1 is negative, the term shrinks as
        // t moves away from a2.
        val equazione_19 = FormulaExpression(arrayOf<Any>(
                "E = ", simbolo_1, VariableTerm(1, "c", "i"), VariableTerm(0, "(t)", "i"),
                "+", VariableTerm(1, "a", 0), VariableTerm(0, "e", potenzaInterna_3)
        ))
        (binding!!.formulaTermocoppieK1View as ExpressionView).espressione = equazione_19
        val equazione_20 = FormulaExpression(arrayOf<Any>(
                VariableTerm(1, "a", 0), "= 0.1185976"
        ))
        (binding!!.formulaTermocoppieK2View as ExpressionView).espressione = equazione_20
        val equazione_21 = FormulaExpression(arrayOf<Any>(
                VariableTerm(1, "a", 1), "= -0.1183432 *",
                VariableTerm(0, 10, -3)
        ))
        (binding!!.formulaTermocoppieK3View as ExpressionView).espressione = equazione_21
        val equazione_22 = FormulaExpression(arrayOf<Any>(
                VariableTerm(1, "a", 2), "= 0.1269686 *", VariableTerm(0, 10, 3)
        ))
        (binding!!.formulaTermocoppieK4View as ExpressionView).espressione = equazione_22
        // The legend lists each symbol used in the formulas with its description and unit. build()
        // turns the entries into styled text for legendaTextview.
        val unitaDiMisura = DefaultValues(requireContext(), 7)
        // Symbol labels are passed as HTML markup, so the subscripts in R0, tk and tref render the
        // same way as in the formulas.
        unitaDiMisura.addEntry("R<sub><small>0</sub></small>", R.string.resistenza_temp_rif,
                com.google.firebase.crashlytics.internal.common.i.g(R.string.unit_ohm, unitaDiMisura, "R", R.string.resistenza, R.string.unit_ohm))
        unitaDiMisura.addEntry("t<sub><small>k</sub></small>", R.string.temperatura,
                com.google.firebase.crashlytics.internal.common.i.g(R.string.unit_gradi_celsius, unitaDiMisura, "t", R.string.temperatura, R.string.unit_gradi_kelvin))
        unitaDiMisura.addEntry("ß", R.string.costante_beta,
                com.google.firebase.crashlytics.internal.common.i.g(R.string.unit_gradi_kelvin, unitaDiMisura,
                        "t<sub><small>ref</sub></small>", R.string.temperatura_riferimento, R.string.unit_gradi_kelvin))
        // E is described with the literal text "emf" and not a string resource, and its unit is
        // millivolts, which matches the type K constant a0 above.
        unitaDiMisura.addTextEntry("E", "emf", R.string.unit_millivolt)
        // e is listed with its numeric value, Euler's number rounded to seven decimals, and is
        // given no unit.
        unitaDiMisura.addValueEntry("e", "2.7182818", null)
        // The unit for α is built by appending a superscript −1 to the localized degrees-Celsius
        // string, giving a per-degree unit.
        unitaDiMisura.addEntryHtml("α", R.string.coeff_temperatura,
                getString(R.string.unit_gradi_celsius) + "<sup><small>-1</sup></small>")
        val unita: SpannableStringBuilder = unitaDiMisura.build()
        binding!!.legendaTextview.text = unita
        // The scroll view is shown only at the end, after every expression and the legend have
        // been assigned, so the user never sees partly filled formulas while the progress bar is
        // replaced.
        binding!!.progress.visibility = View.GONE
        binding!!.scrollView.visibility = View.VISIBLE
    }

    /**
     * The layout is inflated with attachToRoot = false because the fragment framework attaches the
     * returned view to the container. Each required child is then looked up in a fixed order, and
     * the binding is created only when every lookup succeeds. The first lookup that returns null
     * leaves the nesting and falls through to the exception at the end.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_form_termistori, container, false)
        // i holds the id of the view being looked up, reported if it is missing
        var i = R.id.cu_textview
        // Before each lookup, i is set to that view's id, so when the chain stops, i still names
        // the view that was not found.
        val cuTextview = ViewBindings.findChildViewById<TextView>(v, R.id.cu_textview)
        if (cuTextview != null) {
            i = R.id.formula_cu_1_view
            val formulaCu1View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_cu_1_view)
            if (formulaCu1View != null) {
                i = R.id.formula_cu_2_view
                val formulaCu2View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_cu_2_view)
                if (formulaCu2View != null) {
                    i = R.id.formula_cu_3_view
                    val formulaCu3View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_cu_3_view)
                    if (formulaCu3View != null) {
                        i = R.id.formula_cu_4_view
                        val formulaCu4View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_cu_4_view)
                        if (formulaCu4View != null) {
                            i = R.id.formula_cu_5_view
                            val formulaCu5View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_cu_5_view)
                            if (formulaCu5View != null) {
                                i = R.id.formula_cu_6_view
                                val formulaCu6View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_cu_6_view)
                                if (formulaCu6View != null) {
                                    i = R.id.formula_ni_1_view
                                    val formulaNi1View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_ni_1_view)
                                    if (formulaNi1View != null) {
                                        i = R.id.formula_ni_2_view
                                        val formulaNi2View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_ni_2_view)
                                        if (formulaNi2View != null) {
                                            i = R.id.formula_ni_3_view
                                            val formulaNi3View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_ni_3_view)
                                            if (formulaNi3View != null) {
                                                i = R.id.formula_ni_4_view
                                                val formulaNi4View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_ni_4_view)
                                                if (formulaNi4View != null) {
                                                    i = R.id.formula_ni_5_view
                                                    val formulaNi5View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_ni_5_view)
                                                    if (formulaNi5View != null) {
                                                        i = R.id.formula_ntc_view
                                                        val formulaNtcView = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_ntc_view)
                                                        if (formulaNtcView != null) {
                                                            i = R.id.formula_pt_1_view
                                                            val formulaPt1View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_pt_1_view)
                                                            if (formulaPt1View != null) {
                                                                i = R.id.formula_pt_2_view
                                                                val formulaPt2View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_pt_2_view)
                                                                if (formulaPt2View != null) {
                                                                    i = R.id.formula_pt_3_view
                                                                    val formulaPt3View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_pt_3_view)
                                                                    if (formulaPt3View != null) {
                                                                        i = R.id.formula_pt_4_view
                                                                        val formulaPt4View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_pt_4_view)
                                                                        if (formulaPt4View != null) {
                                                                            i = R.id.formula_pt_5_view
                                                                            val formulaPt5View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_pt_5_view)
                                                                            if (formulaPt5View != null) {
                                                                                i = R.id.formula_termocoppie_k_1_view
                                                                                val formulaTermocoppieK1View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_termocoppie_k_1_view)
                                                                                if (formulaTermocoppieK1View != null) {
                                                                                    i = R.id.formula_termocoppie_k_2_view
                                                                                    val formulaTermocoppieK2View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_termocoppie_k_2_view)
                                                                                    if (formulaTermocoppieK2View != null) {
                                                                                        i = R.id.formula_termocoppie_k_3_view
                                                                                        val formulaTermocoppieK3View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_termocoppie_k_3_view)
                                                                                        if (formulaTermocoppieK3View != null) {
                                                                                            i = R.id.formula_termocoppie_k_4_view
                                                                                            val formulaTermocoppieK4View = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_termocoppie_k_4_view)
                                                                                            if (formulaTermocoppieK4View != null) {
                                                                                                i = R.id.formula_termocoppie_view
                                                                                                val formulaTermocoppieView = ViewBindings.findChildViewById<ExpressionView>(v, R.id.formula_termocoppie_view)
                                                                                                if (formulaTermocoppieView != null) {
                                                                                                    i = R.id.legenda_textview
                                                                                                    val legendaTextview = ViewBindings.findChildViewById<TextView>(v, R.id.legenda_textview)
                                                                                                    if (legendaTextview != null) {
                                                                                                        i = R.id.ni_textview
                                                                                                        val niTextview = ViewBindings.findChildViewById<TextView>(v, R.id.ni_textview)
                                                                                                        if (niTextview != null) {
                                                                                                            i = R.id.ntc_textview
                                                                                                            val ntcTextview = ViewBindings.findChildViewById<TextView>(v, R.id.ntc_textview)
                                                                                                            if (ntcTextview != null) {
                                                                                                                i = R.id.progress
                                                                                                                val progress = ViewBindings.findChildViewById<ProgressBar>(v, R.id.progress)
                                                                                                                if (progress != null) {
                                                                                                                    i = R.id.pt_textview
                                                                                                                    val ptTextview = ViewBindings.findChildViewById<TextView>(v, R.id.pt_textview)
                                                                                                                    if (ptTextview != null) {
                                                                                                                        i = R.id.id_0x7f0a0570
                                                                                                                        val scrollView = ViewBindings.findChildViewById<ScrollView>(v, R.id.id_0x7f0a0570)
                                                                                                                        if (scrollView != null) {
                                                                                                                            i = R.id.termocoppie_k_textview
                                                                                                                            val termocoppieKTextview = ViewBindings.findChildViewById<TextView>(v, R.id.termocoppie_k_textview)
                                                                                                                            if (termocoppieKTextview != null) {
                                                                                                                                i = R.id.termocoppie_textview
                                                                                                                                val termocoppieTextview = ViewBindings.findChildViewById<TextView>(v, R.id.termocoppie_textview)
                                                                                                                                if (termocoppieTextview != null) {
                                                                                                                                    // The cast assumes the inflated root is a
                                                                                                                                    // RelativeLayout. Any other root type makes this
                                                                                                                                    // line throw ClassCastException, even though all
                                                                                                                                    // child lookups succeeded.
                                                                                                                                    val rootView = v as RelativeLayout

                                                                                                                                    // The root and the child views are passed in the
                                                                                                                                    // order the binding constructor expects. From this
                                                                                                                                    // point setupFormulas and creaPdf can dereference
                                                                                                                                    // binding.
                                                                                                                                    binding = FragmentFormulaTermistoriBinding(rootView, cuTextview, formulaCu1View, formulaCu2View, formulaCu3View, formulaCu4View, formulaCu5View, formulaCu6View, formulaNi1View, formulaNi2View, formulaNi3View, formulaNi4View, formulaNi5View, formulaNtcView, formulaPt1View, formulaPt2View, formulaPt3View, formulaPt4View, formulaPt5View, formulaTermocoppieK1View, formulaTermocoppieK2View, formulaTermocoppieK3View, formulaTermocoppieK4View, formulaTermocoppieView, legendaTextview, niTextview, ntcTextview, progress, ptTextview, scrollView, termocoppieKTextview, termocoppieTextview)
                                                                                                                                    return rootView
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. The numeric id left in i is
        // turned into its resource name so that the exception names the missing view.
        val missingId = v.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    /**
     * super runs first, then binding is cleared so the fragment stops referring to the destroyed
     * views. Any later call to setupFormulas or creaPdf fails on binding!! until onCreateView runs
     * again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
