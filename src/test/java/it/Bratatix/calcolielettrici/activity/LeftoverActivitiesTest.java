/*
 * Robolectric tests for several standalone calculator activities: the capacitor for a three-phase
 * motor on single phase, the resistor colour code, the maximum cable length, the pro check, the
 * launcher entry for the video course app, the calculation order editor and the in-app
 * interstitial. Each test builds its activity with Robolectric.buildActivity(...).setup(), fills
 * the views, clicks and reads the shown text. Spinner selections and delayed posts only take
 * effect when a test idles the main looper, so the idle calls come before the clicks that depend
 * on them. Some tests write default or "ordine_elementi_schede" preferences first, and the
 * activity then reads them.
 */
package it.Bratatix.calcolielettrici.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.concurrent.TimeUnit;

import app.calculator.ElementoScheda;
import app.tabs.TabSections;
import it.Bratatix.calcolielettrici.R;
import it.lannono.firebaseutils.ActivityInternalInterstitial;

/** The older version's leftover screens: capacitor, resistor code, maximum cable length, pro check, calculation order. */
@RunWith(RobolectricTestRunner.class)
public class LeftoverActivitiesTest {

    /**
     * Casts the view to TextView, so an id that names any other kind of view throws
     * ClassCastException instead of returning text.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** C = P / (2 pi f V^2) = 1500 / (2 pi 50 230^2) F = 90.26 uF. */
    @Test
    public void capacitorOfAThreePhaseMotorOnSinglePhase() {
        ActivityCalcoloCondensatore a = Robolectric.buildActivity(ActivityCalcoloCondensatore.class).setup().get();
        ((EditText) a.findViewById(R.id.potenzaEditText)).setText("1.5");
        ((EditText) a.findViewById(R.id.tensioneEditText)).setText("230");
        ((EditText) a.findViewById(R.id.frequenzaEditText)).setText("50");
        a.findViewById(R.id.calcolaButton).performClick();
        // The result text is also the assertion message, so a failure shows the actual output;
        // startsWith accepts any further digits and the unit after 90.26.
        assertTrue(text(a, R.id.risultatoTextView), text(a, R.id.risultatoTextView).startsWith("90.26"));
    }

    /** 2 metric hp (0.736 kW each) = 1.472 kW: 1472 / (2 pi 50 230^2) F = 88.57 uF. */
    @Test
    public void capacitorFromMetricHorsepowerOfTheSettings() {
        // The setting is committed before the activity is built, so the page finds "cavalli" =
        // "euro" when it sets itself up; spinner position 1 then reads the 2 as horsepower.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("cavalli", "euro").commit();
        ActivityCalcoloCondensatore a = Robolectric.buildActivity(ActivityCalcoloCondensatore.class).setup().get();
        ((EditText) a.findViewById(R.id.potenzaEditText)).setText("2");
        ((Spinner) a.findViewById(R.id.spinner_kwhp)).setSelection(1);
        ((EditText) a.findViewById(R.id.tensioneEditText)).setText("230");
        ((EditText) a.findViewById(R.id.frequenzaEditText)).setText("50");
        a.findViewById(R.id.calcolaButton).performClick();
        assertTrue(text(a, R.id.risultatoTextView), text(a, R.id.risultatoTextView).startsWith("88.57"));
    }

