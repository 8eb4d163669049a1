/*
 * Shows one tab of calculation pages in a RecyclerView. onCreateView builds the adapter over all
 * page titles and attaches drag-to-reorder. onStart picks this tab's page group from the host
 * activity by the "tab_position" argument, applies the saved order and reloads the adapter. onStop
 * saves the order when items were moved. The search menu reaches the adapter through filter and
 * setSearchActive, and the floating button, shown only on the "preferiti" tab, opens the
 * favourites editor for the current group.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import d.a.e.t.SearchCloseListener;
import d.a.e.t.SearchOpenListener;
import d.a.e.t.SearchQueryListener;
import app.tabs.TabSections;
import app.calculator.ElementoScheda;
import app.calculator.SchedeAdapter;
import app.calculator.SearchListener;
import app.ui.listeners.PageMenuProvider;
import app.calculator.Scheda;
import app.calculator.OrderPreferences;
import app.calculator.ReorderCallback;

import it.Bratatix.calcolielettrici.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class FragmentListaCalcoli extends GeneralFragment
        implements View.OnClickListener, SearchListener {

    public static final int DEFAULT_TAB = 0;

    public FloatingActionButton fab;
    /**
     * The current tab's group after the saved order is applied; it is set in onStart and read by
     * onStop and by the button.
     */
    public Scheda scheda;
    public ActivityMain activityMain;
    public OrderPreferences storage;
    public SchedeAdapter adapter;
    @Nullable
    public SearchView searchView;

    @Override
    public View onCreateView(@NotNull LayoutInflater i, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // The host must be ActivityMain, or this cast fails. The activity is told of the creation
        // before the layout is inflated.
        activityMain = (ActivityMain) getActivity();
        activityMain.onFragmentListaCalcoliCreated();

        View v = i.inflate(R.layout.fragment_lista_calcoli, container, false);

        fab = (FloatingActionButton) v.findViewById(R.id.fab);
        fab.bringToFront();
        fab.setOnClickListener(this);

        Context context = getContext();
        assert context != null;
        // Reads and writes the stored item order; onStart applies it and onStop saves it.
        storage = new OrderPreferences(context);

        RecyclerView recyclerView = v.findViewById(R.id.recicler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        TabSections pageRegistry = new TabSections();
        List<ElementoScheda> titles = pageRegistry.getTitles();

        // The flag set (the free version) marks the pages that need the pro version.
        adapter = new SchedeAdapter(
                getContext(),
                new ArrayList<>(titles),
                this
        );
        // Set again in onStart on every start, so the pro state is read anew each time the tab is
        // shown.
        adapter.setShowTranslated(!isPro());
        recyclerView.setAdapter(adapter);

        // The drag callback works on the adapter; onStop saves only when the adapter reports a
        // move.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
                new ReorderCallback(adapter)
        );
        itemTouchHelper.attachToRecyclerView(recyclerView);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        TabSections pageRegistry = new TabSections();
        List<ElementoScheda> titles = pageRegistry.getTitles();

        // The arguments must hold "tab_position", an index into the activity's pageItems; without
        // arguments getArguments() is null and this throws a NullPointerException.
        Scheda pageItem = activityMain.pageItems.get(
                getArguments().getInt("tab_position"));
        scheda = storage.applySavedOrder(pageItem, new ArrayList<>(titles));

        // Example: on the tab whose id is "preferiti" the button shows; on any other tab it hides.
        if (pageItem.id.equals("preferiti"))
            fab.show();
        else
            fab.hide();

        // A copy, so adapter edits do not change scheda's own list before saving. The search (and
        // the empty query the search view sends when the menu is rebuilt) filters this tab's list.
        adapter.getAllItems().clear();
        adapter.getAllItems().addAll(scheda.getItems());
        adapter.setVisibleItems(new ArrayList<>(scheda.getItems()));
        adapter.setShowTranslated(!isPro());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        // When the query holds text, the first setIconified(true) only clears it and the second
        // one collapses the view.
        if (searchView != null && !searchView.isIconified()) {
            searchView.setIconified(true);
            searchView.setIconified(true);
        }
        // Only a moved list is saved. It is stored under the tab's id, and the order taken is that
        // of the adapter's visible items.
        if (adapter.getMoved())
            storage.saveOrder(scheda.id, adapter.getVisibleItems());
    }

    /** The list the search filters. */
    public SchedeAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public void filter(@NotNull String searchString) {
        adapter.filter(searchString);
    }

    @Override
    public void setSearchActive(boolean searchActive) {
        adapter.setSearchActive(searchActive);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                Intent intent = new Intent(getContext(), ActivityModificaPreferiti.class);
                // The whole Scheda goes as an extra, so it must be a Serializable or Parcelable
                // type for putExtra to accept it.
                intent.putExtra(
                        "scheda",
                        scheda
                );
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        // The provider builds the menu with the value 3. searchView stays null until this runs,
        // which is why onStop checks it.
        new PageMenuProvider(this, 3).onCreateMenu(menu, inflater);
        searchView = (SearchView) menu.findItem(R.id.cerca).getActionView();
    }
}
