/*
 * Computes the allowed current of a conductor group from index-based choices of laying, material,
 * temperature rating, section, conductor and grouping, using fixed ampacity tables. The index
 * fields are set first and calcolaPortataCorrenteGruppo reads them together: a base value from
 * portataCorrente, times a temperature factor from CableEntry or TemperatureFactorTable chosen by
 * layingIndex, times a NecGroupingFactor factor, times the parallel count. getSectionNames and
 * temperatureNominaliList give the lists whose positions sectionIndex and tempIndex refer to for
 * the same laying. Only laying indices 0, 1 and 2 are handled; others throw
 * IllegalArgumentException.
 */
package app.electrical

import com.google.android.material.color.md.BWGreiOXgfgV
import com.google.firebase.crashlytics.ktx.FV.rWwo

open class CableSizing {
    /**
     * First index of portataCorrente and isolamenti; 0 and 1 pair with the 28-size list and three
     * temperature ratings, 2 with the 21-size list and two ratings, so sectionIndex and tempIndex
     * must be kept in range when this changes.
     */
    var layingIndex: Int = 0
    /**
     * Position in temperatureNominaliList(): 0..2 for layings 0 and 1 (60, 75, 90 °C), 0..1 for
     * laying 2 (75, 90 °C); it also indexes the correction factor arrays.
     */
    var tempIndex: Int = 0
    /**
     * Position in getSectionNames() for the current laying and the last index into
     * portataCorrente.
     */
    var sectionIndex: Int = 0
    /**
     * NecGroupingFactor entry whose factor is used directly, and whose numeroConduttori is the
     * base count when parallel runs are regrouped.
     */
    var protectionIndex: Int = 0
    /**
     * CableEntry position for layings 0 and 1 and TemperatureFactorTable position for laying 2,
     * both giving the temperature factor; getConductorSection also reads CableEntry with it.
     */
    var conductorIndex: Int = 4
    var materialeConduttore: ConductorMaterial = ConductorMaterial.RAME
    var fasiConduttore: Int = 2
        set(value) {
            // Only 2 or 3 active conductors are accepted; the value enters the recount of loaded
            // conductors for parallel runs.
            if (value != 2 && value != 3) throw IllegalArgumentException("Numero di conduttori attivi non valido: $value")
            field = value
        }
    var conduttoriParallelo: Int = 1
        set(value) {
            // The final current is multiplied by this count, so only 1 and above are kept; require
            // throws IllegalArgumentException otherwise.
            require(value > 0) { "Numero di conduttori in parallelo non valido: $value" }
            field = value
        }
    /**
     * When false, parallel runs keep the factor of protectionIndex instead of a recounted one.
     */
    var raggruppamento: Boolean = true

    /** [conduttoriParallelo] under the name [CableSelector2] sets it by. */
    var parallel: Int
        get() = conduttoriParallelo
        set(value) { conduttoriParallelo = value }

    /** [raggruppamento] under the name [CableSelector2] reads it by. */
    val groupingEnabled: Boolean
        get() = raggruppamento

    /** The size names of the laying, as the NEC section pages call them. */
    fun sizeNames(): Array<String> = getSectionNames()

    /** [calcolaPortataCorrenteGruppo] under the name [CableSelector2] calls it by. */
    open fun calculateAmpacity(): Double = calcolaPortataCorrenteGruppo()

    /** The conductor temperature ratings of the laying (°C), indexed by tempIndex. */
    fun temperatureRatingOptions(): DoubleArray = temperatureNominaliList().map { it.toDouble() }.toDoubleArray()

    fun calcolaPortataCorrenteGruppo(): Double {
        val materialIndex = when (materialeConduttore) {
            ConductorMaterial.RAME -> 0
            ConductorMaterial.ALLUMINIO -> 1
        }
        // Indexed [laying][material][temperature][section] with material 0 copper and 1 aluminium;
        // e.g. laying 0, copper, 75 °C (tempIndex 1), 10 awg (sectionIndex 2) gives 35. The 0
        // entries at 14 awg aluminium for layings 0 and 1 give 0 A.
        val portataBase = portataCorrente[layingIndex][materialIndex][tempIndex][sectionIndex].toDouble()
        val fattoreTemperatura = when (layingIndex) {
            0, 1 -> CableEntry.entries[conductorIndex].correctionFactors[tempIndex]
            2 -> TemperatureFactorTable.entries[conductorIndex].factors[tempIndex]
            else -> throw java.lang.IllegalArgumentException("Indice posa non gestito: $layingIndex")
        }
        val correnteCalcoloSezione = portataBase * fattoreTemperatura
        // The recount is done only for parallel runs with grouping on; e.g. with an entry whose
        // numeroConduttori is 3, three phases and 2 in parallel give 3 - 3 + 2 * 3 = 6 loaded
        // conductors.
        val raggruppamentoFactor = if (conduttoriParallelo != 1 && raggruppamento) {
            // Total number of loaded conductors once the parallel ones are added
            val realN = NecGroupingFactor.entries[protectionIndex].numeroConduttori - fasiConduttore + (conduttoriParallelo * fasiConduttore)
            // Maps the count to a NecGroupingFactor position: up to 3 gives 0, 4..6 gives 1, 7..9
            // gives 2, 10..20 gives 3, 21..30 gives 4, 31..40 gives 5, more gives 6; the 6
            // conductors of the example land on position 1.
            val sectionN = when (realN) {
                in Int.MIN_VALUE..3 -> 0
                in 4..6 -> 1
                in 7..9 -> 2
                in 10..20 -> 3
                in 21..30 -> 4
                in 31..40 -> 5
                else -> 6
            }
            NecGroupingFactor.entries[sectionN].factor
        } else {
            NecGroupingFactor.entries[protectionIndex].factor
        }
        // Example: 35 A base, temperature factor 1.0, grouping factor 0.8 and 2 in parallel give
        // 35 * 1.0 * 0.8 * 2 = 56 A.
        return correnteCalcoloSezione * raggruppamentoFactor * conduttoriParallelo
    }

