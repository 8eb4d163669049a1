package app.util

import android.widget.EditText
import lib.common.utils.EditTextUtils

/** Helpers for the input fields. */
object Utils {
    /** Puts the cursor after the field's text, as after a value is written into it. */
    @JvmStatic
    fun selezionaTestoEditText(editText: EditText) = EditTextUtils.moveCursorToEnd(editText)
}
