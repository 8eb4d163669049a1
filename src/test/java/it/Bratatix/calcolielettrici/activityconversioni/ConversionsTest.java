/*
 * Checks the unit conversion pages and the AWG and SWG tables through the shared Pages helpers:
 * each test opens a page, types values, picks a spinner position, presses the button and searches
 * the result text for expected numbers. The pro flag set with setPro is shared state: tests that
 * need it turn it on first, and the @After method turns it off again. Several expected numbers end
 * in a space or a newline so that a number cannot also match the start of a longer one, for
 * example "1000 " against "10000".
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import static it.Bratatix.calcolielettrici.Pages.contains;
import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.dialogMessage;
import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.setPro;
import static it.Bratatix.calcolielettrici.Pages.text;
import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import it.Bratatix.calcolielettrici.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each conversion page converts a typed value into the other units. */
@RunWith(RobolectricTestRunner.class)
public class ConversionsTest {

    /**
     * Runs after every test so that a test calling setPro(true) does not leave the pro version on,
     * whatever order the tests run in.
     */
    @After
    public void freeVersion() {
        setPro(false);
    }

    /** Types the value in the page's one field, picks its unit and converts; returns the results. */
    private static String convert(Activity a, String value, int unit) {
        type(a, R.id.input_edittext, value);
        select(a, R.id.umisura_spinner, unit);
        click(a, R.id.calcola_button);
        return text(a, R.id.risultati_tablelayout);
    }

    @Test
    public void awgTable() {
        Activity a = open(ActivityConversioneAWG.class, R.string.tabella_awg, false);
        // AWG 10: d = 0.127 mm * 92^(26/39) = 2.5882 mm, 0.1019 in; A = 5.2612 mm2.
        String table = text(a, R.id.swg_tablelayout);
        // Besides the AWG 10 values, the "4/0" entry must also appear in the table.
        contains(table, "4/0", "2.5882", "0.1019", "5.2612");
    }

    @Test
    public void ampereHoursToKilowattHours() {
        Activity a = open(ActivityConversioneAhKwh.class, R.string.conversione_ah_kwh, false);
        type(a, R.id.input_edittext, "100");
        type(a, R.id.tensione_edittext, "12");
        click(a, R.id.calcola_button);
        // 100 Ah * 12 V = 1.2 kWh
        assertTrue(text(a, R.id.risultato_textview), text(a, R.id.risultato_textview).startsWith("1.2 "));
    }

    @Test
    public void ampereHoursRefuseZeroVolts() {
        Activity a = open(ActivityConversioneAhKwh.class, R.string.conversione_ah_kwh, false);
        type(a, R.id.input_edittext, "100");
        type(a, R.id.tensione_edittext, "0");
        click(a, R.id.calcola_button);
        // Passes when any dialog message is returned for a zero voltage; its wording is not
        // compared.
        assertTrue(dialogMessage() != null);
    }

    /** A depth of discharge of 150 % would give a state of charge of 100 - 150 = -50 %: refused. */
    @Test
    public void ampereHoursRefuseDepthAboveHundred() {
        Activity a = open(ActivityConversioneAhKwh.class, R.string.conversione_ah_kwh, false);
        type(a, R.id.input_edittext, "100");
        type(a, R.id.tensione_edittext, "12");
        type(a, R.id.profondita_scarica_edittext, "150");
        click(a, R.id.calcola_button);
        assertTrue(text(a, R.id.risultato_textview), dialogMessage() != null);
    }

    @Test
    public void kilobyteToBitsAndBytes() {
        Activity a = open(ActivityConversioneByte.class, R.string.conversione_byte, false);
        // 1 KB = 1024 byte = 8192 bit
        contains(convert(a, "1", 2), "8192 ", "1024 ");
    }

