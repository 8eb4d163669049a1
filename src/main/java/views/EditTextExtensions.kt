package views

import android.widget.EditText
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import lib.common.utils.EditTextUtils

/**
 * The number written in the field, a decimal comma read as a point.
 *
 * @throws NessunParametroException when the field is empty
 * @throws ParametroNonValidoException when the text is not a number
 */
@Throws(NessunParametroException::class, ParametroNonValidoException::class)
fun EditText.getDouble(): Double = EditTextUtils.readDouble(this)

/** The same as [EditText.getDouble], with the field as argument. */
@JvmName("getDoubleOf")
@Throws(NessunParametroException::class, ParametroNonValidoException::class)
fun getDouble(editText: EditText): Double = EditTextUtils.readDouble(editText)
