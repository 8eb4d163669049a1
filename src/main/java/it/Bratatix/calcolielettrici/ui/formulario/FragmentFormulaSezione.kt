/*
 * Shows a formula sheet of four inequalities and can export it as a PDF: three compare currents
 * against I_z, and one compares ΔU against ΔU_max, followed by a legend. onCreateView inflates the
 * layout and builds binding. populateViews then fills the expressions and the legend and swaps the
 * spinner for the content. createPdfDocument copies the same views into a PDF. Both populateViews
 * and createPdfDocument dereference binding with !!, so they may run only after onCreateView and
 * before onDestroyView clears it.
 */
package it.Bratatix.calcolielettrici.ui.formulario

import it.Bratatix.calcolielettrici.ui.pages.formulario.GeneralFragmentFormule
import spannable.SpannableTextBuilder

import printing.ViewPrintHelper

import pdflayout.ExpressionPageLayout

import app.pdf.PdfReportBuilder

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

import expression.ExpressionTokens
import expression.SubscriptSymbol

import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView

import binding.FormulaSezioneBinding

class FragmentFormulaSezione : GeneralFragmentFormule() {
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window through
     * !! throws.
     */
    @JvmField
    var binding: FormulaSezioneBinding? = null

    public override fun createPdfDocument(): PdfDocument {
        val context = requireContext()
        val pdfBuilder = PdfReportBuilder(context)
        pdfBuilder.addTitle(0, ViewPrintHelper.getTitle(this, getFormulaItem().uri))

        val pageLayout = ExpressionPageLayout(2)
        binding!!.let {
            // Rows are appended in call order, which sets the order on the page: the text headers,
            // then the three current inequalities, then the voltage-drop inequality, then the
            // legend.
            pageLayout.addTextRow(40, it.iecTextview, it.necCecTextview, it.necCecTextview)
            pageLayout.addExpressions(
                15,
                it.iecView,
                it.necNonContinuiView,
                it.necContinuiView,
            )
            pageLayout.addExpressions(50, it.cadutaView)
            ExpressionPageLayout.addLegend(pageLayout, it.legendaTextview)
        }

        // Whatever a_2.e returns for the builder and the collected page elements is returned
        // unchanged as the document.
        return com.google.android.gms.internal.play_billing.a_2.e(pdfBuilder, pageLayout.elements, 0, pdfBuilder)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        val inflate = inflater.inflate(R.layout.fragment_form_sezione, container, false)
        // i is set to the ID about to be looked up before each lookup. When the chain stops, i
        // therefore names exactly the view that was missing.
        var i = R.id.caduta_view
        // The required children are checked one after another, and the chain stops at the first
        // one that is absent; all nine must exist for binding to be built.
        val expressionView = ViewBindings.findChildViewById<ExpressionView>(inflate, R.id.caduta_view)
        if (expressionView != null) {
            i = R.id.iec_textview
            val textView = ViewBindings.findChildViewById<TextView>(inflate, R.id.iec_textview)
            if (textView != null) {
                i = R.id.iec_view
                val expressionView2 = ViewBindings.findChildViewById<ExpressionView>(inflate, R.id.iec_view)
                if (expressionView2 != null) {
                    i = R.id.legenda_textview
                    val textView2 = ViewBindings.findChildViewById<TextView>(inflate, R.id.legenda_textview)
                    if (textView2 != null) {
                        i = R.id.nec_cec_textview
                        val textView3 = ViewBindings.findChildViewById<TextView>(inflate, R.id.nec_cec_textview)
                        if (textView3 != null) {
                            i = R.id.nec_continui_view
                            val expressionView3 = ViewBindings.findChildViewById<ExpressionView>(inflate, R.id.nec_continui_view)
                            if (expressionView3 != null) {
                                i = R.id.nec_non_continui_view
                                val expressionView4 = ViewBindings.findChildViewById<ExpressionView>(inflate, R.id.nec_non_continui_view)
                                if (expressionView4 != null) {
                                    i = R.id.progress
                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(inflate, R.id.progress)
                                    if (progressBar != null) {
                                        i = R.id.id_0x7f0a055c
                                        val scrollView = ViewBindings.findChildViewById<ScrollView>(inflate, R.id.id_0x7f0a055c)
                                        if (scrollView != null) {
                                            // The root is cast to RelativeLayout, so a layout
                                            // whose root has another type fails here with
                                            // ClassCastException rather than with the missing-view
                                            // error.
                                            this.binding = FormulaSezioneBinding(inflate as RelativeLayout, expressionView, textView, expressionView2, textView2, textView3, expressionView3, expressionView4, progressBar, scrollView)
                                            return inflate
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if nec_continui_view is absent, i
        // holds R.id.nec_continui_view, and getResourceName yields
        // "<package>:id/nec_continui_view", which is appended to the message.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(i)))
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be garbage-collected while the fragment
        // itself may live on, for example on the back stack. populateViews and createPdfDocument
        // then throw until onCreateView runs again.
        this.binding = null
    }

    public override fun populateViews() {
        binding!!.let { b ->
            b.iecView.espressione = ExpressionTokens(
                SubscriptSymbol(1, "I", "b"),
                "<",
                SubscriptSymbol(1, "I", "z")
            )
            b.necNonContinuiView.espressione = ExpressionTokens(
                SubscriptSymbol(1, "I", "non-cont"),
                "<",
                SubscriptSymbol(1, "I", "z")
            )
            // 1.25.toString() gives the token "1.25" placed before I_cont, so this row reads 1.25
            // I_cont < I_z, while the two rows above compare their currents to I_z with no factor.
            b.necContinuiView.espressione = ExpressionTokens(
                1.25.toString(),
                SubscriptSymbol(1, "I", "cont"),
                "<",
                SubscriptSymbol(1, "I", "z")
            )
            // Here "ΔU <" is a single text token, whereas the rows above pass "<" as its own
            // token.
            b.cadutaView.espressione = ExpressionTokens(
                "ΔU <",
                SubscriptSymbol(1, "ΔU", "max")
            )
            val legendBuilder = SpannableTextBuilder(requireContext(), 8)
            // Each helper call adds its own legend entry before the outer entry is added
            legendBuilder.add(
                "I<sub><small>non-cont</sub></small>",
                R.string.carichi_non_continui,
                com.google.android.gms.internal.play_billing.a_2.g(
                    R.string.unit_ampere,
                    legendBuilder,
                    "I<sub><small>b</sub></small>",
                    R.string.corrente_impiego,
                    R.string.unit_ampere
                )
            )
            legendBuilder.add(
                "I<sub><small>z</sub></small>",
                R.string.portata_cavo,
                com.google.android.gms.internal.play_billing.a_2.g(
                    R.string.unit_ampere,
                    legendBuilder,
                    "I<sub><small>cont</sub></small>",
                    R.string.carichi_continui,
                    R.string.unit_ampere
                )
            )
            legendBuilder.add(
                "ΔU<sub><small>max</sub></small>",
                R.string.max_caduta_tensione,
                com.google.android.gms.internal.play_billing.a_2.g(
                    R.string.unit_volt,
                    legendBuilder,
                    "ΔU",
                    R.string.caduta_tensione,
                    R.string.unit_volt
                )
            )
            // build is called only after all three adds, so the text view receives the complete
            // legend in one assignment.
            b.legendaTextview.text = legendBuilder.build()
            // The spinner is hidden and the scroll view shown only after every view has been
            // filled, so the content never appears half-populated.
            b.progress.visibility = View.GONE
            b.scrollView.visibility = View.VISIBLE
        }
    }
}
