/*
 * Robolectric tests for the resource and pinout entries of the catalogue. Each test opens an entry
 * by tab key and name, changes spinners, step buttons, tabs or dialogs as a user would, and checks
 * the text of the tables and lists against values from physics or a standard. Entries gated by the
 * pro flag are checked with the flag off and on, and the tests that turn it on set it back to
 * false at their end. The private helpers gather what the tests read: standard picks an item from
 * the standards dialog, placeholder reads the resource of a row's picture, row and list find a
 * list row by its text, and pinCounts counts the rows of each pinout table.
 */
package it.Bratatix.calcolielettrici.ui.pages.resources;

import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.contains;
import static it.Bratatix.calcolielettrici.Pages.dialogMessage;
import static it.Bratatix.calcolielettrici.Pages.pageText;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.selectText;
import static it.Bratatix.calcolielettrici.Pages.setPro;
import static it.Bratatix.calcolielettrici.Pages.text;
import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.color.md.BWGreiOXgfgV;
import com.google.android.material.tabs.TabLayout;

import app.calculator.ElementoScheda;
import app.calculator.Scheda;
import app.tabs.TabSections;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityDetail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The resources and pinout tabs: each entry opened as the main screen opens it (its catalogue
 * element in the intent), the options chosen as a user would, the rows checked against the
 * physics or the standard.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcePinoutTabsTest {

    @Test
    public void unitVoltageDropFollowsPowerFactorAndCableType() {
        // There is no calculate button on this page: each spinner change below is followed
        // straight away by a check of the rebuilt table.
        Activity a = open("risorse", "ActivityCadutaTensioneUnitaria");
        // single-phase, single-core (X = 0.12 mOhm/m), cos phi 0.8: 2 (22.5 / 1.5 * 0.8 + 0.12 * 0.6) = 24.14 mV/(A m)
        select(a, R.id.fattore_potenza_spinner, 2);
        // 24.14 is shown with one decimal as 24.1, and the newline after it keeps the match from
        // accepting a longer number.
        contains(text(a, R.id.table_layout), "1.5 mm²\n24.1\n");
        // two-core (X = 0.08): 2 (22.5 / 240 * 0.8 + 0.08 * 0.6) = 0.246
        select(a, R.id.tipo_cavo_spinner, 1);
        contains(text(a, R.id.table_layout), "240 mm²\n0.246\n");
        // direct current has no power factor: 2 * 22.5 / 1.5 = 30 mV/(A m)
        select(a, R.id.tipo_corrente_spinner, 0);
        // Choosing direct current disables the power factor spinner, since that value no longer
        // enters the table.
        assertFalse(a.findViewById(R.id.fattore_potenza_spinner).isEnabled());
        // The 25 mm² row gives 2 * 22.5 / 25 = 1.80, shown with two decimals where the 1.5 mm² row
        // shows one.
        contains(text(a, R.id.table_layout), "1.5 mm²\n30.0\n", "25 mm²\n1.80\n");
        // three-phase, cos phi 1: sqrt3 / 2 of the two-wire drop, 30 * 0.866 = 26.0
        select(a, R.id.tipo_corrente_spinner, 2);
        // Index 2 of the current type is three-phase, and power factor index 0 is cos phi 1, so
        // only the resistive term is left.
        select(a, R.id.fattore_potenza_spinner, 0);
        // 30 * 0.866 = 25.98, so only the prefix 26 is matched and the digits that follow are not
        // fixed.
        contains(text(a, R.id.table_layout), "1.5 mm²\n26");
    }

    @Test
    public void ipIkAndNemaCodesStepUpAndDown() {
        Activity a = open("risorse", "ActivityIP");
        // The first digit starts at 0: six presses of up1 give 6, as the assertion below shows.
        for (int i = 0; i < 6; i++) click(a, R.id.up1);
        for (int i = 0; i < 7; i++) click(a, R.id.up2);
        // IP67: dust tight, temporary immersion; after 6 the first digit is only X (not given)
        assertEquals("6", text(a, R.id.cifra1).trim());
        contains(text(a, R.id.risultatoIpTextView), "Dust tight", "temporary immersion");
        // One press past 6 shows X, and up1 is then disabled because the first digit can go no
        // higher.
        click(a, R.id.up1);
        assertEquals("X", text(a, R.id.cifra1).trim());
        assertFalse(a.findViewById(R.id.up1).isEnabled());
        // IK00 tells no energy; IK08 is 5 J, one step down IK07 is 2 J (IEC 62262)
        assertEquals("-", text(a, R.id.textViewRisultatoIk).trim());
        // Eight presses of up3 show the code with two digits, 08.
        for (int i = 0; i < 8; i++) click(a, R.id.up3);
        assertEquals("08", text(a, R.id.cifraIk).trim());
        contains(text(a, R.id.textViewRisultatoIk), " 5 J");
        // down3 steps the IK code back by one, and its energy is shown again at once.
        click(a, R.id.down3);
        contains(text(a, R.id.textViewRisultatoIk), " 2 J");
        // NEMA 1, 2, 3, 3R, 3S, 4, 4X: the seventh type resists corrosion
        for (int i = 0; i < 6; i++) click(a, R.id.up4);
        assertEquals("4X", text(a, R.id.cifraNema).trim());
        contains(text(a, R.id.textViewRisultatoNema), "corrosion");
    }

    @Test
    public void atexMarkingPartsWithThePro() {
        // The pro flag is set before the page opens; the test sets it back to false at its end.
        setPro(true);
        Activity a = open("risorse", "ActivityMarcaturaAtex");
        // Group index 1 and category index 2 give the category whose text holds Normal level.
        select(a, R.id.gruppoApparecchiaturaSpinner, 1);
        select(a, R.id.categoriaApparecchiaturaSpinner, 2);
        contains(text(a, R.id.categoriaApparecchiaturaTextView), "Normal level");
        // These spinners are chosen by item text, so the test does not depend on their order.
        selectText(a, R.id.tipoProtezioneSpinner, "d");
        contains(text(a, R.id.tipoProtezioneTextView), "Flameproof");
        selectText(a, R.id.gruppoGasPolvereSpinner, "IIC");
        contains(text(a, R.id.gruppoGasPolvereTextView), "hydrogen");
        // T4: surface temperature up to 135 °C
        selectText(a, R.id.temperatura_spinner, "T4");
        assertEquals("135 °C", text(a, R.id.temperatura_textview).trim());
        selectText(a, R.id.eplSpinner, "Gb");
        contains(text(a, R.id.eplTextView), "zone 1");
        // group I (mines): categories M1 and M2, no gas or dust atmosphere
        select(a, R.id.gruppoApparecchiaturaSpinner, 0);
        contains(text(a, R.id.gruppoApparecchiaturaTextView), "mines");
        Spinner categories = a.findViewById(R.id.categoriaApparecchiaturaSpinner);
        // Only two categories are left for this group, the first of them M1.
        assertEquals(2, categories.getAdapter().getCount());
        assertEquals("M1", String.valueOf(categories.getAdapter().getItem(0)).trim());
        assertFalse(a.findViewById(R.id.tipoAtmosperaSpinner).isEnabled());
        setPro(false);
    }

    @Test
    public void atexMarkingHidesTheDetailsInTheFreeVersion() {
        // The flag is set off before opening, so the test does not depend on what earlier tests
        // left.
        setPro(false);
        Activity a = open("risorse", "ActivityMarcaturaAtex");
        // Opening the page in the free version shows the pro dialog at once.
        assertEquals(a.getString(R.string.pro), dialogMessage());
        selectText(a, R.id.temperatura_spinner, "T4");
        // The free version keeps the temperature class but masks its value with asterisks.
        assertEquals("***", text(a, R.id.temperatura_textview).trim());
    }

    @Test
    public void ansiDescriptionsPastTheTenthNeedThePro() {
        setPro(false);
        Activity a = open("risorse", "ActivityDispositiviAnsi");
        assertEquals(a.getString(R.string.pro), dialogMessage());
        // Entry 1 keeps its description in the free version, while entry 50 shows only asterisks.
        contains(text(a.findViewById(R.id.listview)), "1\nMaster element", "50\n*****");
        setPro(true);
        // The page is opened again after the flag is turned on, and the new page shows the full
        // descriptions.
        a = open("risorse", "ActivityDispositiviAnsi");
        contains(text(a.findViewById(R.id.listview)), "50\nInstantaneous overcurrent relay", "87\nDifferential protective relay");
        // the suffixes tab: AC, alternating current
        click(a, R.id.tabSuff);
        contains(text(a.findViewById(R.id.listview)), "AC\nAlternating current", "Alarm or auxiliary power");
        setPro(false);
    }

    @Test
    public void cableReactancesPastTheThirdRowNeedThePro() {
        setPro(false);
        // The entry name comes from a constant, not from a literal as in the other tests.
        Activity a = open("risorse", BWGreiOXgfgV.vNYArfUzzj);
        assertEquals(a.getString(R.string.pro), dialogMessage());
        // In the free version the 1.5 and 4 mm² rows show both reactances while the 6 mm² row is
        // masked.
        contains(text(a, R.id.reattanze_tablelayout), "1.5\n0.168\n0.118", "4\n0.143\n0.101\n", "6\n***\n***\n");
        setPro(true);
        a = open("risorse", BWGreiOXgfgV.vNYArfUzzj);
        // With the flag on, not one cell of the table is masked.
        assertFalse(text(a, R.id.reattanze_tablelayout).contains("***"));
        // the NEC tab, in ohm per 1000 ft: 14 AWG, 10 AWG
        click(a, R.id.tabNec);
        contains(text(a, R.id.reattanze_tablelayout), "14\n0.058\n0.073", "10\n0.05\n0.063");
        setPro(false);
    }

    @Test
    public void thermocoupleColumnsAndColoursFollowTheStandard() {
        Activity a = open("risorse", "ActivityTermocoppie");
        ViewGroup table = a.findViewById(R.id.layout_termocoppie);
        // With no standard chosen, the table shows the IEC rows with their conductors and
        // temperature ranges.
        contains(text(table), "K\nNiCr\nNiAl\n-270 ÷ 1372 °C", "J\nFe\nCuNi");
        // The picture of the first row is read now, before the standard changes, and is compared
        // further down.
        int iecK = placeholder(table.getChildAt(0));
        // ANSI extension cables: KX from 0 to 200 °C, TX from -60 to 100 °C, no EMF column
        standard(a, 3);
        contains(text(a, R.id.range_spinner), "ANSI MC96.1", "United States");
        View k = table.getChildAt(0);
        contains(text(k), "K\n", "0 ÷ 200 °C");
        // The EMF range of a row is hidden for this standard, not just left empty.
        assertEquals(View.GONE, k.findViewById(R.id.rangeEMFTextView).getVisibility());
        contains(text(table), "T\nCu\nCuNi\n-60 ÷ 100 °C");
        // type K: IEC green sheath, ANSI brown sheath with yellow and red conductors
        standard(a, 2);
        assertEquals(R.drawable.tc_iec_k, iecK);
        assertEquals(R.drawable.tc_ansi_k, placeholder(table.getChildAt(0)));
        // BS 1843 has no type N
        standard(a, 4);
        // Standard index 4 leaves 7 rows, since it has no type N.
        assertEquals(7, table.getChildCount());
    }

    /** Chooses the standard of the given index in the page's list of standards. */
    private static void standard(Activity a, int index) {
        // Clicking the spinner opens an AlertDialog with the standards; the item is clicked
        // through that dialog's ListView by position.
        click(a, R.id.range_spinner);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        // The click's effects are posted, so the main looper is idled before the test reads the
        // rebuilt table.
        ShadowLooper.idleMainLooper();
    }

    /** The drawable resource the row's picture shows. */
    private static int placeholder(View row) {
        // Robolectric's ShadowDrawable reports the resource id the drawable was loaded from, which
        // the tests compare with R.drawable ids.
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void resistorSeriesScaleToKiloAndMegaohms() {
        Activity a = open("risorse", "ActivityValoriStandardResistenze");
        GridView grid = a.findViewById(R.id.gridview);
        // E6: 6 values a decade (1.0 1.5 2.2 3.3 4.7 6.8) over 9 decades, the last 680 Mohm
        assertEquals(54, grid.getAdapter().getCount());
        // Item 53 is the last: 6.8 times 10^8 is 680 MΩ.
        assertEquals("680.0MΩ", grid.getAdapter().getItem(53));
        // Spinner index 2 is the series with 24 values a decade.
        select(a, R.id.spinner_serie, 2);
        // E24 from 1 ohm up to 1 Gohm: 9 decades of 24 values
        assertEquals(216, grid.getAdapter().getCount());
        List<String> values = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) values.add(String.valueOf(grid.getAdapter().getItem(i)));
        assertEquals("1.0Ω", values.get(0));
        // Item 24 begins the second decade, 10 times the first value.
        assertEquals("10.0Ω", values.get(24));
        // 4.7 (index 16 of the decade) times 1000; 2.2 (index 8) times 1e6
        assertEquals("4.7kΩ", values.get(3 * 24 + 16));
        // Index 6 * 24 + 8 = 152 lies in the seventh decade, multiplied by 10^6.
        assertEquals("2.2MΩ", values.get(6 * 24 + 8));
        // Index 4 gives 96 values a decade, so nine decades hold 864 items.
        select(a, R.id.spinner_serie, 4);
        assertTrue(String.valueOf(grid.getAdapter().getCount()), grid.getAdapter().getCount() == 9 * 96);
        // Item 3 * 96 + 67 = 355 is rendered through getView, so the text checked is what the grid
        // cell shows and not the raw adapter item.
        contains(text(grid.getAdapter().getView(3 * 96 + 67, null, grid)), "4.99kΩ");
    }

    @Test
    public void iecCableTableFollowsTheChosenCable() {
        Activity a = open("risorse", "ActivityDimensionePesoCaviIEC");
        Spinner types = a.findViewById(R.id.tipo_cavo_spinner);
        // The three-core entry is found by its string resource prefix, so the test does not rely
        // on its position in the spinner.
        int threeCore = -1;
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            if (String.valueOf(types.getAdapter().getItem(i)).startsWith(a.getString(R.string.tripolare_con_guaina))) {
                threeCore = i;
                break;
            }
        }
        select(a, R.id.tipo_cavo_spinner, threeCore);
        TableLayout table = a.findViewById(R.id.tableLayout);
        assertTrue(table.getChildCount() > 1);
        // Row 0 is the header and is skipped; every data row must begin with 3x, the three-core
        // form.
        for (int i = 1; i < table.getChildCount(); i++) {
            String row = text(table.getChildAt(i));
            assertTrue(row, row.startsWith("3x"));
        }
    }

    @Test
    public void evDcTabListsTheFastChargingPlugs() {
        FragmentActivity a = (FragmentActivity) open("risorse", "ConnettoriRicaricaEV");
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // The AC tab is the first tab, and its page is the first child fragment of the fragment in
        // the detail container.
        assertEquals("AC", tabs.getTabAt(0).getText().toString());
        String ac = text(a.getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container)
                .getChildFragmentManager().getFragments().get(0).getView());
        contains(ac, "Type 2\nEurope");
        assertFalse(ac, ac.contains("CHAdeMO"));
        tabs.getTabAt(1).select();
        // Selecting a tab only starts the fragment change, so the looper is idled before the
        // fragments are read.
        ShadowLooper.idleMainLooper();
        Fragment tab = a.getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container);
        String rows = null;
        // The child fragments are searched by type, because the list can hold more than the DC
        // page after the switch.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentEvChargingPlugsDc) rows = text(f.getView());
        }
        // rows stays null if no DC fragment is found, and the assertion then fails with the
        // message null.
        assertTrue(String.valueOf(rows), rows != null);
        contains(rows, "CCS2\nEurope", "CHAdeMO\nJapan");
        // Type 2 belongs to the AC tab, so it must not appear among the DC rows.
        assertFalse(rows, rows.contains("Type 2\n"));
    }

    /** The row of the page's list whose text holds the given part. */
    private static View row(Activity a, String part) {
        // The first ListView under the content view is the one searched.
        ListView list = list(a.findViewById(android.R.id.content));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds every row fresh, including rows that are not
            // on screen.
            View row = list.getAdapter().getView(i, null, list);
            if (text(row).contains(part)) return row;
        }
        // With no matching row the test fails with the text it looked for.
        throw new AssertionError(part + " not in the list");
    }

    /**
     * Depth-first search for a ListView: the view itself, then each child in order; null if the
     * subtree holds none.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        // The ViewGroup check in the loop condition makes a view with no children end the search
        // at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void resistivityInFahrenheitAndWithoutTemperature() {
        // The table opens at 20 °C, with the resistivity, its inverse and the temperature
        // coefficient side by side.
        Activity a = open("risorse", "ActivityResistivita");
        // 20 °C: copper 0.0172 ohm mm2/m, 1 / 0.0172 = 58.13953 m/(ohm mm2)
        contains(text(a, R.id.resistivita_tablelayout), "Cu\n0.0172\n58.13953\n0.00393");
        // the options menu: its formula page and add to favourites
        android.view.Menu menu = shadowOf(a).getOptionsMenu();
        // The formula item must be visible, not just present in the menu.
        assertTrue(menu.findItem(R.id.formula).isVisible());
        assertEquals(a.getString(R.string.aggiungi_preferito), String.valueOf(menu.findItem(7697425).getTitle()));
        Spinner units = a.findViewById(R.id.umisura_temperatura_spinner);
        int fahrenheit = -1;
        for (int i = 0; i < units.getAdapter().getCount(); i++) {
            // Every label holding F is taken, so the last such item wins.
            if (String.valueOf(units.getAdapter().getItem(i)).contains("F")) fahrenheit = i;
        }
        select(a, R.id.umisura_temperatura_spinner, fahrenheit);
        // 158 °F = 70 °C: copper 0.0172 (1 + 0.00393 * 50) = 0.02058
        type(a, R.id.temperatura_edittext, "158");
        // The table is rebuilt only when the update button is pressed, not as the field changes.
        click(a, R.id.aggiorna_button);
        contains(text(a, R.id.resistivita_tablelayout), "Cu\n0.02058\n");
        // no temperature: the user is told, the table keeps only its header
        type(a, R.id.temperatura_edittext, "");
        click(a, R.id.aggiorna_button);
        assertEquals(a.getString(R.string.inserisci_tutti_parametri), dialogMessage());
        // After the empty input, only the header row is left in the table.
        assertEquals(1, ((TableLayout) a.findViewById(R.id.resistivita_tablelayout)).getChildCount());
    }

    @Test
    public void countryThreePhaseVoltageAndSocketPicture() {
        Activity a = open("risorse", "ActivityElettricitaMondo");
        // Countries are chosen by their name in the spinner, not by index.
        selectText(a, R.id.country_spinner, "United States");
        contains(text(a, R.id.monofase_textview), "120 V");
        contains(text(a, R.id.frequenza_textview), "60 Hz");
        // The newline after each letter keeps it from matching the same letter inside a longer
        // word.
        contains(text(a, R.id.prese_layout), "A\n", "B\n");
        selectText(a, R.id.country_spinner, "United Kingdom");
        // 230 V between phase and neutral, sqrt3 * 230 = 400 V between phases
        assertEquals("Three-phase: 400 V", text(a, R.id.trifase_textview).trim());
        ViewGroup sockets = a.findViewById(R.id.prese_layout);
        // The G socket is the last child of the socket layout for this country, and it is a
        // Button.
        View g = sockets.getChildAt(sockets.getChildCount() - 1);
        assertEquals("G", ((Button) g).getText().toString());
        g.performClick();
        // The dialog shows after the looper runs, and the test checks that it is also showing.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        contains(text(dialog.getWindow().getDecorView()), "Sockets G");
        // a country with no three-phase value shows a dash
        selectText(a, R.id.country_spinner, "Kiribati");
        // The dash replaces the missing value after the same Three-phase label.
        assertEquals("Three-phase: -", text(a, R.id.trifase_textview).trim());
    }

    @Test
    public void plugTypeListsTheCountriesThatUseIt() {
        Activity a = open("risorse", "ActivityPrese");
        // type G: the British plug, 3 pins, 13 A, earthed
        View g = row(a, " G\n");
        contains(text(g), "3 pins", "13 A", "Earthed");
        contains(text(row(a, " A\n")), "2 pins");
        // The countries button of that row opens the list of countries; pageText is read after the
        // looper runs.
        g.findViewById(R.id.paesi_button).performClick();
        ShadowLooper.idleMainLooper();
        String names = pageText(a);
        contains(names, "United Kingdom");
        // Italy must not appear, so the list is limited to the countries that use type G.
        assertFalse(names, names.contains("Italy"));
    }

    @Test
    public void nemaConnectorsShowTheirRatings() {
        // 5-15: 125 V, 15 A, 2 poles and 3 wires, so earthed; 14-50: 125/250 V, 50 A
        contains(pageText(open("risorse", "ActivityConnettoriNema")), "5-15", "Voltage 125 V", "Current 15 A", "Earthed",
                "L14-30", "Voltage 125/250 V", "50 A");
    }

    @Test
    public void ceeSocketsShowVoltageAndEarthPosition() {
        // Both the single-phase and the three-phase CEE sockets are checked, with their voltage
        // range and poles.
        contains(pageText(open("risorse", "ActivityPreseCForm")), "Voltage 200 - 250 V", "Earth position 6 h", "3P + E",
                "Voltage 380 - 415 V", "3P + N + E");
    }

    @Test
    public void wiringColourCodesListEachStandardsConductors() {
        // The colour codes are listed per standard, and the PE conductor appears with its own row.
        contains(pageText(open("risorse", "ActivityColoriFili")), "IEC (AC)", "IEC (DC)", "Morocco (DC)", "PE\n");
    }

    @Test
    public void iecApplianceConnectorRowAndItsPicture() {
        Activity a = open("risorse", "ActivityConnettoriIec");
        // C7/C8, the figure-8: 2.5 A, not earthed, so class II
        View c7 = row(a, "C7/C8");
        contains(text(c7), "2.5 A", "Not earthed", "Class II");
        // The button on that row opens a dialog, read after the looper runs, whose text names the
        // same connector.
        c7.findViewById(R.id.mostraConnettoriButton).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        contains(text(dialog.getWindow().getDecorView()), "C7/C8");
    }

    @Test
    public void raspberryPinoutLinksToItsCompanionApp() {
        Activity a = open("pinout", "ActivityPinRaspberry");
        // The install button starts an external activity and does not open a page of this app.
        click(a, R.id.install_raspcontroller_button);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The intent uses ACTION_VIEW, and its data URI holds the companion app's name checked
        // here.
        contains(String.valueOf(store.getData()), "raspcontroller");
    }

    /** The number of pins in each table of the page, first to last. */
    private static int[] pinCounts(Activity a) {
        // Only the direct TableLayout children of the container are counted, in layout order;
        // other views between them are skipped.
        ViewGroup container = a.findViewById(R.id.container);
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Each row of a table is taken as one pin, so a table's child count is its pin count.
            if (container.getChildAt(i) instanceof TableLayout) counts.add(((TableLayout) container.getChildAt(i)).getChildCount());
        }
        int[] out = new int[counts.size()];
        for (int i = 0; i < out.length; i++) out[i] = counts.get(i);
        return out;
    }

    @Test
    public void eachPinoutShowsEveryConnectorWithItsPins() {
        // Each entry pairs a page name with the pin count of each of its tables in layout order,
        // so a table added, removed or moved makes the array differ.
        Object[][] pages = {
                {"ActivityCavoEthernet", new int[]{8}},
                {"ActivityPinPoe", new int[]{8, 8, 8, 8, 8, 8}},
                // RJ9 4P4C, RJ11/RJ14/RJ25 6 positions, RJ48 8P8C
                {"ActivityPinRJ", new int[]{4, 6, 6, 6, 8}},
                {"ActivityPinScart", new int[]{21}},
                // USB 2 A, mini-B, USB 3 A, USB 3 B, micro-B SuperSpeed, USB-C
                {"ActivityPinUsb", new int[]{4, 5, 9, 9, 10, 24}},
                {"ActivityPinHdmi", new int[]{19}},
                {"ActivityPinVga", new int[]{15}},
                // DVI-I: 24 pins and C1-C5
                {"ActivityPinDvi", new int[]{29}},
                {"ActivityPinRS232", new int[]{9, 25}},
                {"ActivityPinFirewire", new int[]{4, 6, 9}},
                // peripheral, ATX 20, ATX 24, P4, PCIe 6, AUX 6
                {"ActivityPinMolex", new int[]{4, 20, 24, 4, 6, 6}},
                // SATA and eSATA data: 7 pins
                {"ActivityPinSata", new int[]{7, 7}},
                {"ActivityPinAppleLightning", new int[]{8}},
                {"ActivityPinAppleDockConnector", new int[]{30}},
                {"ActivityPinDisplayPort", new int[]{20}},
                {"ActivityPinPs2", new int[]{6}},
                {"ActivityPinIso10487", new int[]{8, 8}},
                {"ActivityPinObd2", new int[]{16}},
                {"ActivityPinXlr", new int[]{3, 5}},
                {"ActivityPinMidi", new int[]{5, 15}},
                {"ActivityPinJack", new int[]{2, 3, 4}},
                {"ActivityPinThunderbolt", new int[]{20}},
                // SD 9, miniSD 11, microSD 8
                {"ActivityPinSdCard", new int[]{9, 11, 8}},
                {"ActivityPinSimCard", new int[]{8}},
                {"ActivityPinDisplay16x2", new int[]{16}},
                // M5, M8, M12 A-coded 4 pins; M12 class B 5 pins
                {"ActivityPinIoLink", new int[]{4, 4, 4, 5}},
                // 40-pin and 26-pin headers; Pico: 40 pins, the 3 debug pins and the LED
                {"ActivityPinRaspberry", new int[]{40, 26, 44}},
        };
        // Every page is opened under the pinout tab.
        for (Object[] page : pages) {
            Activity a = open("pinout", (String) page[0]);
            // The page name is the assertion message, so a failure names the page whose counts
            // differ.
            assertArrayEquals((String) page[0], (int[]) page[1], pinCounts(a));
        }
    }
}
