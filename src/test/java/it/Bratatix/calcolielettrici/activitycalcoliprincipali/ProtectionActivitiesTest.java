package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The older protective device screens (IEC, NEC) and the transformer-substation short-circuit page. */
@RunWith(RobolectricTestRunner.class)
public class ProtectionActivitiesTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The position of the spinner item whose text is the given one. */
    private static void select(Spinner s, String item) {
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).toString().equals(item)) {
                s.setSelection(i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < s.getCount(); i++) items.append(s.getItemAtPosition(i)).append('|');
        throw new AssertionError(item + " not offered: " + items);
    }

    private static String dialogMessage() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void iecBreakerForAThreePhaseLoad() {
        ActivityDispositivoProtezioneIEC a = Robolectric.buildActivity(ActivityDispositivoProtezioneIEC.class).setup().get();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.radio_trifase).performClick();
        type(a, R.id.editText_tensione, "400");
        type(a, R.id.edit_potenza, "10000");
        type(a, R.id.edit_cosphi, "0.9");
        select((Spinner) a.findViewById(R.id.sezioneSpinner), "2.5 mm²");
        a.findViewById(R.id.bottone_calcola).performClick();
        // Ib = 10000 / (√3 · 400 · 0.9) = 16.04 A; Iz of 2.5 mm² copper PVC, three loaded conductors
        // on a wall (method C) = 24 A; the smallest breaker with Ib ≤ In ≤ Iz is 20 A.
        assertEquals("16.04 A", text(a, R.id.correnteImpiegoTextView));
        assertTrue(text(a, R.id.portataTextView), text(a, R.id.portataTextView).startsWith("24"));
        assertEquals("20 A", text(a, R.id.protezioneTextView));
    }

    @Test
    public void necBreakerForContinuousAndNonContinuousLoads() {
        ActivityDispositivoProtezioneNEC a = Robolectric.buildActivity(ActivityDispositivoProtezioneNEC.class).setup().get();
        ShadowLooper.idleMainLooper();
        type(a, R.id.editText_tensione, "240");
        type(a, R.id.edit_cosphi, "1");
        type(a, R.id.edit_potenza, "20");
        ((Spinner) a.findViewById(R.id.spinner_wa)).setSelection(2);
        type(a, R.id.edit_potenza_non_continui, "10");
        ((Spinner) a.findViewById(R.id.spinner_wa_non_continui)).setSelection(2);
        select((Spinner) a.findViewById(R.id.sezioneSpinner), "6 awg");
        a.findViewById(R.id.bottone_calcola).performClick();
        // Load 20 + 10 = 30 A; the device covers 1.25 · 20 + 10 = 35 A: 35 A, a standard rating
        // below the 55 A of 6 AWG copper at 60 °C in a raceway.
        assertEquals("30 A", text(a, R.id.correnteImpiegoTextView));
        assertTrue(text(a, R.id.portataTextView), text(a, R.id.portataTextView).startsWith("55"));
        assertEquals("35 A", text(a, R.id.protezioneTextView));
    }

    @Test
    public void substationShortCircuitAtTheEndOfTheMediumVoltageLine() {
        ActivityCorrenteCortoCircuitoCabinaTrasformazione a =
                Robolectric.buildActivity(ActivityCorrenteCortoCircuitoCabinaTrasformazione.class).setup().get();
        ShadowLooper.idleMainLooper();
        type(a, R.id.input_rete_edittext, "500");
        type(a, R.id.tensione_primario_edittext, "20");
        type(a, R.id.tensione_secondario_edittext, "400");
        type(a, R.id.potenza_trasformatore_edittext, "630");
        type(a, R.id.lunghezza_media_tensione_edittext, "1000");
        select((Spinner) a.findViewById(R.id.sezione_media_tensione_spinner), "35");
        type(a, R.id.lunghezza_bassa_tensione_edittext, "10");
        // The transformer power suggests its short-circuit voltage and losses.
        assertEquals("4", text(a, R.id.tensione_cortocircuito_editext));
        a.findViewById(R.id.calcola_button).performClick();
        // Network of 500 MVA at 20 kV: Z = 20² / 500 = 0.8 Ω, X = 0.995 Z = 0.796 Ω, R = 0.15 X
        // = 0.1194 Ω. 1 km of aerial line, copper 35 mm²: R = 0.0172 · 1000 / 35 = 0.4914 Ω,
        // X = 0.4 Ω. |Z| = √(0.6108² + 1.196²) = 1.3430 Ω; Icc = 1.1 · 20 kV / (√3 · 1.3430 Ω)
        // = 9.458 kA, line to line 0.866 of it, 8.191 kA.
        String mt = text(a, R.id.risultato_icc_fine_linea_mt_textview);
        assertTrue(mt, mt.startsWith("L1-L2-L3: 9.458") && mt.contains("L-L: 8.19"));
    }

    @Test
    public void iecCableTooSmallForTheLoadHasNoDevice() {
        ActivityDispositivoProtezioneIEC a = Robolectric.buildActivity(ActivityDispositivoProtezioneIEC.class).setup().get();
        ShadowLooper.idleMainLooper();
        type(a, R.id.editText_tensione, "230");
        type(a, R.id.edit_potenza, "30");
        ((Spinner) a.findViewById(R.id.spinner_wa)).setSelection(2);
        type(a, R.id.edit_cosphi, "1");
        select((Spinner) a.findViewById(R.id.sezioneSpinner), "2.5 mm²");
        a.findViewById(R.id.bottone_calcola).performClick();
        // 30 A on 2.5 mm² single-phase (two loaded conductors, method C: 27 A): no In fits
        // between Ib and Iz, so no device and a larger section is asked for.
        assertEquals("30 A", text(a, R.id.correnteImpiegoTextView));
        assertEquals("-", text(a, R.id.protezioneTextView));
        assertEquals(a.getString(R.string.usa_sezione_maggiore), dialogMessage());
    }

    @Test
    public void necWithNoLoadAsksForAPower() {
        ActivityDispositivoProtezioneNEC a = Robolectric.buildActivity(ActivityDispositivoProtezioneNEC.class).setup().get();
        ShadowLooper.idleMainLooper();
        type(a, R.id.editText_tensione, "240");
        type(a, R.id.edit_cosphi, "1");
        type(a, R.id.edit_potenza, "0");
        type(a, R.id.edit_potenza_non_continui, "0");
        a.findViewById(R.id.bottone_calcola).performClick();
        assertEquals(a.getString(R.string.potenza_non_valida), dialogMessage());
        assertEquals("", text(a, R.id.protezioneTextView));
    }

    @Test
    public void substationWithAnInfiniteNetwork() {
        ActivityCorrenteCortoCircuitoCabinaTrasformazione a =
                Robolectric.buildActivity(ActivityCorrenteCortoCircuitoCabinaTrasformazione.class).setup().get();
        ShadowLooper.idleMainLooper();
        // A network power of 0 stands for an infinite network.
        type(a, R.id.input_rete_edittext, "0");
        assertEquals("\u221e", text(a, R.id.input_rete_edittext));
        type(a, R.id.tensione_primario_edittext, "20");
        type(a, R.id.tensione_secondario_edittext, "400");
        type(a, R.id.potenza_trasformatore_edittext, "630");
        type(a, R.id.lunghezza_media_tensione_edittext, "1000");
        select((Spinner) a.findViewById(R.id.sezione_media_tensione_spinner), "35");
        type(a, R.id.lunghezza_bassa_tensione_edittext, "10");
        a.findViewById(R.id.calcola_button).performClick();
        // Only the line: |Z| = √(0.4914² + 0.4²) = 0.6336 Ω; Icc = 1.1 · 20 kV / (√3 · 0.6336 Ω)
        // = 20.046 kA.
        String mt = text(a, R.id.risultato_icc_fine_linea_mt_textview);
        assertTrue(mt, mt.startsWith("L1-L2-L3: 20.04"));
    }
}
