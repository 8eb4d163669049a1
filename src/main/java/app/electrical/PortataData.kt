package app.electrical

/**
 * Current-carrying capacity of mineral-insulated cables (copper conductors and sheath), CEI page.
 * The values are the IEC 60364-5-52 mineral-insulated tables (B.52.6: PVC covered or bare and
 * exposed to touch, sheath 70 °C; B.52.7: bare and not exposed to touch, sheath 105 °C), ambient
 * 30 °C, with the ambient temperature factors of B.52.14 and the grouping factors of B.52.17.
 *
 * [tabella] is indexed [serie][tipo][conduttoriCaricati][sezione]: serie 0 = light duty 500 V,
 * 1 = heavy duty 750 V; tipo 0 = PVC covered, 1 = bare exposed to touch, 2 = bare not exposed to
 * touch; conduttoriCaricati 0 = two loaded conductors, 1 = three; sezione indexes [sezioni].
 * A posa fixed on a wall reads reference method C, any other posa free air (E/F).
 */
internal class PortataData {
    var posa: CableLayout = CableLayout.layouts.first()
    var tipo = 0
    var serie = 0
    var sezione = 0
    var conduttoriCaricati = 0
    var temperatura = 4
    var circuiti = 0
    var conduttoriInParallelo = 1
    var nudo = true

    fun tabella(): Array<Array<Array<DoubleArray>>> =
        if (posa.layingMethod.name.contains("SU_PARETE") && posa.layingMethod.name.contains("FISSAT"))
            metodoC else metodoEF

    /** Ambient temperature factors for the sheath temperature of the current tipo. */
    fun temperatures(): DoubleArray = if (tipo == 2) fattori105 else fattori70

    fun calcolaPortata(): Double =
        tabella()[serie][tipo][conduttoriCaricati][sezione] * temperatures()[temperatura] *
                fattoriGruppo[circuiti] * conduttoriInParallelo

    companion object {
        val sezioni = listOf(1.5, 2.5, 4.0, 6.0, 10.0, 16.0, 25.0, 35.0, 50.0, 70.0, 95.0, 120.0,
                150.0, 185.0, 240.0)

        /** Ambient temperatures, °C (index 4 = 30 °C). */
        val temperature = listOf(10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80, 85, 90, 95)

        val numeriCircuiti = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 16, 20)

        internal val fattoriGruppo = doubleArrayOf(1.0, 0.8, 0.7, 0.65, 0.6, 0.57, 0.54, 0.52, 0.5,
                0.45, 0.41, 0.38)

        internal val fattori70 = doubleArrayOf(1.26, 1.2, 1.14, 1.07, 1.0, 0.93, 0.85, 0.77, 0.67,
                0.57, 0.45)

        internal val fattori105 = doubleArrayOf(1.14, 1.11, 1.07, 1.04, 1.0, 0.96, 0.92, 0.88, 0.84,
                0.8, 0.75, 0.7, 0.65, 0.6, 0.54, 0.47, 0.4, 0.32)

        private fun d(vararg v: Int) = DoubleArray(v.size) { v[it].toDouble() }

        // Method C (clipped direct): [serie][tipo][2 or 3 loaded][sezione]
        internal val metodoC = arrayOf(
            arrayOf(
                arrayOf(d(23, 31, 40), d(19, 26, 35)),
                arrayOf(d(23, 31, 40), d(19, 26, 35)),
                arrayOf(d(28, 38, 51), d(24, 33, 44))
            ),
            arrayOf(
                arrayOf(d(25, 34, 45, 57, 77, 102, 133, 163, 202, 247, 296, 340, 388, 440, 514),
                        d(21, 28, 37, 48, 65, 86, 112, 137, 169, 207, 249, 286, 327, 371, 434)),
                arrayOf(d(25, 34, 45, 57, 77, 102, 133, 163, 202, 247, 296, 340, 388, 440, 514),
                        d(21, 28, 37, 48, 65, 86, 112, 137, 169, 207, 249, 286, 327, 371, 434)),
                arrayOf(d(31, 42, 55, 70, 96, 127, 166, 203, 251, 307, 369, 424, 485, 550, 643),
                        d(26, 35, 47, 59, 81, 107, 140, 171, 212, 260, 312, 359, 410, 465, 544))
            )
        )

        // Methods E/F (free air): [serie][tipo][2 or 3 loaded][sezione]
        internal val metodoEF = arrayOf(
            arrayOf(
                arrayOf(d(25, 33, 44), d(21, 28, 37)),
                arrayOf(d(25, 33, 44), d(21, 28, 37)),
                arrayOf(d(31, 41, 54), d(26, 35, 46))
            ),
            arrayOf(
                arrayOf(d(26, 36, 47, 60, 82, 109, 142, 174, 215, 264, 317, 364, 416, 472, 552),
                        d(22, 30, 40, 51, 69, 92, 120, 147, 182, 223, 267, 308, 352, 399, 466)),
                arrayOf(d(26, 36, 47, 60, 82, 109, 142, 174, 215, 264, 317, 364, 416, 472, 552),
                        d(22, 30, 40, 51, 69, 92, 120, 147, 182, 223, 267, 308, 352, 399, 466)),
                arrayOf(d(33, 45, 60, 76, 104, 137, 179, 220, 272, 333, 400, 460, 526, 596, 697),
                        d(28, 38, 50, 64, 87, 115, 150, 184, 228, 279, 335, 385, 441, 500, 584))
            )
        )
    }
}
