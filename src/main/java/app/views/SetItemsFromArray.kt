package app.views

import android.widget.Spinner
import lib.common.utils.EditTextUtils

/** Fills the spinner with the given texts, in order. */
fun Spinner.setItemsFromArray(vararg texts: String) = EditTextUtils.setItems(this, *texts)
