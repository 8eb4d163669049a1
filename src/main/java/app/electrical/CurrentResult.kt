/*
 * Holds operating current, conventional current and an optional protective-device nominal current,
 * with its own text form.
 */
package app.electrical

import app.strings.VtEAxwVKGliCfY

data class CurrentResult (
    val currentInUse: Double,
    val conventionalCurrent: Double,
    val protectionNominalCurrent: Int?
) {
    override fun toString(): String {
        return "Result(correnteImpiego=$currentInUse${VtEAxwVKGliCfY.GsfzE}$conventionalCurrent, correnteNominaleDispProtezione=$protectionNominalCurrent)"
    }
}
