/*
 * Robolectric tests that open each fragment page of the main tab through the shared Pages helpers,
 * fill its fields by view id, press the calculate button and then check either the text of a
 * result view or the message of the dialog shown for invalid input. Each test opens its own
 * activity, so no typed value passes from one test to the next. Spinner choices are given by
 * position, so the expected numbers hold only for the current order of entries in each spinner.
 */
package it.Bratatix.calcolielettrici.ui.pages.main;

import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.dialogMessage;
import static it.Bratatix.calcolielettrici.Pages.openPage;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.text;
import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calculator pages of the main tab that are fragments, opened in ActivityDetail. */
@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {

    /**
     * Most single-result pages write to this shared view id; pages with several outputs are read
     * through text with their own ids instead.
     */
    private static String result(Activity a) {
        return text(a, R.id.risultato_textview);
    }

    @Test
    public void antennaLengthFromFrequency() {
        Activity a = openPage(FragmentLunghezzaAntenna.class, R.string.lunghezza_antenna, false);
        type(a, R.id.frequenza_edittext, "100");
        // Position 1 of the frequency unit must be MHz, because the expected 299.79 cm only
        // follows from 100 MHz.
        select(a, R.id.umisura_frequenza_spinner, 1);
        type(a, R.id.fattore_velocita_edittext, "1");
        click(a, R.id.calcola_button);
        // lambda = c / f = 299792458 / 100e6 = 2.998 m = 299.79 cm (118.03 in); lambda/2, lambda/4
        String r = result(a);
        // The checks use contains so that labels and unit strings around the numbers may change;
        // 149.9 and 74.95 are half and a quarter of 299.79 cm.
        assertTrue(r, r.contains("299.79"));
        assertTrue(r, r.contains("149.9"));
        assertTrue(r, r.contains("74.95"));
        assertTrue(r, r.contains("118.03"));
    }

    @Test
    public void antennaVelocityFactorAboveOneRefused() {
        Activity a = openPage(FragmentLunghezzaAntenna.class, R.string.lunghezza_antenna, false);
        type(a, R.id.frequenza_edittext, "100");
        // A velocity factor above one would make the wave faster than light, so the page is
        // expected to refuse it with its own message instead of computing a length.
        type(a, R.id.fattore_velocita_edittext, "1.2");
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.fattore_velocita_non_valido), dialogMessage());
    }

    @Test
    public void capacitorOutputAtLowerVoltage() {
        Activity a = openPage(FragmentPotenzaResaCondensatore.class, R.string.potenza_resa_condensatore, false);
        type(a, R.id.tensione_alimentazione_edittext, "400");
        type(a, R.id.frequenza_alimentazione_edittext, "50");
        type(a, R.id.potenza_condensatore_edittext, "10");
        // Position 1 of the power unit must be kvar, since the 8.26 result is in the same unit as
        // the typed 10.
        select(a, R.id.umisura_potenza_spinner, 1);
        type(a, R.id.tensione_condensatore_edittext, "440");
        type(a, R.id.frequenza_condensatore_edittext, "50");
        click(a, R.id.calcola_button);
        // Q = Qn (V / Vn)^2 (f / fn) = 10 * (400 / 440)^2 = 8.26 kvar
        assertEquals("8.26 " + a.getString(R.string.unit_kilovolt_ampere_reactive), result(a).trim());
    }

    @Test
    public void capacitorFrequencyOutOfRangeRefused() {
        Activity a = openPage(FragmentPotenzaResaCondensatore.class, R.string.potenza_resa_condensatore, false);
        type(a, R.id.tensione_alimentazione_edittext, "400");
        // Only the supply frequency differs from the previous test: 500 Hz against a rated 50 Hz
        // must be refused with the frequency message rather than scaled by f / fn.
        type(a, R.id.frequenza_alimentazione_edittext, "500");
        type(a, R.id.potenza_condensatore_edittext, "10");
        type(a, R.id.tensione_condensatore_edittext, "440");
        type(a, R.id.frequenza_condensatore_edittext, "50");
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.frequenza_non_valida), dialogMessage());
    }

    @Test
    public void emergencyLineProtectionIsTheNextRating() {
        Activity a = openPage(FragmentDispProtezioneEmergenza.class, R.string.protezione_linee_emergenza, false);
        type(a, R.id.corrente_impiego_edittext, "21");
        click(a, R.id.calcola_button);
        // the first standard rating not below 21 A
        String r = result(a).trim();
        // endsWith leaves the label before the colon free to change, while the value must be
        // exactly 25 followed by the ampere unit.
        assertTrue(r, r.endsWith(": 25 " + a.getString(R.string.unit_ampere)));
    }

    @Test
    public void emergencyLineProtectionBeyondLargestRatingRefused() {
        Activity a = openPage(FragmentDispProtezioneEmergenza.class, R.string.protezione_linee_emergenza, false);
        // 4000 A is expected to exceed the largest rating the page offers, so no rating can be
        // picked and the current message appears instead.
        type(a, R.id.corrente_impiego_edittext, "4000");
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.corrente_non_valida), dialogMessage());
    }

    @Test
    public void analogueSignalScaled() {
        Activity a = openPage(FragmentValoriSegnaliAnalogici.class, R.string.valori_segnali_analogici, false);
        select(a, R.id.range_ingresso_spinner, 0);
        // Position 0 of the input range must be 4-20 mA and position 2 of the output range 0-10 V:
        // (12 - 4) / 16 = 0.5, and 0.5 * 10 = 5 V.
        select(a, R.id.range_uscita_spinner, 2);
        type(a, R.id.valore_ingresso_edittext, "12");
        click(a, R.id.calcola_button);
        // 12 mA is half of 4-20 mA: half of 0-10 V
        assertEquals("5 " + a.getString(R.string.unit_volt), result(a).trim());
    }

    @Test
    public void analogueValueOutsideInputRangeRefused() {
        Activity a = openPage(FragmentValoriSegnaliAnalogici.class, R.string.valori_segnali_analogici, false);
        select(a, R.id.range_ingresso_spinner, 0);
        select(a, R.id.range_uscita_spinner, 2);
        // 22 mA is above the 20 mA top of the input range; any message is accepted, but the result
        // view must stay empty, so nothing may be written before the refusal.
        type(a, R.id.valore_ingresso_edittext, "22");
        click(a, R.id.calcola_button);
        assertNotNull(dialogMessage());
        assertEquals("", result(a).trim());
    }

    @Test
    public void cableTemperatureCec() {
        Activity a = openPage(FragmentTemperaturaCavoCEC.class, R.string.temperatura_cavo, false);
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "120");
        type(a, R.id.carico_edittext, "7.5");
        select(a, R.id.umisura_carico_spinner, 0);
        type(a, R.id.cosphi_edittext, "1");
        // 14 AWG copper, 60 °C insulation, in raceway, 30 °C ambient: Iz = 15 A (CEC Table 2)
        // theta = 30 + (60 - 30) (7.5 / 15)^2 = 37.5 °C
        click(a, R.id.calcola_button);
        // The trailing space keeps a longer number such as 37.55 from matching.
        assertTrue(result(a), result(a).contains("37.5 "));
    }

    @Test
    public void ampacityCec() {
        Activity a = openPage(FragmentPortataConduttoriIsolatiCec.class, R.string.portata_conduttori_isolati, false);
        select(a, R.id.sezione_spinner, 2);
        // Position 2 of the size spinner must be 10 AWG and position 1 of the temperature spinner
        // 75 °C for the 35 A row.
        select(a, R.id.temperatura_conduttore_spinner, 1);
        click(a, R.id.calcola_button);
        // 10 AWG copper, 75 °C, not more than three in raceway, 30 °C: 35 A (CEC Table 2)
        assertTrue(result(a), result(a).startsWith("35 "));
    }

    @Test
    public void protectiveDeviceIecBetweenDesignCurrentAndAmpacity() {
        Activity a = openPage(FragmentDimensionamentoDispositivoProtezioneIEC.class, R.string.calcolo_sezione_e_coordimanto_disp_protezione, false);
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.carico_edittext, "10");
        select(a, R.id.umisura_carico_spinner, 0);
        type(a, R.id.cosphi_edittext, "0.9");
        click(a, R.id.calcola_button);
        // The design current equals the typed 10 despite cos phi 0.9, so position 0 of the load
        // unit must be amperes.
        assertEquals("10 " + a.getString(R.string.unit_ampere), text(a, R.id.risultato_corrente_impiego_textview).trim());
        // Iz is read back from the page, so the bound follows whatever laying and insulation the
        // page starts with; its number is the text before the first space.
        double iz = Double.parseDouble(text(a, R.id.risultato_portata_textview).trim().split(" ")[0]);
        // every rating offered satisfies Ib <= In <= Iz
        String ratings = text(a, R.id.risultato_dispositivo_protezione_textview).trim();
        // The ratings are shown joined by " - " and followed by a unit after the last space, which
        // is cut off before splitting.
        String[] values = ratings.substring(0, ratings.lastIndexOf(' ')).split(" - ");
        assertTrue(ratings, values.length > 0);
        for (String value : values) {
            double in = Double.parseDouble(value.trim());
            // Both bounds are inclusive, so a rating equal to the design current or to Iz is
            // accepted.
            assertTrue(ratings + " / Iz " + iz, in >= 10 && in <= iz);
        }
    }

    @Test
    public void protectiveDeviceIecWithoutLoad() {
        Activity a = openPage(FragmentDimensionamentoDispositivoProtezioneIEC.class, R.string.calcolo_sezione_e_coordimanto_disp_protezione, false);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.carico_edittext, "");
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.inserisci_tutti_parametri), dialogMessage());
    }

    @Test
    public void distributedLoadsSectionInTwoTabs() {
        // The cast gives access to the support fragment manager, through which the tab page and
        // its child fragments are reached.
        androidx.fragment.app.FragmentActivity a = (androidx.fragment.app.FragmentActivity)
                openPage(FragmentTabCalcoloSezioneCarichiDistribuiti.class, R.string.calcolo_sezione, false);
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // The tab page sits in the detail container; its child manager holds the per-tab
        // fragments, and the first must be the IEC variant with a created view.
        androidx.fragment.app.Fragment tab = a.getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container);
        androidx.fragment.app.Fragment first = tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(String.valueOf(first), first instanceof FragmentCalcoloSezioneCarichiDistribuitiIec);
        assertNotNull(first.getView());
    }

    @Test
    public void sectionPagesAskForTheVoltage() {
        // The simple name of each page is passed as the failure message, so a failure tells which
        // of the two pages broke.
        for (Class<?> page : new Class<?>[]{FragmentCalcoloSezioneAvanzataCec.class, FragmentCalcoloSezioneAvanzataNec.class}) {
            Activity a = openPage(page, R.string.calcolo_sezione, false);
            type(a, R.id.tensione_edittext, "");
            click(a, R.id.calcola_button);
            assertEquals(page.getSimpleName(), a.getString(R.string.inserisci_tutti_parametri), dialogMessage());
            // The first page's dialog is dismissed before the second page opens, so the next
            // assertion is about the second page's own dialog.
            it.Bratatix.calcolielettrici.Pages.dismissDialog();
        }
    }
}
