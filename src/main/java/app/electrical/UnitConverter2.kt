package app.electrical

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

internal class UnitConverter2 {
    /**
     * Every multiply and divide rounds to 128 significant digits, half-up. Divides such as
     * 1/0.3048 do not terminate and would throw without a MathContext.
     */
    private val mathContext = MathContext(128, RoundingMode.HALF_UP)

    // m
    var meters: BigDecimal = BigDecimal.ZERO

    //piedi (ft)
    var feet: BigDecimal = BigDecimal.ZERO

    //yarde (yd)
    var yards: BigDecimal = BigDecimal.ZERO

    //miglie (mile)
    var miles: BigDecimal = BigDecimal.ZERO

    //miglia nautiche (nm)
    var nauticalMiles: BigDecimal = BigDecimal.ZERO

    /**
     * Read as meters / 100, so 100 equals 1 m.
     */
    var percent: BigDecimal = BigDecimal.ZERO

    //mm
    var millimeters: BigDecimal = BigDecimal.ZERO

    //km
    var kilometers: BigDecimal = BigDecimal.ZERO

    //pollici
    var inches: BigDecimal = BigDecimal.ZERO

    //thou (mils)
    var mils: BigDecimal = BigDecimal.ZERO

    //variabili statiche con conversioni
    companion object {
        //conversioni tra unità di misura
        val METERS_PER_FOOT = BigDecimal("0.3048")
        /**
         * These are built from decimal strings, so each holds exactly the decimal written.
         */
        val METERS_PER_YARD = BigDecimal("0.9144")
        val METERS_PER_MILE = BigDecimal("1609.344")
        val METERS_PER_NAUTICAL_MILE = BigDecimal("1852")
        val INCHES_PER_METER = BigDecimal("39.37007874015748")
        val MILS_PER_METER = BigDecimal("39370.07874015748")
    }

    //conversione, da un campo all'altro, moltiplicare applicando matematica col campo di partenza non nullo ecc...
    fun convertAllUnits() {
        val metersPerFoot = METERS_PER_FOOT
        val metersPerYard = METERS_PER_YARD
        val metersPerMile = METERS_PER_MILE
        val metersPerNauticalMile = METERS_PER_NAUTICAL_MILE
        val inchPerMeter = INCHES_PER_METER
        val milsPerMeter = MILS_PER_METER

        //converte se almeno un campo è non zero
        // m = ft * 0.3048
        if (feet != BigDecimal.ZERO) {
            // Only the first nonzero field, in this order, sets meters. If all fields are zero,
            // meters keeps its value. The checks use equals, which compares scale, so 0.00 counts
            // as nonzero.
            meters = feet.multiply(metersPerFoot, mathContext)
        } else if (yards != BigDecimal.ZERO) {
            meters = yards.multiply(metersPerYard, mathContext)
        } else if (miles != BigDecimal.ZERO) {
            meters = miles.multiply(metersPerMile, mathContext)
        } else if (nauticalMiles != BigDecimal.ZERO) {
            meters = nauticalMiles.multiply(metersPerNauticalMile, mathContext)
        } else if (percent != BigDecimal.ZERO) {
            meters = percent.divide(BigDecimal(100), mathContext)
        } else if (inches != BigDecimal.ZERO) {
            meters = inches.divide(inchPerMeter, mathContext)
        } else if (millimeters != BigDecimal.ZERO) {
            meters = millimeters.divide(BigDecimal(1000), mathContext)
        } else if (kilometers != BigDecimal.ZERO) {
            meters = kilometers.multiply(BigDecimal(1000), mathContext)
        } else if (mils != BigDecimal.ZERO) {
            meters = mils.divide(milsPerMeter, mathContext)
        }
        // ft = m / 0.3048
        if (feet == BigDecimal.ZERO) {
            // Only zero fields are filled, and nonzero inputs stay even if they disagree with
            // meters. For example, 1 ft gives 0.3048 m, 0.333… yd and about 12 in.
            feet = meters.divide(metersPerFoot, mathContext)
        }

        // yd = m / 0.9144
        if (yards == BigDecimal.ZERO) {
            yards = meters.divide(metersPerYard, mathContext)
        }

        // mi = m / 1609.344
        if (miles == BigDecimal.ZERO) {
            miles = meters.divide(metersPerMile, mathContext)
        }

        // mn = m / 1852
        if (nauticalMiles == BigDecimal.ZERO) {
            nauticalMiles = meters.divide(metersPerNauticalMile, mathContext)
        }

        // % = m * 100
        if (percent == BigDecimal.ZERO) {
            percent = meters.multiply(BigDecimal(100), mathContext)
        }

        // in = m * 39.37008
        if (inches == BigDecimal.ZERO) {
            inches = meters.multiply(inchPerMeter, mathContext)
        }

        // mm = m * 1000
        if (millimeters == BigDecimal.ZERO) {
            millimeters = meters.multiply(BigDecimal(1000), mathContext)
        }

        // km = m / 1000
        if (kilometers == BigDecimal.ZERO) {
            kilometers = meters.divide(BigDecimal(1000), mathContext)
        }

        // mils = m * 39370.08
        if (mils == BigDecimal.ZERO) {
            mils = meters.multiply(milsPerMeter, mathContext)
        }
    }
}
