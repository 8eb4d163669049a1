/*
 * Builds a context whose resources use the given locale, or a fallback when it is null. Before API
 * 24 (N) it changes the existing resources in place. From N on it returns a new configuration
 * context.
 */
package app.marker

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import java.util.Locale

class ContextLocaleUpdater(val context: Context) {
    fun withLocale(locale: Locale?): ContextWrapper {
        val res = context.resources
        val config = res.configuration

        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            config.locale = locale ?: Locale.getDefault()
            res.updateConfiguration(config, res.displayMetrics)
            ContextWrapper(context)
        } else {
            if (locale != null) {
                config.setLocale(locale)
            } else {
                // With no locale, the system-wide locale list from Resources.getSystem() is used
                // rather than the process default locale.
                config.setLocales(Resources.getSystem().configuration.locales)
            }
            ContextWrapper(context.createConfigurationContext(config))
        }
    }
}
