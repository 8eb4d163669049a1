package d.a.e.t;

import android.view.View;

import it.Bratatix.calcolielettrici.activityvarie.FragmentListaCalcoli;

/**
 * Opening the search of a tab's list: the list turns to searching every page.
 */
public final class SearchOpenListener implements View.OnClickListener {
    public final FragmentListaCalcoli fragment;

    public SearchOpenListener(FragmentListaCalcoli fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.adapter.setSearchActive(true);
    }
}
