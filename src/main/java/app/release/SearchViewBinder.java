/*
 * Wires an AppCompat SearchView, and optionally its MenuItem, to a single SearchListener. bind
 * applies an optional hint and search-button icon, then installs click, close, expand and
 * query-text listeners. Each listener receives both the SearchListener and this binder.
 */
package app.release;

import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import app.calculator.SearchListener;
import app.callbacks.TaskCallbackAdapter;
import app.ui.listeners.MultiClickListener;

public final class SearchViewBinder {
    public SearchListener listener;
    public final MenuItem menuItem;
    public final SearchView searchView;

    public SearchViewBinder(final SearchView searchView, final MenuItem menuItem) {
        this.searchView = searchView;
        this.menuItem = menuItem;
    }

    /**
     * A null or zero resource id skips that customisation, and iconTint is applied only when
     * iconRes was given.
     */
    public final void bind(final SearchListener binding, final Integer hintRes, final Integer iconRes, final Integer iconTint) {
        if (hintRes != null && hintRes != 0) {
            this.searchView.setQueryHint(this.searchView.getContext().getString(hintRes));
        }
        if (iconRes != null && iconRes != 0) {
            ImageView searchButton = this.searchView.findViewById(R.id.search_button);
            if (searchButton != null) {
                searchButton.setImageDrawable(ContextCompat.getDrawable(this.searchView.getContext(), iconRes));
            }
            if (iconTint != null) {
                searchButton.setColorFilter(ContextCompat.getColor(this.searchView.getContext(), iconTint));
            }
        }
        this.searchView.setOnSearchClickListener(new MultiClickListener(7, binding, this));
        this.searchView.setOnCloseListener(new TaskCallbackAdapter(5, binding, this));
        // Expand and collapse handling is installed only when the binder was built with a menu
        // item.
        if (this.menuItem != null) {
            this.menuItem.setOnActionExpandListener(new SearchExpandListener(binding, this));
        }
        this.searchView.setOnQueryTextListener(new SearchQueryListener(binding, this));
    }
}
