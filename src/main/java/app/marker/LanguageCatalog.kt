package app.marker

import android.content.Context
import java.util.Locale

/**
 * Helper class used to list the supported languages and to find the one that
 * matches a locale.
 */
abstract class LanguageCatalog(context: Context) {
    val contextHelper = ContextLocaleUpdater(context)

    abstract val languages: List<LanguageItem>

    /**
     * Match order: language with country in hyphen or underscore form, then the bare language
     * code, then any item with the same language whatever its country; null if nothing matches.
     */
    fun findLanguage(locale: Locale): LanguageItem? {
        val languages = languages
        val languageCodeWithCountry = "${locale.language}-${locale.country}"
        val languageCodeWithUnderscore = "${locale.language}_${locale.country}"
        val language = locale.language

        languages.firstOrNull { it.code == languageCodeWithCountry || it.code == languageCodeWithUnderscore }?.let { return it }
        languages.firstOrNull { it.code == language }?.let { return it }

        // Look for the right language regardless of the country code.
        for (item in languages) {
            // The default item's null code is parsed as an empty tag.
            if (Locale.forLanguageTag((item.code ?: "").replace("_", "-")).language == language) {
                return item
            }
        }
        return null
    }

    companion object {
        val defaultLanguage = LanguageItem("Default", emptyArray(), null)
    }
}
