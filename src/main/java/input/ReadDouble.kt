package input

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
fun EditText.readDouble(): Double = EditTextUtils.readDouble(this)

/** The same as [EditText.readDouble], with the field as argument. */
@JvmName("readDoubleOf")
@Throws(NessunParametroException::class, ParametroNonValidoException::class)
fun readDouble(editText: EditText): Double = EditTextUtils.readDouble(editText)

/** The same as [EditText.readDouble]. */
@Throws(NessunParametroException::class, ParametroNonValidoException::class)
fun EditText.parseDouble(): Double = EditTextUtils.readDouble(this)
