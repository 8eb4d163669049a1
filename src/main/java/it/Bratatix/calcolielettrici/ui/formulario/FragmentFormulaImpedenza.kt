/*
 * Sets up the impedance formula page. setupExpressions fills eight single-phase, eight two-phase
 * and eight three-phase ExpressionView slots on the inherited binding. Each slot gets a Paragraph
 * made of the same prefix followed by a Fraction. The method then builds a legend of every symbol
 * with CalcUiHelper and writes it into the legend TextView. Only after all expressions and the
 * legend are assigned does it hide the progress bar and reveal the scroll view.
 */
package it.Bratatix.calcolielettrici.ui.formulario

import android.view.View
import androidx.cursoradapter.widget.CFA.DCTgZ
import app.expression.term.Paragraph
import app.expression.term.Fraction
import app.expression.term.Root
import app.expression.term.RowElement
import app.expression.term.Script
import it.Bratatix.calcolielettrici.R
import app.coroutines.CalcUiHelper
import text.symbols.SymbolStrings
import utils.FragmentUtils

class FragmentFormulaImpedenza : GeneralFragmentLeggeOhm888() {

    override fun setupExpressions() {
        // The !! throws NullPointerException if the inherited binding is null at call time, so
        // this must run only while the view binding exists.
        val binding = binding!!
        // This symbol is the current in the formulas and gets the corrente legend line with the
        // ampere unit below, so changing it changes both.
        val symbol = SymbolStrings.DENOMINATOR_SYMBOL
        val prefix = DCTgZ.niYzzWXJPSuwrBb

        // Monofase
        binding.formulaMonofase1View.espressione = Paragraph(
            prefix,
            Fraction(Script(1, "U", 0), symbol)
        )
        // Z = P / (I²·cos φ): P = 1000 W, I = 10 A and cos φ = 0.5 give 1000 / 50 = 20 Ω.
        binding.formulaMonofase2View.espressione = Paragraph(
            prefix,
            Fraction("P", RowElement(Script(0, symbol, 2), "* cos φ"))
        )
        // Single-phase voltage forms use the U built by Script(1, "U", 0), which pairs with the
        // legend's L-N voltage line; the other sections use plain U. For example, U = 230 V, cos φ
        // = 1 and P = 1000 W give 52900 / 1000 = 52.9 Ω.
        binding.formulaMonofase3View.espressione = Paragraph(
            prefix,
            Fraction(
                RowElement(Script(0, Script(1, "U", 0), 2), "* cos φ"),
                "P"
            )
        )
        binding.formulaMonofase4View.espressione = Paragraph(
            prefix,
            Fraction("S", Script(0, symbol, 2))
        )
        binding.formulaMonofase5View.espressione = Paragraph(
            prefix,
            Fraction(Script(0, Script(1, "U", 0), 2), "S")
        )
        // Reactive-power forms mirror the active-power ones with sin φ in place of cos φ: Q = 600
        // var, I = 10 A and sin φ = 0.6 give 600 / 60 = 10 Ω.
        binding.formulaMonofase6View.espressione = Paragraph(
            prefix,
            Fraction(
                "Q", RowElement(Script(0, symbol, 2),
                    "* sin φ")
            )
        )
        binding.formulaMonofase7View.espressione = Paragraph(
            prefix,
            Fraction(
                RowElement(Script(0, Script(1, "U", 0), 2),
                    "* sin φ"), "Q"
            )
        )
        // Z = R / cos φ: R = 20 Ω and cos φ = 0.8 give 25 Ω.
        binding.formulaMonofase8View.espressione = Paragraph(
            prefix,
            Fraction("R", "cos φ")
        )

        // Bifase
        binding.formulaBifase1View.espressione = Paragraph(
            prefix,
            Fraction("U", symbol)
        )
        // Two-phase current-based denominators match the single-phase ones; only the voltage forms
        // differ, using plain U for the L-L voltage.
        binding.formulaBifase2View.espressione = Paragraph(
            prefix,
            Fraction("P", RowElement(Script(0, symbol, 2), "* cos φ"))
        )
        binding.formulaBifase3View.espressione = Paragraph(
            prefix,
            Fraction(RowElement(Script(0, "U", 2), "* cos φ"), "P")
        )
        binding.formulaBifase4View.espressione = Paragraph(
            prefix,
            Fraction("S", Script(0, symbol, 2))
        )
        binding.formulaBifase5View.espressione = Paragraph(
            prefix,
            Fraction(Script(0, "U", 2), "S")
        )
        binding.formulaBifase6View.espressione = Paragraph(
            prefix,
            Fraction("Q", RowElement(Script(0, symbol, 2), "* sin φ"))
        )
        binding.formulaBifase7View.espressione = Paragraph(
            prefix,
            Fraction(RowElement(Script(0, "U", 2), "* sin φ"), "Q")
        )
        binding.formulaBifase8View.espressione = Paragraph(
            prefix,
            Fraction("R", "cos φ")
        )

        // Trifase
        binding.formulaTrifase1View.espressione = Paragraph(
            prefix,
            Fraction("U", symbol)
        )
        // Three-phase forms carry a factor of √3 that the single- and two-phase ones lack. For
        // example, Z = P / (√3·I²·cos φ) with P = 3000 W, I = 10 A and cos φ = 0.5 gives
        // 3000 / 86.6 = 34.6 Ω.
        binding.formulaTrifase2View.espressione = Paragraph(
            prefix,
            Fraction(
                "P",
                RowElement(Root(3), "*", Script(0, symbol, 2), "* cos φ")
            )
        )
        binding.formulaTrifase3View.espressione = Paragraph(
            prefix,
            Fraction(
                RowElement(Root(3), "*", Script(0, "U", 2), "* cos φ"), "P"
            )
        )
        // For example, S = 3000 VA and I = 10 A give Z = 3000 / (√3·100) = 17.3 Ω.
        binding.formulaTrifase4View.espressione = Paragraph(
            prefix,
            Fraction("S", RowElement(Root(3), "*", Script(0, symbol, 2)))
        )
        // Three-phase voltage forms put √3 in the numerator: U = 400 V and S = 10000 VA give
        // √3·160000 / 10000 ≈ 27.7 Ω.
        binding.formulaTrifase5View.espressione = Paragraph(
            prefix,
            Fraction(RowElement(Root(3), "*", Script(0, "U", 2)), "S")
        )
        binding.formulaTrifase6View.espressione = Paragraph(
            prefix,
            Fraction(
                "Q",
                RowElement(Root(3), "*", Script(0, symbol, 2), "* sin φ")
            )
        )
        binding.formulaTrifase7View.espressione = Paragraph(
            prefix,
            Fraction(
                RowElement(Root(3), "*", Script(0, "U", 2), "* sin φ"),
                "Q"
            )
        )
        // The R / cos φ form is identical in all three sections and carries no √3 factor.
        binding.formulaTrifase8View.espressione = Paragraph(
            prefix,
            Fraction("R", "cos φ")
        )

        // Collects the legend lines added below, which buildSpannedText later renders as one text.
        val defaultValues = CalcUiHelper(requireContext(), 7)
        defaultValues.apply {
            // Each run block adds its own line while the outer call's arguments are being
            // evaluated. This means Z is added before R, P before S and Q before the current, and
            // the block's last value becomes the outer line's unit.
            addValueLine("R", R.string.resistenza, run { addValueLine("Z", R.string.impedenza2, R.string.unit_ohm); R.string.unit_ohm })
            addValueLine("S", R.string.potenza_apparente, run { addValueLine("P", R.string.potenza_attiva, R.string.unit_watt); R.string.unit_volt_ampere })
            addValueLine(symbol, R.string.corrente, run { addValueLine("Q", R.string.potenza_reattiva, R.string.unit_volt_ampere_reactive); R.string.unit_ampere })

            // The voltage lines take an already resolved label, so the [L-N] and [L-L] suffixes
            // can be appended to the same tensione string.
            addStringLine("U<sub><small>0</sub></small>",
                FragmentUtils.getStringResource(this@FragmentFormulaImpedenza, R.string.tensione) + " [L-N]",
                R.string.unit_volt)
            addStringLine("U",
                FragmentUtils.getStringResource(this@FragmentFormulaImpedenza, R.string.tensione) + " [L-L]",
                R.string.unit_volt)

            // cos φ passes null as its unit resource, unlike every other line here.
            addValueLine("cos φ", R.string.fattore_potenza, null)
        }

        binding.legendaTextview.text = defaultValues.buildSpannedText()

        // The progress bar stays visible until every formula and the legend are filled in.
        binding.progress.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

}
