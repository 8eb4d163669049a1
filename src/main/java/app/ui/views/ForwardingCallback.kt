package app.ui.views

import app.electrical.ConductorMaterial
import common.lib.elettrici.spinner.SpinnerItem

// Passes the selected item on to the wrapped callback; id chooses the item type.
@Suppress("UNCHECKED_CAST")
class ForwardingCallback(val id: Int, val callback: Function1<*, *>) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (id) {
            // Any id other than 0 treats item as ConductorMaterial. An item of the wrong type
            // throws ClassCastException.
            0 -> (callback as (SpinnerItem) -> Any?)(item as SpinnerItem)
            else -> (callback as (ConductorMaterial) -> Any?)(item as ConductorMaterial)
        }
    }
}
