package converters

import java.math.BigDecimal
import java.math.MathContext

/**
 * One length in ten units, kept as BigDecimal. A page sets the field of the unit it was given in,
 * then [convertAll] fills every field from it.
 */
class LengthValues {
    var kilometers: BigDecimal? = null
    var meters: BigDecimal? = null
    var centimeters: BigDecimal? = null
    var millimeters: BigDecimal? = null
    var feet: BigDecimal? = null
    var inches: BigDecimal? = null
    var mils: BigDecimal? = null
    var yards: BigDecimal? = null
    var miles: BigDecimal? = null
    var nauticalMiles: BigDecimal? = null

    /** Fills every unit from the one that was set, through metres. */
    fun convertAll() {
        val m = kilometers?.times(KM) ?: meters ?: centimeters?.times(CM) ?: millimeters?.times(MM)
            ?: feet?.times(FT) ?: inches?.times(IN) ?: mils?.times(MIL) ?: yards?.times(YD)
            ?: miles?.times(MI) ?: nauticalMiles?.times(NMI) ?: throw IllegalStateException("No value set")
        kilometers = m.divide(KM, MC)
        meters = m
        centimeters = m.divide(CM, MC)
        millimeters = m.divide(MM, MC)
        feet = m.divide(FT, MC)
        inches = m.divide(IN, MC)
        mils = m.divide(MIL, MC)
        yards = m.divide(YD, MC)
        miles = m.divide(MI, MC)
        nauticalMiles = m.divide(NMI, MC)
    }

    private companion object {
        val MC: MathContext = MathContext.DECIMAL64
        // metres in one unit
        val KM = BigDecimal("1000")
        val CM = BigDecimal("0.01")
        val MM = BigDecimal("0.001")
        val FT = BigDecimal("0.3048")
        val IN = BigDecimal("0.0254")
        val MIL = BigDecimal("0.0000254")
        val YD = BigDecimal("0.9144")
        val MI = BigDecimal("1609.344")
        val NMI = BigDecimal("1852")
    }
}
