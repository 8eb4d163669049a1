package it.Bratatix.calcolielettrici.activityvarie;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import app.calculator.DialogClickListener;
import app.calculator.ElementoScheda;
import app.calculator.FavoritesEditAdapter;
import app.calculator.FavoritesEditor;
import app.calculator.OrderPreferences;
import app.calculator.Scheda;
import app.release.SearchViewBinder;
import app.tabs.TabSections;
import app.ui.layout.BaseActivity;

import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Favourites editor: lists every calculation (formula items left out), marks the favourite ones
 * and toggles one when its row is touched (FavoritesEditAdapter), with a search field over the
 * list. Opened with the favourites tab under the extra "scheda"; leaving with changes asks
 * whether to save them as that tab's list.
 */
public class ActivityModificaPreferiti extends BaseActivity {

    public Scheda scheda;
    public FavoritesEditAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifica_preferiti);
        setActivityTitle(R.string.preferiti);

        scheda = (Scheda) getIntent().getSerializableExtra("scheda");
        List<ElementoScheda> elementi = new TabSections().visible;
        // Pro-only calculations carry the key icon outside the pro version, as in the tabs.
        adapter = new FavoritesEditAdapter(this, elementi, scheda.getItems(), !isPro());
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cerca, menu);
        MenuItem cercaItem = menu.findItem(R.id.cerca);
        SearchView searchView = (SearchView) cercaItem.getActionView();
        new SearchViewBinder(searchView, cercaItem).bind(adapter, R.string.cerca_calcolo, null, null);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Without changes the editor just closes; with changes it asks first: save them as the
     * favourites (in the order they were chosen) or leave them (DialogClickListener).
     */
    @Override
    public void onBackPressed() {
        if (adapter.getSelectedElements().equals(new LinkedHashSet<>(scheda.getItems()))) {
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.preferiti)
                .setMessage(R.string.salvare_modifiche_preferiti)
                .setPositiveButton(R.string.salva, (dialog, which) -> {
                    new OrderPreferences(this).saveOrder(scheda.id, new ArrayList<>(adapter.getSelectedElements()));
                    finish();
                })
                .setNegativeButton(R.string.non_salvare, new DialogClickListener(new FavoritesEditor(this), 0))
                .show();
    }
}
