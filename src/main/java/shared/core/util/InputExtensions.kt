package shared.core.util

import android.widget.EditText
import lib.common.utils.EditTextUtils

/** Prepares a number field (decimal input, cursor at the end). */
fun EditText.prepareInput() = EditTextUtils.prepareInput(this)
