package app.preferences

import android.view.View

/** Marks a settings row as selected while it has the focus (keyboard or remote navigation). */
class PreferenceFocusListener(private val view: PreferenceView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        view.isSelected = hasFocus
    }
}
