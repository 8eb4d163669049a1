package it.Bratatix.calcolielettrici.ui.pages.formulario

import android.view.View
import android.widget.TextView
import app.coroutines.CalcUiHelper
import app.expression.term.Fraction
import app.expression.term.Paragraph
import it.Bratatix.calcolielettrici.R
import it.lannono.expressions.view.ExpressionView

/**
 * Formulas of the power factor of a motor, from its power, voltage, current and efficiency (1 in
 * direct current): direct current, single-phase, two-phase and three-phase.
 */
class FragmentFormulaFattorePotenzaMotore : FragmentFormulaLeggeOhmMotore() {

    /**
     * The motor layout's binding names the direct-current formula impedenzaFormulaView, the
     * single-phase one intensitaAlternataFormulaView, the two-phase one resistenzaFormulaView and
     * the three-phase one tensioneAlternataFormulaView (the pairs its createPdf exports).
     */
    override fun setupExpressions() {
        binding!!.apply {
            (impedenzaFormulaView as ExpressionView).espressione = Paragraph("cosφ = 1")
            (intensitaAlternataFormulaView as ExpressionView).espressione = Paragraph("cosφ = ", Fraction("P", "U * I * η"))
            (resistenzaFormulaView as ExpressionView).espressione = Paragraph("cosφ = ", Fraction("P", "U * I * η"))
            (tensioneAlternataFormulaView as ExpressionView).espressione = Paragraph("cosφ = ", Fraction("P", "√3 * U * I * η"))

            val uom = CalcUiHelper(requireContext(), 11)
            uom.addValueLine("P", R.string.potenza, R.string.unit_watt)
            uom.addValueLine("U", R.string.tensione, R.string.unit_volt)
            uom.addValueLine("I", R.string.corrente, R.string.unit_ampere)
            uom.addValueLine("cosφ", R.string.fattore_potenza, null)
            uom.addValueLine("η", R.string.rendimento, null)
            (legendaTextview as TextView).text = uom.buildSpannedText()

            // The formulas are shown once they and the legend are filled.
            progress.visibility = View.GONE
            requireView().findViewById<View>(R.id.scrollview).visibility = View.VISIBLE
        }
    }
}
