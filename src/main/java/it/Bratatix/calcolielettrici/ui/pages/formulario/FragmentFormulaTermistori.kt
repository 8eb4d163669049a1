/*
 * Shows a reference page of resistance-versus-temperature and emf formulas, and can export the
 * same content as a PDF. onCreateView inflates the layout, looks up every child view by ID and
 * keeps them in one nullable binding. setupViews fills each ExpressionView with a Paragraph
 * expression tree, writes the section titles and the legend, then reveals the content. createPdf
 * reads the same views back and lays them out in report order. The binding is the only state these
 * methods share: it exists from onCreateView until onDestroyView clears it, so setupViews and
 * createPdf must run inside that window or their non-null assertions throw.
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
import app.binding.impianto.FragmentCortocircuitoBinding
import app.expression.term.BracketElement
import app.expression.term.Fraction
import app.expression.term.Paragraph
import app.expression.term.RowElement
import app.expression.term.Script
import app.expression.term.Summation
import utils.FragmentUtils
import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView
import layout.FormulaLayout
import app.coroutines.CalcUiHelper
import app.pdf.PdfReportBuilder
import pdf.PdfUtils

class FragmentFormulaTermistori : GeneralFragmentFormule() {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so the fragment stops
     * referencing the views once they are destroyed; every other method dereferences it with !!,
     * so a call while it is null ends in a NullPointerException.
     */
    private var binding: FragmentCortocircuitoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container only supplies layout parameters and the inflated
        // tree is returned from this method for the fragment to attach.
        val view = inflater.inflate(R.layout.fragment_form_termistori, container, false)

        // Looks up a required child view, failing with the resource name when it is missing
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup fails at creation time, so an ID that is renamed or removed in the layout
        // shows up here, with its resource name, instead of later as a null inside setupViews or
        // createPdf.
        val cuTextview = requireChild<TextView>(R.id.cu_textview)
        val formulaCu1View = requireChild<ExpressionView>(R.id.formula_cu_1_view)
        val formulaCu2View = requireChild<ExpressionView>(R.id.formula_cu_2_view)
        val formulaCu3View = requireChild<ExpressionView>(R.id.formula_cu_3_view)
        val formulaCu4View = requireChild<ExpressionView>(R.id.formula_cu_4_view)
        val formulaCu5View = requireChild<ExpressionView>(R.id.formula_cu_5_view)
        val formulaCu6View = requireChild<ExpressionView>(R.id.formula_cu_6_view)
        val formulaNi1View = requireChild<ExpressionView>(R.id.formula_ni_1_view)
        val formulaNi2View = requireChild<ExpressionView>(R.id.formula_ni_2_view)
        val formulaNi3View = requireChild<ExpressionView>(R.id.formula_ni_3_view)
        val formulaNi4View = requireChild<ExpressionView>(R.id.formula_ni_4_view)
        val formulaNi5View = requireChild<ExpressionView>(R.id.formula_ni_5_view)
        val formulaNtcView = requireChild<ExpressionView>(R.id.formula_ntc_view)
        val formulaPt1View = requireChild<ExpressionView>(R.id.formula_pt_1_view)
        val formulaPt2View = requireChild<ExpressionView>(R.id.formula_pt_2_view)
        val formulaPt3View = requireChild<ExpressionView>(R.id.formula_pt_3_view)
        val formulaPt4View = requireChild<ExpressionView>(R.id.formula_pt_4_view)
        val formulaPt5View = requireChild<ExpressionView>(R.id.formula_pt_5_view)
        val formulaTermocoppieK1View = requireChild<ExpressionView>(R.id.formula_termocoppie_k_1_view)
        val formulaTermocoppieK2View = requireChild<ExpressionView>(R.id.formula_termocoppie_k_2_view)
        val formulaTermocoppieK3View = requireChild<ExpressionView>(R.id.formula_termocoppie_k_3_view)
        val formulaTermocoppieK4View = requireChild<ExpressionView>(R.id.formula_termocoppie_k_4_view)
        val formulaTermocoppieView = requireChild<ExpressionView>(R.id.formula_termocoppie_view)
        val legendaTextview = requireChild<TextView>(R.id.legenda_textview)
        val niTextview = requireChild<TextView>(R.id.ni_textview)
        val ntcTextview = requireChild<TextView>(R.id.ntc_textview)
        val progress = requireChild<ProgressBar>(R.id.progress)
        val ptTextview = requireChild<TextView>(R.id.pt_textview)
        val scrollview = requireChild<ScrollView>(R.id.scrollview)
        val termocoppieKTextview = requireChild<TextView>(R.id.termocoppie_k_textview)
        val termocoppieTextview = requireChild<TextView>(R.id.termocoppie_textview)

        // The cast throws ClassCastException unless the layout's root element is a RelativeLayout;
        // the same object becomes the binding's root, whose visibility setupViews switches on at
        // the end.
        val root = view as RelativeLayout
        // Arguments are positional, so their order must match the binding constructor's parameter
        // order exactly; swapping two views of the same type would still compile and silently
        // attach each formula to the wrong field.
        binding = FragmentCortocircuitoBinding(
            root,
            cuTextview, formulaCu1View, formulaCu2View, formulaCu3View, formulaCu4View,
            formulaCu5View, formulaCu6View, formulaNi1View, formulaNi2View, formulaNi3View,
            formulaNi4View, formulaNi5View, formulaNtcView, formulaPt1View, formulaPt2View,
            formulaPt3View, formulaPt4View, formulaPt5View, formulaTermocoppieK1View, formulaTermocoppieK2View,
            formulaTermocoppieK3View, formulaTermocoppieK4View, formulaTermocoppieView, legendaTextview, niTextview,
            ntcTextview, progress, ptTextview, scrollview, termocoppieKTextview,
            termocoppieTextview
        )

        return root
    }

    override fun createPdf(): PdfDocument {
        val pdfBuilder = PdfReportBuilder(requireContext())
        // The report heading is the page's full name taken from pageInfo, resolved to text through
        // FragmentUtils.
        pdfBuilder.addHeading(FragmentUtils.getString(pageInfo().nomeCompleto, this))
        // Elements collect in the order of the add calls below, and that order becomes the order
        // of the report: a section title first, then its formula rows.
        val items = FormulaLayout(1)

        //Termoresistenze Pt
        items.addTextView(40, binding!!.ptTextview)
        // The first row of each section holds the main formula alone and is added with 15, while
        // follow-up rows that pair the constant definitions are added with 20.
        items.addFormulaRow(15, binding!!.formulaPt1View as ExpressionView)
        items.addFormulaRow(20, binding!!.formulaPt2View as ExpressionView, binding!!.formulaPt3View as ExpressionView)
        items.addFormulaRow(20, binding!!.formulaPt4View as ExpressionView, binding!!.formulaPt5View as ExpressionView)

        //Termoresistenze Ni
        items.addTextView(40, binding!!.niTextview)
        items.addFormulaRow(15, binding!!.formulaNi1View as ExpressionView)
        items.addFormulaRow(20, binding!!.formulaNi2View as ExpressionView, binding!!.formulaNi3View as ExpressionView)
        items.addFormulaRow(20, binding!!.formulaNi4View as ExpressionView, binding!!.formulaNi5View as ExpressionView)

        //Termoresistenze Cu
        items.addTextView(40, binding!!.cuTextview)
        items.addFormulaRow(15, binding!!.formulaCu1View as ExpressionView)
        // This row carries three views because the copper section defines A plus the two
        // sign-dependent values of B before the C pair.
        items.addFormulaRow(
            20,
            binding!!.formulaCu2View as ExpressionView,
            binding!!.formulaCu3View as ExpressionView,
            binding!!.formulaCu4View as ExpressionView
        )
        items.addFormulaRow(20, binding!!.formulaCu5View as ExpressionView, binding!!.formulaCu6View as ExpressionView)

        //NTC
        items.addTextView(40, binding!!.ntcTextview)
        items.addFormulaRow(15, binding!!.formulaNtcView as ExpressionView)

        //Termocoppie
        items.addTextView(40, binding!!.termocoppieTextview)
        items.addFormulaRow(15, binding!!.formulaTermocoppieView as ExpressionView)

        //Termocoppie K
        items.addTextView(40, binding!!.termocoppieKTextview)
        items.addFormulaRow(15, binding!!.formulaTermocoppieK1View as ExpressionView)
        items.addFormulaRow(
            20,
            binding!!.formulaTermocoppieK2View as ExpressionView,
            binding!!.formulaTermocoppieK3View as ExpressionView,
            binding!!.formulaTermocoppieK4View as ExpressionView
        )

        //Legenda
        FormulaLayout.addLegend(items, binding!!.legendaTextview)
        // Elements are handed to the builder only after every section and the legend have been
        // appended to items.
        pdfBuilder.addElements(0, items.elements)
        // The app header is added after the content elements, just before the document is built
        // and returned to the caller.
        PdfReportBuilder.addAppHeader(pdfBuilder)
        return pdfBuilder.build()
    }

    override fun onDestroyView() {
        // The superclass runs first; the binding is cleared afterwards, so nothing after this
        // point can reach the destroyed views through it.
        super.onDestroyView()
        binding = null
    }

    /**
     * Fills every view from code, so the displayed formulas and constants live here rather than in
     * the layout. The Pt and Cu sections show constants that depend on the sign of t, and those
     * set to zero drop terms for t ≥ 0: for copper, B and C are both 0, so R = R0(1 + At), and at
     * t = 50 that gives R0(1 + 4.28e-3 × 50) = 1.214 R0. In the NTC formula the exponent is ß(1/tk
     * − 1/tref), so at tk = tref it is zero and R = R0. The K-type formula adds an exponential
     * term to the plain thermocouple sum.
     */
    override fun setupViews() {

        //Titoli
        binding!!.termocoppieTextview.text = FragmentUtils.getString(R.string.termocoppie, this)
        val termocoppieKTextview = binding!!.termocoppieKTextview
        // The one-element argument array fills the single %s, so the title reads as the
        // thermocouple string followed by "K  (t > 0)", matching the positive-temperature form of
        // the K formula.
        PdfUtils.setFormattedText(
            arrayOf<Any>(FragmentUtils.getString(R.string.termocoppie, this)),
            1,
            "%s K  (t > 0)",
            termocoppieKTextview
        )

        //Termoresistenze Pt
        (binding!!.formulaPt1View as ExpressionView).espressione =
            Paragraph(
                "R =",
                Script(1, "R", 0),
                "( 1 + At +",
                Script(0, "Bt", 2),
                "+ C(t - 100)",
                Script(0, "t", 3),
                ")"
            )
        (binding!!.formulaPt2View as ExpressionView).espressione =
            Paragraph(
                "A = 3.9083 *",
                Script(0, 10, -3)
            )
        (binding!!.formulaPt3View as ExpressionView).espressione =
            Paragraph(
                "B = -5.775 *",
                Script(0, 10, -7)
            )
        (binding!!.formulaPt4View as ExpressionView).espressione =
            Paragraph(
                Script(1, "C", "(t < 0)"),
                "= -4.183 *",
                Script(0, 10, -12)
            )
        (binding!!.formulaPt5View as ExpressionView).espressione =
            Paragraph(
                Script(1, "C", "(t ≥ 0)"),
                "= 0"
            )

        //Termoresistenze Ni
        (binding!!.formulaNi1View as ExpressionView).espressione =
            Paragraph(
                "R =",
                Script(1, "R", 0),
                "(1 + At +",
                Script(0, "Bt", 2),
                "+",
                Script(0, "Ct", 4),
                "+",
                Script(0, "Dt", 6),
                ")"
            )
        (binding!!.formulaNi2View as ExpressionView).espressione =
            Paragraph(
                "A = 5.485 *",
                Script(0, 10, -3)
            )
        (binding!!.formulaNi3View as ExpressionView).espressione =
            Paragraph(
                "B = 6.650 *",
                Script(0, 10, -6)
            )
        (binding!!.formulaNi4View as ExpressionView).espressione =
            Paragraph(
                "C = 2.805 *",
                Script(0, 10, -11)
            )
        (binding!!.formulaNi5View as ExpressionView).espressione =
            Paragraph(
                "D = -2 *",
                Script(0, 10, -17)
            )

        //Termoresistenze Cu
        (binding!!.formulaCu1View as ExpressionView).espressione =
            Paragraph(
                "R =",
                Script(1, "R", 0),
                "( 1 + At + Bt (t + 6.7) +",
                Script(0, "Ct", 3),
                ")"
            )
        (binding!!.formulaCu2View as ExpressionView).espressione =
            Paragraph(
                "A = 4.28 *",
                Script(0, 10, -3)
            )
        (binding!!.formulaCu3View as ExpressionView).espressione =
            Paragraph(
                Script(1, "B", "(t < 0)"),
                "= -6.2032 *",
                Script(0, 10, -7)
            )
        (binding!!.formulaCu4View as ExpressionView).espressione =
            Paragraph(
                Script(1, "B", "(t ≥ 0)"),
                "= 0"
            )
        (binding!!.formulaCu5View as ExpressionView).espressione =
            Paragraph(
                Script(1, "C", "(t < 0)"),
                "= 8.5154 *",
                Script(0, 10, -10)
            )
        (binding!!.formulaCu6View as ExpressionView).espressione =
            Paragraph(
                Script(1, "C", "(t ≥ 0)"),
                "= 0"
            )

        //NTC
        (binding!!.formulaNtcView as ExpressionView).espressione =
            Paragraph(
                "R =",
                Script(1, "R", 0),
                Script(0, "e", RowElement(
                    "ß",
                    BracketElement(
                        Fraction(1,
                            Script(1, "t", "k")
                        ),
                        "-",
                        Fraction(1,
                            Script(1, "t", "ref")
                        )
                    )
                ))
            )

        //Termocoppie
        (binding!!.formulaTermocoppieView as ExpressionView).espressione =
            Paragraph(
                "E = ",
                Summation(),
                Script(1, "c", "i"),
                Script(0, "(t)", "i")
            )

        //Termocoppie K
        (binding!!.formulaTermocoppieK1View as ExpressionView).espressione =
            Paragraph(
                "E = ",
                Summation(),
                Script(1, "c", "i"),
                Script(0, "(t)", "i"),
                "+",
                Script(1, "a", 0),
                Script(0, "e", RowElement(
                    Script(1, "a", 1),
                    "*",
                    Script(0, BracketElement("t -", Script(1, "a", 2)), 2)
                ))
            )
        (binding!!.formulaTermocoppieK2View as ExpressionView).espressione =
            Paragraph(
                Script(1, "a", 0),
                "= 0.1185976"
            )
        (binding!!.formulaTermocoppieK3View as ExpressionView).espressione =
            Paragraph(
                Script(1, "a", 1),
                "= -0.1183432 *",
                Script(0, 10, -3)
            )
        (binding!!.formulaTermocoppieK4View as ExpressionView).espressione =
            Paragraph(
                Script(1, "a", 2),
                "= 0.1269686 *",
                Script(0, 10, 3)
            )

        //Legenda
        val builderLegenda = CalcUiHelper(requireContext(), 11)
        // Each legend line pairs a symbol with a name resource and a unit resource; lines appear
        // in the order they are added here.
        builderLegenda.addValueLine("R", R.string.resistenza, R.string.unit_ohm)
        // Symbols carry HTML sub and small tags that become styled subscripts only when
        // buildSpannedText runs below.
        builderLegenda.addValueLine("R<sub><small>0</sub></small>", R.string.resistenza_temp_rif, R.string.unit_ohm)
        // The run block adds the Celsius line for t and then yields the Kelvin unit resource,
        // which the next three lines reuse for tk, tref and ß.
        val unitKelvin = run { builderLegenda.addValueLine("t", R.string.temperatura, R.string.unit_gradi_celsius); R.string.unit_gradi_kelvin }
        builderLegenda.addValueLine("t<sub><small>k</sub></small>", R.string.temperatura, unitKelvin)
        builderLegenda.addValueLine("t<sub><small>ref</sub></small>", R.string.temperatura_riferimento, unitKelvin)
        builderLegenda.addValueLine("ß", R.string.costante_beta, unitKelvin)
        // This line passes the literal text "emf" as its description, not a string resource like
        // the lines above.
        builderLegenda.addStringLine("E", "emf", R.string.unit_millivolt)
        // The number is plain text and the unit is null, so this line has no unit part.
        builderLegenda.addLine("e", "2.7182818", null)
        // The unit is assembled here: the Celsius string with a superscript -1 appended as markup,
        // giving a per-degree unit.
        builderLegenda.addUnitLine("α", R.string.coeff_temperatura, "${getString(R.string.unit_gradi_celsius)}<sup><small>-1</sup></small>")

        // Converts all the accumulated lines, including their sub, sup and small markup, into one
        // styled text for the legend view.
        binding!!.legendaTextview.text = builderLegenda.buildSpannedText()

        (binding!!.progress as ProgressBar).visibility = View.GONE
        // Runs after the progress bar is hidden and every expression, title and legend is set, so
        // the content becomes visible only once it is complete.
        binding!!.root.visibility = View.VISIBLE
    }
}
