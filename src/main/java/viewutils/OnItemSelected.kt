package viewutils

import android.widget.Spinner
import views.setOnItemSelected

/** Calls [onSelected] with the position of each item selected, as [setOnItemSelected]. */
fun Spinner.onItemSelected(onSelected: (Int) -> Any?) = setOnItemSelected(onSelected)

/**
 * The same as [onItemSelected], written as an assignment: `spinner.onItemSelected = { ... }`.
 * The spinner keeps only its platform listener, so the function set cannot be read back.
 */
var Spinner.onItemSelected: (Int) -> Any?
    get() = throw UnsupportedOperationException("onItemSelected can only be set")
    set(onSelected) = setOnItemSelected(onSelected)
