package it.Bratatix.calcolielettrici.activityvarie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.calculator.ElementoScheda;
import app.calculator.Scheda;
import app.tabs.TabSections;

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
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1579, SettingsManager.getInstance(splash).settingsType);
        assertFalse(SettingsManager.getInstance(splash).isSettingsEnabled());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsATabForEachSectionOfTheCatalogue() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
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
                    Robolectric.buildActivity(shadowOf(next).getIntentClass().asSubclass(Activity.class), next).setup();
                    ShadowLooper.idleMainLooper();
                } catch (RuntimeException e) {
                    throw new AssertionError("entry " + entry.getKey() + " does not open", e);
                }
            }
        }
    }
}
