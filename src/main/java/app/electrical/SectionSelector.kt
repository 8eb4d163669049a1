/*
 * Picks protective-device ratings in amperes from fixed ascending tables, given a current and an
 * upper limit. Each lookup picks a table by device index 0 or 1 (any other index throws) and keeps
 * the ratings between the reference current and the cap. If nothing remains, it throws
 * SezioneInsufficienteException when the current is within the table's largest rating, or returns
 * an empty list when the current exceeds every rating. Although the parameter is named maxSection,
 * it is compared directly with ratings in amperes. The forwarding functions give the three lookups
 * other names.
 */
package app.electrical

import it.Bratatix.calcolielettrici.calcoli.SezioneInsufficienteException

class SectionSelector {
    /** [getSectionsInRange] under the name [CableSectionCalculator] calls it by. */
    fun sectionsInRange(correnteMin: Double, maxSection: Double, dispositivoProtezione: Int): List<Int> =
        getSectionsInRange(correnteMin, maxSection, dispositivoProtezione)

    companion object {
        // Valori nominali dei dispositivi di protezione, scelti in base all'indice del dispositivo
        @JvmField
        val ampacitySections = intArrayOf(6, 10, 13, 16, 20, 25, 32, 40, 50, 63, 80, 100,
            125, 150, 160, 190, 200, 225, 250, 275, 300, 325, 350, 375, 400, 450, 500, 630, 800, 1000, 1250, 1600, 2000,
            2500, 3200)

        // Device 1 table for both getSuitableSections and getSectionsForRating.
        @JvmField
        val breakerRatingsTypeB = intArrayOf(1, 3, 6, 10, 15, 20, 25, 30, 35, 40, 45, 50, 60, 70, 80, 90, 100, 110,
            125, 150, 175, 200, 225, 250, 300, 350, 400, 450, 500, 600, 700, 800, 1000, 1200,
            1600, 2000, 2500, 3000, 4000, 5000, 6000)

        // Device 0 table for getSuitableSections.
        @JvmField
        val breakerRatingsAlt = intArrayOf(15, 20, 25, 30, 35, 40, 45, 50, 60, 70, 80, 90, 100, 110,
            125, 150, 175, 200, 225, 250, 300, 350, 400, 450, 500, 600, 700, 800, 1000, 1200,
            1600, 2000, 2500, 3000, 4000, 5000, 6000)

        // Device 0 table for getSectionsForRating; it holds the same values as breakerRatingsAlt.
        @JvmField
        val breakerRatingsMain = intArrayOf(15, 20, 25, 30, 35, 40, 45, 50, 60, 70, 80, 90, 100, 110,
            125, 150, 175, 200, 225, 250, 300, 350, 400, 450, 500, 600, 700, 800, 1000, 1200,
            1600, 2000, 2500, 3000, 4000, 5000, 6000)

        // Device 1 table for getSectionsInRange.
        @JvmField
        val breakerRatingsLarge = intArrayOf(2, 4, 6, 8, 10, 12, 16, 20, 25, 32, 40, 50, 63, 80, 100, 125, 160,
            200, 250, 315, 400, 500, 630, 800, 1000, 1250)

        fun getSuitableSections(carico : PowerSupply, maxSection: Double, currentType: Int,
                                dispositivoProtezione : Int, ratingProtezione: ProtectionRating): List<Int> {
            val portate = when(dispositivoProtezione) {
                0 -> breakerRatingsAlt
                1 -> breakerRatingsTypeB
                else -> throw IllegalArgumentException("Indice dispositivo non valido: $dispositivoProtezione")
            }

            // The reference current comes from the load and depends on both the current type and
            // the rating.
            val correnteRiferimento = carico.getAssorbimentoInA(currentType, ratingProtezione)

            val result = mutableListOf<Int>()
            // True when some rating in the table could cover the current. In that case an empty
            // result means maxSection excluded every rating that covers it.
            val correnteOk = !(correnteRiferimento > portate.max())

            for (amperaggio in portate) {
                // Example with breakerRatingsAlt, 42 A and maxSection 60: only 45, 50 and 60 pass
                // both bounds.
                val correnteAccettabile = amperaggio >= correnteRiferimento && amperaggio <= maxSection
                if (correnteAccettabile) {
                    result.add(amperaggio)
                }
            }
            if (result.isEmpty()) {
                if (correnteOk)
                    throw SezioneInsufficienteException()
                else
                    return listOf()
            }

            return when(ratingProtezione) {
                // RATED keeps only the smallest covering rating, which relies on the table being
                // ascending; from the example above it gives [45]. RATING_80 returns every
                // candidate.
                ProtectionRating.RATED -> listOf(result.first())
                ProtectionRating.RATING_80 -> result
                else -> throw IllegalArgumentException("Rating protezione non gestito: $ratingProtezione")
            }
        }

        fun getSectionsForRating(carico : PowerSupply, maxSection: Double,
                                 dispositivoProtezione : Int, ratingProtezione: ProtectionRating): List<Int> {
            val portate = when(dispositivoProtezione) {
                0 -> breakerRatingsMain
                1 -> breakerRatingsTypeB
                else -> throw IllegalArgumentException("Indice dispositivo non valido: $dispositivoProtezione")
            }

            // Uses the load's nominal current and returns every candidate, with no RATED
            // narrowing, unlike getSuitableSections.
            val correnteRiferimento = carico.getAssorbimentoNominaleInA(ratingProtezione)
            val correnteOk = !(correnteRiferimento > portate.max())
            val result = mutableListOf<Int>()
            for(amperaggio in portate) {
                val correnteAccettabile = amperaggio >= correnteRiferimento && amperaggio <= maxSection
                if (correnteAccettabile) {
                    result.add(amperaggio)
                }
            }

            if (result.isEmpty()) {
                if (correnteOk)
                    throw SezioneInsufficienteException()
                else
                    return listOf()
            }

            return result
        }

        /** [getSuitableSections] under the name [CableSelector2] calls it by. */
        fun suitableSections(carico: PowerSupply, maxSection: Double, currentType: Int,
                             dispositivoProtezione: Int, ratingProtezione: ProtectionRating): List<Int> =
            getSuitableSections(carico, maxSection, currentType, dispositivoProtezione, ratingProtezione)

        /** [getSuitableSections] under the name the CEC protective-device page calls it by. */
        fun calcolaDispositivi(carico: PowerSupply, maxSection: Double, currentType: Int,
                               dispositivoProtezione: Int, ratingProtezione: ProtectionRating): List<Int> =
            getSuitableSections(carico, maxSection, currentType, dispositivoProtezione, ratingProtezione)

        /** [getSectionsForRating] under the name [CableSelector2] calls it by. */
        fun sectionsForRating(carico: PowerSupply, maxSection: Double,
                              dispositivoProtezione: Int, ratingProtezione: ProtectionRating): List<Int> =
            getSectionsForRating(carico, maxSection, dispositivoProtezione, ratingProtezione)

        /** getSectionsInRange, under the name the IEC protective-device page calls. */
        fun sectionsInRange(correnteMin: Double, maxSection: Double, dispositivoProtezione: Int): List<Int> =
            getSectionsInRange(correnteMin, maxSection, dispositivoProtezione)

        // Takes the minimum current directly rather than computing it from a load.
        fun getSectionsInRange(correnteMin: Double, maxSection: Double, dispositivoProtezione : Int): List<Int> {
            val correnteMax = when(dispositivoProtezione) {
                0 -> maxSection
                // Device 1 caps at 0.906 × maxSection. With maxSection 100 and correnteMin 30 on
                // breakerRatingsLarge the result is [32, 40, 50, 63, 80], because 100 exceeds
                // 90.6.
                1 -> maxSection * 0.906
                else -> throw IllegalArgumentException("Indice dispositivo non valido: $dispositivoProtezione")
            }

            val portate = when(dispositivoProtezione) {
                0 -> ampacitySections
                1 -> breakerRatingsLarge
                else -> throw IllegalArgumentException("Indice dispositivo non valido: $dispositivoProtezione")
            }

            val result = mutableListOf<Int>()
            val correnteOk = !(correnteMin > portate.max())

            for(amperaggio in portate) {
                val correnteAccettabile = amperaggio >= correnteMin && amperaggio <= correnteMax
                if (correnteAccettabile) {
                    result.add(amperaggio)
                }
            }


            // For device 0, correnteMin above 3200 returns an empty list, while correnteMin 30
            // with maxSection 20 throws.
            if (result.isEmpty()) {
                if (correnteOk)
                    throw SezioneInsufficienteException()
                else
                    return listOf()
            }

            return result
        }
    }
}
