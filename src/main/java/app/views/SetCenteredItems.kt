package app.views

import android.widget.Spinner
import lib.common.utils.EditTextUtils

/** Fills the spinner with the items, as [EditTextUtils.setItems] (a list gives its elements). */
fun Spinner.setCenteredItems(vararg items: Any?) = EditTextUtils.setItems(this, *items)
