/*
 * Handles the confirm button of dialogs whose text field feeds a setting or a calculation, with
 * kind choosing the behaviour. Kind 0 stores a default DC voltage and kind 1 a maximum voltage
 * drop percentage, both into the settings activity's preferences, and each updates the preference
 * summary. Any other kind parses a value, takes its unit from a spinner and adds both as a
 * component to a FragmentSommaComponentiBase. Invalid input is reported with an alert or with the
 * fragment's error methods and is not saved.
 */
package app.callbacks

import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.EditText
import it.Bratatix.androidutils.NumberFormatter
import libs.utils.preferences.PreferenceItem
import utils.ToolbarUtils
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentSommaComponentiBase
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import it.lannono.androidutils.unit.Umisura

internal class PreferenceInputListener(private val input: EditText, val target: KeyEvent.Callback, private val data: Any, private val kind: Int) : DialogInterface.OnClickListener {

    /**
     * This secondary constructor fixes kind 1, the maximum drop handler.
     */
    constructor(activity: ActivityImpostazioni, editText: EditText, preference: PreferenceItem) : this(editText, activity, preference, 1)

    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                val impostazioni = target as ActivityImpostazioni
                val preference = data as PreferenceItem
                try {
                    // A parse failure or a value of zero or less ends in the catch below, which
                    // shows the invalid-voltage alert. For example, "230" is saved as 230 and
                    // summarised with the volt unit.
                    val values = input.text.toString().toFloat()
                    val voltage = values.toDouble()

                    if (voltage <= 0) {
                        throw ParametroNonValidoException(R.string.tensione_non_valida)
                    }

                    val editor = impostazioni.getPrefs().edit()
                    editor.putFloat("tensione_continua_default", values)
                    editor.apply()

                    preference.setSummary(String.format("%s%s", NumberFormatter.format(3, 0, voltage), impostazioni.getString(R.string.unit_volt)))
                } catch (e: Exception) {
                    ToolbarUtils.showAlert(impostazioni, R.string.attenzione, R.string.tensione_non_valida)
                }
            }
            1 -> {
                val impostazioni = target as ActivityImpostazioni
                val preference = data as PreferenceItem
                val prefs = impostazioni.getPrefs()
                val editor = prefs.edit()
                // A blank field stores 0 and shows "-", so an empty entry resets the stored value
                // to 0.
                if (input.text.toString().trim().length == 0) {
                    editor.putFloat("max_caduta", 0f)
                    editor.apply()
                    preference.setSummary("-")
                } else {
                    try {
                        val max_caduta = input.text.toString().toFloat()
                        // A value is accepted when it is above 0 and its integer part is below
                        // 100. For example, 99.9 passes because it truncates to 99, while 100 and
                        // 0 are rejected.
                        if (!(max_caduta > 0f) || max_caduta.toInt() >= 100) {
                            throw ParametroNonValidoException("")
                        }
                        editor.putFloat("max_caduta", max_caduta)
                        editor.apply()

                        preference.setSummary(String.format("%s%s", NumberFormatter.format(3, 0, max_caduta.toDouble()), impostazioni.getString(R.string.punt_percent)))
                    } catch (e: Exception) {
                        ToolbarUtils.showAlert(impostazioni, R.string.attenzione, R.string.caduta_non_valida)
                    }
                }
            }
            else -> {
                val spinner = target as TypedSpinner
                val base = data as FragmentSommaComponentiBase
                try {
                    val value = EditTextUtils.getDouble(input)
                    val unit = spinner.selectedItem as Umisura
                    // The component gets both the raw value and its conversion to the base unit
                    // for the chosen unit.
                    base.addComponent(value, unit, base.toBaseUnit(value, unit))
                } catch (e: NessunParametroException) {
                    base.showMissingParameterError()
                } catch (e: ParametroNonValidoException) {
                    base.showInvalidParameterError(e)
                }
            }
        }
    }

}
