/*
 * Holds a cable check's results: Joule integral, specific energy, minimum section in mm² and AWG
 * (nullable), largest short-circuit current in kA, and a protection flag; toString uses Italian
 * labels.
 */
package app.electrical

internal data class CableResult(
    val jouleIntegral: Double,
    val specificEnergy: Double,
    val minSectionMm2: Double,
    val minSectionAwg: String?,
    val maxShortCircuitCurrentKA: Double,
    val isProtected: Boolean,
) {
    override fun toString(): String =
        "Result(integraleJoule=$jouleIntegral, energiaSpecifica=$specificEnergy, sezioneMinimaMm2=$minSectionMm2" +
                ", sezioneMinimaAwg=$minSectionAwg, massimaCorrenteCortoCircuitoAmmissibileKA=$maxShortCircuitCurrentKA" +
                ", isCavoProtetto=$isProtected)"
}
