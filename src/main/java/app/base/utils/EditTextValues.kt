package app.base.utils

import android.widget.EditText
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import lib.common.utils.EditTextUtils

/** The number written in the field; an empty field throws NessunParametroException. */
@Throws(NessunParametroException::class, ParametroNonValidoException::class)
fun EditText.getDoubleValue(): Double = EditTextUtils.readDouble(this)
