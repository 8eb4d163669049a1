/*
 * Shows the maximum cable length formulas for direct current, single/two-phase and three-phase
 * lines with a legend of their symbols, and exports the same content to a PDF. onCreateView
 * inflates the layout, checks that every required child view exists and stores them in binding.
 * updateViews fills those views and then reveals the content. buildPdfDocument reads the same
 * bound views. Both use binding!!, so they throw a NullPointerException if called before
 * onCreateView or after onDestroyView.
 */
package it.Bratatix.calcolielettrici.ui.pages.formulario

import helpers.TextHelper
import app.coroutines.CalcUiHelper
import databinding.LunghezzaCavoBinding
import intestazioni.IntestazioneHelper
import layout.FormulaLayout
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
import app.pdf.PdfReportBuilder
import io.ktor.http.parsing.EDwA.Nbwyxhp
import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView
import app.expression.term.Paragraph
import app.expression.term.RowElement
import app.expression.term.Root
import app.expression.term.Fraction
import app.expression.term.Script

/**
 * A simple [Fragment] subclass.
 */
class FragmentFormulaLunghezzaCavo : GeneralFragmentFormule() {

    /**
     * Holds the bound views only between onCreateView and onDestroyView; it is null outside that
     * span.
     */
    var binding: LunghezzaCavoBinding? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Passing false keeps the inflated tree detached from container; the returned root is
        // attached by the fragment framework.
        val view = inflater.inflate(R.layout.fragment_form_lunghezza_cavo, container, false)
        // Id of the first child view that could not be found
        var missingId = R.id.continua_textview
        val continuaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.continua_textview)
        if (continuaTextview != null) {
            missingId = R.id.formula_continua_view
            val formulaContinuaView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_continua_view)
            if (formulaContinuaView != null) {
                missingId = R.id.formula_monofase_view
                val formulaMonofaseView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_monofase_view)
                if (formulaMonofaseView != null) {
                    missingId = R.id.formula_trifase_view
                    val formulaTrifaseView = ViewBindings.findChildViewById<ExpressionView>(view,
                            R.id.formula_trifase_view)
                    if (formulaTrifaseView != null) {
                        missingId = R.id.legenda_textview
                        val legendaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.legenda_textview)
                        if (legendaTextview != null) {
                            missingId = R.id.monofase_bifase_textview
                            val monofaseBifaseTextview = ViewBindings.findChildViewById<TextView>(view,
                                    R.id.monofase_bifase_textview)
                            if (monofaseBifaseTextview != null) {
                                missingId = R.id.progress
                                val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                                if (progress != null) {
                                    missingId = R.id.scrollview
                                    val scrollview = ViewBindings.findChildViewById<ScrollView>(view,
                                            R.id.scrollview)
                                    if (scrollview != null) {
                                        missingId = R.id.trifase_textview
                                        val trifaseTextview = ViewBindings.findChildViewById<TextView>(view,
                                                R.id.trifase_textview)
                                        if (trifaseTextview != null) {
                                            // Assumes the layout's root element is a
                                            // RelativeLayout; any other root type makes this cast
                                            // throw a ClassCastException.
                                            val root = view as RelativeLayout
                                            binding = LunghezzaCavoBinding(root, continuaTextview,
                                                    formulaContinuaView, formulaMonofaseView, formulaTrifaseView,
                                                    legendaTextview, monofaseBifaseTextview, progress, scrollview,
                                                    trifaseTextview)
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, which makes the error
        // message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun updateViews() {
        // Tipo di corrente
        run {
            // Joins the two radio labels into one heading, because one formula covers both
            // single-phase and two-phase lines.
            val tipiCorrente = String.format("%s / %s",
                    getString(R.string.radio_monofase),
                    getString(R.string.radio_bifase))
            binding!!.monofaseBifaseTextview.text = tipiCorrente
        }

        // Formule
        run {
            // The same t value sits between the left side and the fraction in all three formulas.
            val t = Nbwyxhp.MdudhKHbpb
            // All three formulas share the left side L with the "max" script and ΔU as the
            // numerator; only the denominator changes. Direct current uses 2·I·R, and
            // single/two-phase adds the reactance term X·sin φ.
            var espressione = Paragraph(Script(1, "L", "max"),
                    t,
                    Fraction("ΔU", "2 * I * R"))
            binding!!.formulaContinuaView.espressione = espressione

            espressione = Paragraph(Script(1, "L", "max"),
                    t,
                    Fraction("ΔU", "2 * I * (R * cos φ + X * sin φ)"))
            binding!!.formulaMonofaseView.espressione = espressione

            // The three-phase factor is passed as a Root, while the rest of the
            // denominator stays plain text.
            espressione = Paragraph(Script(1, "L", "max"),
                    t,
                    Fraction("ΔU", RowElement(
                        Root(3),
                        "* I * (R * cos φ + X * sin φ)")))
            binding!!.formulaTrifaseView.espressione = espressione
        }

        // Legenda
        run {
            // The apply block adds the legend entries in display order, and build() turns them
            // into the text set on the legend view.
            binding!!.legendaTextview.text = CalcUiHelper(requireContext(), 13).apply {
                // Kotlin evaluates arguments before the call, so aggiungiVoce, which receives this
                // helper, runs before the "I" entry is added.
                aggiungi("I", R.string.corrente,
                        TextHelper.aggiungiVoce(R.string.unit_volt, this, "ΔU", R.string.caduta_tensione, R.string.unit_ampere))
                // aggiungiTesto takes a ready-made unit string here, ohm / kilometer, instead of
                // the single unit resource that aggiungi takes.
                aggiungiTesto("R", R.string.resistenza,
                        TextHelper.unisci(getString(R.string.unit_ohm), " / ", getString(R.string.unit_kilometer)))
                aggiungiTesto("X", R.string.reattanza,
                        TextHelper.unisci(getString(R.string.unit_ohm), " / ", getString(R.string.unit_kilometer)))
                aggiungi("L<sub><small>max</sub></small>", R.string.lunghezza_linea,
                        R.string.unit_kilometer)
                // φ is passed with a null unit, unlike every other legend entry.
                aggiungi("φ", R.string.sfasamento_tensione_corrente, null)
            }.build()
        }

        // The progress bar is swapped for the scroll view only after every field above is filled,
        // so partly built content is never shown.
        binding!!.progress.visibility = View.GONE
        binding!!.scrollview.visibility = View.VISIBLE
    }

    override fun buildPdfDocument(): PdfDocument {
        val pdfBuilder = PdfReportBuilder(requireContext())

        // The PDF header uses the title of this page's element.
        pdfBuilder.aggiungiIntestazione(IntestazioneHelper.creaIntestazione(
                getElemento().titolo, this))

        val contenuti = FormulaLayout(2)

        // Formule
        contenuti.aggiungiSezione(30, binding!!.continuaTextview)
        // The call order sets the PDF order: each heading text view is added as a section,
        // followed by its expression view, for direct current, then single/two-phase, then
        // three-phase.
        contenuti.aggiungiElemento(15, binding!!.formulaContinuaView)
        contenuti.aggiungiSezione(40, binding!!.monofaseBifaseTextview)
        contenuti.aggiungiElemento(15, binding!!.formulaMonofaseView)
        contenuti.aggiungiSezione(40, binding!!.trifaseTextview)
        contenuti.aggiungiElemento(15, binding!!.formulaTrifaseView)

        // Legenda
        FormulaLayout.aggiungiUltimo(contenuti, binding!!.legendaTextview)

        // The document is built from the elements collected in contenuti, using the builder that
        // already holds the header.
        return TextHelper.creaDocumento(pdfBuilder, contenuti.elementi, 0, pdfBuilder)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The reference is cleared after the view is destroyed, so the fragment no longer holds
        // its views. Any later binding!! call throws.
        binding = null
    }
}