    @Test
    public void horsepowerToKilowatts() {
        // The preference is committed synchronously before the page opens, so the metric
        // horsepower setting is already in place when the page is created.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("cavalli", "euro").commit();
        ActivityConversioneCavalli a = open(ActivityConversioneCavalli.class, R.string.conversione_hp_kw, false);
        type(a, R.id.editText1, "10");
        click(a, R.id.converti1Button);
        // metric horsepower (the "euro" setting): 10 * 735.49875 W = 7.355 kW
        assertTrue(text(a, R.id.risultato1TextView), text(a, R.id.risultato1TextView).startsWith("7.355 "));
    }

    @Test
    public void centimetresToInches() {
        Activity a = open(ActivityConversioneCmPollici.class, R.string.conversione_cm_in, false);
        type(a, R.id.editText1, "12.7");
        click(a, R.id.converti1Button);
        // 12.7 cm / 2.54 = 5 in. The second assertion only requires more than five rows in the
        // hydraulic inch table.
        assertTrue(text(a, R.id.risultato1TextView), text(a, R.id.risultato1TextView).startsWith("5 "));
        assertTrue(((android.view.ViewGroup) a.findViewById(R.id.polliceIdraulicoTableLayout)).getChildCount() > 5);
    }

    @Test
    public void kilowattHoursToJoules() {
        Activity a = open(ActivityConversioneEnergia.class, R.string.conversione_energia, false);
        // 1 kWh = 3.6 MJ = 3412.1 BTU (1055.06 J) = 859847 cal (4.18679 J)
        contains(convert(a, "1", 4), "3600000 ", "3.6 ", "3412.1", "85984");
        // 1000 kcal = 1e6 * 4.18679 J, shown without floating-point noise
        contains(convert(a, "1000", 8), "4186790 ", "4186.79 ");
    }

    @Test
    public void teslaToGauss() {
        Activity a = open(ActivityConversioneGaussTesla.class, R.string.conversione_gauss_tesla, false);
        // 1 T = 10000 G; the test checks only that both 10000 and 1000 appear.
        contains(convert(a, "1", 2), "10000 ", "1000 ");
    }

    @Test
    public void kilowattsToBtuPerHour() {
        Activity a = open(ActivityConversioneKwBtuh.class, R.string.conversione_kw_btuh, false);
        type(a, R.id.editText1, "1");
        click(a, R.id.converti1Button);
        // 1 kW = 3412.14 BTU/h
        assertTrue(text(a, R.id.risultato1TextView), text(a, R.id.risultato1TextView).startsWith("3412.14"));
    }

    @Test
    public void milesToMetres() {
        Activity a = open(ActivityConversioneLunghezze.class, R.string.conversione_lunghezza, false);
        // 1 mile = 1609.344 m = 5280 ft = 1760 yd, all exact, so no rounding is involved.
        contains(convert(a, "1", 3), "1609.344 ", "5280 ", "1760 ");
    }

    @Test
    public void kilogramMetresToNewtonMetres() {
        Activity a = open(ActivityConversioneMomento.class, R.string.conversione_momento, false);
        // 1 kgf·m = 9.80665 N·m, the standard gravity value.
        contains(convert(a, "1", 1), "9.80665 ");
    }

    @Test
    public void cosPhiToAngle() {
        // The phi page is pro only, so pro is turned on before it opens; the @After method turns
        // it off again.
        setPro(true);
        Activity a = open(ActivityConversionePhi.class, R.string.conversione_phi, true);
        type(a, R.id.input_edittext, "0.5");
        select(a, R.id.umisura_spinner, 3);
        click(a, R.id.calcola_button);
        // acos 0.5 = 60 deg = 1.0472 rad; sin = 0.866; tan = 1.7321
        contains(text(a, R.id.risultati_tablelayout), "60\n", "1.0472", "0.866", "1.7321");
    }

    @Test
    public void cosPhiAboveOneIsRefused() {
        setPro(true);
        Activity a = open(ActivityConversionePhi.class, R.string.conversione_phi, true);
        type(a, R.id.input_edittext, "1.5");
        select(a, R.id.umisura_spinner, 3);
        click(a, R.id.calcola_button);
        // A cos phi of 1.5 has no arc cosine, so the page must show a dialog instead of results.
        assertTrue(dialogMessage() != null);
    }

