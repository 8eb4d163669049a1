package viewutils

import android.widget.Spinner
import lib.common.utils.EditTextUtils
import views.setOnItemSelected

/** Fills the spinner with the texts of the given string resources, in order. */
fun Spinner.setSpinnerEntries(vararg resIds: Int) = EditTextUtils.setItems(this, resIds)

/** Calls [listener] with the position of each item selected, as [setOnItemSelected]. */
fun Spinner.setSpinnerListener(listener: (Int) -> Any?) = setOnItemSelected(listener)
