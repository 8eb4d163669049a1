package app.electrical

import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.tan

/**
 * Power-factor correction of a load: the reactive power of the capacitors that bring the power
 * factor from [cosphi] to [cosphiDesiderato], and their capacitance.
 *
 * Inputs in base units: [tensione] the supply voltage (V), [frequenza] (Hz), [potenza] the active
 * power of the load (W), [tensioneCondensatore] the rated voltage of the capacitors (V).
 */
class RifasamentoCalculator {
    var tensione = 0.0
    var frequenza = 0.0
    var potenza = 0.0
    var cosphi = 0.0
    var cosphiDesiderato = 0.0
    var tensioneCondensatore = 0.0

    /** Reactive power the capacitors deliver at the supply voltage: Qc = P (tan φ1 - tan φ2), in var. */
    fun reactivePower(): Double = potenza * (tan(acos(cosphi)) - tan(acos(cosphiDesiderato)))

    /**
     * The reactive power the capacitors are rated for at their own rated voltage, in var: the
     * power scales with the square of the voltage, Qn = Qc (Vn / V)².
     */
    fun computeBaseValue(): Double {
        val ratio = tensioneCondensatore / tensione
        return reactivePower() * ratio * ratio
    }

    /**
     * The capacitance of each capacitor, in µF, for the connection: 0 single-phase (one capacitor
     * at the supply voltage), 1 three-phase star (three capacitors at V/√3, Qc/3 each), 2
     * three-phase delta (three capacitors at V, Qc/3 each).
     */
    fun getCapacitance(tipo: Int): Double {
        val omegaV2 = 2 * PI * frequenza * tensione * tensione
        val farad = when (tipo) {
            0, 1 -> reactivePower() / omegaV2
            2 -> reactivePower() / (3 * omegaV2)
            else -> throw IllegalArgumentException("Tipo di collegamento non gestito: $tipo")
        }
        return farad * 1e6
    }
}
