/*
 * Turns a capacitor marking into a capacitance in pF by trying, in order, a leading-dot value, a
 * short bare number, a three-digit code, a letter used as decimal point, a trailing tolerance
 * letter and a leading two-character voltage code. The later cases strip the letter or code and
 * recurse on the rest. The marking is trimmed and uppercased into codice, and any failure raises
 * ParametroNonValidoException naming the marking as given.
 */
package app.electrical

import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import java.util.Locale

class CapacitorCode(val codiceCondensatore: String) {
    val codice: String = codiceCondensatore.trim().uppercase(Locale.ENGLISH)

    fun String.parseCapacitance(): Double {
        fun exception(): Throwable {
            return ParametroNonValidoException(codiceCondensatore, R.string.codice)
        }

        return when {
            startsWith(".") -> {
                try {
                    val prefixZero = "0"
                    (prefixZero + this).toDouble() * 1e6
                } catch (e: Exception) {
                    throw exception()
                }
            }
            (if (length < 3) toIntOrNull() != null else length == 3 && contains(".") && toDoubleOrNull() != null) -> {
                try {
                    toDouble()
                } catch (e: Exception) {
                    throw exception()
                }
            }
            // Two significant digits and a multiplier digit: "104" gives 10 * 1e4 = 100000 pF,
            // "109" gives 10 * 0.1 = 1.0 pF.
            length == 3 && toIntOrNull() != null -> {
                try {
                    val cifre = substring(0, 2).toInt()
                    val esponenteZeri = substring(2, 3).toInt()
                    cifre * moltiplicatori[esponenteZeri]
                } catch (e: Exception) {
                    throw exception()
                }
            }
            // The letter marks the decimal point and the unit: "4N7" becomes 4.7 * 1e3 = 4700 pF,
            // "2R2" gives 2.2. The unit test reads the receiver string, not the number. "P" is
            // caught here first, so "47P" gives 47.0 rather than being read as a tolerance letter.
            length in 2..4 && (contains("R") || contains("P") || contains("N") || contains("U") || contains("\u00b5")) -> {
                try {
                    var capacitaInPf = this
                        .replace("R", ".")
                        .replace("P", ".")
                        .replace("N", ".")
                        .replace("U", ".")
                        .replace("\u00b5", ".")
                        .toDouble()

                    capacitaInPf *= when {
                        contains("R") || contains("P") -> 1.0
                        contains("N") -> 1e3
                        contains("U") || contains("\u00b5") -> 1e6
                        else -> throw IllegalArgumentException()
                    }
                    capacitaInPf
                } catch (e: Exception) {
                    // A trailing tolerance letter makes the number unparseable, so it is dropped
                    // and the rest retried: "4N7K" gives 4700 pF.
                    if (lookupTolerance(this, null) != null) return substring(0, length - 1).parseCapacitance()
                    throw exception()
                }
            }
            // Reached by codes such as "104K", which is parsed again as "104" to give 100000 pF.
            lookupTolerance(this, null) != null -> {
                this.substring(0, length - 1).parseCapacitance()
            }
            else -> {
                // Needs at least five characters; a known voltage prefix is dropped, e.g. "2A104K"
                // continues as "104K".
                val ultimeDueCifre = if (length >= 5) substring(0, 2) else null
                if (ultimeDueCifre == null || !voltageCodes.containsKey(ultimeDueCifre)) throw exception()
                drop(2).parseCapacitance()
            }
        }
    }

    companion object {
        /**
         * Index is the third code digit: 0..7 give 10 to that power, 8 gives 0.01 and 9 gives 0.1.
         */
        val moltiplicatori = doubleArrayOf(1e0, 1e1, 1e2, 1e3, 1e4, 1e5, 1e6, 1e7, 1e-2, 1e-1)

        val voltageCodes: Map<String, Double> = mapOf(
            "0J" to 6.3,
            "1A" to 10.0,
            "1C" to 16.0,
            "1E" to 25.0,
            "1H" to 50.0,
            "2A" to 100.0,
            "2D" to 200.0,
            "2E" to 250.0
        )

        val toleranceCodes: Map<String, String> = mapOf(
            "B" to "±0.1%",
            "C" to "±0.25%",
            "D" to "±0.5%",
            "F" to "±1%",
            "G" to "±2%",
            "H" to "±3%",
            "J" to "±5%",
            "K" to "±10%",
            "M" to "±20%",
            "P" to "-0/+100%",
            "Z" to "-20%/+80%"
        )

        val smallToleranceCodes: Map<String, String> = mapOf(
            "C" to "±0.25pF",
            "D" to "±0.5pF",
            "F" to "±1pF",
            "G" to "±2pF"
        )

        /**
         * Only marks of 2..6 characters are read, by their last character. A null or above-10 pF
         * capacitance uses the percent table; smaller ones prefer the pF table. parseCapacitance
         * always passes null.
         */
        fun lookupTolerance(valoreMarchio: String, capacitaInPf: Double?): String? {
            return if (valoreMarchio.length in 2..6) {
                val lastChar = valoreMarchio.substring(valoreMarchio.length - 1)
                if (capacitaInPf == null || capacitaInPf > 10) {
                    toleranceCodes[lastChar]
                } else {
                    smallToleranceCodes[lastChar]
                        ?: toleranceCodes[lastChar]
                }
            } else {
                null
            }
        }
    }
}
