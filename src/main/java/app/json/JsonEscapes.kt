package app.json

/**
 * How the JSON writer ([app.electrical.CableSizer.writeEscapedString]) escapes the characters
 * below 0x5D ('\\' + 1): flags[c] is 0 for a character written as it is, 1 for one written as
 * [replacements] (the \u00XX form of the control characters), and otherwise the letter written
 * after a backslash (\" \\ \b \t \n \f \r).
 */
object JsonEscapes {

    private const val SIZE = '\\'.code + 1

    @JvmField
    val replacements: Array<String?> = arrayOfNulls(SIZE)

    @JvmField
    val flags: ByteArray = ByteArray(SIZE)

    init {
        for (c in 0 until 0x20) {
            replacements[c] = "\\u" + Integer.toHexString(c).padStart(4, '0')
            flags[c] = 1
        }
        mapOf('"' to '"', '\\' to '\\', '\b' to 'b', '\t' to 't', '\n' to 'n', '\u000C' to 'f', '\r' to 'r')
            .forEach { (c, letter) ->
                replacements[c.code] = "\\" + letter
                flags[c.code] = letter.code.toByte()
            }
    }
}
