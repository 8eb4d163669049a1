/*
 * Reacts to a search menu item collapsing: it switches the optional SearchListener's search mode
 * off and, when the holder has a listener, posts a fragment result asking for the tab bar to be
 * shown.
 */
package app.release

import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.calculator.SearchListener
import it.Bratatix.calcolielettrici.activityvarie.FragmentListaCalcoli

class SearchExpandListener(
  val contextual: SearchListener?,
  val holder: SearchViewBinder
) : MenuItem.OnActionExpandListener {
  override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
    contextual?.setSearchActive(false)
    val listener = holder.listener
    // holder.listener must be a FragmentListaCalcoli; any other type throws ClassCastException
    // here.
    if (listener != null) {
      (listener as FragmentListaCalcoli)
        .setFragmentResult(
          "REQUEST_KEY_SHOW_TAB_BAR",
          bundleOf("BUNDLE_KEY_SHOW_TAB_BAR" to true)
        )
    }
    // Returning true lets the item collapse; expansion is likewise always allowed, with no side
    // effect.
    return true
  }

  override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
    return true
  }
}
