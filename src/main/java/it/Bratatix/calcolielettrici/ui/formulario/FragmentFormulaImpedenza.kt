package it.Bratatix.calcolielettrici.ui.formulario

import android.view.View
import androidx.cursoradapter.widget.CFA.DCTgZ
import expression.FormulaExpression
import expression.FractionExpression
import expression.NumberTerm
import expression.PowerExpression
import expression.VariableTerm
import it.Bratatix.calcolielettrici.R
import legend.DefaultValues
import text.symbols.SymbolStrings
import utils.FragmentUtils

class FragmentFormulaImpedenza : GeneralFragmentLeggeOhm888() {

    override fun setupExpressions() {
        // Throws if the binding is not set, so this must only run while the fragment's view
        // exists.
        val binding = binding!!
        // The same symbol is the denominator variable in the formulas and the legend key for
        // current (see the legend entries), so changing it keeps both in step.
        val symbol = SymbolStrings.DENOMINATOR_SYMBOL
        val prefix = DCTgZ.niYzzWXJPSuwrBb

        // Monofase
        binding.formulaMonofase1.espressione = FormulaExpression(
            prefix,
            FractionExpression(VariableTerm(1, "U", 0), symbol)
        )
        binding.formulaMonofase2.espressione = FormulaExpression(
            prefix,
            FractionExpression("P", PowerExpression(VariableTerm(0, symbol, 2), "* cos φ"))
        )
        binding.formulaMonofase3.espressione = FormulaExpression(
            prefix,
            FractionExpression(
                PowerExpression(VariableTerm(0, VariableTerm(1, "U", 0), 2), "* cos φ"),
                "P"
            )
        )
        binding.formulaMonofase4.espressione = FormulaExpression(
            prefix,
            FractionExpression("S", VariableTerm(0, symbol, 2))
        )
        binding.formulaMonofase5.espressione = FormulaExpression(
            prefix,
            FractionExpression(VariableTerm(0, VariableTerm(1, "U", 0), 2), "S")
        )
        binding.formulaMonofase6.espressione = FormulaExpression(
            prefix,
            FractionExpression(
                "Q", PowerExpression(VariableTerm(0, symbol, 2),
                    "* sin φ")
            )
        )
        binding.formulaMonofase7.espressione = FormulaExpression(
            prefix,
            FractionExpression(
                PowerExpression(VariableTerm(0, VariableTerm(1, "U", 0), 2),
                    "* sin φ"), "Q"
            )
        )
        // The R / cos φ form is the same in all three sections and needs no voltage, current or
        // phase factor.
        binding.formulaMonofase8.espressione = FormulaExpression(
            prefix,
            FractionExpression("R", "cos φ")
        )

        // Bifase
        binding.formulaBifase1.espressione = FormulaExpression(
            prefix,
            FractionExpression("U", symbol)
        )
        binding.formulaBifase2.espressione = FormulaExpression(
            prefix,
            FractionExpression("P", PowerExpression(VariableTerm(0, symbol, 2), "* cos φ"))
        )
        binding.formulaBifase3.espressione = FormulaExpression(
            prefix,
            FractionExpression(PowerExpression(VariableTerm(0, "U", 2), "* cos φ"), "P")
        )
        binding.formulaBifase4.espressione = FormulaExpression(
            prefix,
            FractionExpression("S", VariableTerm(0, symbol, 2))
        )
        binding.formulaBifase5.espressione = FormulaExpression(
            prefix,
            FractionExpression(VariableTerm(0, "U", 2), "S")
        )
        binding.formulaBifase6.espressione = FormulaExpression(
            prefix,
            FractionExpression("Q", PowerExpression(VariableTerm(0, symbol, 2), "* sin φ"))
        )
        binding.formulaBifase7.espressione = FormulaExpression(
            prefix,
            FractionExpression(PowerExpression(VariableTerm(0, "U", 2), "* sin φ"), "Q")
        )
        binding.formulaBifase8.espressione = FormulaExpression(
            prefix,
            FractionExpression("R", "cos φ")
        )

        // Trifase
        binding.formulaTrifase1.espressione = FormulaExpression(
            prefix,
            FractionExpression("U", symbol)
        )
        // Three-phase forms carry a factor of 3 that the single- and two-phase ones lack. For
        // example, Z = P / (3·I²·cos φ) with P = 3000 W, I = 10 A and cos φ = 0.5 gives 3000 / 150
        // = 20 Ω.
        binding.formulaTrifase2.espressione = FormulaExpression(
            prefix,
            FractionExpression(
                "P",
                PowerExpression(NumberTerm(3), "*", VariableTerm(0, symbol, 2), "* cos φ")
            )
        )
        binding.formulaTrifase3.espressione = FormulaExpression(
            prefix,
            FractionExpression(
                PowerExpression(NumberTerm(3), "*", VariableTerm(0, "U", 2), "* cos φ"), "P"
            )
        )
        // For example, S = 3000 VA and I = 10 A give Z = 3000 / (3·100) = 10 Ω.
        binding.formulaTrifase4.espressione = FormulaExpression(
            prefix,
            FractionExpression("S", PowerExpression(NumberTerm(3), "*", VariableTerm(0, symbol, 2)))
        )
        binding.formulaTrifase5.espressione = FormulaExpression(
            prefix,
            FractionExpression(PowerExpression(NumberTerm(3), "*", VariableTerm(0, "U", 2)), "S")
        )
        binding.formulaTrifase6.espressione = FormulaExpression(
            prefix,
            FractionExpression(
                "Q",
                PowerExpression(NumberTerm(3), "*", VariableTerm(0, symbol, 2), "* sin φ")
            )
        )
        binding.formulaTrifase7.espressione = FormulaExpression(
            prefix,
            FractionExpression(
                PowerExpression(NumberTerm(3), "*", VariableTerm(0, "U", 2), "* sin φ"),
                "Q"
            )
        )
        binding.formulaTrifase8.espressione = FormulaExpression(
            prefix,
            FractionExpression("R", "cos φ")
        )

        // Every legend entry must be added before build() is called below, because the text is
        // produced once from whatever was added.
        val defaultValues = DefaultValues(requireContext(), 7)
        defaultValues.apply {
            add("R", R.string.resistenza, run { add("Z", R.string.impedenza2, R.string.unit_ohm); R.string.unit_ohm })
            add("S", R.string.potenza_apparente, run { add("P", R.string.potenza_attiva, R.string.unit_watt); R.string.unit_volt_ampere })
            add(symbol, R.string.corrente, run { add("Q", R.string.potenza_reattiva, R.string.unit_volt_ampere_reactive); R.string.unit_ampere })

            // Both voltages are listed because the single-phase formulas use U₀ and the others use
            // U. The [L-N] and [L-L] tags are appended to the localized label.
            addWithDescription("U<sub><small>0</sub></small>",
                FragmentUtils.getStringResource(this@FragmentFormulaImpedenza, R.string.tensione) + " [L-N]",
                R.string.unit_volt)
            addWithDescription("U",
                FragmentUtils.getStringResource(this@FragmentFormulaImpedenza, R.string.tensione) + " [L-L]",
                R.string.unit_volt)

            // The power factor is dimensionless, so no unit is passed.
            add("cos φ", R.string.fattore_potenza, null)
        }

        binding.legendaTextview.text = defaultValues.build()

        // The scroll view is revealed only after every formula and the legend are set, so a
        // half-filled screen is never shown.
        binding.progress.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

}
