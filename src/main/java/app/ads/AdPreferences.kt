/*
 * Holds ad-related settings built from a Context: the app's default SharedPreferences and a
 * mutable interval that starts at five minutes.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class AdPreferences(context: Context) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    var intervalMs = DEFAULT_INTERVAL_MS

    private companion object {
        // Mantiene l'annuncio per un massimo di 5'
        const val DEFAULT_INTERVAL_MS = 1000L * 60 * 5
    }
}
