/*
 * Drives the duct sizing pages with their cable group editor, the SMD resistor code page and the
 * load data page through Robolectric and the Pages helpers. A group is added by moving from the
 * duct page to the group page and saving, which lands back on the duct page with a new row. A
 * click on that row reopens the group in edit mode. Results are read from the result view or from
 * the message of the last dialog. The load page's data is caught by a fragment result listener on
 * REQUEST_KEY_DATI_CALCOLO, and options menus are built by hand in menuOf, so no action bar is
 * needed.
 */
package app.ui.listeners;

import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.dialogMessage;
import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.openPage;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.text;
import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo;

import it.Bratatix.calcolielettrici.R;
import app.electrical.CableLoad;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDatiCarico;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensionamentoCanaliCEC;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensionamentoCanaliIEC;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensionamentoCanaliNEC;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentGruppoCaviBase;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentGruppoCaviIEC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The duct sizing pages (IEC, NEC, CEC) with their cable group pages, and the SMD resistor code page. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPagesTest {

    /**
     * The fragment now in the detail container. After each navigation the tests call this again
     * instead of keeping an older reference.
     */
    private static Fragment shown(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container);
    }

    /** Adds a group through the duct page's add button and the group page's save button. */
    private static void addGroup(Activity a, int type, int section, String count) {
        click(a, R.id.aggiungi_button);
        // The add button replaces the duct page with a group page. If anything else is shown, the
        // failure message prints that fragment.
        assertTrue(String.valueOf(shown(a)), shown(a) instanceof FragmentGruppoCaviBase);
        // Spinner positions pick the cable group type and the section, and the count is typed
        // before save sends the group back to the duct page.
        select(a, R.id.cable_group_spinner, type);
        select(a, R.id.sezione_spinner, section);
        type(a, R.id.count_edittext, count);
        click(a, R.id.salva_button);
    }

    @Test
    public void iecTubeAndTrunkingForFourCables() {
        Activity a = openPage(FragmentDimensionamentoCanaliIEC.class, R.string.gruppo_cavi, false);
        // 4 x FS17 2.5 mm², 3.4 mm each: same area as a bundle of 2 x 3.4 = 6.8 mm.
        addGroup(a, 0, 2, "4");
        // Saving lands back on the IEC duct page, whose row starts with count and section and
        // names the cable type in brackets.
        assertTrue(shown(a) instanceof FragmentDimensionamentoCanaliIEC);
        assertTrue(text(a, R.id.gruppi_layout), text(a, R.id.gruppi_layout).startsWith("4 x 2.5 mm²"));
        assertTrue(text(a, R.id.gruppi_layout), text(a, R.id.gruppi_layout).contains("(FS17)"));
        // Tube: bundle ratio 1.5 -> 1.5 x 6.8 = 10.2 mm.
        assertEquals(2, ((Spinner) a.findViewById(R.id.occupamento_spinner)).getCount());
        assertEquals("1.5", text(a, R.id.occupamento_edittext).trim());
        click(a, R.id.calcola_button);
        assertTrue(text(a, R.id.risultato_textview), text(a, R.id.risultato_textview).contains("10.2"));
        // Trunking: only the fill, 50 % -> 2 x 4 x pi x 3.4² / 4 = 72.63 mm².
        select(a, R.id.tipo_spinner, 3);
        // Trunking, type position 3, leaves one fill choice and starts the field at 50 %. The
        // cable area 4 × π × 3.4² / 4 = 36.32 mm² divided by 0.5 gives 72.63 mm².
        assertEquals(1, ((Spinner) a.findViewById(R.id.occupamento_spinner)).getCount());
        assertEquals("50", text(a, R.id.occupamento_edittext).trim());
        click(a, R.id.calcola_button);
        assertTrue(text(a, R.id.risultato_textview), text(a, R.id.risultato_textview).contains("72.63"));
    }

    @Test
    public void iecRowOpensItsGroupAndWrongFillIsRefused() {
        Activity a = openPage(FragmentDimensionamentoCanaliIEC.class, R.string.gruppo_cavi, false);
        addGroup(a, 0, 2, "4");
        select(a, R.id.tipo_spinner, 3);
        // A fill of 150 % is refused, and the dialog message contains the channel fill label.
        type(a, R.id.occupamento_edittext, "150");
        click(a, R.id.calcola_button);
        assertTrue(String.valueOf(dialogMessage()), dialogMessage().contains(a.getString(R.string.riempimento_canale)));
        // A click on the row edits that group.
        ((android.view.ViewGroup) a.findViewById(R.id.gruppi_layout)).getChildAt(0).performClick();
        // Idling the main looper runs pending work, such as the navigation the click started,
        // before the shown fragment is read.
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shown(a)), shown(a) instanceof FragmentGruppoCaviIEC);
        // The group page opened from a row is in edit mode and shows the saved count of 4.
        assertEquals("ACTION_EDIT", ((FragmentGruppoCaviIEC) shown(a)).getAction());
        assertEquals("4", text(a, R.id.count_edittext).trim());
    }

    @Test
    public void necSmallestRacewayForThreeConductors() {
        Activity a = openPage(FragmentDimensionamentoCanaliNEC.class, R.string.gruppo_cavi, false);
        // 3 x THHN 12 AWG, 0.0133 in² each = 0.0399 in²; 3 conductors may fill 40 %:
        // EMT 1/2 (0.304 in²) holds 0.1216 in².
        addGroup(a, 0, 1, "3");
        // Three conductors in one group make the default fill 40 %.
        assertEquals("40", text(a, R.id.occupamento_edittext).trim());
        click(a, R.id.calcola_button);
        String result = text(a, R.id.risultato_textview);
        // The smallest fitting raceway is EMT 1/2, written with its bracketed designator after two
        // spaces. The 0.0399 in² cable total also appears.
        assertTrue(result, result.contains("1/2  [16]"));
        assertTrue(result, result.contains("0.0399"));
    }

    @Test
    public void necFillOfOneConductorAndNoRacewayLargeEnough() {
        Activity a = openPage(FragmentDimensionamentoCanaliNEC.class, R.string.gruppo_cavi, false);
        addGroup(a, 0, 17, "1");
        // A single 500 kcmil conductor sets the default fill to 53 %.
        assertEquals("53", text(a, R.id.occupamento_edittext).trim());
        // 30 x 500 kcmil (21.2 in²) cannot go in ENT: 40 % of 2 in (3.291 in²) is 1.32 in².
        addGroup(a, 0, 17, "29");
        // Type position 1 is ENT. Even its 2 in size holds only 3.291 × 0.4 = 1.3164 in², far
        // below 21.2 in², so the page answers with the no-suitable-channel message.
        select(a, R.id.tipo_spinner, 1);
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.nessun_canale_adatto), dialogMessage());
    }

    @Test
    public void cecConduitForThreeCables() {
        Activity a = openPage(FragmentDimensionamentoCanaliCEC.class, R.string.gruppo_cavi, false);
        // 3 x 14 AWG XLPE 600 V stranded, 8.87 mm² each = 26.61 mm²; 40 % of rigid metal 16
        // (202 mm²) is 80.8 mm².
        addGroup(a, 0, 0, "3");
        click(a, R.id.calcola_button);
        String result = text(a, R.id.risultato_textview);
        // The result names raceway 16 and shows both the 26.61 mm² cable total and the 202 mm²
        // raceway area.
        assertTrue(result, result.contains(a.getString(R.string.raceway) + " 16"));
        assertTrue(result, result.contains("26.61"));
        assertTrue(result, result.contains("202"));
    }

    @Test
    public void smdCodeWithBs1852Tolerance() {
        // The SMD page is opened by the section and activity names.
        Activity a = open("main", "ActivityCodiceResSMD");
        // 4K7 with the letter J: 4.7 kΩ ± 5 %.
        type(a, R.id.codice_edittext, "4K7J");
        ((CheckBox) a.findViewById(R.id.bs1852_checkbox)).setChecked(true);
        // With the BS 1852 box checked, the trailing J is read as the tolerance and the K marks
        // the decimal point of 4.7.
        click(a, R.id.calcola_button);
        String result = text(a, R.id.risultato_textview);
        assertTrue(result, result.startsWith("4.7 k"));
        // The value opens the result and the tolerance closes it, followed by a line break.
        assertTrue(result, result.endsWith("± 5 %\n"));
    }

    @Test
    public void smdBarsExcludeEachOtherAndBadCodeIsRefused() {
        Activity a = open("main", "ActivityCodiceResSMD");
        CheckBox above = a.findViewById(R.id.barra_sopra_checkbox);
        CheckBox under = a.findViewById(R.id.barra_sotto_checkbox);
        above.setChecked(true);
        under.setChecked(true);
        // Checking one bar box unchecks the other, in both directions.
        assertFalse(above.isChecked());
        above.setChecked(true);
        assertFalse(under.isChecked());
        type(a, R.id.codice_edittext, "X");
        click(a, R.id.calcola_button);
        // An unreadable code is refused with a dialog whose message quotes the code.
        assertTrue(String.valueOf(dialogMessage()), dialogMessage().contains("X"));
    }

    @Test
    public void loadPowerAndCurrentFromTheAbsorbedPower() {
        Activity a = openPage(FragmentDatiCarico.class, R.string.dati_carico, false);
        // A one-element array lets the lambda store the bundle it receives, because Java locals
        // captured by a lambda cannot be reassigned.
        Bundle[] sent = new Bundle[1];
        ((FragmentActivity) a).getSupportFragmentManager().setFragmentResultListener("REQUEST_KEY_DATI_CALCOLO",
                (FragmentActivity) a, (key, bundle) -> sent[0] = bundle);
        // Voltage, power factor, efficiency, quantity and power unit are set first and the load is
        // typed last. The output power field and the result are then checked without pressing
        // calculate.
        type(a, R.id.tensione_edittext, "250");
        type(a, R.id.fattore_potenza_edittext, "1");
        type(a, R.id.rendimento_edittext, "80");
        type(a, R.id.quantita_edittext, "2");
        select(a, R.id.umisura_potenza_spinner, 1);
        // 2500 W absorbed at 80 %: 2 kW; 2500 W / 250 V = 10 A each, 20 A for two.
        type(a, R.id.carico_edittext, "2500");
        // 2500 W × 0.8 = 2000 W shows as 2 in the unit at position 1.
        assertEquals("2", text(a, R.id.potenza_edittext).trim());
        assertTrue(text(a, R.id.risultato_textview), text(a, R.id.risultato_textview).contains("20"));
        // OK sends the bundle to the listener with the CableLoad under DATI_CARICO.
        click(a, R.id.ok_button);
        CableLoad load = (CableLoad) sent[0].getParcelable("DATI_CARICO");
        // The load keeps the measure 2 with unit index 1, and getTotalAmount gives 80.
        assertEquals(2.0, load.getMeasure(), 1e-9);
        assertEquals(1, load.getUnitIndex());
        assertEquals(80.0, load.getTotalAmount(), 1e-9);
    }

    @Test
    public void loadInHorsepowerComesBackInHorsepower() throws Exception {
        // Each of the two horsepower units goes through a parcel round trip.
        for (it.lannono.androidutils.unit.UmisuraCarico hp : new it.lannono.androidutils.unit.UmisuraCarico[]{
                it.lannono.androidutils.unit.Horsepower.instance, it.lannono.androidutils.unit.MetricHorsepower.instance}) {
            CableLoad load = new CableLoad();
            load.setLoad(3.0, hp);
            android.os.Parcel parcel = android.os.Parcel.obtain();
            load.writeToParcel(parcel, 0);
            // Writing leaves the parcel's position at the end of the data, so it is reset to 0
            // before createFromParcel reads it back.
            parcel.setDataPosition(0);
            CableLoad back = (CableLoad) CableLoad.CREATOR.createFromParcel(parcel);
            // The parcel is returned to the pool once the copy has been read.
            parcel.recycle();
            // 3 hp comes back as 3 of the horsepower unit (index 2), not as 3 W of the default unit
            assertEquals(hp.toString(), 2, back.getUnitIndex());
            assertEquals(3.0, back.getMeasure(), 1e-9);
        }
    }

    @Test
    public void loadWithLowEfficiencyIsRefused() {
        Activity a = openPage(FragmentDatiCarico.class, R.string.dati_carico, false);
        // An efficiency of 30 % with a power of 1000 is refused on OK, with a dialog naming the
        // efficiency field.
        type(a, R.id.rendimento_edittext, "30");
        type(a, R.id.potenza_edittext, "1000");
        click(a, R.id.ok_button);
        assertTrue(String.valueOf(dialogMessage()), dialogMessage().contains(a.getString(R.string.efficienza)));
    }

    private static Menu menuOf(Activity a, Fragment page) {
        // A PopupMenu supplies an empty Menu, and the fragment's onCreateOptionsMenu then fills
        // it, so items can be looked up and selected without an action bar.
        Menu menu = new PopupMenu(a, a.findViewById(R.id.detail_fragment_container)).getMenu();
        page.onCreateOptionsMenu(menu, a.getMenuInflater());
        return menu;
    }

    @Test
    public void deleteFromTheGroupMenuRemovesTheGroup() {
        Activity a = openPage(FragmentDimensionamentoCanaliIEC.class, R.string.gruppo_cavi, false);
        addGroup(a, 0, 2, "4");
        // A new group has nothing to delete.
        click(a, R.id.aggiungi_button);
        // The add button opens an empty group page, whose menu has no delete item.
        assertNull(menuOf(a, shown(a)).findItem(R.id.elimina));
        ((FragmentActivity) a).getSupportFragmentManager().popBackStackImmediate();
        ((android.view.ViewGroup) a.findViewById(R.id.gruppi_layout)).getChildAt(0).performClick();
        // Back on the duct page, a click on the saved row reopens that group in edit mode, and its
        // menu does have the delete item.
        ShadowLooper.idleMainLooper();
        assertNotNull(menuOf(a, shown(a)).findItem(R.id.elimina));
        assertTrue(shadowOf(a).clickMenuItem(R.id.elimina));
        ShadowLooper.idleMainLooper();
        // Deleting removes the group and returns to the duct page, which lists no rows.
        assertTrue(String.valueOf(shown(a)), shown(a) instanceof FragmentDimensionamentoCanaliIEC);
        assertEquals(0, ((android.view.ViewGroup) a.findViewById(R.id.gruppi_layout)).getChildCount());
    }

    @Test
    public void deleteFromTheLoadMenuSendsItsIndex() {
        Activity a = open("main", "ActivityCodiceResSMD");
        // The SMD activity only hosts the navigator that shows the load page.
        FragmentDatiCarico page = new FragmentDatiCarico();
        Bundle args = new Bundle();
        // These arguments open the load page in edit mode for load index 3.
        args.putString("ACTION", "ACTION_EDIT");
        args.putInt("INDICE_CARICO", 3);
        page.setArguments(args);
        ((GeneralFragmentCalcolo) shown(a)).navigator().showFragment(page, false, true);
        ShadowLooper.idleMainLooper();
        // The listener is registered after the page is shown and before delete is clicked.
        Bundle[] sent = new Bundle[1];
        ((FragmentActivity) a).getSupportFragmentManager().setFragmentResultListener("REQUEST_KEY_DATI_CALCOLO",
                (FragmentActivity) a, (key, bundle) -> sent[0] = bundle);
        assertTrue(shadowOf(a).clickMenuItem(R.id.elimina));
        ShadowLooper.idleMainLooper();
        // Delete sends ACTION_DELETE with the same index 3 it was given.
        assertEquals("ACTION_DELETE", sent[0].getString("ACTION"));
        assertEquals(3, sent[0].getInt("INDICE_CARICO"));
    }

    @Test
    public void calculatorMenuAddsThePageToTheFavourites() {
        Activity a = open("main", "ActivityCodiceResSMD");
        Fragment page = shown(a);
        Menu menu = menuOf(a, page);
        // On this page the formula item is hidden, and the item with id 7697426 is absent before
        // the page is added as a favourite.
        assertFalse(menu.findItem(R.id.formula).isVisible());
        assertNull(menu.findItem(7697426));
        assertTrue(page.onOptionsItemSelected(menu.findItem(7697425)));
        // Selecting the item with id 7697425 stores the activity name in the preferiti entry of
        // the ordine_elementi_schede preferences.
        assertTrue(a.getSharedPreferences("ordine_elementi_schede", 0).getString("preferiti", "").contains("ActivityCodiceResSMD"));
        // A menu rebuilt afterwards holds the item with id 7697426.
        assertNotNull(menuOf(a, page).findItem(7697426));
    }

    @Test
    public void pageMenuSharesAScreenshotAndRefusesTheReportInTheFreeVersion() {
        Activity a = open("main", "ActivityCodiceResSMD");
        Fragment page = shown(a);
        Menu menu = menuOf(a, page);
        assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.condividi_screenshot)));
        Intent shared = shadowOf(a).getNextStartedActivity();
        // Sharing a screenshot starts a chooser that wraps an image/png intent.
        assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
        assertEquals("image/png", ((Intent) shared.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.salva_pdf)));
        // The save-as-PDF item is handled but only shows the pro message dialog, and no activity
        // is started.
        assertEquals(a.getString(R.string.pro), dialogMessage());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
