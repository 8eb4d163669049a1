package utils

import android.text.InputType
import android.widget.EditText
import androidx.fragment.app.Fragment
import it.Bratatix.androidutils.NumberFormatter

/*
 * Helpers the calculator pages call without a holder: preparing their numeric fields, formatting
 * numbers, a label from a string resource.
 */

/** The fields take decimal numbers; cursor at the end, the keyboard's action moves to the next. */
fun setupDecimalFields(vararg editTexts: EditText) {
    editTexts.forEach { it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
    FragmentUtils.setupEditTexts(null, *editTexts)
}

/** The same preparation as [FragmentUtils.setupEditTexts], for fields named without their fragment. */
fun impostaCampiNumerici(vararg editTexts: EditText?) = FragmentUtils.setupEditTexts(null, *editTexts)

fun configureEditTexts(vararg editTexts: EditText?) = FragmentUtils.setupEditTexts(null, *editTexts)

fun aggiornaCampoEdittext(vararg editTexts: EditText?) = FragmentUtils.setupEditTexts(null, *editTexts)

fun setupDependentFields(vararg editTexts: EditText?) = FragmentUtils.setupEditTexts(null, *editTexts)

fun Fragment.linkEditTexts(vararg editTexts: EditText?) = FragmentUtils.setupEditTexts(this, *editTexts)

/** The value with at most [maxDecimals] and at least [minDecimals] decimal digits. */
fun formatWithDigits(maxDecimals: Int, minDecimals: Int, value: Double): String =
    NumberFormatter.format(maxDecimals, minDecimals, value)

/** The value with the default number of decimal digits. */
fun formatDouble(value: Double): String = NumberFormatter.format(value)

/** The string resource's text, as a label. */
fun getLabel(resId: Int, fragment: Fragment): String = fragment.getString(resId)
