package viewutils

import android.widget.AdapterView
import android.widget.Spinner
import lib.common.utils.EditTextUtils

/** Fills the spinner with the texts of the given string resources, in order. */
fun Spinner.setSpinnerEntries(vararg resIds: Int) = EditTextUtils.setItems(this, resIds)

/** Sets the listener told of each item selected. */
fun Spinner.setSpinnerListener(listener: AdapterView.OnItemSelectedListener) {
    onItemSelectedListener = listener
}
