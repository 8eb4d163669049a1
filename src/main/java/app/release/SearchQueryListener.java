package app.release;

import androidx.appcompat.widget.SearchView;

import app.calculator.SearchListener;

/**
 * The text typed in a search view bound by SearchViewBinder filters its list as it changes.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchListener searchable;
    public final SearchViewBinder holder;

    public SearchQueryListener(SearchListener searchable, SearchViewBinder holder) {
        this.searchable = searchable;
        this.holder = holder;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searchable.filter(newText);
        return true;
    }
}
