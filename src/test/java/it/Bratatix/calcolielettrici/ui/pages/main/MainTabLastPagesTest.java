package it.Bratatix.calcolielettrici.ui.pages.main;

import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.dialogMessage;
import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.openPage;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.setPro;
import static it.Bratatix.calcolielettrici.Pages.text;
import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.main.FragmentResistenzaLed;
import it.Bratatix.calcolielettrici.ui.main.FragmentResistenzaRidurreTensione;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main tab's entries from the cable temperature on (dividers, dropping and LED resistors,
 * transformer turns, colour from value, fuses, resistance sensors...), opened as the catalogue
 * opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabLastPagesTest {

    @After
    public void freeVersion() {
        setPro(false);
    }

    private static Activity openProPage(Class<?> page, int title) {
        setPro(true);
        return openPage(page, title, true);
    }

    private static String result(Activity a) {
        return text(a, R.id.risultato_textview);
    }

    private static void contains(String text, String... parts) {
        for (String part : parts) assertTrue(part + " in:\n" + text, text.contains(part));
    }

    // ---- voltage divider ----

    @Test
    public void voltageDividerOutput() {
        Activity a = openProPage(FragmentPartitoreTensione.class, R.string.partitore_tensione);
        type(a, R.id.vin_edittext, "12");
        type(a, R.id.r1_edittext, "10000");
        type(a, R.id.r2_edittext, "2200");
        click(a, R.id.calcola_button);
        // Vout = Vin R2 / (R1 + R2) = 12 * 2200 / 12200 = 2.16 V
        assertEquals("V out = 2.16 " + a.getString(R.string.unit_volt), result(a).trim());
    }

    @Test
    public void voltageDividerLowerResistor() {
        Activity a = openProPage(FragmentPartitoreTensione.class, R.string.partitore_tensione);
        select(a, R.id.calcola_spinner, 3);
        type(a, R.id.vin_edittext, "24");
        type(a, R.id.vout_edittext, "5");
        type(a, R.id.r1_edittext, "19000");
        click(a, R.id.calcola_button);
        // R2 = R1 Vout / (Vin - Vout) = 19000 * 5 / 19 = 5000 ohm
        assertEquals("R2 = 5000 " + a.getString(R.string.unit_ohm), result(a).trim());
    }

    @Test
    public void voltageDividerRefusesZeroResistor() {
        Activity a = openProPage(FragmentPartitoreTensione.class, R.string.partitore_tensione);
        type(a, R.id.vin_edittext, "12");
        type(a, R.id.r1_edittext, "0");
        type(a, R.id.r2_edittext, "2200");
        click(a, R.id.calcola_button);
        assertNotNull(dialogMessage());
        contains(dialogMessage(), a.getString(R.string.resistenza_non_valida));
    }

    // ---- dropping resistor, LED resistor ----

    @Test
    public void droppingResistorFromLoadPower() {
        Activity a = openPage(FragmentResistenzaRidurreTensione.class, R.string.resistenza_ridurre_tensione, false);
        type(a, R.id.tensione_in_edittext, "24");
        type(a, R.id.tensione_out_edittext, "12");
        type(a, R.id.assorbimento_edittext, "6");
        click(a, R.id.calcola_button);
        // I = P / Uout = 6 / 12 = 0.5 A; R = (24 - 12) / 0.5 = 24 ohm; P_R = 0.5 * 12 = 6 W
        contains(result(a), "24 " + a.getString(R.string.unit_ohm), "6 " + a.getString(R.string.unit_watt));
    }

    @Test
    public void droppingResistorRefusesOutputAboveSupply() {
        Activity a = openPage(FragmentResistenzaRidurreTensione.class, R.string.resistenza_ridurre_tensione, false);
        type(a, R.id.tensione_in_edittext, "12");
        type(a, R.id.tensione_out_edittext, "15");
        select(a, R.id.umisura_assorbimento_spinner, 2);
        type(a, R.id.assorbimento_edittext, "100");
        click(a, R.id.calcola_button);
        assertNotNull(dialogMessage());
        contains(dialogMessage(), a.getString(R.string.tensione_uscita));
    }

    @Test
    public void ledResistorForLedsInSeries() {
        Activity a = openPage(FragmentResistenzaLed.class, R.string.resistenza_per_led, false);
        select(a, R.id.collegamento_spinner, 1);
        type(a, R.id.numero_led_edittext, "3");
        type(a, R.id.tensione_in_edittext, "12");
        type(a, R.id.tensione_led_edittext, "2");
        type(a, R.id.assorbimento_edittext, "20");
        click(a, R.id.calcola_button);
        // 3 LEDs in series: 6 V across them, 20 mA; R = (12 - 6) / 0.02 = 300 ohm, P = 0.02 * 6 = 120 mW
        contains(result(a), "300 " + a.getString(R.string.unit_ohm), "120 m" + a.getString(R.string.unit_watt));
    }

    @Test
    public void ledResistorForLedsInParallel() {
        Activity a = openPage(FragmentResistenzaLed.class, R.string.resistenza_per_led, false);
        select(a, R.id.collegamento_spinner, 2);
        type(a, R.id.numero_led_edittext, "4");
        type(a, R.id.tensione_in_edittext, "5");
        type(a, R.id.tensione_led_edittext, "3");
        type(a, R.id.assorbimento_edittext, "10");
        click(a, R.id.calcola_button);
        // 4 LEDs in parallel: 3 V, 40 mA; R = 2 / 0.04 = 50 ohm, P = 0.04 * 2 = 80 mW
        contains(result(a), "50 " + a.getString(R.string.unit_ohm), "80 m" + a.getString(R.string.unit_watt));
    }

    @Test
    public void ledResistorRefusesLedsAboveSupply() {
        Activity a = openPage(FragmentResistenzaLed.class, R.string.resistenza_per_led, false);
        select(a, R.id.collegamento_spinner, 1);
        type(a, R.id.numero_led_edittext, "5");
        type(a, R.id.tensione_in_edittext, "9");
        type(a, R.id.tensione_led_edittext, "2");
        type(a, R.id.assorbimento_edittext, "20");
        click(a, R.id.calcola_button);
        assertNotNull(dialogMessage());
        contains(dialogMessage(), a.getString(R.string.tensione_led));
    }

    // ---- transformer turns ----

    @Test
    public void transformerSecondaryVoltageFromTurns() {
        Activity a = openPage(FragmentPrimarioSecondarioTrasformatore.class, R.string.trasformatore, false);
        select(a, R.id.calcola_spinner, 1);
        type(a, R.id.tensione_primario_edittext, "230");
        type(a, R.id.spire_primario_edittext, "1150");
        type(a, R.id.spire_secondario_edittext, "120");
        click(a, R.id.calcola_button);
        // Us = Up Ns / Np = 230 * 120 / 1150 = 24 V
        contains(result(a), a.getString(R.string.tensione_secondario), "24 " + a.getString(R.string.unit_volt));
    }

    @Test
    public void transformerSecondaryTurnsFromVoltages() {
        Activity a = openPage(FragmentPrimarioSecondarioTrasformatore.class, R.string.trasformatore, false);
        select(a, R.id.calcola_spinner, 3);
        type(a, R.id.tensione_primario_edittext, "230");
        type(a, R.id.tensione_secondario_edittext, "12");
        type(a, R.id.spire_primario_edittext, "1000");
        click(a, R.id.calcola_button);
        // Ns = Np Us / Up = 1000 * 12 / 230 = 52.2 -> 52 turns
        contains(result(a), a.getString(R.string.spire_secondario) + " 52");
    }

    @Test
    public void transformerRefusesZeroTurns() {
        Activity a = openPage(FragmentPrimarioSecondarioTrasformatore.class, R.string.trasformatore, false);
        select(a, R.id.calcola_spinner, 1);
        type(a, R.id.tensione_primario_edittext, "230");
        type(a, R.id.spire_primario_edittext, "0");
        type(a, R.id.spire_secondario_edittext, "120");
        click(a, R.id.calcola_button);
        assertNotNull(dialogMessage());
        contains(dialogMessage(), a.getString(R.string.spire_primario));
    }
}
