/*
 * Parses a resistor marking into a resistance and an optional tolerance figure. The constructor
 * trims and uppercases the text and decides its type once. Callers may then set rPrefixed or
 * megaIsMilli, or call stripLetterSuffix to move a trailing letter into letterSuffix. After that,
 * getValue and getMultiplier read normalizedCode, the flags and the companion tables. The
 * Italian-named members forward to these same methods and flags, and invalid codes are reported as
 * ParametroNonValidoException carrying the original text.
 */
package app.electrical

import com.google.android.material.color.miscellaneous.kMXsOVBntyvbms
import com.google.firebase.sE.rNzrSysRHpkVjy
import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import java.util.Locale
import kotlin.math.pow

class SmdResistorCode(codiceSmd: String) {
    val code: String = codiceSmd
    val type: SmdCodeType
    /**
     * Starts as the trimmed upper-case code. stripLetterSuffix shortens it, but type keeps what
     * was chosen from the unshortened code.
     */
    var normalizedCode: String
    var letterSuffix: String? = null
    var rPrefixed = false
    var megaIsMilli = false

    init {
        normalizedCode = codiceSmd.trim().uppercase(Locale.ENGLISH)
        // The order of the checks matters. Zero codes win first, then a 3-character code ending in
        // a multipliers key is EIA96 ("01C"), and only then one starting with such a key ("C05").
        type = if (normalizedCode in listOf(
                "0",
                "00",
                "000",
                "0000",
                "0R0",
                "0R"
            )
        ) {
            SmdCodeType.JUMPER
        } else if (normalizedCode.length == 3 && multipliers.containsKey(
                normalizedCode.substring(
                    normalizedCode.length - 1
                )
            )
        ) {
            SmdCodeType.EIA96
        } else {
            val hasEIA96Multiplier =
                normalizedCode.length == 3 && multipliers.containsKey(
                    normalizedCode.substring(
                        0,
                        1
                    )
                )
            // Only the length is checked here, so any 3 to 5 characters, such as "4K7" or "ABCD",
            // count as DIGIT and are validated later by getValue.
            val hasDigits = normalizedCode.length <= 5 &&
                    (normalizedCode.length >= 3 || normalizedCode == "00")
            if (hasEIA96Multiplier) {
                SmdCodeType.EIA96_TOLL_MAGGIORE
            } else if (hasDigits) {
                SmdCodeType.DIGIT
            } else {
                SmdCodeType.INVALID
            }
        }
    }

    fun stripLetterSuffix() {
        // Only 4- or 5-character codes can carry a suffix; "1002F" becomes "1002" with
        // letterSuffix "F". On failure it throws and leaves normalizedCode unchanged, and a second
        // call sees the shortened code.
        val hasLetterSuffix = normalizedCode.length != 3 &&
                (normalizedCode.length == 4 || normalizedCode.length == 5) &&
                letterMultipliers.containsKey(
                    normalizedCode.substring(normalizedCode.length - 1)
                )
        letterSuffix = if (hasLetterSuffix) {
            normalizedCode.substring(normalizedCode.length - 1)
        } else {
            null
        }
        if (letterSuffix == null) {
            throw ParametroNonValidoException(code, R.string.codice)
        }
        normalizedCode = normalizedCode.substring(0, normalizedCode.length - 1)
    }

    fun getMultiplier(): Double? {
        // A stripped suffix takes precedence over the type, so "F" returns 1.0.
        letterSuffix?.let {
            return letterMultipliers[it]
        }

        return when (type) {
            SmdCodeType.EIA96 -> 1.0
            SmdCodeType.EIA96_TOLL_MAGGIORE -> if (normalizedCode.length == 3) {
                // Reads the two digits after the letter. The ranges 1..24, 25..48 and 49..60 match
                // the three runs in E24Values, so "C05" returns 2.0 and "C30" returns 5.0.
                val x = normalizedCode.substring(1).toIntOrNull()
                if (x != null) {
                    when {
                        x in 1..24 -> 2.0
                        x in 25..48 -> 5.0
                        x in 49..60 -> 10.0
                        else -> null
                    }
                } else {
                    null
                }
            } else {
                null
            }

            // A plain DIGIT code gives 1.0 only at length 4, as with "1001"; "103" returns null.
            SmdCodeType.DIGIT -> if (normalizedCode.length == 4) {
                1.0
            } else {
                null
            }

            else -> null
        }
    }