    @Test
    public void proConversionIsBlockedInTheFreeVersion() {
        // setPro(true) is not called here, so the page opens in the free version and pressing
        // calcola must show the pro message.
        Activity a = open(ActivityConversioneVarUf.class, R.string.conversione_var_uf, true);
        type(a, R.id.potenza_edittext, "1000");
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.frequenza_edittext, "50");
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.pro), dialogMessage());
    }

    @Test
    public void kilowattsToWattsAndHorsepower() {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("cavalli", "euro").commit();
        Activity a = open(ActivityConversionePotenza.class, R.string.conversione_potenza, false);
        // 1 kW = 1000 W = 1.3596 CV (735.49875 W) = 859.85 kcal/h
        contains(convert(a, "1", 1), "1000 ", "1.3596", "859.8");
    }

    @Test
    public void barToPascalAndPsi() {
        Activity a = open(ActivityConversionePressione.class, R.string.convertitore_pressione, false);
        // 1 bar = 100000 Pa = 100 kPa = 14.5038 psi = 0.986923 atm
        contains(convert(a, "1", 0), "100000 ", "100 ", "14.5037", "0.98692");
    }

    @Test
    public void rpmToRadiansPerSecondAndSpeed() {
        Activity a = open(ActivityConversioneRpm.class, R.string.conversione_rpm, false);
        type(a, R.id.giriEditText, "60");
        type(a, R.id.raggioEditText, "1");
        // 60 rpm is one turn a second, ω = 2π = 6.2832 rad/s; on a 1 m radius v = 6.2832 m/s, and
        // 6.2832 / 0.3048 = 20.6141 ft/s.
        click(a, R.id.calcola_button);
        // 60 rpm = 2 pi rad/s; on 1 m radius 6.2832 m/s = 20.6141 ft/s
        contains(text(a, R.id.risultati_tablelayout), "6.2832", "20.6141");
    }

    @Test
    public void swgTable() {
        Activity a = open(ActivityConversioneSWG.class, R.string.tabella_swg, false);
        // SWG 10 = 0.128 in = 3.2512 mm
        contains(text(a, R.id.swg_tablelayout), "3.2512", "0.128");
    }

    @Test
    public void kcmilToSquareMillimetres() {
        Activity a = open(ActivityConversioneSezione.class, R.string.conversione_sezione, false);
        // 1 kcmil = 1000 cmil = 0.50670748 mm2
        contains(convert(a, "1", 2), "0.50670748", "1000 ");
    }

    @Test
    public void celsiusToFahrenheitAndKelvin() {
        Activity a = open(ActivityConversioneTemperatura.class, R.string.conversione_temperatura, false);
        // 100 °C × 1.8 + 32 = 212 °F and 100 + 273.15 = 373.15 K.
        contains(convert(a, "100", 0), "212 ", "373.15 ");
    }

    @Test
    public void temperatureBelowAbsoluteZeroIsRefused() {
        Activity a = open(ActivityConversioneTemperatura.class, R.string.conversione_temperatura, false);
        // -300 °C is below -273.15 °C, so a dialog is expected whatever the results table holds.
        convert(a, "-300", 0);
        assertTrue(dialogMessage() != null);
    }

    @Test
    public void peakVoltageToPeakToPeakAndRms() {
        Activity a = open(ActivityConversioneTensione.class, R.string.conversione_tensione, false);
        // 10 V peak = 20 V peak to peak = 7.071 V rms
        contains(convert(a, "10", 0), "20", "7.071");
    }

    @Test
    public void reactivePowerToCapacitance() {
        setPro(true);
        Activity a = open(ActivityConversioneVarUf.class, R.string.conversione_var_uf, true);
        type(a, R.id.potenza_edittext, "1000");
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.frequenza_edittext, "50");
        click(a, R.id.calcola_button);
        // C = Q / (2 pi f V^2) = 1000 / (2 pi 50 230^2) = 60.172 uF
        assertTrue(text(a, R.id.risultato_textview), text(a, R.id.risultato_textview).startsWith("60.172"));
    }
}
