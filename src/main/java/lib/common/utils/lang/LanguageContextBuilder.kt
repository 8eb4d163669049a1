package lib.common.utils.lang

import android.content.Context
import androidx.preference.PreferenceManager
import app.marker.ContextLocaleUpdater
import it.Bratatix.androidutilsx.lang.Lingua
import java.util.Locale

/**
 * The context in the language the user chose in the settings (the "language" preference holds the
 * code of one of [languages], such as "it" or "pt_BR"). With no choice, or a code that is not in
 * the list, the context is returned unchanged.
 */
class LanguageContextBuilder(val context: Context, val languages: List<Lingua>) {

    fun build(): Context {
        val code = PreferenceManager.getDefaultSharedPreferences(context).getString("language", null)
        val lingua = languages.firstOrNull { it.code == code } ?: return context
        val parts = lingua.code.split("_")
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
        return ContextLocaleUpdater(context).withLocale(locale)
    }
}
