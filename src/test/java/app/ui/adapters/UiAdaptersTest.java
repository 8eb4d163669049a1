/*
 * Drives the calculator pages behind the app.ui.adapters listeners through Robolectric and the
 * Pages helpers, then reads what they show. Each page test opens one page and picks spinner
 * positions. It then checks either the items of a refilled adapter or lines of the result view,
 * whose expected numbers are traced in the inline comments. The two thermistor tests first store a
 * temperature unit preference, so that value has to be written before the page opens. The two PDF
 * tests call this package's builder objects directly on the live fragment and inspect the
 * PdfParagraph and PdfPage they return.
 */
package app.ui.adapters;

import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.openPage;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.preference.PreferenceManager;

import it.Bratatix.calcolielettrici.Pages;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiNec;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriNTC;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriPT100;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDatiTermocoppie;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviCEC;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviIEC;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviNEC;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentValoriStandardResistenze;

import java.util.ArrayList;
import java.util.Arrays;

import library.core.app.data.Thermocouple;
import pdf.layout.PdfPage;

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

    /**
     * Looks the spinner up in the activity's whole view tree; Activity.findViewById gives null
     * when the id is not in the current layout.
     */
    private static Spinner spinner(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void iecCableTypeRefillsSizesAndShowsTheCable() {
        Activity a = openPage(FragmentDimensionePesoCaviIEC.class, R.string.dimensioni_peso_cavi, false);
        // 3-core FG16R16: the sizes read "3 x section"
        select(a, R.id.cable_type_spinner, 8);
        // Choosing the cable type refills the size adapter, so its items are read only after that
        // select call; trim drops any spaces around the label.
        assertEquals("3 x 2.5 mm²", String.valueOf(spinner(a, R.id.wire_size_spinner).getAdapter().getItem(1)).trim());
        select(a, R.id.wire_size_spinner, 1);
        // The result text lists every figure of the chosen size. Each assertion checks that one
        // labelled line is contained in it and uses the whole text as the failure message.
        String shown = text(a, R.id.risultato_textview);
        // a 2.5 mm² conductor is 2 mm across; the cable 13.6 mm, 185 kg/km
        assertTrue(shown, shown.contains("Conductor diameter: 2 mm"));
        assertTrue(shown, shown.contains("Outer diameter: 13.6 mm"));
        assertTrue(shown, shown.contains("Cable weight: 185 kg/km"));
    }

    @Test
    public void necWireInUsAndMetricUnits() {
        Activity a = openPage(FragmentDimensionePesoCaviNEC.class, R.string.dimensioni_peso_cavi, false);
        // Type position 1 is the XHHW wire that is traced below, and size position 2 is its 10 awg
        // item.
        select(a, R.id.cable_type_spinner, 1);
        assertEquals("10 awg", String.valueOf(spinner(a, R.id.wire_size_spinner).getAdapter().getItem(2)).trim());
        select(a, R.id.wire_size_spinner, 2);
        String shown = text(a, R.id.risultato_textview);
        // XHHW 10 awg: outer area 0.0243 in², d = sqrt(4 * 0.0243 / pi) = 0.176 in = 4.47 mm;
        // 40 lb/1000 ft = 40 * 0.45359237 / 0.3048 = 59.5, about 60 kg/km
        assertTrue(shown, shown.contains("Strands: 7"));
        assertTrue(shown, shown.contains("Outer diameter: 4.47 mm"));
        // The same diameter appears in both units: 0.1759 in rounds to 0.18 at two decimals, and
        // 0.1759 × 25.4 = 4.468 mm rounds to 4.47.
        assertTrue(shown, shown.contains("Outer diameter: 0.18 in"));
        // 59.53 kg/km is shown with no decimals, hence 60.
        assertTrue(shown, shown.contains("Cable weight: 60 kg/km"));
    }

    @Test
    public void cecCableOuterDiameterFromItsArea() {
        Activity a = openPage(FragmentDimensionePesoCaviCEC.class, R.string.dimensioni_peso_cavi, false);
        // The first type and the first size give the 14 awg XLPE 600 V cable, whose diameter is
        // derived from its area as traced below.
        select(a, R.id.cable_type_spinner, 0);
        select(a, R.id.wire_size_spinner, 0);
        String shown = text(a, R.id.risultato_textview);
        // 14 awg XLPE 600 V: 8.87 mm², d = sqrt(4 * 8.87 / pi) = 3.36 mm
        assertTrue(shown, shown.contains("8.87 mm²"));
        assertTrue(shown, shown.contains("Outer diameter: 3.36 mm"));
    }

    /**
     * Stores °F under the key umisura_temperatura in the default preferences. commit writes
     * synchronously, so the page opened right after can read it.
     */
    private static void preferFahrenheit() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("umisura_temperatura", "\u00b0F").commit();
    }

    @Test
    public void pt100TakesThePreferredTemperatureUnitAndFocusesTheInput() {
        preferFahrenheit();
        Activity a = openPage(FragmentTermistoriPT100.class, R.string.calcolo_caduta, false);
        // Unit position 1 is the one picked from the stored °F preference, and the input field
        // holds the focus once the page opens.
        assertEquals(1, spinner(a, R.id.umisura_input_spinner).getSelectedItemPosition());
        assertTrue(a.findViewById(R.id.input_edittext).hasFocus());
    }

    @Test
    public void ntcTakesThePreferredTemperatureUnitOnBothSpinners() {
        preferFahrenheit();
        Activity a = openPage(FragmentTermistoriNTC.class, R.string.calcolo_caduta, false);
        // The reference temperature spinner and the input unit spinner both take the stored
        // preference.
        assertEquals(1, spinner(a, R.id.umisura_temp_rif_spinner).getSelectedItemPosition());
        assertEquals(1, spinner(a, R.id.umisura_input_spinner).getSelectedItemPosition());
        assertTrue(a.findViewById(R.id.input_edittext).hasFocus());
    }

    /**
     * The fragment shown in the detail container, which the PDF tests hand to the builders.
     */
    private static Fragment page(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container);
    }

    @Test
    public void resistorSeriesPdfCellIsTheValuesLabel() {
        // The resistor values page is opened by the section and activity names rather than by its
        // fragment class.
        Activity a = Pages.open("risorse", "ActivityValoriStandardResistenze");
        select(a, R.id.spinner_serie, 1);
        // E12's second value, as the grid shows it
        Object cell = new ResistorValuesFunction((FragmentValoriStandardResistenze) page(a), 1).invoke(1);
        // invoke returns Object; for a value cell it is a PdfParagraph whose text joins the value
        // and the Ω sign with no space.
        assertEquals("1.2\u03a9", String.valueOf(((pdf.layout.PdfParagraph) cell).getText()));
    }

    @Test
    public void thermocouplePdfBlocksFollowTheStandard() {
        Activity a = Pages.open("risorse", "ActivityTermocoppie");
        FragmentDatiTermocoppie f = (FragmentDatiTermocoppie) page(a);
        // Every Thermocouple constant in declaration order, as the list the builder indexes.
        ArrayList<Thermocouple> types = new ArrayList<>(Arrays.asList(Thermocouple.values()));
        // IEC: header, range and EMF; ANSI extension: the extension cables' range and no EMF
        PdfPage iec = (PdfPage) new ThermocoupleItemBuilder(types, f, 0).invoke(0);
        // Three children are header, range and EMF, so the range is child 1.
        assertEquals(3, iec.getChildren().size());
        assertEquals("-270 \u00f7 1372 \u00b0C", String.valueOf(((pdf.layout.PdfParagraph) iec.getChildren().get(1)).getText()));
        // Standard index 3 builds the extension cable page for type 0; without the EMF block only
        // two children remain, the range still at index 1.
        PdfPage extension = (PdfPage) new ThermocoupleItemBuilder(types, f, 3).invoke(0);
        assertEquals(2, extension.getChildren().size());
        assertEquals("0 \u00f7 200 \u00b0C", String.valueOf(((pdf.layout.PdfParagraph) extension.getChildren().get(1)).getText()));
    }

    @Test
    public void necAmpacityFollowsTheLaying() {
        Activity a = openPage(FragmentPortataConduttoriIsolatiNec.class, R.string.calcolo_caduta, false);
        // raceway: 4/0 awg copper at 75 °C carries 230 A; 30 °C ambient (1.0), 4-6 conductors (0.8): 184 A
        select(a, R.id.sezione_spinner, 12);
        // Size 12 is 4/0 awg, input_view position 1 the 75 °C rating and conductor count position
        // 1 the 4-6 range.
        select(a, R.id.input_view, 1);
        select(a, R.id.numero_conduttori_spinner, 1);
        click(a, R.id.calcola_button);
        // 230 A × 1.0 × 0.8 = 184 A, checked as a substring of the result.
        assertTrue(text(a, R.id.risultato_textview), text(a, R.id.risultato_textview).contains("184"));
        // messenger wire: sizes from 8 awg, ratings 75 and 90 °C only, ambient reference 40 °C
        select(a, R.id.posa_spinner, 2);
        // Switching the laying to position 2 refills the size, rating and ambient spinners, so
        // each is read again after the select.
        assertEquals("8 awg", String.valueOf(spinner(a, R.id.sezione_spinner).getAdapter().getItem(0)).trim());
        assertEquals(2, spinner(a, R.id.input_view).getAdapter().getCount());
        // Ambient position 6 is the 40 °C reference that this laying selects.
        assertEquals(6, spinner(a, R.id.temperatura_ambiente_spinner).getSelectedItemPosition());
        // The types label holds two spaces after Types, as the page writes it.
        assertEquals("Types  RHW, THHW, THW, THWN, XHHW, ZW", text(a, R.id.tipi_textview).trim());
    }
}
