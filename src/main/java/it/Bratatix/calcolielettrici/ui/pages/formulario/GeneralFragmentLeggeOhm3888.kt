/*
 * Inflates the formula sheet layout, gathers its required child views into an
 * ExpressionMatrixViews holder, and turns those views into a PDF document. onCreateView fills
 * binding and onDestroyView clears it. createPdfDocument reads binding with !!, so it works only
 * while the view exists and throws NullPointerException otherwise. The PDF gets a heading from the
 * element title, then the continua, monofase, bifase and trifase sections with their formula views
 * in rows, then the legend, and is built by PdfExport.createDocument.
 */
package it.Bratatix.calcolielettrici.ui.pages.formulario

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.binding.impianto.ExpressionMatrixViews
import app.pdf.PdfReportBuilder
import pdfexport.PdfExport
import utils.FragmentUtils
import it.Bratatix.calcolielettrici.R
import kotlin.jvm.internal.y

/**
 * All three overrides are final, so subclasses inherit the layout, the binding lifecycle and the
 * PDF export unchanged.
 */
abstract class GeneralFragmentLeggeOhm3888 : GeneralFragmentFormule() {

    /**
     * Non-null only from the end of onCreateView until onDestroyView; keeping it nullable lets the
     * fragment drop its view references once the view is destroyed.
     */
    var binding: ExpressionMatrixViews? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned view itself;
        // the cast requires the layout root to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        val root = inflater.inflate(
            R.layout.fragment_form_legge_ohm_3_8_8_8,
            container, false
        ) as RelativeLayout

        // Every child view is required; the first missing one aborts with its resource name
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Arguments are positional, so their order must match the ExpressionMatrixViews
        // constructor; any missing id stops inflation before binding is assigned.
        binding = ExpressionMatrixViews(
            root,
            findRequired(R.id.bifase_textview),
            findRequired(R.id.continua_textview),
            findRequired(R.id.formula_bifase_1_view),
            findRequired(R.id.formula_bifase_2_view),
            findRequired(R.id.formula_bifase_3_view),
            findRequired(R.id.formula_bifase_4_view),
            findRequired(R.id.formula_bifase_5_view),
            findRequired(R.id.formula_bifase_6_view),
            findRequired(R.id.formula_bifase_7_view),
            findRequired(R.id.formula_bifase_8_view),
            findRequired(R.id.formula_continua_1_view),
            findRequired(R.id.formula_continua_2_view),
            findRequired(R.id.formula_continua_3_view),
            findRequired(R.id.formula_monofase_1_view),
            findRequired(R.id.formula_monofase_2_view),
            findRequired(R.id.formula_monofase_3_view),
            findRequired(R.id.formula_monofase_4_view),
            findRequired(R.id.formula_monofase_5_view),
            findRequired(R.id.formula_monofase_6_view),
            findRequired(R.id.formula_monofase_7_view),
            findRequired(R.id.formula_monofase_8_view),
            findRequired(R.id.formula_trifase_1_view),
            findRequired(R.id.formula_trifase_2_view),
            findRequired(R.id.formula_trifase_3_view),
            findRequired(R.id.formula_trifase_4_view),
            findRequired(R.id.formula_trifase_5_view),
            findRequired(R.id.formula_trifase_6_view),
            findRequired(R.id.formula_trifase_7_view),
            findRequired(R.id.formula_trifase_8_view),
            findRequired(R.id.legenda_textview),
            findRequired(R.id.monofase_textview),
            findRequired(R.id.progress),
            findRequired(R.id.scrollview),
            findRequired(R.id.trifase_textview)
        )
        return root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so no view is kept past this point; a later createPdfDocument call
        // would then fail at binding!!.
        binding = null
    }

    final override fun createPdfDocument(): PdfDocument {
        val ctx = requireContext()
        val builder = PdfReportBuilder(ctx)

        // The heading goes into builder first, so it precedes all formula rows in the document.
        builder.addHeading(FragmentUtils.getTitle(getElement().title, this))

        val pdfVerticalLayoutBuilder = y(1)

        binding!!.apply {
            // The 40 is passed with each section heading, while formula rows pass 15 for a
            // section's first row and 20 for the rows after it.
            val maxColonnaWeight = 40

            pdfVerticalLayoutBuilder.f(maxColonnaWeight, continuaTextview)
            pdfVerticalLayoutBuilder.a(15,
                formulaContinua1View, formulaContinua2View, formulaContinua3View)

            pdfVerticalLayoutBuilder.f(maxColonnaWeight, monofaseTextview)
            pdfVerticalLayoutBuilder.a(15,
                formulaMonofase1View, formulaMonofase2View, formulaMonofase3View)

            pdfVerticalLayoutBuilder.a(20,
                formulaMonofase4View, formulaMonofase5View, formulaMonofase6View)

            // Eight formulas per section split into rows of three as 3, 3 and 2, so the last row
            // passes null in its third slot; continua has three formulas and needs only one row.
            pdfVerticalLayoutBuilder.a(20,
                formulaMonofase7View, formulaMonofase8View, null)

            pdfVerticalLayoutBuilder.f(maxColonnaWeight, bifaseTextview)
            pdfVerticalLayoutBuilder.a(15,
                formulaBifase1View, formulaBifase2View, formulaBifase3View)

            pdfVerticalLayoutBuilder.a(20,
                formulaBifase4View, formulaBifase5View, formulaBifase6View)

            pdfVerticalLayoutBuilder.a(20,
                formulaBifase7View, formulaBifase8View, null)
            
            pdfVerticalLayoutBuilder.f(maxColonnaWeight, trifaseTextview)
            pdfVerticalLayoutBuilder.a(15,
                formulaTrifase1View, formulaTrifase2View, formulaTrifase3View)

            pdfVerticalLayoutBuilder.a(20,
                formulaTrifase4View, formulaTrifase5View, formulaTrifase6View)

            pdfVerticalLayoutBuilder.a(20,
                formulaTrifase7View, formulaTrifase8View, null)

            // Called after every section so the legend comes last.
            y.b(pdfVerticalLayoutBuilder, legendaTextview)

        }
        // Both builder and pdfVerticalLayoutBuilder.a must be filled before this call, since the
        // document is produced from them here.
        return PdfExport.createDocument(builder, pdfVerticalLayoutBuilder.a, 0, builder)
    }

}
