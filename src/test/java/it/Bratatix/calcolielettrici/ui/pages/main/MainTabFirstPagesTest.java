/*
 * Robolectric tests for the first calculators of the main tab, each opened either as its own
 * activity with open or as a fragment page with openPage, then filled through the Pages helpers by
 * view id and checked against a worked value or against the refusal dialog. Pro pages go through
 * openPro, which sets the pro flag first; the @After method clears it after every test so the next
 * test starts from the free version. Spinner positions and selectStarting labels fix the unit,
 * phase and section choices, so the expected numbers hold only for the current entries of each
 * spinner. The load-list tests start a second activity for each load and hand its result back by
 * hand.
 */
package it.Bratatix.calcolielettrici.ui.pages.main;

import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.selectStarting;
import static it.Bratatix.calcolielettrici.Pages.contains;
import static it.Bratatix.calcolielettrici.Pages.dialogMessage;
import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.openPage;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.setPro;
import static it.Bratatix.calcolielettrici.Pages.text;
import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloPortata;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloSezioneIEC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoCanaliIEC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDatiCarico;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoDispositivoProtezioneIEC;
import it.Bratatix.calcolielettrici.ui.main.FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte;
import it.Bratatix.calcolielettrici.ui.main.FragmentCorrenteCortoCircuitoMinima;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The first entries of the main tab (TabSections, "main"), opened as the catalogue opens them:
 * sections, voltage drop, maximum lengths, ampacity, reactance, power factor correction, earthing,
 * short-circuit currents, conductor resistance.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabFirstPagesTest {

    /**
     * Runs after every test, failed ones included, so that a test which turned the pro flag on
     * does not leave it on for the tests after it.
     */
    @After
    public void freeVersion() {
        setPro(false);
    }

    /**
     * Sets the pro flag before the page is opened and passes true to openPage, as every pro
     * fragment test here does.
     */
    private static Activity openPro(Class<?> page, int title) {
        setPro(true);
        return openPage(page, title, true);
    }

    // ---- cable section, voltage drop, maximum lengths ----

    @Test
    public void sectionIecIsTheSmallestThatCarriesTheLoad() {
        // This calculator is its own activity class, so it is opened with open rather than as a
        // fragment page.
        Activity a = open(ActivityCalcoloSezioneIEC.class, R.string.calcolo_sezione, false);
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.carico_edittext, "20");
        // Position 2 of the load unit must be amperes, since the 20 is compared with ampacities of
        // 19.5 A and 27 A.
        select(a, R.id.umisura_carico_spinner, 2);
        type(a, R.id.cosphi_edittext, "0.9");
        type(a, R.id.lunghezza_edittext, "10");
        type(a, R.id.caduta_edittext, "4");
        click(a, R.id.calcola_button);
        // laying 20 (method C), PVC, two loaded copper conductors, 30 °C (IEC 60364-5-52 B.52.2):
        // 1.5 mm² carries 19.5 A < 20 A, 2.5 mm² carries 27 A
        contains(text(a, R.id.sezione_fase_textview), "2.5 ");
        contains(text(a, R.id.portata_textview), "27 ");
    }

    @Test
    public void sectionIecGrowsForTheVoltageDrop() {
        Activity a = open(ActivityCalcoloSezioneIEC.class, R.string.calcolo_sezione, false);
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.carico_edittext, "20");
        select(a, R.id.umisura_carico_spinner, 2);
        type(a, R.id.cosphi_edittext, "0.9");
        // Same inputs as the previous test except the 100 m length, so the step from 2.5 to 10 mm²
        // comes only from the voltage-drop limit.
        type(a, R.id.lunghezza_edittext, "100");
        type(a, R.id.caduta_edittext, "4");
        click(a, R.id.calcola_button);
        // 100 m at 20 A, copper at 70 °C: 6 mm² (3.30 * 1.1965 = 3.95 ohm/km) drops 2 * 0.1 * 20 * 3.95 * 0.9
        // = 14.2 V = 6.2 %; 10 mm² (1.91 * 1.1965 = 2.29 ohm/km) drops 8.2 V = 3.6 % <= 4 %
        contains(text(a, R.id.sezione_fase_textview), "10 ");
    }

    @Test
    public void sectionIecWithoutLoadAsksForIt() {
        Activity a = open(ActivityCalcoloSezioneIEC.class, R.string.calcolo_sezione, false);
        type(a, R.id.tensione_edittext, "230");
        // Only the load is empty and the other fields are filled, so the generic missing-parameter
        // message is expected to come from the load.
        type(a, R.id.carico_edittext, "");
        type(a, R.id.lunghezza_edittext, "10");
        type(a, R.id.caduta_edittext, "4");
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.inserisci_tutti_parametri), dialogMessage());
    }

    @Test
    public void voltageDropOfASinglePhaseLine() {
        Activity a = openPage(FragmentCalcoloCaduta.class, R.string.calcolo_caduta, false);
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.carico_edittext, "10");
        select(a, R.id.umisura_carico_spinner, 0);
        type(a, R.id.cosphi_edittext, "1");
        // The section is chosen by its label starting with 2.5 rather than by position in the
        // list.
        selectStarting(a, R.id.sezione_spinner, "2.5");
        type(a, R.id.lunghezza_edittext, "50");
        // The 70 °C conductor temperature sets the resistance correction used in both worked
        // values below.
        type(a, R.id.temperatura_edittext, "70");
        click(a, R.id.calcola_button);
        // copper 2.5 mm²: 7.98 ohm/km at 20 °C, at 70 °C 7.98 (1 + 0.00393 * 50) = 9.548 ohm/km;
        // dV = 2 L I R cos phi = 2 * 0.05 * 10 * 9.548 = 9.548 V = 4.15 % of 230 V; 220.45 V at the load
        contains(text(a, R.id.risultato_caduta_textview), "9.548", "4.15");
        contains(text(a, R.id.risultato_tensione_carico_textview), "220.45");
        // three-phase: dV = sqrt3 L I R cos phi = 1.732 * 0.05 * 10 * 9.548 = 8.269 V = 2.07 % of 400 V
        click(a, R.id.radio_trifase);
        // Voltage, load, unit and power factor are typed again after the switch; section, length
        // and temperature keep their first values, so the result changes only through the phase
        // formula and the 400 V.
        type(a, R.id.tensione_edittext, "400");
        type(a, R.id.carico_edittext, "10");
        select(a, R.id.umisura_carico_spinner, 0);
        type(a, R.id.cosphi_edittext, "1");
        click(a, R.id.calcola_button);
        contains(text(a, R.id.risultato_caduta_textview), "8.269", "2.07");
    }

    @Test
    public void voltageDropNeedsTheLength() {
        Activity a = openPage(FragmentCalcoloCaduta.class, R.string.calcolo_caduta, false);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.carico_edittext, "10");
        type(a, R.id.cosphi_edittext, "1");
        // Only the length is cleared, with all other fields filled, so the missing-parameter
        // message comes from it.
        type(a, R.id.lunghezza_edittext, "");
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.inserisci_tutti_parametri), dialogMessage());
    }

    @Test
    public void maximumLengthForTheVoltageDrop() {
        Activity a = openPage(FragmentLunghezzaMassimaCavoCaduta.class, R.string.lunghezza_massima_cavo_caduta, false);
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.carico_edittext, "10");
        select(a, R.id.umisura_carico_spinner, 0);
        type(a, R.id.cosphi_edittext, "1");
        selectStarting(a, R.id.sezione_spinner, "2.5");
        type(a, R.id.temperatura_edittext, "70");
        type(a, R.id.caduta_edittext, "4");
        // Position 0 of the drop unit must be percent, as the 4 % of 230 V in the worked value
        // requires.
        select(a, R.id.umisura_caduta_spinner, 0);
        click(a, R.id.calcola_button);
        // 4 % of 230 V = 9.2 V; L = dV / (2 I R cos phi) = 9.2 / (2 * 10 * 0.009548) = 48.18 m
        contains(text(a, R.id.risultato_textview), "48.18 ");
    }

    @Test
    public void maximumLengthProtectedAgainstShortCircuit() {
        Activity a = openPage(FragmentLunghezzaMassimaCavoCortocircuito.class, R.string.lunghezza_massima_cavo_cortocircuito, false);
        // Position 2 of the current type is the case with a neutral: the worked formula uses 1 +
        // m, where m = 1 since phase and neutral are both 2.5 mm².
        select(a, R.id.tipoCorrenteSpinner, 2);
        type(a, R.id.tensioneEditText, "230");
        selectStarting(a, R.id.sezioneFaseSpinner, "2.5");
        selectStarting(a, R.id.sezioneNeutroSpinner, "2.5");
        type(a, R.id.correnteInterventoEditText, "160");
        click(a, R.id.calcolaButton);
        // L = 0.8 U S / (1.5 rho (1 + m) Ia) = 0.8 * 230 * 2.5 / (1.5 * 0.0172 * 2 * 160) = 55.72 m
        contains(text(a, R.id.risultatoTextView), "55.72 ");
    }

    @Test
    public void maximumLengthRefusesZeroVolts() {
        Activity a = openPage(FragmentLunghezzaMassimaCavoCortocircuito.class, R.string.lunghezza_massima_cavo_cortocircuito, false);
        // A 0 V supply would give a zero length in the formula, so it must be refused with the
        // voltage message before any result is shown.
        type(a, R.id.tensioneEditText, "0");
        type(a, R.id.correnteInterventoEditText, "160");
        click(a, R.id.calcolaButton);
        assertEquals(a.getString(R.string.tensione_non_valida), dialogMessage());
    }

    @Test
    public void maximumLengthCountsParallelPhaseConductors() {
        Activity a = openPage(FragmentLunghezzaMassimaCavoCortocircuito.class, R.string.lunghezza_massima_cavo_cortocircuito, false);
        // Position 1 of the current type is three-phase without neutral, which replaces 1 + m by 2
        // in the formula.
        select(a, R.id.tipoCorrenteSpinner, 1);
        type(a, R.id.tensioneEditText, "400");
        selectStarting(a, R.id.sezioneFaseSpinner, "2.5");
        // Position 1 of the parallel spinner means two conductors per phase, doubling the section
        // to 5 mm² in the worked value.
        select(a, R.id.conduttoriParalleloFaseSpinner, 1);
        type(a, R.id.correnteInterventoEditText, "160");
        click(a, R.id.calcolaButton);
        // three-phase without neutral, two 2.5 mm² in parallel (5 mm²):
        // L = 0.8 U S / (1.5 rho 2 Ia) = 0.8 * 400 * 5 / (1.5 * 0.0172 * 2 * 160) = 193.8 m
        contains(text(a, R.id.risultatoTextView), "193.8");
    }

    @Test
    public void advancedSectionIecTwoPhaseLineHasTwoLoadedConductors() {
        Activity a = openPro(FragmentTabCalcoloSezioneAvanzata.class, R.string.calcolo_sezione_e_coordimanto_disp_protezione);
        // the settings' default power factor shows as typed
        assertEquals("0.9", text(a, R.id.cosphi_edittext).trim());
        click(a, R.id.radio_bifase);
        type(a, R.id.tensione_edittext, "400");
        type(a, R.id.carico_edittext, "20");
        select(a, R.id.umisura_carico_spinner, 0);
        type(a, R.id.cosphi_edittext, "0.9");
        type(a, R.id.lunghezza_edittext, "10");
        type(a, R.id.caduta_edittext, "4");
        // A 0 % increase keeps the design current at the typed 20 A, as the load result check
        // below expects.
        type(a, R.id.maggiorazione_carico_edittext, "0");
        click(a, R.id.calcola_button);
        // a two-phase line loads two conductors: method C, PVC, copper (B.52.2) 1.5 mm² 19.5 A, 2.5 mm² 27 A
        contains(text(a, R.id.risultato_carico_textview), "20 ");
        contains(text(a, R.id.risultato_sezione_textview), "2.5 ");
        contains(text(a, R.id.risultato_portata_textview), "27 ");
    }

    @Test
    public void advancedSectionIecLoadIncreaseAboveAHundredPercentRefused() {
        Activity a = openPro(FragmentTabCalcoloSezioneAvanzata.class, R.string.calcolo_sezione_e_coordimanto_disp_protezione);
        type(a, R.id.tensione_edittext, "400");
        type(a, R.id.carico_edittext, "20");
        type(a, R.id.cosphi_edittext, "0.9");
        type(a, R.id.lunghezza_edittext, "10");
        type(a, R.id.caduta_edittext, "4");
        // 150 % is above the 100 % limit; any dialog passes, so the wording of the message may
        // change.
        type(a, R.id.maggiorazione_carico_edittext, "150");
        click(a, R.id.calcola_button);
        assertTrue(String.valueOf(dialogMessage()), dialogMessage() != null);
    }

    @Test
    public void protectiveDeviceIecBetweenLoadCurrentAndAmpacity() {
        // This page is opened as an activity, so the pro flag is set by hand before open instead
        // of through openPro.
        setPro(true);
        Activity a = open(ActivityDimensionamentoDispositivoProtezioneIEC.class, R.string.scelta_dispositivo_protezione, true);
        click(a, R.id.radio_trifase);
        type(a, R.id.tensione_edittext, "400");
        type(a, R.id.potenza_edittext, "10");
        // Position 1 of the load unit must be kW, since the worked Ib divides 10000 W.
        select(a, R.id.umisura_carico_spinner, 1);
        type(a, R.id.cosphi_edittext, "0.9");
        select(a, R.id.isolamento_spinner, 0);
        selectStarting(a, R.id.sezione_spinner, "2.5");
        select(a, R.id.dispositivo_protezione_spinner, 0);
        click(a, R.id.calcola_button);
        // Ib = P / (sqrt3 V cos phi) = 10000 / (sqrt3 * 400 * 0.9) = 16.04 A; Iz = 24 A (method C, PVC,
        // three loaded copper conductors, B.52.4); Ib <= In <= Iz: 20 A only
        contains(text(a, R.id.ib_textview), "16.04 ");
        contains(text(a, R.id.iz_textview), "24 ");
        // assertEquals on the whole text checks that 20 A is the only rating offered, not merely
        // one of several.
        assertEquals("20 " + a.getString(R.string.unit_ampere), text(a, R.id.in_textview).trim());
    }

    /** A load of 0 kW gives Ib = 0 A and every device up to Iz: refused as an invalid load. */
    @Test
    public void protectiveDeviceIecRefusesZeroLoad() {
        setPro(true);
        Activity a = open(ActivityDimensionamentoDispositivoProtezioneIEC.class, R.string.scelta_dispositivo_protezione, true);
        click(a, R.id.radio_trifase);
        type(a, R.id.tensione_edittext, "400");
        type(a, R.id.potenza_edittext, "0");
        select(a, R.id.umisura_carico_spinner, 1);
        type(a, R.id.cosphi_edittext, "0.9");
        click(a, R.id.calcola_button);
        String message = dialogMessage();
        // The message must contain the load label, so a refusal caused by another field would fail
        // the test.
        assertTrue(String.valueOf(message), message != null && message.contains(a.getString(R.string.carico)));
    }

    @Test
    public void cableShortCircuitProtectionIec() {
        Activity a = openPro(FragmentTabProtezioneCavoCortoCircuito.class, R.string.protezione_cavo_cortocircuito);
        type(a, R.id.corrente_corto_circuito_edittext, "6000");
        // Position 0 of the current unit must be amperes for the 6000 A used in the worked value.
        select(a, R.id.umisura_corrente_corto_circuito_spinner, 0);
        type(a, R.id.tempo_intervento_edittext, "0.1");
        type(a, R.id.k_edittext, "115");
        click(a, R.id.calcola_button);
        // I^2 t = 6000^2 * 0.1 = 3600000 A²s; S >= sqrt(I^2 t) / K = 1897.4 / 115 = 16.5 mm²
        contains(text(a, R.id.risultato_integrale_joule_textview), "3600000 ");
        contains(text(a, R.id.risultato_sezione_minima_textview), "16.5 ");
    }

    @Test
    public void cableShortCircuitProtectionRefusesZeroTime() {
        Activity a = openPro(FragmentTabProtezioneCavoCortoCircuito.class, R.string.protezione_cavo_cortocircuito);
        type(a, R.id.corrente_corto_circuito_edittext, "6000");
        type(a, R.id.tempo_intervento_edittext, "0");
        type(a, R.id.k_edittext, "115");
        click(a, R.id.calcola_button);
        // With t = 0 the energy I^2 t is zero; only the presence of a dialog is checked.
        assertTrue(String.valueOf(dialogMessage()), dialogMessage() != null);
    }

    @Test
    public void cableShortCircuitProtectionRefusesZeroK() {
        Activity a = openPro(FragmentTabProtezioneCavoCortoCircuito.class, R.string.protezione_cavo_cortocircuito);
        type(a, R.id.corrente_corto_circuito_edittext, "6000");
        type(a, R.id.tempo_intervento_edittext, "0.1");
        type(a, R.id.k_edittext, "0");
        click(a, R.id.calcola_button);
        // S >= sqrt(I^2 t) / K has no value for K = 0: K is refused and no section is shown
        contains(String.valueOf(dialogMessage()), "K");
        assertEquals("", text(a, R.id.risultato_sezione_minima_textview).trim());
    }

    // ---- ampacity ----

    @Test
    public void ampacityIecOfACableClippedDirect() {
        setPro(true);
        Activity a = open(ActivityCalcoloPortata.class, R.string.portata_conduttori_isolati, true);
        // Position 0 of each spinner gives PVC, two loaded conductors, copper and one circuit,
        // matching the 27 A table value.
        select(a, R.id.isolanteSpinner, 0);
        select(a, R.id.conduttoriPerCircuitoSpinner, 0);
        selectStarting(a, R.id.sezioneSpinner, "2.5");
        select(a, R.id.conduttoreSpinner, 0);
        select(a, R.id.numCircuitiSpinner, 0);
        click(a, R.id.calcolaButton);
        // method C, PVC, two loaded copper conductors, 30 °C, one circuit: 27 A (IEC 60364-5-52 B.52.2)
        assertEquals("27 " + a.getString(R.string.unit_ampere), text(a, R.id.risultatoTextView).trim());
        // at 40 °C the correction of B.52.14, sqrt((70 - 40) / (70 - 30)) = 0.866: 23.38 A
        selectStarting(a, R.id.temperaturaSpinner, "40");
        click(a, R.id.calcolaButton);
        assertEquals("23.38 " + a.getString(R.string.unit_ampere), text(a, R.id.risultatoTextView).trim());
    }

    @Test
    public void busbarFlatBarNeedsAThickness() {
        Activity a = openPro(FragmentPortataBarre.class, R.string.portata_barre);
        // Position 0 of the shape spinner is the flat bar; a zero thickness is refused and the
        // result view must stay empty.
        select(a, R.id.forma_spinner, 0);
        type(a, R.id.larghezza_edittext, "20");
        type(a, R.id.spessore_edittext, "0");
        click(a, R.id.calcola_button);
        assertTrue(String.valueOf(dialogMessage()), dialogMessage() != null);
        assertEquals("", text(a, R.id.risultato_textview).trim());
    }

    @Test
    public void conduitSizingOffersCalculationOnlyWithCablesAndTrunkingIsFilledToHalf() {
        setPro(true);
        Activity a = open(ActivityDimensionamentoCanaliIEC.class, R.string.dimensionamento_canali, true);
        // With no cable entered yet, the calculate button is not shown.
        assertFalse(a.findViewById(R.id.calcola_button).isShown());
        // trunking: the cables may fill at most 50 % of it
        select(a, R.id.tipo_spinner, 3);
        assertEquals("50", text(a, R.id.occupamentoEditText).trim());
    }

    // ---- reactance, power factor correction ----

    @Test
    public void inductiveAndCapacitiveReactance() {
        Activity a = openPro(FragmentReattanza.class, R.string.reattanza);
        // Position 0 computes the inductive reactance, with the inductance in henries as the
        // worked value shows.
        select(a, R.id.calcola_spinner, 0);
        type(a, R.id.frequenza_edittext, "50");
        type(a, R.id.induttanza_edittext, "0.1");
        click(a, R.id.calcola_button);
        // XL = 2 pi f L = 2 pi * 50 * 0.1 = 31.416 ohm
        contains(text(a, R.id.risultato_textview), "31.416");
        // The 50 Hz typed before stays in place; only the capacitance is entered, read as
        // microfarads per the worked value.
        select(a, R.id.calcola_spinner, 1);
        type(a, R.id.capacitanza_edittext, "100");
        click(a, R.id.calcola_button);
        // XC = 1 / (2 pi f C) = 1 / (2 pi * 50 * 100e-6) = 31.831 ohm
        contains(text(a, R.id.risultato_textview), "31.831");
    }

    @Test
    public void reactanceRefusesZeroInductance() {
        Activity a = openPro(FragmentReattanza.class, R.string.reattanza);
        select(a, R.id.calcola_spinner, 0);
        type(a, R.id.frequenza_edittext, "50");
        type(a, R.id.induttanza_edittext, "0");
        click(a, R.id.calcola_button);
        assertTrue(String.valueOf(dialogMessage()), dialogMessage() != null);
        // For L = 0 no inductive value may appear; only the absence of the number is checked, so
        // other text in the view is allowed.
        assertFalse(text(a, R.id.risultato_textview).contains("31.4"));
    }

    /**
     * Fills the correction page with a 10 kW load at cos phi 0.7 raised to 0.95 at 50 Hz and
     * presses calculate; callers choose only the network voltage, the connection position and the
     * capacitor's rated voltage.
     */
    private static Activity correction(String volts, int connection, String capacitorVolts) {
        Activity a = openPro(FragmentRifasamento.class, R.string.rifasamento);
        select(a, R.id.tipo_spinner, connection);
        type(a, R.id.tensione_edittext, volts);
        type(a, R.id.frequenza_edittext, "50");
        type(a, R.id.potenza_edittext, "10");
        // Position 1 of the power unit must be kW for the 10000 W in the worked values.
        select(a, R.id.umisura_potenza_spinner, 1);
        type(a, R.id.cosphi_edittext, "0.7");
        type(a, R.id.cosphi_desiderato_edittext, "0.95");
        type(a, R.id.tensione_condensatore_edittext, capacitorVolts);
        click(a, R.id.calcola_button);
        return a;
    }

    @Test
    public void powerFactorCorrectionSinglePhase() {
        Activity a = correction("230", 0, "230");
        // Qc = P (tan phi1 - tan phi2) = 10000 (1.0202 - 0.3287) = 6915 var;
        // C = Qc / (2 pi f V^2) = 6915 / (2 pi * 50 * 230^2) = 416.1 uF
        contains(text(a, R.id.risultato_textview), "6.915 ", "416.1 ");
    }

    @Test
    public void powerFactorCorrectionDeltaAtAHigherCapacitorVoltage() {
        // Connection position 2 is delta, which brings the factor 3 into the capacitance formula.
        Activity a = correction("400", 2, "440");
        // rated at 440 V: Qn = Qc (440 / 400)^2 = 6915 * 1.21 = 8367 var;
        // delta: C = Qc / (3 * 2 pi f V^2) = 6915 / (3 * 2 pi * 50 * 400^2) = 45.9 uF
        contains(text(a, R.id.risultato_textview), "8.367 ", "45.9 ");
    }

    @Test
    public void powerFactorCorrectionRefusesCosPhiAboveOne() {
        Activity a = openPro(FragmentRifasamento.class, R.string.rifasamento);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.frequenza_edittext, "50");
        type(a, R.id.potenza_edittext, "10");
        type(a, R.id.cosphi_edittext, "1.2");
        type(a, R.id.cosphi_desiderato_edittext, "0.95");
        type(a, R.id.tensione_condensatore_edittext, "230");
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.cosphi_non_valido), dialogMessage());
    }

    @Test
    public void transformerNoLoadCompensation() {
        Activity a = openPro(FragmentRifasamentoTrasformatore.class, R.string.rifasamento_trasformatore);
        type(a, R.id.potenza_edittext, "630");
        type(a, R.id.corrente_vuoto_edittext, "1.8");
        click(a, R.id.calcola_button);
        // Q0 = I0% Sn / 100 = 1.8 * 630 / 100 = 11.34 kvar
        assertEquals("11.34 " + a.getString(R.string.unit_kilovolt_ampere_reactive), text(a, R.id.risultato_textview).trim());
        // The same page is reused after a successful result, checking that a zero rating is still
        // refused afterwards.
        type(a, R.id.potenza_edittext, "0");
        click(a, R.id.calcola_button);
        assertTrue(dialogMessage() != null);
    }

    // ---- operating current of several loads ----

    /** Adds a load through the load page, as the add button does, and returns its result. */
    private static void addLoad(Activity a, String watts, String cosPhi) {
        // The add button is expected to start the load page for a result; the shadow hands back
        // that pending request.
        click(a, R.id.aggiungi_fab);
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        // The load page is built from the intent the main page sent, so any extras it carries
        // reach the load page as in the app.
        Activity load = Robolectric.buildActivity(ActivityDatiCarico.class, next.intent).setup().get();
        type(load, R.id.potenza_edittext, watts);
        // Position 0 of the power unit is watts; efficiency and quantity of 1 keep the load equal
        // to the typed watts.
        select(load, R.id.umisura_potenza_spinner, 0);
        type(load, R.id.fattore_potenza_edittext, cosPhi);
        type(load, R.id.rendimento_edittext, "1");
        type(load, R.id.quantita_edittext, "1");
        click(load, R.id.ok_fab);
        // The result is handed back with receiveResult, and the main looper is idled so work
        // posted by the result handler runs before the views are read.
        shadowOf(a).receiveResult(next.intent, shadowOf(load).getResultCode(), shadowOf(load).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void operatingCurrentAddsTheLoadsAsPhasors() {
        // This page is opened by its catalogue tab and entry name rather than by class.
        Activity a = open("main", "ActivityCorrenteImpiego");
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_monofase_edittext, "230");
        // A diversity factor of 1 leaves the summed current unreduced, so the worked values are
        // the plain phasor sums.
        type(a, R.id.fattore_contemporaneita_edittext, "1");
        addLoad(a, "2300", "1");
        // 2300 W / 230 V = 10 A
        assertTrue(text(a, R.id.risultato_textview), text(a, R.id.risultato_textview).trim().endsWith(" 10 " + a.getString(R.string.unit_ampere)));
        addLoad(a, "1840", "0.8");
        // 1840 W / (230 V * 0.8) = 10 A at 36.9°: |10 + 10 (0.8 - j0.6)| = sqrt(18^2 + 6^2) = 18.97 A
        contains(text(a, R.id.risultato_textview), "18.97");
    }

    @Test
    public void operatingCurrentDiversityFactorAboveOneDisablesAdding() {
        Activity a = open("main", "ActivityCorrenteImpiego");
        type(a, R.id.tensione_monofase_edittext, "230");
        // The add button reacts to each change of the field, without pressing calculate: 1.2
        // disables it and 0.8 enables it again.
        type(a, R.id.fattore_contemporaneita_edittext, "1.2");
        assertFalse(a.findViewById(R.id.aggiungi_fab).isEnabled());
        type(a, R.id.fattore_contemporaneita_edittext, "0.8");
        assertTrue(a.findViewById(R.id.aggiungi_fab).isEnabled());
    }

    // ---- earthing ----

    @Test
    public void earthRodAndTheResidualCurrentDevicesItAllows() {
        Activity a = open("main", "ActivityImpiantoDiTerra");
        select(a, R.id.dispersore_spinner, 0);
        // Position 1 of the soil spinner fills the resistivity field with 100, the value the
        // calculation then uses.
        select(a, R.id.terreno_spinner, 1);
        assertEquals("100", text(a, R.id.resistivita_edittext).trim());
        type(a, R.id.dimensione_edittext, "2");
        type(a, R.id.num_dispersori_edittext, "1");
        type(a, R.id.tensione_sicurezza_edittext, "50");
        click(a, R.id.calcola_button);
        // rod: Re = rho / L = 100 / 2 = 50 ohm; Re Idn <= 50 V: Idn up to 1 A, not 3 A
        String r = text(a, R.id.risultato_textview);
        // 0.03 * 50 = 1.5 V and 1.0 * 50 = 50 V stay within 50 V, while 3.0 * 50 = 150 V does not,
        // so 3.0 must be absent.
        contains(r, "50 ", "0.03 ", "1.0 ");
        assertFalse(r, r.contains("3.0 "));
    }

    // ---- short-circuit currents ----

    @Test
    public void shortCircuitCurrentDownAThinLine() {
        Activity a = openPro(FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte.class, R.string.calcolo_icc_max);
        // Position 1 of the current type is three-phase only, so just the three-phase fields are
        // filled.
        select(a, R.id.tipo_corrente_spinner, 1);
        type(a, R.id.tensione_trifase_edittext, "400");
        type(a, R.id.icc_a_monte_trifase_edittext, "10");
        type(a, R.id.cosphi_cortocircuito_trifase_edittext, "1");
        selectStarting(a, R.id.sezione_fase_spinner, "1.5");
        type(a, R.id.lunghezza_edittext, "100");
        click(a, R.id.calcola_button);
        // upstream Z = 1.05 * 400 / (sqrt3 * 10 kA) = 24.25 mohm; line R = 0.0172 * 100 / 1.5 = 1146.7 mohm
        // (its reactance is negligible here); Icc = 1.05 * 400 / (sqrt3 * 1170.9 mohm) = 207.1 A
        contains(text(a, R.id.risultato_textview), "L1-L2-L3: 207.0");
    }

    @Test
    public void shortCircuitPhaseVoltageMustMatchTheLineVoltage() {
        Activity a = openPro(FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte.class, R.string.calcolo_icc_max);
        // Position 0 needs both the three-phase and single-phase fields; the single-phase voltage
        // is the one out of range.
        select(a, R.id.tipo_corrente_spinner, 0);
        type(a, R.id.tensione_trifase_edittext, "400");
        type(a, R.id.icc_a_monte_trifase_edittext, "10");
        type(a, R.id.cosphi_cortocircuito_trifase_edittext, "0.5");
        type(a, R.id.tensione_monofase_edittext, "300");
        type(a, R.id.icc_a_monte_monofase_edittext, "6");
        type(a, R.id.cosphi_cortocircuito_monofase_edittext, "0.5");
        type(a, R.id.lunghezza_edittext, "100");
        click(a, R.id.calcola_button);
        // 400 / sqrt3 = 231 V, +-10 %: 300 V is refused
        assertEquals(a.getString(R.string.tensione_non_valida), dialogMessage());
    }

    @Test
    public void shortCircuitAtTheSecondaryOfATransformer() {
        Activity a = openPro(FragmentCorrenteCortoCircuitoCabinaTrasformazione.class, R.string.calcolo_icc_max_cabina_trasformazione);
        select(a, R.id.input_rete_spinner, 0);
        type(a, R.id.input_rete_edittext, "0");
        type(a, R.id.tensione_primario_edittext, "20000");
        type(a, R.id.tensione_secondario_edittext, "400");
        type(a, R.id.potenza_trasformatore_edittext, "630");
        type(a, R.id.tensione_cortocircuito_editext, "4");
        // The losses are typed with position 0 of their unit spinner; the worked value splits the
        // impedance into R 2.62 and X 9.82 mohm.
        select(a, R.id.umisura_perdite_spinner, 0);
        type(a, R.id.perdite_edittext, "6.5");
        type(a, R.id.lunghezza_media_tensione_edittext, "1");
        type(a, R.id.lunghezza_bassa_tensione_edittext, "1");
        click(a, R.id.calcola_button);
        // infinite network; Zt = ucc V^2 / S = 0.04 * 400^2 / 630 kVA = 10.16 mohm (R 2.62, X 9.82);
        // IEC 60909: Ik = 1.1 V / (sqrt3 Zt) = 1.1 * 400 / (sqrt3 * 10.16 mohm) = 25.0 kA
        contains(text(a, R.id.risultato_icc_secondario_textview), "L1-L2-L3: 25.0");
    }

    @Test
    public void transformerShortCircuitVoltageAboveAHundredPercentRefused() {
        Activity a = openPro(FragmentCorrenteCortoCircuitoCabinaTrasformazione.class, R.string.calcolo_icc_max_cabina_trasformazione);
        // Apart from the 120 % short-circuit voltage, every field holds a usable value, so the
        // dialog is expected to come from that voltage.
        type(a, R.id.input_rete_edittext, "500");
        type(a, R.id.tensione_primario_edittext, "20000");
        type(a, R.id.tensione_secondario_edittext, "400");
        type(a, R.id.potenza_trasformatore_edittext, "630");
        type(a, R.id.tensione_cortocircuito_editext, "120");
        type(a, R.id.perdite_edittext, "6.5");
        type(a, R.id.lunghezza_media_tensione_edittext, "1");
        type(a, R.id.lunghezza_bassa_tensione_edittext, "1");
        click(a, R.id.calcola_button);
        assertTrue(String.valueOf(dialogMessage()), dialogMessage() != null);
    }

    @Test
    public void minimumShortCircuitCurrentBetweenPhases() {
        Activity a = openPage(FragmentCorrenteCortoCircuitoMinima.class, R.string.calcolo_icc_min, false);
        // Position 1 computes the current between phases, with both conductors of 2.5 mm² giving
        // the factor 2.
        select(a, R.id.tipo_corrente_spinner, 1);
        type(a, R.id.tensione_edittext, "400");
        selectStarting(a, R.id.sezione_fase_spinner, "2.5");
        type(a, R.id.lunghezza_edittext, "50");
        click(a, R.id.calcola_button);
        // Icc min = 0.8 U S / (1.5 rho 2 L) = 0.8 * 400 * 2.5 / (1.5 * 0.0172 * 2 * 50) = 310.078 A
        contains(text(a, R.id.risultato_textview), "L-L: 310.078");
    }

    @Test
    public void minimumShortCircuitCurrentToASmallerNeutral() {
        Activity a = openPage(FragmentCorrenteCortoCircuitoMinima.class, R.string.calcolo_icc_min, false);
        // Position 0 adds the neutral, whose smaller section raises m above 1.
        select(a, R.id.tipo_corrente_spinner, 0);
        type(a, R.id.tensione_edittext, "400");
        selectStarting(a, R.id.sezione_fase_spinner, "4");
        selectStarting(a, R.id.sezione_neutro_spinner, "2.5");
        type(a, R.id.lunghezza_edittext, "50");
        click(a, R.id.calcola_button);
        // U0 = 400 / sqrt3 = 230.9 V, m = 4 / 2.5 = 1.6:
        // Icc = 0.8 U0 S / (1.5 rho (1 + m) L) = 0.8 * 230.9 * 4 / (1.5 * 0.0172 * 2.6 * 50) = 220.34 A
        String r = text(a, R.id.risultato_textview);
        // The L-L value uses the 4 mm² phase on both sides: 0.8 * 400 * 4 / (1.5 * 0.0172 * 2 *
        // 50) = 1280 / 2.58 = 496.12 A.
        contains(r, "L-N: 220.3", "L-L: 496.1");
    }

    @Test
    public void minimumShortCircuitCurrentNeedsALength() {
        Activity a = openPage(FragmentCorrenteCortoCircuitoMinima.class, R.string.calcolo_icc_min, false);
        type(a, R.id.tensione_edittext, "400");
        // Only the length is cleared, so the missing-parameter message is expected to come from
        // it.
        type(a, R.id.lunghezza_edittext, "");
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.inserisci_tutti_parametri), dialogMessage());
    }

    // ---- conductor resistance ----

    @Test
    public void conductorResistanceInDirectCurrent() {
        Activity a = openPage(FragmentResistenzaConduttore.class, R.string.resistenza_cavo, false);
        // Position 0 of the current type is direct current, so no reactance enters the result.
        select(a, R.id.tipo_corrente_spinner, 0);
        selectStarting(a, R.id.sezione_spinner, "2.5");
        type(a, R.id.lunghezza_edit_text, "100");
        type(a, R.id.temperatura_edit_text, "70");
        click(a, R.id.calcola_button);
        // copper 2.5 mm²: 7.98 ohm/km at 20 °C; 100 m at 70 °C: 0.798 (1 + 0.00393 * 50) = 0.9548 ohm
        contains(text(a, R.id.risultato_resistenza_text_view), "954.8");
    }
}
