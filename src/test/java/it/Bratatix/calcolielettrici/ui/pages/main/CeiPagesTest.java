/*
 * Robolectric tests for the CEI cable pages and two CEC pages, each opened through Pages.openPage,
 * filled with type, select and click, and read back with text and dialogMessage. A laying method
 * is chosen by posting the same fragment result that the laying selector sends, so the page's
 * result listener does the work without the dialog. Each expected value is worked out in the
 * comment beside its assertion, from the table rows and formulas the page should use. Spinner
 * positions index the page's own lists; AMBIENT_30 is the 30 °C entry, and the section tests
 * depend on it because the tabulated ampacities refer to 30 °C.
 */
package it.Bratatix.calcolielettrici.ui.pages.main;

import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.dialogMessage;
import static it.Bratatix.calcolielettrici.Pages.openPage;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.text;
import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.calculator.ElementoScheda;
import app.electrical.CableInstallation;
import app.electrical.InstallationMethod3;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityDetail;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The CEI cable pages (laying methods of CEI 64-8, ampacities of CEI-UNEL 35024/1 and 35026),
 * opened in ActivityDetail as the catalogue's tabs open them. Ambient temperature 30 °C (position
 * 4) unless said otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class CeiPagesTest {

    private static final int AMBIENT_30 = 4;

    /** Picks a laying method as FragmentPosaSelector answers: the method and its position. */
    private static void chooseLaying(Activity a, String name, InstallationMethod3 method) {
        // Several installations share a name (two "13" entries are used here), so the match needs
        // both the name and the method.
        List<CableInstallation> all = CableInstallation.Companion.getInstallations();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getName().equals(name) && all.get(i).getMethod() == method) {
                // The page sits in detail_fragment_container; its parent fragment manager is the
                // one the page listens on for the laying request key.
                Fragment page = ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container);
                Bundle result = new Bundle();
                // The bundle carries both the installation and its index in the full list, under
                // the keys the page reads.
                result.putSerializable("POSA_SELEZIONATA", all.get(i));
                result.putInt("RISULTATO_INDICE", i);
                page.getParentFragmentManager().setFragmentResult("REQUEST_KEY_POSA_SELEZIONATA", result);
                // Fragment results are delivered on the main looper, so the idle applies the
                // laying before the test goes on.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // No installation matched; the message names the missing entry.
        throw new AssertionError(name + " " + method);
    }

    /**
     * Single phase at 230 V, load unit position 0 (amperes) and cos phi 1, so the typed value is
     * the design current; an empty string leaves the load missing.
     */
    private static void singlePhaseLoad(Activity a, String amperes) {
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.carico_edittext, amperes);
        select(a, R.id.umisura_carico_spinner, 0);
        type(a, R.id.cosphi_edittext, "1");
    }

    @Test
    public void ampacityOfMultiCoreCablesOnPerforatedTray() {
        Activity a = openPage(FragmentPortataConduttoriIsolatiCei.class, R.string.portata_conduttori_isolati, false);
        chooseLaying(a, "13", InstallationMethod3.MULTI_CAVI_IN_ARIA_DISTANZIATO_DA_PARETE);
        // Position 1 is three loaded conductors and position 4 is 10 mm², giving the row and
        // column for method E, PVC.
        select(a, R.id.conduttoriCaricatiSpinner, 1);
        select(a, R.id.sezione_spinner, 4);
        select(a, R.id.temperatura_spinner, AMBIENT_30);
        click(a, R.id.calcola_button);
        // reference method E, PVC, 3 loaded conductors, 10 mm²: 60 A
        assertEquals("10 " + a.getString(R.string.unit_mm2), text(a, R.id.sezione_spinner).trim());
        assertEquals("60 " + a.getString(R.string.unit_ampere), text(a, R.id.risultato_textview).trim());
    }

    @Test
    public void cableTemperatureOfSpacedSingleCoreCables() {
        Activity a = openPage(FragmentTemperaturaCavoCEI.class, R.string.temperatura_cavo, false);
        chooseLaying(a, "13", InstallationMethod3.UNI_CAVI_IN_ARIA_DISTANZIATI_ORIZZONTALMENTE);
        click(a, R.id.radio_trifase);
        type(a, R.id.voltage_edit_text, "400");
        type(a, R.id.load_edit_text, "73");
        select(a, R.id.load_unit_spinner, 0);
        type(a, R.id.power_factor_edit_text, "0.9");
        select(a, R.id.section_spinner, 0);
        select(a, R.id.temperature_spinner, AMBIENT_30);
        click(a, R.id.calculate_button);
        // method G horizontal, PVC, 25 mm² (the first size it rates): Iz = 146 A
        // theta = 30 + (70 - 30) (73 / 146)^2 = 40 °C
        assertEquals("25 " + a.getString(R.string.unit_mm2), text(a, R.id.section_spinner).trim());
        String r = text(a, R.id.result_view);
        // contains only pins the temperature value, so the label and unit around it may change.
        assertTrue(r, r.contains(": 40 "));
    }

    @Test
    public void sectionIsTheFirstThatCarriesTheLoad() {
        Activity a = openPage(FragmentCalcoloSezioneAvanzataCei.class, R.string.calcolo_sezione, false);
        // The default laying is used (method A1, PVC), so no chooseLaying is needed.
        singlePhaseLoad(a, "20");
        type(a, R.id.lunghezza_edittext, "10");
        type(a, R.id.caduta_edittext, "4");
        select(a, R.id.temperatura_ambiente_spinner, AMBIENT_30);
        click(a, R.id.calcola_button);
        // laying 1 (method A1), PVC, 2 loaded conductors: 2.5 mm² carries 19.5 A < 20 A, 4 mm² 26 A
        assertEquals("4 " + a.getString(R.string.unit_mm2), text(a, R.id.risultato_sezione_textview).trim());
        // startsWith accepts any decimals or unit after 26.
        assertTrue(text(a, R.id.risultato_portata_textview), text(a, R.id.risultato_portata_textview).startsWith("26"));
    }

    @Test
    public void distributedLoadsAddUp() {
        Activity a = openPage(FragmentCalcoloSezioneCarichiDistribuitiCei.class, R.string.calcolo_sezione, false);
        singlePhaseLoad(a, "20");
        type(a, R.id.lunghezza_edittext, "10");
        type(a, R.id.caduta_edittext, "4");
        type(a, R.id.numero_carichi_edit_text, "4");
        select(a, R.id.temperatura_ambiente_spinner, AMBIENT_30);
        click(a, R.id.calcola_button);
        // 4 x 20 A = 80 A; method A1, PVC, 2 loaded: 16 mm² carries 61 A, 25 mm² 80 A; loads 10 / 4 m apart
        assertEquals("80 " + a.getString(R.string.unit_ampere), text(a, R.id.risultato_carico_textview).trim());
        assertEquals("25 " + a.getString(R.string.unit_mm2), text(a, R.id.risultato_sezione_textview).trim());
        // Ten metres over 4 loads gives a spacing of 10 / 4 = 2.5 m.
        assertEquals("2.5 " + a.getString(R.string.unit_meter), text(a, R.id.risultato_distanza_tra_carichi_text_view).trim());
    }

    @Test
    public void protectiveDeviceBetweenDesignCurrentAndAmpacity() {
        Activity a = openPage(FragmentDimensionamentoDispositivoProtezioneCEI.class, R.string.calcolo_sezione_e_coordimanto_disp_protezione, false);
        singlePhaseLoad(a, "20");
        // Size position 2 is 4 mm², the size whose Iz of 26 A bounds the device from above.
        select(a, R.id.sezione_spinner, 2);
        select(a, R.id.temperatura_ambiente_spinner, AMBIENT_30);
        click(a, R.id.calcola_button);
        // 4 mm², method A1, PVC, 2 loaded: Iz = 26 A; ratings with 20 <= In <= 26
        assertEquals("26 " + a.getString(R.string.unit_ampere), text(a, R.id.risultato_portata_textview).trim());
        // Only the standard ratings 20 A and 25 A satisfy 20 <= In <= 26, so the range is shown as
        // "20 - 25".
        assertEquals("20 - 25 " + a.getString(R.string.unit_ampere), text(a, R.id.risultato_dispositivo_protezione_textview).trim());
    }

    @Test
    public void sectionPageAsksForTheLoad() {
        Activity a = openPage(FragmentCalcoloSezioneAvanzataCei.class, R.string.calcolo_sezione, false);
        // Every other input is filled and only the load is empty, so the message must come from
        // the missing load.
        singlePhaseLoad(a, "");
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.inserisci_tutti_parametri), dialogMessage());
    }

    @Test
    public void cableGroupListsTheCeiCableConstructions() {
        Activity a = openPage(FragmentGruppoCaviCEI.class, R.string.dimensionamento_canali, false);
        android.widget.Spinner types = a.findViewById(R.id.cable_group_spinner);
        // Each cable construction of CableTables.types gets exactly one spinner entry, in table
        // order.
        assertEquals(app.electrical.CableTables.types.size(), types.getAdapter().getCount());
        assertEquals(a.getString(R.string.unipolare_senza_guaina) + " FS17", String.valueOf(types.getAdapter().getItem(0)));
        // Entry labels are the construction name followed by a space and its code.
        assertEquals(a.getString(R.string.unipolare_con_guaina) + " FG17", String.valueOf(types.getAdapter().getItem(2)));
    }

    /** The CEC protective-device page of the other version (ui.main), which no catalogue entry opens. */
    @Test
    public void cecProtectiveDeviceCarriesTheContinuousLoadAt80Percent() {
        Activity a = openPage(it.Bratatix.calcolielettrici.ui.main.FragmentDimensionamentoDispositivoProtezioneCEC.class,
                R.string.calcolo_sezione_e_coordimanto_disp_protezione, false);
        // 8 A continuous plus 2 A non-continuous at 120 V single phase, cos phi 1.
        cecLoads(a, "8", "2");
        click(a, R.id.calcola_button);
        // 14 AWG copper, 75 °C, raceway, 30 °C, 1-3 conductors: 20 A (CEC Table 2);
        // device rated 80 %: In >= 1.25 x 8 + 2 = 12 A and In <= 20 A
        assertEquals("10 " + a.getString(R.string.unit_ampere), text(a, R.id.risultato_corrente_impiego_textview).trim());
        assertEquals("20 " + a.getString(R.string.unit_ampere), text(a, R.id.risultato_portata_textview).trim());
        // 15 A and 20 A are the standard ratings between 12 A and 20 A.
        assertEquals("15 - 20 " + a.getString(R.string.unit_ampere), text(a, R.id.risultato_dispositivo_protezione_textview).trim());
    }

    @Test
    public void cecSectionTabSizesForTheContinuousLoad() {
        Activity a = openPage(FragmentCalcoloSezioneAvanzataCec.class, R.string.calcolo_sezione, false);
        cecLoads(a, "24", "2");
        type(a, R.id.lunghezza_edittext, "10");
        type(a, R.id.caduta_edittext, "3");
        click(a, R.id.calcola_button);
        // 1.25 x 24 + 2 = 32 A: 14 AWG 20 A, 12 AWG 25 A, 10 AWG 35 A (copper, 75 °C, raceway)
        assertEquals("10 awg", text(a, R.id.risultato_sezione_textview).trim());
        // startsWith accepts any decimals after 35.
        assertTrue(text(a, R.id.risultato_portata_textview), text(a, R.id.risultato_portata_textview).startsWith("35 "));
    }

    @Test
    public void ambientTemperatureOpensAt30Degrees() {
        // Each row pairs a page with the id of its ambient temperature spinner, because the ids
        // differ between pages.
        Object[][] pages = {
                {FragmentCalcoloSezioneAvanzataCei.class, R.id.temperatura_ambiente_spinner},
                {FragmentCalcoloSezioneCarichiDistribuitiCei.class, R.id.temperatura_ambiente_spinner},
                {FragmentTemperaturaCavoCEI.class, R.id.temperature_spinner},
                {FragmentPortataConduttoriIsolatiCei.class, R.id.temperatura_spinner},
                {FragmentDimensionamentoDispositivoProtezioneCEI.class, R.id.temperatura_ambiente_spinner},
        };
        for (Object[] page : pages) {
            // The title string is the same for every page; only the page class and spinner id
            // change.
            Activity a = openPage((Class<?>) page[0], R.string.calcolo_sezione, false);
            android.widget.Spinner t = a.findViewById((Integer) page[1]);
            // the default laying (method A1, in air) refers to 30 °C
            assertEquals(page[0].toString(), AMBIENT_30, t.getSelectedItemPosition());
            assertTrue(String.valueOf(t.getSelectedItem()), String.valueOf(t.getSelectedItem()).startsWith("30"));
        }
    }

    /** The ambient temperature dialog, recreated by a rotation, keeps its mark and still sets the spinner. */
    @Test
    public void ambientTemperatureDialogOutlivesARotation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetail.class);
        // Opens ActivityDetail directly with a catalogue element for the cable temperature page,
        // so the real activity hosts the page and the dialog.
        intent.putExtra("BUNDLE_KEY_ELEMENT", new ElementoScheda(R.string.temperatura_cavo, FragmentTemperaturaCavoCEI.class, 0, false, "FragmentTemperaturaCavoCEI", null));
        ActivityController<ActivityDetail> c = Robolectric.buildActivity(ActivityDetail.class, intent).setup();
        click(c.get(), R.id.ambient_temperature_button);
        // Recreation rebuilds the dialog from its arguments; the "SELEZIONATO" argument is what
        // keeps the mark.
        c.recreate();
        // past the page's own 500 ms restore of the spinner
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(AMBIENT_30, dialog.getListView().getCheckedItemPosition());
        // The click runs the single-choice listener, which posts position 6 under REQUEST_KEY as
        // "RISULTATO_INDICE" and dismisses the dialog.
        dialog.getListView().performItemClick(null, 6, 6);
        ShadowLooper.idleMainLooper();
        // The recreated activity's spinner takes the result, so the page's result listener
        // survived the rotation.
        assertEquals(6, ((Spinner) c.get().findViewById(R.id.temperature_spinner)).getSelectedItemPosition());
    }

    @Test
    public void sectionKeepsTheDropTyped() {
        Activity a = openPage(FragmentCalcoloSezioneAvanzataCei.class, R.string.calcolo_sezione, false);
        singlePhaseLoad(a, "20");
        type(a, R.id.lunghezza_edittext, "10");
        type(a, R.id.caduta_edittext, "0.5");
        // Drop unit position 0 is percent, so 0.5 means 0.5 % of 230 V = 1.15 V.
        select(a, R.id.umisura_caduta_spinner, 0);
        select(a, R.id.temperatura_ambiente_spinner, AMBIENT_30);
        click(a, R.id.calcola_button);
        // drop = 2 x 20 A x 10 m x R20 (1 + 50 x 0.00393): 4 mm² (4.95 ohm/km) 2.37 V = 1.03 %,
        // 6 mm² (3.3) 1.58 V = 0.69 %, 10 mm² (1.91) 0.91 V = 0.40 % <= 0.5 %
        assertEquals("10 " + a.getString(R.string.unit_mm2), text(a, R.id.risultato_sezione_textview).trim());
    }

    @Test
    public void distributedLoadsKeepTheDropTyped() {
        Activity a = openPage(FragmentCalcoloSezioneCarichiDistribuitiCei.class, R.string.calcolo_sezione, false);
        singlePhaseLoad(a, "20");
        type(a, R.id.lunghezza_edittext, "10");
        type(a, R.id.caduta_edittext, "0.35");
        select(a, R.id.umisura_caduta_spinner, 0);
        type(a, R.id.numero_carichi_edit_text, "4");
        select(a, R.id.temperatura_ambiente_spinner, AMBIENT_30);
        click(a, R.id.calcola_button);
        // drop = 2 x 20 A x R x 10 m x (4 + 1) / 2, R at 70 °C = R20 (1 + 50 x 0.00393):
        // 25 mm² 0.78 ohm/km -> 0.93 V = 0.41 % > 0.35 %; 35 mm² 0.554 ohm/km -> 0.66 V = 0.29 %
        assertEquals("35 " + a.getString(R.string.unit_mm2), text(a, R.id.risultato_sezione_textview).trim());
    }

    @Test
    public void cableGroupSizesFollowTheCableType() {
        Activity a = openPage(FragmentGruppoCaviCEI.class, R.string.dimensionamento_canali, false);
        // The same spinner object is queried again after the construction changes, so the page
        // refills its list on that change.
        android.widget.Spinner sizes = a.findViewById(R.id.sezione_spinner);
        // FS17: 1 to 240 mm², 16 sizes
        assertEquals(16, sizes.getAdapter().getCount());
        assertEquals("1 " + a.getString(R.string.unit_mm2), String.valueOf(sizes.getAdapter().getItem(0)).trim());
        // FROR, the last construction: 1 to 6 mm², 5 sizes
        select(a, R.id.cable_group_spinner, app.electrical.CableTables.types.size() - 1);
        assertEquals(5, sizes.getAdapter().getCount());
    }

    @Test
    public void cecSectionWithOnlyAContinuousLoad() {
        Activity a = openPage(FragmentCalcoloSezioneAvanzataCec.class, R.string.calcolo_sezione, false);
        cecLoads(a, "24", "0");
        type(a, R.id.lunghezza_edittext, "10");
        type(a, R.id.caduta_edittext, "3");
        click(a, R.id.calcola_button);
        // 1.25 x 24 = 30 A: 12 AWG carries 25 A, 10 AWG 35 A
        assertEquals(null, dialogMessage());
        assertEquals("10 awg", text(a, R.id.risultato_sezione_textview).trim());
    }

    /**
     * Single phase at 120 V with cos phi 1; both loads use unit position 0 (amperes), as the
     * current sums in the comments assume.
     */
    private static void cecLoads(Activity a, String continuous, String nonContinuous) {
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "120");
        type(a, R.id.carichi_continui_edittext, continuous);
        select(a, R.id.umisura_carichi_continui_spinner, 0);
        type(a, R.id.carichi_non_continui_edittext, nonContinuous);
        select(a, R.id.umisura_carichi_non_continui_spinner, 0);
        type(a, R.id.cosphi_edittext, "1");
    }
}
