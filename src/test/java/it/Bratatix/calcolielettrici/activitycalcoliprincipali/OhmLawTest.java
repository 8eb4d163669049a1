package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.dialogMessage;
import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.text;
import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Ohm's law family: each calculator gets its quantity from two (or three) others. */
@RunWith(RobolectricTestRunner.class)
public class OhmLawTest {

    private static String result(Activity a) {
        return text(a, R.id.risultato_textview);
    }

    private static void contains(String text, String... parts) {
        for (String part : parts) assertTrue(part + " in:\n" + text, text.contains(part));
    }

    /** Picks the current type, types the inputs of the first group and cos phi, calculates. */
    private static String calculate(Activity a, int currentType, String in1, String in2, String cosPhi) {
        click(a, currentType);
        type(a, R.id.input1_edittext, in1);
        type(a, R.id.input2_edittext, in2);
        if (cosPhi != null) type(a, R.id.phi_editext, cosPhi);
        click(a, R.id.calcola_button);
        return result(a);
    }

    @Test
    public void voltageFromCurrentAndPower() {
        Activity a = open(ActivityCalcoloTensione.class, R.string.calcolo_tensione, false);
        // V = P / (I cos phi) = 2000 / (10 * 0.8) = 250 V
        contains(calculate(a, R.id.radio_monofase, "10", "2000", "0.8"), "250");
    }

    @Test
    public void threePhaseCurrentFromVoltageAndPower() {
        Activity a = open(ActivityCalcoloIntensita.class, R.string.calcolo_intensita, false);
        // I = P / (sqrt3 V cos phi) = 10000 / (1.732 * 400 * 0.8) = 18.04 A
        contains(calculate(a, R.id.radio_trifase, "400", "10000", "0.8"), "18.04");
    }

    @Test
    public void currentRefusesZeroVolts() {
        Activity a = open(ActivityCalcoloIntensita.class, R.string.calcolo_intensita, false);
        calculate(a, R.id.radio_monofase, "0", "1000", "0.9");
        assertTrue(dialogMessage() != null);
    }

    @Test
    public void currentWithEmptyFieldsAsksForThem() {
        Activity a = open(ActivityCalcoloIntensita.class, R.string.calcolo_intensita, false);
        type(a, R.id.input1_edittext, "");
        click(a, R.id.calcola_button);
        assertTrue(a.getString(R.string.inserisci_tutti_parametri).equals(dialogMessage()));
    }

    @Test
    public void directCurrentResistance() {
        Activity a = open(ActivityCalcoloResistenza.class, R.string.calcolo_resistenza, false);
        // R = V / I = 12 / 2 = 6 ohm
        contains(calculate(a, R.id.radio_continua, "12", "2", null), "6 ");
    }

    @Test
    public void threePhaseActivePower() {
        Activity a = open(ActivityCalcoloPotenzaAttiva.class, R.string.calcolo_potenza, false);
        // P = sqrt3 V I cos phi = 1.732 * 400 * 10 * 0.8 = 5542.6 W
        contains(calculate(a, R.id.radio_trifase, "400", "10", "0.8"), "5.54");
    }

    @Test
    public void apparentPower() {
        Activity a = open(ActivityCalcoloPotenzaApparente.class, R.string.calcolo_va, false);
        // S = V I = 230 * 10 = 2300 VA
        contains(calculate(a, R.id.radio_monofase, "230", "10", null), "2.3");
    }

    @Test
    public void reactivePower() {
        Activity a = open(ActivityCalcoloPotenzaReattiva.class, R.string.calcolo_potenza_reattiva, false);
        // Q = V I sin phi = 230 * 10 * 0.6 = 1380 var
        contains(calculate(a, R.id.radio_monofase, "230", "10", "0.8"), "1.38");
    }

    @Test
    public void powerFactorFromVoltageCurrentAndPower() {
        Activity a = open(ActivityCalcoloFattorePotenza.class, R.string.calcolo_fattore_potenza, false);
        type(a, R.id.input3_edittext, "1840");
        // cos phi = P / (V I) = 1840 / 2300 = 0.8
        contains(calculate(a, R.id.radio_monofase, "230", "10", null), "0.8");
    }

    @Test
    public void impedanceFromVoltageAndCurrent() {
        Activity a = open(ActivityCalcoloImpedenza.class, R.string.calcolo_impedenza, false);
        // Z = V / I = 230 / 10 = 23 ohm
        contains(calculate(a, R.id.radio_monofase, "230", "10", "0.8"), "23");
    }

    @Test
    public void apparentPowerFromActivePower() {
        Activity a = open(ActivityCalcoloVA.class, R.string.calcolo_va, false);
        click(a, R.id.radio_monofase);
        select(a, R.id.spinner_wa, 0);
        type(a, R.id.edit_potenza, "1800");
        type(a, R.id.edit_cosphi, "0.9");
        click(a, R.id.bottone_calcola);
        // S = P / cos phi = 1800 / 0.9 = 2000 VA
        String result = text(a, R.id.view_risultato);
        assertTrue(result, result.startsWith("2 kVA") || result.startsWith("2000 VA"));
    }
}
