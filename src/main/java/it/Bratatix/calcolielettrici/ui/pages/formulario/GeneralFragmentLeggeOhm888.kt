/*
 * Inflates a formula page whose layout holds twenty-four expression views in three groups of
 * eight, plus four text views, a progress bar and a scroll view, and keeps them all in one binding
 * object for the life of the view. createPdf reads that binding to rebuild the same content as a
 * report. The report starts with a heading taken from the page element's name. Each of the three
 * sections follows: a label, then its eight expressions in rows of three, three and two. A last
 * label closes the report.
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
import app.binding.impianto.ResultLayoutViews
import app.pdf.PdfReportBuilder
import app.pdf.util.Util
import utils.FragmentUtils
import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView
import kotlin.jvm.internal.y

/**
 * Marked final, the view and PDF methods below are shared unchanged by every subclass, which all
 * get this one layout.
 */
abstract class GeneralFragmentLeggeOhm888 : GeneralFragmentFormule() {

    /**
     * Set only between onCreateView and onDestroyView. createPdf dereferences it with !!, so
     * calling createPdf outside that window throws NullPointerException.
     */
    var binding: ResultLayoutViews? = null

    /**
     * Every lookup runs before binding is assigned. A missing view aborts here with the exception
     * from findRequiredView and leaves binding as it was.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_form_legge_ohm_8_8_8, container, false)

        // Looks up a child view and fails with its resource name if the layout lacks it
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bifaseTextView: TextView = findRequiredView(R.id.bifase_textview)
        val formulaBifase1View: ExpressionView = findRequiredView(R.id.formula_bifase_1_view)
        val formulaBifase2View: ExpressionView = findRequiredView(R.id.formula_bifase_2_view)
        val formulaBifase3View: ExpressionView = findRequiredView(R.id.formula_bifase_3_view)
        val formulaBifase4View: ExpressionView = findRequiredView(R.id.formula_bifase_4_view)
        val formulaBifase5View: ExpressionView = findRequiredView(R.id.formula_bifase_5_view)
        val formulaBifase6View: ExpressionView = findRequiredView(R.id.formula_bifase_6_view)
        val formulaBifase7View: ExpressionView = findRequiredView(R.id.formula_bifase_7_view)
        val formulaBifase8View: ExpressionView = findRequiredView(R.id.formula_bifase_8_view)
        val formulaMonofase1View: ExpressionView = findRequiredView(R.id.formula_monofase_1_view)
        val formulaMonofase2View: ExpressionView = findRequiredView(R.id.formula_monofase_2_view)
        val formulaMonofase3View: ExpressionView = findRequiredView(R.id.formula_monofase_3_view)
        val formulaMonofase4View: ExpressionView = findRequiredView(R.id.formula_monofase_4_view)
        val formulaMonofase5View: ExpressionView = findRequiredView(R.id.formula_monofase_5_view)
        val formulaMonofase6View: ExpressionView = findRequiredView(R.id.formula_monofase_6_view)
        val formulaMonofase7View: ExpressionView = findRequiredView(R.id.formula_monofase_7_view)
        val formulaMonofase8View: ExpressionView = findRequiredView(R.id.formula_monofase_8_view)
        val formulaTrifase1View: ExpressionView = findRequiredView(R.id.formula_trifase_1_view)
        val formulaTrifase2View: ExpressionView = findRequiredView(R.id.formula_trifase_2_view)
        val formulaTrifase3View: ExpressionView = findRequiredView(R.id.formula_trifase_3_view)
        val formulaTrifase4View: ExpressionView = findRequiredView(R.id.formula_trifase_4_view)
        val formulaTrifase5View: ExpressionView = findRequiredView(R.id.formula_trifase_5_view)
        val formulaTrifase6View: ExpressionView = findRequiredView(R.id.formula_trifase_6_view)
        val formulaTrifase7View: ExpressionView = findRequiredView(R.id.formula_trifase_7_view)
        val formulaTrifase8View: ExpressionView = findRequiredView(R.id.formula_trifase_8_view)
        val legendaTextView: TextView = findRequiredView(R.id.legenda_textview)
        val monofaseTextView: TextView = findRequiredView(R.id.monofase_textview)
        val progress: ProgressBar = findRequiredView(R.id.progress)
        val scrollView: ScrollView = findRequiredView(R.id.scrollview)
        val trifaseTextView: TextView = findRequiredView(R.id.trifase_textview)

        // The root of this layout must be a RelativeLayout, or the cast throws ClassCastException.
        val layout = view as RelativeLayout
        // Arguments are positional and must follow the constructor's parameter order. Swapping two
        // views of the same type would still compile but put them under the wrong properties.
        binding = ResultLayoutViews(
            layout,
            bifaseTextView, formulaBifase1View, formulaBifase2View, formulaBifase3View, formulaBifase4View,
            formulaBifase5View, formulaBifase6View, formulaBifase7View, formulaBifase8View, formulaMonofase1View,
            formulaMonofase2View, formulaMonofase3View, formulaMonofase4View, formulaMonofase5View, formulaMonofase6View,
            formulaMonofase7View, formulaMonofase8View, formulaTrifase1View, formulaTrifase2View, formulaTrifase3View,
            formulaTrifase4View, formulaTrifase5View, formulaTrifase6View, formulaTrifase7View, formulaTrifase8View,
            legendaTextView, monofaseTextView, progress, scrollView, trifaseTextView
        )
        return layout
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass has torn down the view, so the binding no longer points at
        // views the fragment has dropped.
        binding = null
    }

    final override
    /**
     * Call this only while the view exists. Each panel is cast to ExpressionView, which throws
     * ClassCastException if the binding holds another type in that slot.
     */
    fun createPdf(): PdfDocument {
        val pdfReportBuilder = PdfReportBuilder(requireContext())

        pdfReportBuilder.addHeading(FragmentUtils.getTitle(getElement().nomeVertice, this))

        // This one stream object collects every section below, and its a property is handed to
        // Util at the end.
        val stream = y(1)

        // Each section opens with a label call taking 40. Then come three row calls: the first
        // takes 15 and the next two take 20.
        stream.f(40, binding!!.label3)
        stream.a(15, binding!!.panel9 as ExpressionView, binding!!.panel10 as ExpressionView,
                binding!!.panel11 as ExpressionView)
        stream.a(20, binding!!.panel12 as ExpressionView, binding!!.panel13 as ExpressionView,
                binding!!.panel14 as ExpressionView)
        // Every section's third row has two expressions and null in the third slot. So each
        // section covers eight panels, and the three sections cover panel1 to panel24 exactly
        // once.
        stream.a(20, binding!!.panel15 as ExpressionView, binding!!.panel16 as ExpressionView,
                null)

        // Second section: label1 with panel1 to panel8, in the same 3, 3, 2 pattern.
        stream.f(40, binding!!.label1)
        stream.a(15, binding!!.panel1 as ExpressionView, binding!!.panel2 as ExpressionView,
                binding!!.panel3 as ExpressionView)
        stream.a(20, binding!!.panel4 as ExpressionView, binding!!.panel5 as ExpressionView,
                binding!!.panel6 as ExpressionView)
        stream.a(20, binding!!.panel7 as ExpressionView, binding!!.panel8 as ExpressionView,
                null)

        // Third section: label4 with panel17 to panel24, again in rows of 3, 3 and 2.
        stream.f(40, binding!!.label4)
        stream.a(15, binding!!.panel17 as ExpressionView, binding!!.panel18 as ExpressionView,
                binding!!.panel19 as ExpressionView)
        stream.a(20, binding!!.panel20 as ExpressionView, binding!!.panel21 as ExpressionView,
                binding!!.panel22 as ExpressionView)
        stream.a(20, binding!!.panel23 as ExpressionView, binding!!.panel24 as ExpressionView,
                null)

        // label2 is added through a call on y itself rather than on stream, and no expression rows
        // follow it.
        y.b(stream, binding!!.label2)

        // stream.a is read only after all the calls above, so any new section must be added before
        // this line. The builder is passed twice, with 0 between the list and its second use.
        return Util.toPdfWithList(pdfReportBuilder, stream.a, 0, pdfReportBuilder)
    }
}