    fun getValue(): Double {
        val partialValue = when (type) {
            SmdCodeType.JUMPER -> 0.0
            SmdCodeType.EIA96 -> try {
                // The two leading digits index E96Values, where index 0 holds 0, so "01C" reads
                // 100. A non-number or an index above 96 is rethrown as
                // ParametroNonValidoException.
                E96Values[normalizedCode.substring(0, normalizedCode.length - 1).toInt()].toDouble()
            } catch (e: Exception) {
                throw ParametroNonValidoException(code, R.string.codice)
            }

            SmdCodeType.EIA96_TOLL_MAGGIORE -> try {
                E24Values[normalizedCode.substring(1).toInt()].toDouble()
            } catch (e: Exception) {
                throw ParametroNonValidoException(code, R.string.codice)
            }

            SmdCodeType.DIGIT -> try {
                var codeToUse = normalizedCode
                // These rewrites turn leading zeros into a decimal point: "047" becomes "R47" and
                // "0047" becomes "0R47". When rPrefixed is set, R goes in front of any code.
                when {
                    rPrefixed -> codeToUse = "R$normalizedCode"
                    normalizedCode.startsWith("00") -> codeToUse =
                        "0R${normalizedCode.substring(2)}"

                    normalizedCode.startsWith("0") && !normalizedCode.contains("R") -> codeToUse =
                        "R${normalizedCode.substring(1)}"
                }

                (if (codeToUse.contains("R") ||
                    codeToUse.contains("K") ||
                    codeToUse.contains("M") ||
                    codeToUse.contains("L")
                ) {
                    // Each marker letter becomes a point, so "4K7" parses as 4.7. A code with two
                    // markers, such as "1R2K", gets two points, fails to parse and is rethrown.
                    codeToUse.replace("R", ".")
                        .replace("K", ".")
                        .replace("M", ".")
                        .replace("L", ".")
                } else {
                    // Without a marker, the last digit is the exponent, so it is dropped here and
                    // applied by the multiplier: "472" gives 47.
                    codeToUse.substring(0, codeToUse.length - 1)
                }).toDouble()
            } catch (e: Exception) {
                throw ParametroNonValidoException(code, R.string.codice)
            }

            SmdCodeType.INVALID -> throw ParametroNonValidoException(code, R.string.codice)
        }
        val multiplier = when (type) {
            SmdCodeType.JUMPER -> 0.0

            SmdCodeType.EIA96 -> try {
                multipliers[normalizedCode.substring(normalizedCode.length - 1)] ?: 0.0
            } catch (e: Exception) {
                throw ParametroNonValidoException(code, R.string.codice)
            }

            SmdCodeType.EIA96_TOLL_MAGGIORE -> try {
                multipliers[normalizedCode.substring(0, 1)] ?: 0.0
            } catch (e: Exception) {
                throw ParametroNonValidoException(code, R.string.codice)
            }

            SmdCodeType.DIGIT -> {
                // These checks read normalizedCode, not codeToUse, so an R added only by a rewrite
                // is not seen here; the last branch gives those codes 1.0. Example: "4K7" gives
                // 4.7 × 1e3 = 4700.
                if (normalizedCode.contains("R")) {
                    1.0
                } else if (normalizedCode.contains("K")) {
                    1e3
                } else if (normalizedCode.contains("M")) {
                    if (megaIsMilli) 1e-3 else 1e6
                } else if (normalizedCode.contains("L")) {
                    1e-3
                } else {
                    try {
                        if (normalizedCode.startsWith("0") || rPrefixed) {
                            1.0
                        } else {
                            // Example: "472" gives 47 × 10^2 = 4700.
                            10.0.pow(
                                normalizedCode.substring(
                                    normalizedCode.length - 1
                                ).toInt()
                            )
                        }
                    } catch (e: Exception) {
                        throw ParametroNonValidoException(code, R.string.codice)
                    }
                }
            }

            SmdCodeType.INVALID -> throw ParametroNonValidoException(code, R.string.codice)
        }

        return partialValue * multiplier
    }

