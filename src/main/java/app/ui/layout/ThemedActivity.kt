package app.ui.layout

import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

/**
 * AppCompatActivity whose onCreate applies the theme passed in the Intent
 * extra "res_id_theme", if any.
 */
abstract class ThemedActivity : AppCompatActivity() {
    fun getDefaultPrefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        val themeResId = intent.getIntExtra("res_id_theme", 0)
        // setTheme must run before super.onCreate so later inflation uses it. A value of 0 means
        // no extra, which keeps the manifest theme.
        if (themeResId != 0) setTheme(themeResId)
        super.onCreate(savedInstanceState)
    }
}
