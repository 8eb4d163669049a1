package preferences

import android.content.SharedPreferences
import android.widget.CompoundButton

/** A switch of the settings and the preference key whose boolean value it shows. */
class PreferenceSwitchHolder(
    val prefs: SharedPreferences,
    val keyPreference: String,
    val compoundButton: CompoundButton,
)
