package d.a.e.t;

import androidx.appcompat.widget.SearchView;

import it.Bratatix.calcolielettrici.activityvarie.FragmentListaCalcoli;

/**
 * The text typed in the search of a tab's list filters the list as it changes.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final FragmentListaCalcoli fragment;

    public SearchQueryListener(FragmentListaCalcoli fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        fragment.adapter.filter(newText);
        return true;
    }
}
