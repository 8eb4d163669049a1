package spinnerutils

import android.widget.Spinner
import lib.common.utils.EditTextUtils

/** Fills the spinner with the items, in order: a string resource id gives its text, anything else its text. */
fun Spinner.inizializza(vararg items: Any?) = EditTextUtils.setItems(this, *items)
