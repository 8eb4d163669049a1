/*
 * Handles the outcome of a language install. On success it opens the main screen only when
 * strictly more languages are installed than minLanguageCount. On failure it removes the stored
 * "language" preference.
 */
package app.marker

import androidx.preference.PreferenceManager

class InstallResultCallback(
    val installer: LanguageInstaller,
    val minLanguageCount: Int
) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, languageCode: String?) {
        if (success) {
            val languages = installer.manager.installedLanguages
            if (languages.size > minLanguageCount) {
                installer.openMain()
            }
        } else {
            val prefs = PreferenceManager.getDefaultSharedPreferences(installer.activity)
            val editor = prefs.edit()
            editor.remove("language")
            editor.apply()
        }
    }
}
