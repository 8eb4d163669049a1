package app.util

import android.widget.EditText
import androidx.fragment.app.Fragment
import utils.FragmentUtils
import lib.common.utils.EditTextUtils

/** Helpers for the input fields. */
object Utils {
    /** Puts the cursor after the field's text, as after a value is written into it. */
    @JvmStatic
    fun selezionaTestoEditText(editText: EditText) = EditTextUtils.moveCursorToEnd(editText)
}

/** Chains the fields' keyboard actions, as FragmentUtils.setupEditTexts does. */
fun Fragment.setupInputs(vararg editTexts: EditText?) = FragmentUtils.setupEditTexts(this, *editTexts)
