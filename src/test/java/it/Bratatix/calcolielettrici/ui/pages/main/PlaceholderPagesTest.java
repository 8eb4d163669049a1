/*
 * Robolectric tests that open single calculator pages, set their spinners and fields, and compare
 * the shown result with a value worked out by hand. The bare-conductor ampacity pages are opened
 * through openPage and driven by spinner text or index. The IEC cable temperature page is read
 * through its hosted fragment after a UiActionCallback is run on it. The voltage-drop activity is
 * built directly by the voltageDrop helper, which runs twice under a stored preference so a watt
 * input and a horsepower input can be compared.
 */
package it.Bratatix.calcolielettrici.ui.pages.main;

import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.openPage;
import static it.Bratatix.calcolielettrici.Pages.pageText;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.selectText;
import static it.Bratatix.calcolielettrici.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import app.ui.listeners.UiActionCallback;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activity.ActivityCalcoloCaduta;
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Pages that stood only as far as the dispatchers used them, and the members that were constants. */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderPagesTest {

    @Test
    public void bareCopperNecLargestSizeIsItsOwnValue() {
        // The third argument of openPage is false here and in the other openPage calls of this
        // file.
        Activity a = openPage(FragmentPortataConduttoriNudiNEC.class, R.string.portata_conduttori_nudi, false);
        // 1000 kcmil is the 13th copper value of the table: 1193 A at 40 °C (factor sqrt(40/40) = 1)
        selectText(a, R.id.sezione_spinner, "1000 kcmil");
        click(a, R.id.calcola_button);
        // The result is trimmed before the comparison, so padding around the number and unit does
        // not count.
        assertEquals("1193 A", text(a, R.id.risultato_textview).trim());
    }

    @Test
    public void bareAluminiumCecAtSixtyDegrees() {
        Activity a = openPage(FragmentPortataConduttoriNudiCEC.class, R.string.portata_conduttori_nudi, false);
        // The second conductor entry is chosen by index before the section, so the section is
        // looked up among that conductor's values.
        select(a, R.id.conduttore_spinner, 1);
        selectText(a, R.id.sezione_spinner, "4/0 awg");
        // Choosing 60 °C instead of the 40 °C reference makes the square-root derating factor less
        // than 1.
        selectText(a, R.id.temperatura_spinner, "60 °C");
        click(a, R.id.calcola_button);
        // 346 A * sqrt((80 - 60) / 40) = 346 * 0.70711 = 244.66 A
        assertEquals("244.66 A", text(a, R.id.risultato_textview).trim());
    }

    @Test
    public void iecCableTemperatureListsTheIecSections() {
        ActivityDetail a = (ActivityDetail) openPage(FragmentTemperaturaCavoIEC.class, R.string.temperatura_cavo, false);
        // openPage returns a plain Activity, so it is cast to ActivityDetail to reach the fragment
        // hosted in detail_fragment_container.
        Fragment page = a.getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container);
        // The callback is run on the page before its section spinner is read, and the item count
        // is checked only after this call.
        new UiActionCallback(page, 12).invoke(0);
        Spinner sections = ((FragmentTemperaturaCavoIEC) page).getBinding().sezioneSpinner;
        // IEC 60364-5-52: 1.5 to 300 mm², 16 sections
        assertEquals(16, sections.getCount());
        // The last of the 16 items, at position 15, is used as the assertion message, so a failure
        // shows what the list actually ends with.
        assertTrue(String.valueOf(sections.getItemAtPosition(15)), String.valueOf(sections.getItemAtPosition(15)).startsWith("300"));
    }

    /**
     * Builds a fresh voltage-drop activity through its lifecycle, fills 230 V, the given power in
     * the given unit, 100 m and cos phi 1, presses calculate and returns the result text; only the
     * power and its unit change between calls.
     */
    private static String voltageDrop(int powerUnit, String power) {
        ActivityCalcoloCaduta a = Robolectric.buildActivity(ActivityCalcoloCaduta.class).setup().get();
        ((EditText) a.findViewById(R.id.editText_tensione)).setText("230");
        ((EditText) a.findViewById(R.id.edit_potenza)).setText(power);
        ((Spinner) a.findViewById(R.id.spinner_wa)).setSelection(powerUnit);
        ((EditText) a.findViewById(R.id.edit_lunghezza)).setText("100");
        ((EditText) a.findViewById(R.id.edit_cosphi)).setText("1");
        // Spinner selection is delivered to listeners through the main looper, so idling it lets
        // the chosen power unit take effect before the button reads the inputs.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.bottone_calcola).performClick();
        return ((TextView) a.findViewById(R.id.view_risultato)).getText().toString();
    }

    @Test
    public void voltageDropHorsepowerIsTheSettingsOne() {
        // The preference is written with commit, which stores it synchronously, before either
        // activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("cavalli", "euro").commit();
        // 1 metric hp = 0.736 kW: the same drop as 736 W
        String watts = voltageDrop(0, "736");
        // The watt result must hold a percent sign, so the equality below compares two real drops
        // and not two empty or error texts.
        assertTrue(watts, watts.contains("%"));
        // Unit index 3 with a power of 1 must give exactly the same text as 736 W.
        assertEquals(watts, voltageDrop(3, "1"));
    }
}