    /**
     * With the frequency left empty, the result stays blank and some dialog appears;
     * getLatestDialog only proves that a dialog was shown, not which one.
     */
    @Test
    public void capacitorWithoutFrequencyShowsNoResult() {
        ActivityCalcoloCondensatore a = Robolectric.buildActivity(ActivityCalcoloCondensatore.class).setup().get();
        ((EditText) a.findViewById(R.id.potenzaEditText)).setText("1.5");
        ((EditText) a.findViewById(R.id.tensioneEditText)).setText("230");
        a.findViewById(R.id.calcolaButton).performClick();
        assertEquals("", text(a, R.id.risultatoTextView));
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    /** Yellow, violet, red, gold: 47 x 100 = 4.7 kOhm, 5 %. */
    @Test
    public void fourBandResistor() {
        ActivityCodiceResistore a = Robolectric.buildActivity(ActivityCodiceResistore.class).setup().get();
        ((Spinner) a.findViewById(R.id.spinner_fascia2)).setSelection(4);
        ((Spinner) a.findViewById(R.id.spinner_fascia3)).setSelection(7);
        ((Spinner) a.findViewById(R.id.spinner_fascia4)).setSelection(2);
        ((Spinner) a.findViewById(R.id.spinner_fascia5)).setSelection(6);
        // Lets the spinners' selection callbacks run before the click reads them; without this
        // idle the page could still see the initial colours.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.bottone_calcola).performClick();
        String result = text(a, R.id.textview_risultato);
        assertTrue(result, result.startsWith("4.7 k"));
        assertTrue(result, result.endsWith("\u00B1 5 %"));
        assertEquals(View.GONE, a.findViewById(R.id.fascia1TableRow).getVisibility());
    }

    /** Brown, black, black, brown, brown, brown: 100 x 10 = 1 kOhm, 1 %, 100 ppm. */
    @Test
    public void sixBandResistorShowsItsCoefficient() {
        ActivityCodiceResistore a = Robolectric.buildActivity(ActivityCodiceResistore.class).setup().get();
        // Switching to six bands shows band 1 and band 6; spinners that are not set keep their
        // initial selection.
        a.findViewById(R.id.radio6).performClick();
        ((Spinner) a.findViewById(R.id.spinner_fascia1)).setSelection(1);
        ((Spinner) a.findViewById(R.id.spinner_fascia4)).setSelection(1);
        ((Spinner) a.findViewById(R.id.spinner_fascia6)).setSelection(1);
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.bottone_calcola).performClick();
        String result = text(a, R.id.textview_risultato);
        assertTrue(result, result.startsWith("1 k"));
        assertTrue(result, result.contains("\u00B1 1 %"));
        assertTrue(result, result.endsWith("100 ppm"));
    }

    /**
     * Fills the inputs shared by both length tests: 230 V, cos phi 0.9, a 4 % drop, 80 °C and size
     * position 4 (2.5 mm²); loadUnit picks the unit for load. It returns the number before the
     * first space of the result, and parseDouble throws if the text does not start with a number.
     */
    private static double lengthFor(ActivityLunghezzaMassimaCavo a, int loadUnit, String load) {
        ShadowLooper.idleMainLooper();
        ((EditText) a.findViewById(R.id.editText_tensione)).setText("230");
        ((EditText) a.findViewById(R.id.edit_potenza)).setText(load);
        ((Spinner) a.findViewById(R.id.spinner_wa)).setSelection(loadUnit);
        ((EditText) a.findViewById(R.id.edit_cosphi)).setText("0.9");
        ((EditText) a.findViewById(R.id.edit_caduta)).setText("4");
        ((EditText) a.findViewById(R.id.temperaturaEditText)).setText("80");
        ((Spinner) a.findViewById(R.id.sezioneSpinner)).setSelection(4);
        // A second idle delivers the size and unit spinner selections before the click reads them.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.bottone_calcola).performClick();
        return Double.parseDouble(text(a, R.id.view_risultato).split(" ")[0]);
    }

    /**
     * Single phase, 2300 W at 230 V, cos phi 0.9, 2.5 mm2 copper at 80 C: r = 7.98 ohm/km x
     * (1 + 0.00393 x 60) = 9.862 mohm/m; 4 % = 9.2 V = 2 I r L cos phi with I cos phi = 10 A,
     * so L = 9.2 / (20 x 0.009862) = 46.645 m = 153.04 ft.
     */
    @Test
    public void maximumCableLength() {
        ActivityLunghezzaMassimaCavo a = Robolectric.buildActivity(ActivityLunghezzaMassimaCavo.class).setup().get();
        assertEquals(46.645, lengthFor(a, 0, "2300"), 0.01);
        // The same text also gives the length in feet: 46.645 m / 0.3048 = 153.04 ft.
        assertTrue(text(a, R.id.view_risultato), text(a, R.id.view_risultato).endsWith("153.04 ft"));
    }