    // ---- The same members under the names the SMD code screens use ----

    /** A bar over the code: it is read with a leading decimal point (rPrefixed). */
    var barraSopra: Boolean
        get() = rPrefixed
        set(value) { rPrefixed = value }

    /** A bar under the code: its M is read as milli (megaIsMilli). */
    var barraSotto: Boolean
        get() = megaIsMilli
        set(value) { megaIsMilli = value }

    /** BS 1852 marking: the last letter is the tolerance. */
    @Throws(ParametroNonValidoException::class)
    fun useBs1852() = stripLetterSuffix()

    fun applicaBs1852() = stripLetterSuffix()

    /** The resistance in ohm. */
    @Throws(ParametroNonValidoException::class)
    fun getResistance(): Double = getValue()

    fun calcolaResistenza(): Double = getValue()

    /** The tolerance in percent, null when the code gives none. */
    fun getTolerance(): Double? = getMultiplier()

    fun calcolaTolleranza(): Double? = getMultiplier()

    companion object {
        // Indexed directly by the two-digit EIA96 code. The leading 0 shifts the 96 entries so
        // that code 01 is index 1.
        private val E96Values = intArrayOf(
            0,
            100, 102, 105, 107, 110, 113, 115, 118, 121, 124, 127, 130, 133, 137, 140, 143, 147,
            150, 154, 158, 162, 165, 169, 174, 178, 182, 187, 191, 196, 200, 205, 210, 215, 221,
            226, 232, 237, 243, 249, 255, 261, 267, 274, 280, 287, 294, 301, 309, 316, 324, 332,
            340, 348, 357, 365, 374, 383, 392, 402, 412, 422, 432, 442, 453, 464, 475, 487, 499,
            511, 523, 536, 549, 562, 576, 590, 604, 619, 634, 649, 665, 681, 698, 715, 732, 750,
            768, 787, 806, 825, 845, 866, 887, 909, 931, 953, 976
        )
        // Indexed by the two digits after an EIA96_TOLL_MAGGIORE letter, from 1 to 60.
        // getMultiplier picks its figure by which of the repeating runs an index falls in.
        private val E24Values = intArrayOf(
            0,
            100, 110, 120, 130, 150, 160, 180, 200, 220, 240, 270, 300, 330, 360, 390, 430, 470,
            510, 560, 620, 680, 750, 820, 910, 100, 110, 120, 130, 150, 160, 180, 200, 220, 240,
            270, 300, 330, 360, 390, 430, 470, 510, 560, 620, 680, 750, 820, 910, 100, 120, 150,
            180, 220, 270, 330, 390, 470, 560, 680, 820
        )
        // Looked up with one-character substrings: the last character for EIA96 and the first for
        // EIA96_TOLL_MAGGIORE. Two keys are constants from imported classes.
        private val multipliers = mapOf(
            kMXsOVBntyvbms.OCevDyCluWp to 0.001,
            "Y" to 0.01,
            "X" to 0.1,
            "S" to 0.1,
            "A" to 1.0,
            "B" to 10.0,
            rNzrSysRHpkVjy.uPWuBvQLYDY to 10.0,
            "C" to 100.0,
            "D" to 1_000.0,
            "E" to 10_000.0,
            "F" to 100_000.0
        )
        // Checked by stripLetterSuffix; once a suffix is set, getMultiplier returns its value
        // here.
        private val letterMultipliers = mapOf(
            "M" to 20.0,
            "K" to 10.0,
            "J" to 5.0,
            "F" to 1.0,
            "G" to 2.0,
            "D" to 0.5,
            "C" to 0.25,
            "B" to 0.1
        )
    }
}
