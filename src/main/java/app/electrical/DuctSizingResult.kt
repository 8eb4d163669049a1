/*
 * Carries ingombroTotaleCavi, areaCanale and a nullable tradeSize as one value.
 */
package app.electrical

data class RisultatiDimensionamentoCanaliCec(
    val ingombroTotaleCavi: Double,
    val areaCanale: Double,
    val tradeSize: Int?
)
