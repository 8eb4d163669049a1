/*
 * Displays six resistance formulas for Re and one inequality for Re against UL over Idn, then
 * exports the same content to a PDF. onCreateView inflates the layout, looks up every required
 * child view and stores them in binding. setupExpressions fills each ExpressionView with a
 * Paragraph formula, builds the symbol legend and swaps the progress bar for the scroll view.
 * createPdf reads the same views back into a FormulaLayout. Both later methods dereference binding
 * with !!, so they work only after onCreateView has returned and before onDestroyView clears it.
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

import app.binding.impianto.CorrenteImpiegoBinding
import app.coroutines.CalcUiHelper
import app.expression.term.Fraction
import app.expression.term.Paragraph
import app.expression.term.Script
import utils.FragmentUtils
import app.pdf.PdfReportBuilder

import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView

import layout.FormulaLayout

class FragmentFormulaImpiantoDiTerra : GeneralFragmentFormule() {

    /**
     * Non-null only between a successful onCreateView and onDestroyView, which is the only window
     * in which setupExpressions and createPdf can run without a NullPointerException.
     */
    var binding: CorrenteImpiegoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container only supplies layout params and the returned
        // view is not yet attached to it.
        val itemView = inflater.inflate(
            R.layout.fragment_form_impianto_terra, container, false
        )
        // Every child view is required; the id being looked up is kept to report the missing one
        var missingId = R.id.anello_textview
        // Lookups run in a fixed order and stop at the first null. For example, if
        // picchetto_textview is absent, every earlier view was found and missingId already holds
        // its id when control falls out of the nesting.
        val anelloTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.anello_textview)
        if (anelloTextview != null) {
            missingId = R.id.corda_textview
            val cordaTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.corda_textview)
            if (cordaTextview != null) {
                missingId = R.id.formula_resistenza_anello_view
                val anelloFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_resistenza_anello_view)
                if (anelloFormulaView != null) {
                    missingId = R.id.formula_resistenza_corda_view
                    val cordaFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_resistenza_corda_view)
                    if (cordaFormulaView != null) {
                        missingId = R.id.formula_resistenza_maglia_view
                        val magliaFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_resistenza_maglia_view)
                        if (magliaFormulaView != null) {
                            missingId = R.id.formula_resistenza_piastra_view
                            val piastraFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_resistenza_piastra_view)
                            if (piastraFormulaView != null) {
                                missingId = R.id.formula_resistenza_picchetto_view
                                val picchettoFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_resistenza_picchetto_view)
                                if (picchettoFormulaView != null) {
                                    missingId = R.id.formula_resistenza_pilastro_view
                                    val pilastroFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_resistenza_pilastro_view)
                                    if (pilastroFormulaView != null) {
                                        missingId = R.id.formula_sensibilita_differenziale_view
                                        val sensibilitaDifferenzialeFormulaView = ViewBindings.findChildViewById<ExpressionView>(itemView, R.id.formula_sensibilita_differenziale_view)
                                        if (sensibilitaDifferenzialeFormulaView != null) {
                                            missingId = R.id.legenda_textview
                                            val legendaTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.legenda_textview)
                                            if (legendaTextview != null) {
                                                missingId = R.id.maglia_textview
                                                val magliaTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.maglia_textview)
                                                if (magliaTextview != null) {
                                                    missingId = R.id.piastra_textview
                                                    val piastraTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.piastra_textview)
                                                    if (piastraTextview != null) {
                                                        missingId = R.id.picchetto_textview
                                                        val picchettoTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.picchetto_textview)
                                                        if (picchettoTextview != null) {
                                                            missingId = R.id.pilastro_textview
                                                            val pilastroTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.pilastro_textview)
                                                            if (pilastroTextview != null) {
                                                                missingId = R.id.progress
                                                                val progress = ViewBindings.findChildViewById<ProgressBar>(itemView, R.id.progress)
                                                                if (progress != null) {
                                                                    missingId = R.id.scrollview
                                                                    val scrollview = ViewBindings.findChildViewById<ScrollView>(itemView, R.id.scrollview)
                                                                    if (scrollview != null) {
                                                                        missingId = R.id.sensibilita_differenziale_textview
                                                                        val sensibilitaDifferenzialeTextview = ViewBindings.findChildViewById<TextView>(itemView, R.id.sensibilita_differenziale_textview)
                                                                        if (sensibilitaDifferenzialeTextview != null) {
                                                                            // The root of fragment_form_impianto_terra must be a
                                                                            // RelativeLayout; any other root type throws
                                                                            // ClassCastException here instead of the
                                                                            // missing-view error.
                                                                            val layout = itemView as RelativeLayout
                                                                            // Arguments are positional and must follow the
                                                                            // binding constructor's parameter order; two
                                                                            // TextViews swapped here would still compile but
                                                                            // place the wrong view in each field.
                                                                            binding = CorrenteImpiegoBinding(
                                                                                layout,
                                                                                anelloTextview, cordaTextview, anelloFormulaView, cordaFormulaView, magliaFormulaView,
                                                                                piastraFormulaView, picchettoFormulaView, pilastroFormulaView, sensibilitaDifferenzialeFormulaView, legendaTextview,
                                                                                magliaTextview, piastraTextview, picchettoTextview, pilastroTextview, progress,
                                                                                scrollview, sensibilitaDifferenzialeTextview
                                                                            )
                                                                            // This is the only normal exit; a null from any
                                                                            // lookup falls through to the throw below.
                                                                            return layout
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
        // Turns the numeric id into its full resource name, so the exception names the exact view
        // that was absent.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the views lets the destroyed hierarchy be collected; after this,
        // setupExpressions or createPdf fail at binding!! until onCreateView runs again.
        binding = null
    }

    /**
     * Worked example for the corda formula: ρ = 100 Ω·m and L = 50 m give Re = 2·100/50 = 4 Ω. For
     * piastra, P = 40 m gives Re = 0.8·100/40 = 2 Ω. For the sensitivity check, UL = 50 V and Idn =
     * 0.03 A require Re ≤ 1666.7 Ω.
     */
    override fun setupExpressions() {
        // Every formula starts with the same Script term built from "R" and "e", which the legend
        // lists as the Re symbol. Worked values with ρ = 100 Ω·m: picchetto with L = 2 m gives
        // 100/2 = 50 Ω; anello with P = 40 m gives 2·100/40 = 5 Ω; maglia with r = 5 m gives
        // 100/(4·5) = 5 Ω; pilastro with L = 3 m and d = 0.1 m gives 3L/d = 90, log10 90 ≈ 1.954,
        // and 0.366·100/3 = 12.2, so about 23.8 Ω.
        binding!!.apply {
            (picchettoFormulaView as ExpressionView).espressione = 
                Paragraph(
                    Script(1, "R", "e"),
                    "=",
                    Fraction("ρ", "L")
                )
            
            (cordaFormulaView as ExpressionView).espressione = 
                Paragraph(
                    Script(1, "R", "e"),
                    "=  2",
                    Fraction("ρ", "L")
                )
            
            (piastraFormulaView as ExpressionView).espressione = 
                Paragraph(
                    Script(1, "R", "e"),
                    "=  0.8",
                    Fraction("ρ", "P")
                )
            
            (pilastroFormulaView as ExpressionView).espressione = 
                Paragraph(
                    Script(1, "R", "e"),
                    "=  0.366",
                    Fraction("ρ", "L"),
                    Script(1, "log", 10),
                    Fraction("3L", "d")
                )
            
            (anelloFormulaView as ExpressionView).espressione = 
                Paragraph(
                    Script(1, "R", "e"),
                    "=  2",
                    Fraction("ρ", "P")
                )
            
            (magliaFormulaView as ExpressionView).espressione = 
                Paragraph(
                    Script(1, "R", "e"),
                    "=",
                    Fraction("ρ", "4 r")
                )
            
            (sensibilitaDifferenzialeFormulaView as ExpressionView).espressione = 
                Paragraph(
                    Script(1, "R", "e"),
                    "\u2264",
                    Fraction(
                        Script(1, "U", "L"),
                        Script(1, "I", "dn")
                    )
                )
            

            // Each add call contributes one legend entry that pairs a symbol, a label resource and
            // a unit; the subscripts in the symbols are written with sub and small markup.
            val uom = CalcUiHelper(requireContext(), 11)
            uom.addValueLine(
                "R<sub><small>e</sub></small>",
                R.string.resistenza_terra,
                R.string.unit_ohm
            )
            // ρ has no single unit resource, so addUnitLine receives a ready-made string that
            // joins the ohm and meter unit strings with " * ".
            uom.addUnitLine(
                "ρ",
                R.string.resistivita,
                "${getString(R.string.unit_ohm)} * ${getString(R.string.unit_meter)}"
            )
            uom.addValueLine(
                "L",
                R.string.lunghezza,
                R.string.unit_meter
            )
            // P is the denominator of the piastra and anello formulas, while L serves picchetto,
            // corda and pilastro.
            uom.addValueLine(
                "P",
                R.string.perimetro,
                R.string.unit_meter
            )
            // r appears only in the maglia formula, and d appears only inside the pilastro
            // logarithm.
            uom.addValueLine(
                "r",
                R.string.raggio,
                R.string.unit_meter
            )
            uom.addValueLine(
                "d",
                R.string.diametro,
                R.string.unit_meter
            )
            // The UL entry (volt) is added to uom first; the ampere unit is then the unit argument
            // of the Idn entry.
            uom.addValueLine(
                "I<sub><small>dn</sub></small>",
                R.string.corrente_intervento,
                run { uom.addValueLine("U<sub><small>L</sub></small>", R.string.tensione_sicurezza, R.string.unit_volt); R.string.unit_ampere }
            )
            // The spanned text is built after the last add call, so every entry above is part of
            // what is assigned to the legend here.
            legendaTextview.text = uom.buildSpannedText()

            // The content appears only once all seven formulas and the legend are filled in.
            progress.visibility = View.GONE
            scrollview.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the screen's content as PDF elements: a heading, paired title and formula rows,
     * then the legend. The app header is added last, just before the document is built.
     */
    override fun createPdf(): PdfDocument {
        val pdf = PdfReportBuilder(requireContext())
        // The heading text comes from format.nome, which is inherited from GeneralFragmentFormule.
        pdf.addHeading(FragmentUtils.titleFor(format.nome, this))

        val listaSx = FormulaLayout(1)
        binding!!.apply {
            // Rows alternate between a pair of titles (first argument 40) and the matching pair of
            // formulas (first argument 15), so each title sits in the same column as its formula:
            // anello with corda, maglia with pilastro, piastra with picchetto.
            listaSx.addTextView(
                40,
                anelloTextview,
                cordaTextview
            )
            listaSx.addFormulaRow(
                15,
                anelloFormulaView as ExpressionView,
                cordaFormulaView as ExpressionView
            )
            listaSx.addTextView(
                40,
                magliaTextview,
                pilastroTextview
            )
            listaSx.addFormulaRow(
                15,
                magliaFormulaView as ExpressionView,
                pilastroFormulaView as ExpressionView
            )
            listaSx.addTextView(
                40,
                piastraTextview,
                picchettoTextview
            )
            listaSx.addFormulaRow(
                15,
                piastraFormulaView as ExpressionView,
                picchettoFormulaView as ExpressionView
            )
            // The sensitivity check has no partner, so both its title row and its formula row
            // carry a single view.
            listaSx.addTextView(
                40,
                sensibilitaDifferenzialeTextview as TextView
            )
            listaSx.addFormulaRow(
                15,
                sensibilitaDifferenzialeFormulaView as ExpressionView
            )
            // The legend is added after every formula row and so closes the list.
            FormulaLayout.addLegend(listaSx, legendaTextview)
        }
        // The elements are handed over only once the layout holds every row and the legend.
        pdf.addElements(0, listaSx.elements)
        PdfReportBuilder.addAppHeader(pdf)
        // build returns the finished PdfDocument to the caller.
        return pdf.build()
    }
}
