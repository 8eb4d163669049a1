package views

import android.widget.Spinner
import lib.common.utils.EditTextUtils
import java.util.function.IntConsumer

/**
 * Fills the spinner with the items, in order: a string resource id gives its text, a list or an
 * array gives its elements, anything else its text.
 */
fun Spinner.setItems(vararg items: Any?) = EditTextUtils.setItems(this, *items)

/** Fills the spinner with the texts of the given string resources, in order. */
fun Spinner.setItemsFromIds(vararg resIds: Int) = EditTextUtils.setItems(this, resIds)

/** The same as [Spinner.setItemsFromIds], with the spinner as argument. */
@JvmName("setItemsFromIdsOf")
fun setItemsFromIds(spinner: Spinner, vararg resIds: Int) = EditTextUtils.setItems(spinner, resIds)

/**
 * Calls [onSelected] with the position of each item selected, by the user or by the code (the
 * first layout selects position 0).
 */
fun Spinner.setOnItemSelected(onSelected: (Int) -> Any?) =
    EditTextUtils.setOnItemSelected(this, IntConsumer { onSelected(it) })
