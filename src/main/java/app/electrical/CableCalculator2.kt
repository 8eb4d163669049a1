/*
 * Turns the current settings into a PowerSupply holding the active power and the power lost in the
 * cable, computed as current squared times the line resistance times a conductor count, capped at
 * the active power.
 */
package app.electrical

import kotlin.math.pow

internal object CableCalculator2 {

    fun calculate(datiCorrente: CurrentSettings): PowerSupply {
        val cable = datiCorrente.cable
            ?: throw IllegalArgumentException("Cavo non impostato")

        val resistenzaCavo =
            cable.getLineResistance(datiCorrente.system) / 1000

        var corrente = datiCorrente.current
        // The current setter rejects zero, so 0.0 means no current was typed and ElectricalSolver
        // derives it.
        if (corrente == 0.0) {
            corrente = ElectricalSolver.computeCurrent(
                datiCorrente
            )
        }

        val potenzaAttivaKW = ElectricalSolver.computeActivePower(
            datiCorrente
        )

        // Three-phase counts three conductors; any other system counts two.
        val n = when (datiCorrente.system) {
            TipoCorrente.TRIFASE -> 3
            else -> 2
        }

        // Example: current 10, resistance 0.01, n 2 gives 10² × 0.01 × 2 = 2.0.
        var potenzaDissipataKw =
            corrente.pow(2.0) *
                    resistenzaCavo *
                    n

        // The dissipated power is capped at the active power
        potenzaDissipataKw = if (potenzaDissipataKw > potenzaAttivaKW) {
            potenzaAttivaKW
        } else {
            potenzaDissipataKw
        }

        return PowerSupply(
            potenzaAttivaKW,
            potenzaDissipataKw,
            1
        )
    }

}
