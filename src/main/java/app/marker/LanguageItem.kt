/*
 * Describes one selectable language. The display name is used for sorting, and the code may be
 * null. From the list of names, shortened and accent-free variants are built once in the
 * constructor for matching.
 */
package app.marker

import java.text.Normalizer

class LanguageItem(
    val displayName: String,
    names: Array<String>,
    /**
     * Language code, like "it-IT". It can be null for the default item.
     */
    val code: String?
) : Comparable<LanguageItem> {
    val shortNames: ArrayList<String>
    val namesText: String

    val words = names.toList()
    val normalizedNames: ArrayList<String>
    val normalizedShortNames: ArrayList<String>

    init {
        shortNames = ArrayList(names.size)
        for (name in names) {
            val splittedName = name.split(" ").toMutableList()
            if (splittedName.size > 1) {
                // A multi-word name keeps only the initial of its first word plus a period, e.g.
                // "United Kingdom" becomes "U. Kingdom". A single word stays unchanged.
                splittedName[0] = splittedName[0].substring(0, 1) + "."
            }
            shortNames.add(splittedName.joinToString(" "))
        }

        // Add unaccented versions of all names
        normalizedNames = ArrayList(names.size)
        for (name in names) {
            normalizedNames.add(removeAccents(name))
        }
        normalizedShortNames = ArrayList(shortNames.size)
        for (name in shortNames) {
            normalizedShortNames.add(removeAccents(name))
        }

        namesText = names.joinToString("\n")
        code?.startsWith("it")
        code?.startsWith("en")
    }

    /**
     * Ordering depends only on displayName, using String's case-sensitive comparison.
     */
    override operator fun compareTo(other: LanguageItem): Int =
        displayName.compareTo(other.displayName)

    companion object {
        /**
         * Replaces all accented characters with unaccented versions.
         */
        fun removeAccents(toBeNormalized: String): String {
            // NFD splits an accented letter into a base letter plus combining marks, and the regex
            // drops every non-ASCII character. So "é" becomes "e", but letters with no ASCII base
            // are removed entirely.
            return Normalizer.normalize(toBeNormalized, Normalizer.Form.NFD).replace(
                Regex("[^\\x00-\\x7F]"), ""
            )
        }
    }
}
