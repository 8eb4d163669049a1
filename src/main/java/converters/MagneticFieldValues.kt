package converters

/**
 * One magnetic flux density in seven units. A page sets the field of the unit it was given in
 * (the others stay NaN), then [convertAll] fills every field from it.
 */
class MagneticFieldValues {
    var microtesla = Double.NaN
    var millitesla = Double.NaN
    var tesla = Double.NaN
    var kilotesla = Double.NaN
    var gauss = Double.NaN
    var kilogauss = Double.NaN
    var megagauss = Double.NaN

    /** Fills every unit from the one that was set (1 G = 10⁻⁴ T). */
    fun convertAll() {
        val t = when {
            !microtesla.isNaN() -> microtesla * 1e-6
            !millitesla.isNaN() -> millitesla * 1e-3
            !tesla.isNaN() -> tesla
            !kilotesla.isNaN() -> kilotesla * 1e3
            !gauss.isNaN() -> gauss * 1e-4
            !kilogauss.isNaN() -> kilogauss * 1e-1
            !megagauss.isNaN() -> megagauss * 1e2
            else -> throw IllegalStateException("No value set")
        }
        microtesla = t * 1e6
        millitesla = t * 1e3
        tesla = t
        kilotesla = t * 1e-3
        gauss = t * 1e4
        kilogauss = t * 10
        megagauss = t * 1e-2
    }
}
