package app.release

import androidx.appcompat.widget.SearchView
import app.calculator.SearchListener

/**
 * The text typed in a search view bound by [SearchViewBinder] filters the bound list as it changes,
 * and reaches the binder's listener too when one is set.
 */
class SearchQueryListener(
    val searchable: SearchListener?,
    val holder: SearchViewBinder
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean = false

    override fun onQueryTextChange(newText: String): Boolean {
        searchable?.filter(newText)
        holder.listener?.filter(newText)
        return true
    }
}
