/*
 * Exercises the start of the program and the main screen's catalogue: the splash in the test
 * environment, the tabs built from the static TabSections.pages, the intent that opening an entry
 * produces, and a build of every entry's page. The longest test walks the tab lists, the search
 * filter and the favourites tab. It rebuilds ActivityMain after each change, so what is checked is
 * what a new screen reads back. The helpers at the end select a tab, find its list fragment by its
 * tab_position argument, and turn the visible items into keys for comparison.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.calculator.ElementoScheda;
import app.calculator.ReorderCallback;
import app.calculator.Scheda;
import app.tabs.TabSections;

import it.Bratatix.calcolielettrici.Pages;
import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import shared.lib.app.SettingsManager;

/** The start: the splash's checks refuse here and open the free main screen, which lists the catalogue. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Test
    public void splashRefusesTheSignatureAndOpensTheFreeMainScreen() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The main looper is advanced by one second, so work the splash posts with a delay has run
        // before the settings and the next activity are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The test expects settingsType 1579 and settings disabled in this environment, and the
        // splash still goes on to ActivityMain.
        assertEquals(1579, SettingsManager.getInstance(splash).settingsType);
        assertFalse(SettingsManager.getInstance(splash).isSettingsEnabled());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsATabForEachSectionOfTheCatalogue() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // There must be one tab per Scheda in TabSections.pages, each with an icon.
        assertEquals(TabSections.pages.size(), main.tabLayout.getTabCount());
        for (int i = 0; i < TabSections.pages.size(); i++) {
            assertNotNull(main.tabLayout.getTabAt(i).getIcon());
        }
    }

    @Test
    public void openingAnEntryStartsItsPage() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        Scheda first = TabSections.pages.get(0);
        ElementoScheda entry = first.getItems().get(0);
        main.openElement(entry);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The entry travels as a Serializable extra under BUNDLE_KEY_ELEMENT and is compared with
        // the catalogue entry by equals.
        assertEquals(entry, next.getSerializableExtra("BUNDLE_KEY_ELEMENT"));
    }

    @Test
    public void everyCatalogueEntryOpens() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        for (Scheda tab : TabSections.pages) {
            for (ElementoScheda entry : tab.getItems()) {
                main.openElement(entry);
                Intent next = shadowOf(main).getNextStartedActivity();
                try {
                    // Each started intent is turned back into its activity class and taken through
                    // setup's create-to-resume lifecycle. The looper is then idled so any posted
                    // work runs as well.
                    Robolectric.buildActivity(shadowOf(next).getIntentClass().asSubclass(Activity.class), next).setup();
                    ShadowLooper.idleMainLooper();
                } catch (RuntimeException e) {
                    // Any runtime failure is rethrown with the entry's key, so the single test
                    // names which of the many entries failed.
                    throw new AssertionError("entry " + entry.getKey() + " does not open", e);
                }
            }
        }
    }

    @Test
    public void eachTabListsItsOwnEntriesAndTheFavouritesKeepTheUsersChoice() {
        // The favourites tab is the last one, which the next line checks by its id.
        int favourites = TabSections.pages.size() - 1;
        assertEquals("preferiti", TabSections.pages.get(favourites).id);
        // A new user: the catalogue is static, and other tests' pages may have added to it.
        TabSections.pages.get(favourites).getItems().clear();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        for (int t = 0; t < favourites; t++) {
            // Every other tab must show exactly its catalogue entries, in catalogue order.
            assertEquals(keys(TabSections.pages.get(t).getItems()), keys(shown(main, t)));
        }
        assertEquals(0, shown(main, favourites).size());
        // The search lists this tab's matches; closing it restores the tab's list.
        FragmentListaCalcoli first = list(main, 0);
        // The search view is expanded before the query is set, and the query is applied without
        // submitting.
        first.searchView.setIconified(false);
        first.searchView.setQuery("resist", false);
        List<String> matches = new ArrayList<>();
        for (ElementoScheda e : TabSections.pages.get(0).getItems()) {
            // The expected matches are the entries whose lowercased title contains "resist", kept
            // in catalogue order.
            if (main.getString(e.getStringRes()).toLowerCase().contains("resist")) matches.add(e.getKey());
        }
        // More than one match ensures the filter is narrowing a real list, not checking a
        // single-hit or empty case.
        assertTrue(matches.size() > 1);
        assertEquals(matches, keys(first.adapter.getVisibleItems()));
        first.searchView.setQuery("", false);
        first.searchView.setIconified(true);
        assertEquals(keys(TabSections.pages.get(0).getItems()), keys(shown(main, 0)));

        // Two favourites added from their pages' menus, then dragged into the other order.
        addFavourite("ActivityReattanza", 7697425);
        addFavourite("ActivityCalcoloCaduta", 7697425);
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(List.of("ActivityReattanza", "ActivityCalcoloCaduta"), keys(shown(main, favourites)));
        FragmentListaCalcoli list = list(main, favourites);
        RecyclerView rows = list.getView().findViewById(R.id.recicler_view);
        // Measuring and laying out the RecyclerView creates its row view holders. Without this,
        // findViewHolderForAdapterPosition returns null and onMove would get no rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // onMove is called directly with rows 0 and 1, as a drag of the first row onto the second
        // would.
        new ReorderCallback(list.adapter).onMove(rows, rows.findViewHolderForAdapterPosition(0),
                rows.findViewHolderForAdapterPosition(1));
        // The test moves to tab 0 before rebuilding the screen. The next assertion expects the
        // dragged order to have been kept.
        select(main, 0);
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(List.of("ActivityCalcoloCaduta", "ActivityReattanza"), keys(shown(main, favourites)));
        // The other menu item id, clicked on the same page, leaves only ActivityReattanza in the
        // favourites, as the next assertion expects.
        addFavourite("ActivityCalcoloCaduta", 7697426);
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(List.of("ActivityReattanza"), keys(shown(main, favourites)));
    }

    private static void addFavourite(String key, int menuItem) {
        Activity page = Pages.open("main", key);
        // clickMenuItem returns true only when the page handled the item, so a missing menu entry
        // fails here.
        assertTrue(shadowOf(page).clickMenuItem(menuItem));
    }

    private static FragmentListaCalcoli list(ActivityMain main, int tab) {
        // The tab is selected first, so its fragment exists before the fragment manager is
        // searched.
        select(main, tab);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments are told apart by their tab_position argument, since every tab uses the
            // same fragment class.
            if (f instanceof FragmentListaCalcoli && f.getArguments().getInt("tab_position") == tab) {
                return (FragmentListaCalcoli) f;
            }
        }
        throw new AssertionError("no list for tab " + tab);
    }

    private static void select(ActivityMain main, int tab) {
        main.tabLayout.getTabAt(tab).select();
        // Idling runs the work the tab change has queued, such as fragment transactions, before
        // the caller looks for the fragment.
        ShadowLooper.idleMainLooper();
    }

    private static List<ElementoScheda> shown(ActivityMain main, int tab) {
        return list(main, tab).adapter.getVisibleItems();
    }

    private static List<String> keys(List<ElementoScheda> items) {
        List<String> keys = new ArrayList<>();
        for (ElementoScheda e : items) keys.add(e.getKey());
        return keys;
    }
}
