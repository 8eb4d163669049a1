package app.preference

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceManager

/**
 * A preference whose value is picked from a list in a dialog. The dialog's listener
 * (DialogClickListener) sets [selectedIndex], stores [getSelectedValue] under [getKeyPreference]
 * and then refreshes the summary and calls [changeListener].
 */
abstract class ChoicePreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {

    var selectedIndex: Int = 0
    var updateSummaryOnChange: Boolean = true
    var changeListener: ChangeListener? = null

    /** The value of the entry at [selectedIndex]. */
    abstract fun getSelectedValue(): Any?

    abstract fun updateSummary()

    fun getPrefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getKeyPreference(): String = key

    /** Called with the preference after a new value has been stored. */
    class ChangeListener(val callback: ((ChoicePreference) -> Unit)?)
}
