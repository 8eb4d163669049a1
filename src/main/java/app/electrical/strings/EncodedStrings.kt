package app.electrical.strings

/**
 * Holder of hidden strings. The values are stable placeholders, not the original text.
 */
object EncodedStrings {
    /** The hidden name of one CableLayout.layouts entry. */
    @JvmField
    var encodedLayoutName: String = "encodedLayoutName"
}
