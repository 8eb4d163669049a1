package app.ui.adapters;

import static it.Bratatix.calcolielettrici.Pages.openPage;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import androidx.preference.PreferenceManager;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriNTC;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriPT100;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviCEC;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviIEC;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviNEC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The fragment pages that the listeners of app.ui.adapters and app.ui.listeners drive: cable
 * sizes and weights (CEC, IEC, NEC), thermistor units and focus.
 */
@RunWith(RobolectricTestRunner.class)
public class UiAdaptersTest {

    private static Spinner spinner(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void iecCableTypeRefillsSizesAndShowsTheCable() {
        Activity a = openPage(FragmentDimensionePesoCaviIEC.class, R.string.dimensioni_peso_cavi, false);
        // 3-core FG16R16: the sizes read "3 x section"
        select(a, R.id.cable_type_spinner, 8);
        assertEquals("3 x 2.5 mm²", String.valueOf(spinner(a, R.id.wire_size_spinner).getAdapter().getItem(1)).trim());
        select(a, R.id.wire_size_spinner, 1);
        String shown = text(a, R.id.risultato_textview);
        // a 2.5 mm² conductor is 2 mm across; the cable 13.6 mm, 185 kg/km
        assertTrue(shown, shown.contains("Conductor diameter: 2 mm"));
        assertTrue(shown, shown.contains("Outer diameter: 13.6 mm"));
        assertTrue(shown, shown.contains("Cable weight: 185 kg/km"));
    }

    @Test
    public void necWireInUsAndMetricUnits() {
        Activity a = openPage(FragmentDimensionePesoCaviNEC.class, R.string.dimensioni_peso_cavi, false);
        select(a, R.id.cable_type_spinner, 1);
        assertEquals("10 awg", String.valueOf(spinner(a, R.id.wire_size_spinner).getAdapter().getItem(2)).trim());
        select(a, R.id.wire_size_spinner, 2);
        String shown = text(a, R.id.risultato_textview);
        // XHHW 10 awg: outer area 0.0243 in², d = sqrt(4 * 0.0243 / pi) = 0.176 in = 4.47 mm;
        // 40 lb/1000 ft = 40 * 0.45359237 / 0.3048 = 59.5, about 60 kg/km
        assertTrue(shown, shown.contains("Strands: 7"));
        assertTrue(shown, shown.contains("Outer diameter: 4.47 mm"));
        assertTrue(shown, shown.contains("Outer diameter: 0.18 in"));
        assertTrue(shown, shown.contains("Cable weight: 60 kg/km"));
    }

    @Test
    public void cecCableOuterDiameterFromItsArea() {
        Activity a = openPage(FragmentDimensionePesoCaviCEC.class, R.string.dimensioni_peso_cavi, false);
        select(a, R.id.cable_type_spinner, 0);
        select(a, R.id.wire_size_spinner, 0);
        String shown = text(a, R.id.risultato_textview);
        // 14 awg XLPE 600 V: 8.87 mm², d = sqrt(4 * 8.87 / pi) = 3.36 mm
        assertTrue(shown, shown.contains("8.87 mm²"));
        assertTrue(shown, shown.contains("Outer diameter: 3.36 mm"));
    }

    private static void preferFahrenheit() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("umisura_temperatura", "\u00b0F").commit();
    }

    @Test
    public void pt100TakesThePreferredTemperatureUnitAndFocusesTheInput() {
        preferFahrenheit();
        Activity a = openPage(FragmentTermistoriPT100.class, R.string.calcolo_caduta, false);
        assertEquals(1, spinner(a, R.id.umisura_input_spinner).getSelectedItemPosition());
        assertTrue(a.findViewById(R.id.input_edittext).hasFocus());
    }

    @Test
    public void ntcTakesThePreferredTemperatureUnitOnBothSpinners() {
        preferFahrenheit();
        Activity a = openPage(FragmentTermistoriNTC.class, R.string.calcolo_caduta, false);
        assertEquals(1, spinner(a, R.id.umisura_temp_rif_spinner).getSelectedItemPosition());
        assertEquals(1, spinner(a, R.id.umisura_input_spinner).getSelectedItemPosition());
        assertTrue(a.findViewById(R.id.input_edittext).hasFocus());
    }
}
