package app.electrical

import it.Bratatix.calcolielettrici.R

/**
 * The material of a cable's conductors. Tables are indexed by ordinal (0 copper, 1 aluminium),
 * and parcels store the constant's name (CableParcelCreator type 0).
 *
 * @param resistivity    resistivity at 20 °C in Ω·mm²/m, as in Material.materials
 * @param tempCoefficient temperature coefficient of resistance at 20 °C, in 1/°C
 */
enum class ConductorMaterial(@JvmField val resistivity: Double, @JvmField val tempCoefficient: Double) {
    RAME(0.0172, 0.00393),
    ALLUMINIO(0.0282, 0.00403);

    /** The same coefficient referred to 75 °C, the reference of the AWG tables: α / (1 + 55·α). */
    val coefficient75: Double get() = tempCoefficient / (1 + 55 * tempCoefficient)

    companion object {
        /** The names (string resources) of the materials of the given ordinals, for a spinner. */
        @JvmStatic
        fun getNameResources(vararg ordinali: Int): IntArray =
            ordinali.map { ordinale -> if (values()[ordinale] == RAME) R.string.rame else R.string.alluminio }.toIntArray()

        /** [getNameResources] under the name the older voltage drop page calls it by. */
        @JvmStatic
        fun getOptions(vararg ordinali: Int): IntArray = getNameResources(*ordinali)

        /** [getNameResources] under the name the older maximum cable length page calls it by. */
        @JvmStatic
        fun b(vararg ordinali: Int): IntArray = getNameResources(*ordinali)

        /** [getNameResources] under the name the cable resistance page calls it by. */
        @JvmStatic
        fun getNameIds(vararg ordinali: Int): IntArray = getNameResources(*ordinali)
    }
}
