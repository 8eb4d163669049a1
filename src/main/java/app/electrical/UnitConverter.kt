/*
 * Converts a size between bits and binary multiples of bytes. A caller sets one of the fields,
 * leaves the others at zero and calls convert, which goes through bytes: it computes bytes from
 * the unit that was set, then derives each unit still at zero from bytes. Divisions use a
 * 128-digit, HALF_UP MathContext.
 */
package app.electrical

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

internal class UnitConverter {
    val mathContext: MathContext = MathContext(128, RoundingMode.HALF_UP)

    var bits: BigDecimal = BigDecimal.ZERO
    var bytes: BigDecimal = BigDecimal.ZERO
    var kilobytes: BigDecimal = BigDecimal.ZERO
    var megabytes: BigDecimal = BigDecimal.ZERO
    var gigabytes: BigDecimal = BigDecimal.ZERO
    var terabytes: BigDecimal = BigDecimal.ZERO

    // Derives bytes from the first non-zero unit, then fills in every unit still at zero
    fun convert() {
        val isBitsNotEmpty = bits != BigDecimal.ZERO
        val isKilobytesNotEmpty = kilobytes != BigDecimal.ZERO
        val isMegabytesNotEmpty = megabytes != BigDecimal.ZERO
        val isGigabytesNotEmpty = gigabytes != BigDecimal.ZERO
        val isTerabytesNotEmpty = terabytes != BigDecimal.ZERO

        // Only the first non-zero unit in the order bits, kilobytes, megabytes, gigabytes,
        // terabytes is used; if none is set, bytes keeps whatever the caller put there. Example:
        // kilobytes 2 gives bytes 2048.
        when {
            isBitsNotEmpty -> {
                bytes = bits.divide(BITS_PER_BYTE, mathContext)
            }

            isKilobytesNotEmpty -> {
                bytes = kilobytes.multiply(KILO)
            }

            isMegabytesNotEmpty -> {
                bytes = megabytes.multiply(KILO).multiply(KILO)
            }

            isGigabytesNotEmpty -> {
                bytes = gigabytes.multiply(KILO).multiply(KILO).multiply(KILO)
            }

            isTerabytesNotEmpty -> {
                bytes =
                    terabytes.multiply(KILO).multiply(KILO).multiply(KILO).multiply(KILO)
            }
        }

        // Units that were already non-zero are not overwritten, even when they disagree with
        // bytes. Continuing the example: bits becomes 16384 and megabytes 0.001953125.
        if (bits == BigDecimal.ZERO) {
            bits = bytes.multiply(BITS_PER_BYTE)
        }
        if (kilobytes == BigDecimal.ZERO) {
            kilobytes = bytes.divide(KILO, mathContext)
        }
        if (megabytes == BigDecimal.ZERO) {
            megabytes = bytes.divide(KILO, mathContext).divide(KILO, mathContext)
        }
        if (gigabytes == BigDecimal.ZERO) {
            gigabytes =
                bytes.divide(KILO, mathContext).divide(KILO, mathContext)
                    .divide(KILO, mathContext)
        }
        if (terabytes == BigDecimal.ZERO) {
            terabytes =
                bytes.divide(KILO, mathContext).divide(KILO, mathContext)
                    .divide(KILO, mathContext).divide(KILO, mathContext)
        }
    }

    companion object {
        private val BITS_PER_BYTE = BigDecimal(8)
        /**
         * Each step is 1024, not 1000.
         */
        private val KILO = BigDecimal(1024)
    }
}
