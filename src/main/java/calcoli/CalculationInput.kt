package calcoli

import calculations.LineParameters
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R

/**
 * The inputs of the minimum short-circuit current at the end of a line (conventional method,
 * CEI 64-8 / IEC 60364): the current type (the spinner position: 0 three-phase with neutral,
 * 1 three-phase, 2 single-phase), the voltage (line-to-line, or phase-to-neutral for
 * single-phase) and the phase and neutral conductors.
 *
 * Icc min = 0.8 · U · S / (1.5 · ρ · 2 · L) between two phases, and
 * Icc min = 0.8 · U0 · S / (1.5 · ρ · (1 + m) · L) between phase and neutral, m = S / Sn;
 * 0.8 takes the voltage drop upstream, 1.5 the conductors' warming during the fault.
 */
class CalculationInput {

    var tipoCorrente: Int = 0

    var tensione: Double = 0.0

    var faseParameters: LineParameters = LineParameters()

    var neutroParameters: LineParameters = LineParameters()

    /** The minimum current of a fault between two phases, in A. */
    fun correnteMinimaLL(): Double {
        val fase = faseParameters
        checkLength(fase)
        return 0.8 * tensione * fase.sezioneTotale / (1.5 * fase.conduttore.resistivity * 2 * fase.lunghezzaMetri)
    }

    /** The minimum current of a fault between phase and neutral, in A. */
    fun correnteMinimaLN(): Double {
        val fase = faseParameters
        val neutro = neutroParameters
        checkLength(fase)
        if (neutro.sezioneTotale <= 0.0) throw ParametroNonValidoException(R.string.parametro_non_valido)
        // With neutral the voltage given is the line-to-line one: U0 = U / √3.
        val u0 = if (tipoCorrente == 0) tensione / Math.sqrt(3.0) else tensione
        val m = fase.sezioneTotale / neutro.sezioneTotale
        return 0.8 * u0 * fase.sezioneTotale / (1.5 * fase.conduttore.resistivity * (1 + m) * fase.lunghezzaMetri)
    }

    private fun checkLength(line: LineParameters) {
        if (line.lunghezzaMetri <= 0.0) throw ParametroNonValidoException(line.lunghezzaMetri, R.string.lunghezza_linea)
    }
}
