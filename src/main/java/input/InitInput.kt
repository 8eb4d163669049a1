package input

import android.widget.EditText
import lib.common.utils.EditTextUtils

/** Prepares the field for a number (a power factor, a value), as EditTextUtils.setupEditText. */
fun EditText.initInput() = EditTextUtils.setupEditText(this)
