package app.electrical

import lib.core.app.data.MarcaturaAtexData

/** The ATEX atmosphere types (gas, dust) and the equipment categories of each. */
object AtexCategories {
    /** The name of each atmosphere type: 0 gas (G), 1 dust (D). */
    @JvmField
    val typeStringIds: IntArray = MarcaturaAtexData.tipoAtmosferaNomi

    /** Equipment categories 1-3 for gas atmospheres. */
    @JvmField
    val categoriesGas: Array<String> = MarcaturaAtexData.categorieGruppoII.map { it + "G" }.toTypedArray()

    /** Equipment categories 1-3 for dust atmospheres. */
    @JvmField
    val categoriesDust: Array<String> = MarcaturaAtexData.categorieGruppoII.map { it + "D" }.toTypedArray()
}