    /** 40 A is more than 2.5 mm2 carries: a warning, and still L = 9.2 / (2 x 40 x 0.9 x 0.009862) = 12.96 m. */
    @Test
    public void maximumCableLengthWarnsAboveTheCapacity() {
        ActivityLunghezzaMassimaCavo a = Robolectric.buildActivity(ActivityLunghezzaMassimaCavo.class).setup().get();
        // Unit position 2 takes the 40 as amperes; 2 x 40 x 0.9 x 0.009862 = 0.710, and 9.2 /
        // 0.710 = 12.957 m.
        assertEquals(12.957, lengthFor(a, 2, "40"), 0.01);
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    /** An account on the device and a returned key: the store answers unpaid, the key check refuses. */
    @Test
    public void proCheckRefuses() {
        Application app = RuntimeEnvironment.getApplication();
        // An account is added and GET_ACCOUNTS is granted so the check finds an account on the
        // device.
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        ActivityCheckPro a = Robolectric.buildActivity(ActivityCheckPro.class,
                new Intent().putExtra("classe", "ActivityCalcoloCondensatore")).setup().get();
        assertFalse(ActivityCheckPro.getLicenseManager(a).isPro());
        // Simulates a return from a started activity with RESULT_OK and no data.
        a.onActivityResult(0, Activity.RESULT_OK, null);
        assertFalse(ActivityCheckPro.getLicenseManager(a).isPro());
        assertNotNull(ShadowDialog.getLatestDialog());
        // Two seconds of looper time let the delayed move to the next page run after the refusal
        // dialog.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityCalcoloCondensatore.class.getName(), next.getComponent().getClassName());
    }

    /** The video course app installed with a launcher screen: the entry opens that screen. */
    @Test
    public void eurekaOpensTheInstalledApp() throws Exception {
        ComponentName main = new ComponentName("com.example.videocorsiEureka", "com.example.videocorsiEureka.Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registers a launcher activity for the package so that a launch-intent lookup finds it;
        // without the MAIN/LAUNCHER filter no launcher screen would be found.
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        ActivityEurekaFormazioneElettrica a = Robolectric.buildActivity(ActivityEurekaFormazioneElettrica.class).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(main, next.getComponent());
    }

    /** Moving the third calculation of the first tab to the top and saving: the main screen's order has it first. */
    @Test
    public void savedOrderReachesTheMainScreen() throws Exception {
        ActivitySortListView a = Robolectric.buildActivity(ActivitySortListView.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        // A long click on position 2 picks up the third item; the next item click at position 0
        // drops it at the top.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        list.performItemClick(null, 0, 0);
        a.findViewById(R.id.salvaButton).performClick();
        ElementoScheda third = TabSections.sections.get(0).getItems().get(2);
        // The saved order is a JSON array of item keys under the tab's id; the moved key comes
        // first and the former first item moves to second.
        JSONArray saved = new JSONArray(a.getSharedPreferences("ordine_elementi_schede", 0)
                .getString(TabSections.sections.get(0).id, "[]"));
        assertEquals(third.getKey(), saved.getString(0));
        assertEquals(TabSections.sections.get(0).getItems().get(0).getKey(), saved.getString(1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void originalOrderClearsTheSavedOne() {
        // Seeds a saved order for tab 0, so the assertion shows that the key is removed, not just
        // never written.
        savedEmptyOrderFor(0);
        ActivitySortListView a = Robolectric.buildActivity(ActivitySortListView.class).setup().get();
        a.findViewById(R.id.ordineOriginaleButton).performClick();
        a.findViewById(R.id.salvaButton).performClick();
        assertFalse(a.getSharedPreferences("ordine_elementi_schede", 0).contains(TabSections.sections.get(0).id));
    }

    /** The app's own interstitial: its close button counts 2, 1 down, a second each, and is then enabled. */
    @Test
    public void interstitialCloseButtonCountsDown() {
        ActivityInternalInterstitial a = Robolectric.buildActivity(ActivityInternalInterstitial.class).setup().get();
        // ActivityInternalInterstitial posts three DispatchRunnable steps at 0, 1 and 2 s; idling
        // runs only the first, which labels the button with three spaces and 2.
        ShadowLooper.idleMainLooper();
        TextView close = a.findViewById(R.id.close_button);
        assertEquals(a.getString(R.string.internal_interstitial_close) + "   2", close.getText().toString());
        assertFalse(close.isEnabled());
        // Two more seconds run the remaining steps, and the last one enables the button.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(a.isFinishing());
    }

    private static void savedEmptyOrderFor(int tab) {
        // commit writes synchronously, so the seeded order is in place before the activity is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("ordine_elementi_schede", 0).edit()
                .putString(TabSections.sections.get(tab).id, "[]").commit();
    }
}