    /**
     * The list returned is the one sectionIndex refers to; its length, 28 or 21, matches the last
     * dimension of portataCorrente for the same laying.
     */
    fun getSectionNames(): Array<String> {
        return when (layingIndex) {
            0, 1 -> {
                section_awgList
            }
            2 -> {
                section_awgListPosa2
            }
            else -> {
                throw java.lang.IllegalArgumentException("Indice posa non gestito: $layingIndex")
            }
        }
    }

    /**
     * Reads CableEntry at conductorIndex for every laying, so an index past its entries throws.
     */
    fun getConductorSection(): Int {
        return CableEntry.entries.toTypedArray()[conductorIndex].value
    }

    /**
     * Positions of this list are the values tempIndex takes for the current laying.
     */
    fun temperatureNominaliList(): Array<Int> {
        return when (layingIndex) {
            0, 1 -> temperatureNominali
            2 -> temperaturaNominaliAccessibili
            else -> throw java.lang.IllegalArgumentException("Indice posa non gestito: $layingIndex")
        }
    }

    companion object {
        val section_awgList = arrayOf(
            "14 awg", "12 awg", "10 awg", "8 awg", "6 awg", "4 awg", "3 awg", "2 awg",
            "1 awg", "1/0 awg", "2/0 awg", "3/0 awg", "4/0 awg", "250 kcmil", "300 kcmil", "350 kcmil", "400 kcmil",
            "500 kcmil", "600 kcmil", "700 kcmil", "750 kcmil", "800 kcmil", "900 kcmil", "1000 kcmil", "1250 kcmil",
            "1500 kcmil", "1750 kcmil", "2000 kcmil"
        )
        val section_awgListPosa2 = arrayOf(
            "8 awg", "6 awg", "4 awg", "3 awg", "2 awg", "1 awg", "1/0 awg", "2/0 awg",
            "3/0 awg", "4/0 awg", "250 kcmil", "300 kcmil", "350 kcmil", "400 kcmil", "500 kcmil", "600 kcmil",
            rWwo.DiPLA, "750 kcmil", "800 kcmil", "900 kcmil", "1000 kcmil"
        )
        val temperatureNominali = arrayOf(60, 75, 90)
        val temperaturaNominaliAccessibili = arrayOf(75, 90)
        /**
         * Three layings, each with a copper and an aluminium block; layings 0 and 1 hold three
         * temperature rows of 28 values, laying 2 two rows of 21, matching the size lists above.
         */
        val portataCorrente = arrayOf(
            arrayOf(
                arrayOf(
                    intArrayOf(15, 20, 30, 40, 55, 70, 85, 95, 110, 125, 145, 165, 195, 215, 240, 260, 280, 320, 350,
                        385, 400, 410, 435, 455, 495, 525, 545, 555),
                    intArrayOf(20, 25, 35, 50, 65, 85, 100, 115, 130, 150, 175, 200, 230, 255, 285, 310, 335, 380, 420,
                        460, 475, 490, 520, 545, 590, 625, 650, 665),
                    intArrayOf(25, 30, 40, 55, 75, 95, 115, 130, 145, 170, 195, 225, 260, 290, 320, 350, 380, 430, 475,
                        520, 535, 555, 585, 615, 665, 705, 735, 750)
                ),
                arrayOf(
                    intArrayOf(0, 15, 25, 35, 40, 55, 65, 75, 85, 100, 115, 130, 150, 170, 195, 210, 225, 260, 285, 315,
                        320, 330, 355, 375, 405, 435, 455, 470),
                    intArrayOf(0, 20, 30, 40, 50, 65, 75, 90, 100, 120, 135, 155, 180, 205, 230, 250, 270, 310, 340, 375,
                        385, 395, 425, 445, 485, 520, 545, 560),
                    intArrayOf(0, 25, 35, 45, 55, 75, 85, 100, 115, 135, 150, 175, 205, 230, 260, 280, 305, 350, 385, 425,
                        435, 445, 480, 500, 545, 585, 615, 630)
                )
            ),
            arrayOf(
                arrayOf(
                    intArrayOf(25, 30, 40, 60, 80, 105, 120, 140, 165, 195, 225, 260, 300, 340, 375, 420, 455, 515, 575,
                        630, 655, 680, 730, 780, 890, 980, 1070, 1155),
                    intArrayOf(30, 35, 50, 70, 95, 125, 145, 170, 195, 230, 265, 310, 360, 405, 445, 505, 545, 620, 690,
                        755, 785, 815, 870, 935, 1065, 1175, 1280, 1385),
                    intArrayOf(35, 40, 55, 80, 105, 140, 165, 190, 220, 260, 300, 350, 405, 455, 500, 570, 615, 700, 780,
                        850, 885, 920, 980, 1055, 1200, 1325, 1445, 1560)
                ),
                arrayOf(
                    intArrayOf(0, 25, 35, 45, 60, 80, 95, 110, 130, 150, 175, 200, 235, 265, 290, 330, 355, 405, 455, 500,
                        515, 535, 580, 625, 710, 795, 875, 960),
                    intArrayOf(0, 30, 40, 55, 75, 100, 115, 135, 155, 180, 210, 240, 280, 315, 350, 395, 425, 485, 545,
                        595, 620, 645, 700, 750, 855, 950, 1050, 1150),
                    intArrayOf(0, 35, 45, 60, 85, 115, 130, 150, 175, 205, 235, 270, 315, 355, 395, 445, 480, 545, 615,
                        670, 700, 725, 790, 845, 965, 1070, 1185, 1295)
                )
            ),
            arrayOf(
                arrayOf(
                    intArrayOf(57, 76, 101, 118, 135, 158, 183, 212, 245, 287, 320, 359, 397, 430, 496, 553, 610, 638,
                        660, 704, 748),
                    intArrayOf(66, 89, 117, 138, 158, 185, 214, 247, 287, 335, 374, 419, 464, 503, 580, 647, 714, 747,
                        773, 826, 879)
                ),
                arrayOf(
                    intArrayOf(44, 59, 78, 92, 106, 123, 143, 165, 192, 224, 251, 282, 312, 339, 392, 440, 488, 512, 532,
                        572, 612),
                    intArrayOf(51, 69, 91, 107, 123, 144, 167, 193, 224, 262, 292, 328, 364, 395, 458, 514, 570, 598, 622,
                        669, 716)
                )
            )
        )
        /**
         * Insulation type names in the same [laying][material][temperature] shape as
         * portataCorrente.
         */
        val isolamenti = arrayOf(
            arrayOf(
                arrayOf(
                    "TW, UF", "RHW, THHW, THW, THWN, XHHW, USE, ZW",
                    "TBS, SA, SIS, FEP, FEPB, MI, RHH, RHW-2, THHN, THHW, THW-2, THWN-2, USE-2, XHH, XHHW, XHHW-2, ZW-2"
                ),
                arrayOf(
                    "TW, UF", "RHW, THHW, THW, THWN, XHHW, USE",
                    "TBS, SA, SIS, THHN, THHW, THW-2, THWN-2, RHH, RHW-2, USE-2, XHH, XHHW, XHHW-2, ZW-2"
                )
            ),
            arrayOf(
                arrayOf(
                    BWGreiOXgfgV.sfPevTOXiLv, "RHW, THHW, THW, THWN, XHHW, ZW",
                    "TBS, SA, SIS, FEP, FEPB, MI, RHH, RHW-2, THHN, THHW, THW-2, THWN-2, USE-2, XHH, XHHW, XHHW-2, ZW-2"
                ),
                arrayOf(
                    "TW, UF", "RHW, THHW, THW, THWN, XHHW",
                    "TBS, SA, SIS, THHN, THHW, THW-2, THWN-2, RHH, RHW-2, USE-2, XHH, XHHW, XHHW-2, ZW-2"
                )
            ),
            arrayOf(
                arrayOf(
                    "RHW, THHW, THW, THWN, XHHW, ZW",
                    "MI, THHN, THHW, THW-2, THWN-2, RHH, RHW-2, USE-2, XHHW, XHHW-2, ZW-2"
                ),
                arrayOf(
                    "RHW, THW, THWN, THHW, XHHW",
                    "THHN, THHW, RHH, XHHW, RHW-2, XHHW-2, THW-2, THWN-2, USE-2, ZW-2"
                )
            )
        )
        /**
         * Labels in NecGroupingFactor order, so a list position is a valid protectionIndex.
         */
        val groupingLabels = NecGroupingFactor.entries.map { it.label }

        /**
         * CableEntry names in enum order, so a list position is a valid conductorIndex.
         */
        fun conductorNames(): Array<String> {
            return CableEntry.entries.toTypedArray().map { it.name }.toTypedArray()
        }
    }
}
