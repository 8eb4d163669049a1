/*
 * Picks a conductor size and a parallel count for a protective device rating, starting from the
 * phase cable given at construction. The rating is matched to the first entry of a fixed breaker
 * ladder at or above it, and the same position in the copper or aluminium size list gives the
 * section. Ratings above the ladder repeat the largest section in parallel. A null rating returns
 * the phase cable as given.
 */
package app.electrical

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import kotlin.math.ceil

class CableSelector(val cavoFase: Cable) {
    /**
     * Read only when the rating is within the ladder and the phase cable already has more than one
     * conductor in parallel.
     */
    var autoParallelo: Boolean = true

    /** [autoParallelo] under the name [CableSelector2] sets it by. */
    var autoParallel: Boolean
        get() = autoParallelo
        set(value) { autoParallelo = value }

    /** [seleziona] under the name [CableSelector2] calls it by. */
    @Throws(ParametroNonValidoException::class)
    fun selectCable(circuitBreakerAmp: Double?): Cable = seleziona(circuitBreakerAmp)

    @Throws(ParametroNonValidoException::class)
    fun seleziona(circuitBreakerAmp: Double?): Cable {
        val fase = cavoFase
        if (circuitBreakerAmp == null) return fase

        // Gives -1 for ratings above 6000; e.g. 45 A first fits 60 (index 2), which picks "10 awg"
        // in copper or "8 awg" in aluminium. All three companion arrays hold 19 entries, so any
        // index found is valid in both size lists.
        val indice = breakerRatings.indexOfFirst { circuitBreakerAmp <= it }
        val rameSezioni = copperSections
        val alluminioSezioni = aluminumSections

        var numeroCavi = 1
        var nuovaSezione: String

        if (indice == -1) {
            nuovaSezione = when (fase.material) {
                ConductorMaterial.RAME -> rameSezioni[rameSezioni.lastIndex]
                ConductorMaterial.ALLUMINIO -> alluminioSezioni[alluminioSezioni.lastIndex]
            }
            // The count is at least 2 here, e.g. 7000 A gives ceil(7000 / 6000) = 2; autoParallelo
            // plays no part in this branch.
            numeroCavi = ceil(circuitBreakerAmp / breakerRatings.last()).toInt()
        } else {
            nuovaSezione = when (fase.material) {
                ConductorMaterial.RAME -> rameSezioni[indice]
                ConductorMaterial.ALLUMINIO -> alluminioSezioni[indice]
            }

            if (fase.conduttoriParallelo > 1) {
                if (autoParallelo) {
                    val portataSelezionataFaseN = nuovaSezione.getPortataCorrente()
                    val portataNonParalleliFase = fase.sezioneLabel().getPortataCorrente()
                    // If the chosen section carries more than the phase's own section, the phase's
                    // section is kept and repeated ceil(ratio) times; otherwise the count stays 1.
                    if (portataSelezionataFaseN > portataNonParalleliFase) {
                        nuovaSezione = portataNonParalleliFase.toCableSection()
                        numeroCavi = ceil(portataSelezionataFaseN / portataNonParalleliFase).toInt()
                    }
                } else {
                    numeroCavi = fase.conduttoriParallelo
                }
            }
        }

        // The chosen section and count are set on the object fase.copy() returns, and that object
        // is the result.
        return fase.copy().apply {
            sezioneLabel(nuovaSezione)
            conduttoriParallelo = numeroCavi
        }
    }

    companion object {
        val breakerRatings = arrayOf(15, 20, 60, 100, 200, 300, 400, 500, 600, 800, 1000, 1200, 1600, 2000, 2500, 3000, 4000, 5000, 6000)
        val copperSections =
            arrayOf("14 awg", "12 awg", "10 awg", "8 awg", "6 awg", "4 awg", "3 awg", "2 awg", "1 awg", "1/0 awg", "2/0 awg", "3/0 awg", "4/0 awg", "250 kcmil", "350 kcmil", "400 kcmil", "500 kcmil", "700 kcmil", "800 kcmil")
        val aluminumSections =
            arrayOf("12 awg", "10 awg", "8 awg", "6 awg", "4 awg", "2 awg", "1 awg", "1/0 awg", "2/0 awg", "3/0 awg", "4/0 awg", "250 kcmil", "350 kcmil", "400 kcmil", "500 kcmil", "600 kcmil", "800 kcmil", "1000 kcmil", "1250 kcmil")
    }
}
