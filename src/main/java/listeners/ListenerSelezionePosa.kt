package listeners

import androidx.fragment.app.Fragment
import app.marker.UiCallback

/**
 * The current-type selector of the short-circuit pages, told of each selection: the rows of the
 * inputs that type needs are shown, the others hidden. The mode names the page, and the work is
 * UiCallback's: 1, the short-circuit current from the upstream one (UiCallback 13, the selected
 * type); 2, the minimum short-circuit current (UiCallback 14, the spinner position).
 */
class ListenerSelezionePosa(private val fragment: Fragment, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(selected: Any?) {
        when (mode) {
            1 -> UiCallback(fragment, 13).invoke(selected)
            2 -> UiCallback(fragment, 14).invoke(selected)
            else -> throw IllegalArgumentException("Mode: $mode")
        }
    }
}
