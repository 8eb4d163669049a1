/*
 * Robolectric tests for the motor and conversion entries of the catalogue. Each test opens an
 * activity by tab key and entry name, sets radio buttons, fields and unit spinners, presses the
 * page's button, and checks the formatted result against the formula worked out in the comment
 * beside it. Refusals and warnings are checked through the message of the dialog that the page
 * shows. Two tests turn the pro flag on before opening their page; the @After method sets it back
 * to false after every test, so the flag is not left on for the tests that follow.
 */
package it.Bratatix.calcolielettrici.ui.pages.motor;

import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.contains;
import static it.Bratatix.calcolielettrici.Pages.dialogMessage;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.setPro;
import static it.Bratatix.calcolielettrici.Pages.text;
import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import app.calculator.ElementoScheda;
import app.calculator.Scheda;
import app.tabs.TabSections;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityDetail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The motor and conversion tabs of the catalogue (TabSections, "motore" and "conversioni"): the
 * entries no other test computes, opened from their catalogue entry as the main screen opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MotorConversionTabsTest {

    @After
    public void freeVersion() {
        // Runs after each test, including the ones that never touch the flag, so the order in
        // which tests run does not matter.
        setPro(false);
    }

    /**
     * Text of risultato_textview, the result view read by every motor test in this file.
     */
    private static String result(Activity a) {
        return text(a, R.id.risultato_textview);
    }

    // ---- motor tab ----

    @Test
    public void threePhaseMotorPowerFactor() {
        // The first argument is the catalogue tab key and the second the entry name.
        Activity a = open("motore", "ActivityFattorePotenzaMotore");
        // The three-phase radio is set first, so the formula with sqrt3 is the one checked.
        click(a, R.id.radio_trifase);
        type(a, R.id.tensione_edittext, "400");
        type(a, R.id.potenza_edittext, "5000");
        type(a, R.id.intensita_edittext, "10");
        // Efficiency is typed in percent: 90 enters the formula as 0.9.
        type(a, R.id.rendimento_edittext, "90");
        // Nothing is computed until the button is pressed; typing alone leaves the result empty.
        click(a, R.id.calcola_button);
        // cos phi = P / (sqrt3 V I eta) = 5000 / (1.7321 * 400 * 10 * 0.9) = 0.802
        assertEquals("0.802", result(a).trim());
    }

    @Test
    public void threePhaseMotorEfficiency() {
        Activity a = open("motore", "ActivityRendimentoMotore");
        click(a, R.id.radio_trifase);
        type(a, R.id.tensione_edittext, "400");
        type(a, R.id.potenza_edittext, "5000");
        type(a, R.id.intensita_edittext, "10");
        // Unlike efficiency, cos phi is typed as a fraction, 0.8 and not 80.
        type(a, R.id.cosphi_edittext, "0.8");
        click(a, R.id.calcola_button);
        // eta = P / (sqrt3 V I cos phi) = 5000 / (1.7321 * 400 * 10 * 0.8) = 90.21 %
        assertTrue(result(a), result(a).startsWith("90.21 "));
    }

    @Test
    public void directCurrentMotorEfficiencyIgnoresCosPhi() {
        Activity a = open("motore", "ActivityRendimentoMotore");
        // Direct current is chosen and no cos phi is typed; the result must still come out.
        click(a, R.id.radio_continua);
        type(a, R.id.tensione_edittext, "24");
        type(a, R.id.potenza_edittext, "200");
        type(a, R.id.intensita_edittext, "10");
        click(a, R.id.calcola_button);
        // eta = P / (V I) = 200 / 240 = 83.33 %
        assertTrue(result(a), result(a).startsWith("83.33 "));
    }

    @Test
    public void motorPowerFactorAboveOneIsRefused() {
        Activity a = open("motore", "ActivityFattorePotenzaMotore");
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.potenza_edittext, "3000");
        type(a, R.id.intensita_edittext, "10");
        // At 100 % efficiency the power factor is P / (V I) alone, so the 3000 W over 2300 VA case
        // exceeds 1.
        type(a, R.id.rendimento_edittext, "100");
        click(a, R.id.calcola_button);
        // 3000 W out of 230 V * 10 A = 2300 VA would be cos phi 1.3
        assertEquals(a.getString(R.string.cosphi_non_valido), dialogMessage());
    }

    @Test
    public void bigThreePhaseMotorOnSinglePhaseIsWarnedAbout() {
        Activity a = open("motore", "ActivityCalcoloCondensatore");
        // Power is typed as 3, the kilowatt figure the comment below works with as 3000 W.
        type(a, R.id.potenza_edittext, "3");
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.frequenza_edittext, "50");
        click(a, R.id.calcola_button);
        // at 3 kW or more the warning shows and the capacitor is still given:
        // C = P / (2 pi f V^2) = 3000 / (2 pi 50 230^2) = 180.52 uF
        assertEquals(a.getString(R.string.motore_grande), dialogMessage());
        // The warning dialog does not stop the result: the capacitance is checked after the dialog
        // message.
        assertTrue(result(a), result(a).startsWith("180.52"));
    }

    @Test
    public void directCurrentMotorCurrent() {
        Activity a = open("motore", "ActivityCorrenteMotore");
        click(a, R.id.radio_continua);
        type(a, R.id.tensione_edittext, "24");
        type(a, R.id.potenza_edittext, "200");
        // The rendimento field is given 80, used as 0.8 in the formula, and no cos phi is typed
        // for direct current.
        type(a, R.id.rendimento_edittext, "80");
        click(a, R.id.calcola_button);
        // I = P / (V eta) = 200 / (24 * 0.8) = 10.417 A, no power factor in direct current
        assertTrue(result(a), result(a).startsWith("10.417 A"));
    }

    @Test
    public void motorCurrentAndVoltageFromApparentPower() {
        Activity a = open("motore", "ActivityCorrenteMotore");
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.potenza_edittext, "1");
        Spinner unit = a.findViewById(R.id.umisura_potenza_spinner);
        // The unit is chosen as the last item of the spinner by its count, not by a fixed index.
        select(a, R.id.umisura_potenza_spinner, unit.getCount() - 1);
        type(a, R.id.cosphi_edittext, "0.5");
        // With 100 % efficiency and cos phi 0.5, a result of 4.348 A shows that neither changes a
        // current computed from apparent power.
        type(a, R.id.rendimento_edittext, "100");
        click(a, R.id.calcola_button);
        // 1 kVA drawn at 230 V: I = S / V = 4.348 A, whatever the cos phi
        assertTrue(unit.getSelectedItem() + " " + result(a), result(a).startsWith("4.348 A"));

        // The voltage page is opened separately and set the same way, with the current typed in
        // place of the voltage.
        Activity v = open("motore", "ActivityTensioneMotore");
        click(v, R.id.radio_monofase);
        type(v, R.id.potenza_edittext, "1");
        Spinner vUnit = v.findViewById(R.id.umisura_potenza_spinner);
        select(v, R.id.umisura_potenza_spinner, vUnit.getCount() - 1);
        type(v, R.id.intensita_edittext, "10");
        type(v, R.id.cosphi_edittext, "0.5");
        type(v, R.id.rendimento_edittext, "100");
        click(v, R.id.calcola_button);
        // V = S / I = 1000 / 10 = 100 V
        assertTrue(vUnit.getSelectedItem() + " " + result(v), result(v).startsWith("100 V"));
    }

    // ---- conversions tab ----

    @Test
    public void radiansPerSecondToHertz() {
        // The page converts both ways, each direction with its own field, button and result view.
        Activity a = open("conversioni", "ConversioneFrequenzaVelocitaAngolare");
        // 314.1593 is about 100 pi, so dividing by 2 pi gives 50 once rounded.
        type(a, R.id.velocita_angolare_edittext, "314.1593");
        click(a, R.id.converti_button_rads_to_hz);
        // f = omega / 2 pi = 50 Hz
        String hz = text(a, R.id.risultato_textview_rads_to_hz);
        assertTrue(hz, hz.startsWith("50 "));
    }

    @Test
    public void periodToAngularFrequency() {
        Activity a = open("conversioni", "ConversioneFrequenzaVelocitaAngolare");
        // Unit index 2 makes the typed value a period, so 0.02 is taken in seconds.
        select(a, R.id.umisura_frequenza_spinner, 2);
        type(a, R.id.frequenza_edittext, "0.02");
        click(a, R.id.converti_button_hz_to_rads);
        // T = 0.02 s: f = 1 / T = 50 Hz, omega = 2 pi 50 = 314.1593 rad/s
        String rads = text(a, R.id.risultato_textview_hz_to_rads);
        assertTrue(rads, rads.startsWith("314.1593 "));
    }

    @Test
    public void starToDeltaWithMixedUnits() {
        setPro(true);
        Activity a = open("conversioni", "ActivityStellaTriangolo");
        // Connection index 1 takes Ra, Rb and Rc as inputs and gives the delta resistances, as the
        // expected result shows.
        select(a, R.id.collegamento_spinner, 1);
        type(a, R.id.r1EditText, "10");
        type(a, R.id.r2EditText, "20");
        type(a, R.id.r3EditText, "0.03");
        // Unit index 2 scales R3 by 1000: 0.03 becomes the 30 ohm that the products in the comment
        // below use.
        select(a, R.id.umisuraR3Spinner, 2);
        click(a, R.id.calcola_button);
        // Ra Rb + Rb Rc + Rc Ra = 200 + 600 + 300 = 1100; Rab = 1100 / Rc = 36.667, Rbc = 1100 / Ra = 110,
        // Rac = 1100 / Rb = 55
        contains(result(a), "Rab = 36.66", "Rbc = 110", "Rac = 55");
        // The label of the second input follows the connection chosen: Rb for the star inputs.
        assertEquals("Rb:", text(a, R.id.second_label).trim());

        // Index 0 turns the conversion the other way, from the delta resistances to the star ones.
        select(a, R.id.collegamento_spinner, 0);
        type(a, R.id.r1EditText, "30");
        type(a, R.id.r2EditText, "60");
        type(a, R.id.r3EditText, "90");
        // Unit index 1 leaves 90 as 90 ohm, the Rac of the comment below.
        select(a, R.id.umisuraR3Spinner, 1);
        click(a, R.id.calcola_button);
        // Rab 30, Rbc 60, Rac 90, sum 180: Ra = 30*90/180 = 15, Rb = 30*60/180 = 10, Rc = 60*90/180 = 30
        contains(result(a), "Ra = 15", "Rb = 10", "Rc = 30");
        // The label follows the switch to delta inputs and now reads Rbc.
        assertEquals("Rbc:", text(a, R.id.second_label).trim());
        // the options menu opens the page's formulas
        assertTrue(shadowOf(a).clickMenuItem(R.id.formula));
        // The page started by the menu item is identified by the action of its intent, not by its
        // class.
        assertEquals("ACTION_SHOW_FORMULA", shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void angleInDegreesToPowerFactor() {
        setPro(true);
        Activity a = open("conversioni", "ActivityConversionePhi");
        type(a, R.id.input_edittext, "60");
        // Unit index 0 reads the input in degrees, so 60 is the angle whose functions are listed.
        select(a, R.id.umisura_spinner, 0);
        click(a, R.id.calcola_button);
        // 60 deg = 1.0472 rad; cos 0.5, sin 0.866, tan 1.7321
        contains(text(a, R.id.risultati_tablelayout), "1.0472", "0.5\n", "0.866", "1.7321");
    }

    @Test
    public void degreesMinutesSecondsToDecimalRadiansAndGradians() {
        Activity a = open("conversioni", "ActivityConversioneAngolo");
        // Index 0 of the angle spinner takes degrees, minutes and seconds in the three fields.
        select(a, R.id.gradiSpinner, 0);
        type(a, R.id.input1, "30");
        type(a, R.id.input2, "30");
        type(a, R.id.input3, "36");
        click(a, R.id.calcola_button);
        // 30 deg 30' 36" = 30 + 30/60 + 36/3600 = 30.51 deg = 30.51 pi / 180 = 0.5325 rad = 30.51 * 400 / 360 = 33.9 grad
        contains(text(a, R.id.risultati_tablelayout), "30.51 ", "0.5325", "33.9 grad");

        // Index 1 takes a single decimal value: input2 and input3 still hold 30 and 36, yet the
        // result reads 90° 0' 0", so those fields are not used in this mode.
        select(a, R.id.gradiSpinner, 1);
        type(a, R.id.input1, "90");
        click(a, R.id.calcola_button);
        // 90 deg = pi / 2 = 1.570796 rad = 100 grad; the minutes and seconds rows are hidden
        contains(text(a, R.id.risultati_tablelayout), "90° 0' 0\"", "1.570796 rad", "100 grad");
        // Hiding riga1 is part of the switch to a single input; GONE also removes the row from the
        // layout.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.riga1).getVisibility());
        // The unit label beside the input follows the spinner and reads deg.
        assertEquals("deg", text(a, R.id.etichetta).trim());
    }
}
