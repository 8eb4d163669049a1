package d.a.e.t;

import androidx.appcompat.widget.SearchView;

import it.Bratatix.calcolielettrici.activityvarie.FragmentListaCalcoli;

/**
 * Closing the search of a tab's list: the tab's own list comes back. Returns false, so the search
 * view collapses as usual.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final FragmentListaCalcoli fragment;

    public SearchCloseListener(FragmentListaCalcoli fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClose() {
        fragment.adapter.setSearchActive(false);
        return false;
    }
}
