/*
 * Drives each motor page through the shared Pages helpers: a test opens a page, picks the phase or
 * a spinner entry, types the inputs, presses the calculate button, then reads either the result
 * text view or the latest dialog message. Most results are matched by prefix, so the unit and any
 * text after the number do not matter. Some tests turn the pro flag on with setPro, and the
 * after-test method turns it off again so it cannot leak into the next test. The two speed tests
 * show one page answering with the pro prompt or with the result, depending on that flag.
 */
package it.Bratatix.calcolielettrici.activitymotore;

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
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import it.Bratatix.calcolielettrici.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The motor calculators compute from typed values; the motor tables and diagrams open. */
@RunWith(RobolectricTestRunner.class)
public class MotorTest {

    /**
     * Runs after every test, pass or fail, so the pro flag set by maximumTorque, motorSlip and the
     * others never carries into a later test.
     */
    @After
    public void freeVersion() {
        setPro(false);
    }

    /**
     * Passes when the result text begins with the expected number, and the failure message shows
     * both strings. Callers end the expected value with a space, so "4 " cannot match "40" or
     * "4.5", and "18.87 " cannot match a longer decimal.
     */
    private static void startsWith(Activity a, String expected) {
        String result = text(a, R.id.risultato_textview);
        assertTrue(expected + " / " + result, result.startsWith(expected));
    }

    @Test
    public void threePhaseMotorCurrent() {
        // The phase radio button is clicked before typing, so the formula for that phase count is
        // the one the result comes from.
        Activity a = open(ActivityCorrenteMotore.class, R.string.corrente_motore, false);
        click(a, R.id.radio_trifase);
        type(a, R.id.tensione_edittext, "400");
        type(a, R.id.potenza_edittext, "10000");
        type(a, R.id.cosphi_edittext, "0.85");
        // Efficiency is typed as a percentage: 90 enters the formula as 0.9.
        type(a, R.id.rendimento_edittext, "90");
        click(a, R.id.calcola_button);
        // I = P / (sqrt3 V cos phi eta) = 10000 / (1.732 * 400 * 0.85 * 0.9) = 18.87 A
        startsWith(a, "18.87 ");
    }

    @Test
    public void motorCurrentRefusesCosPhiAboveOne() {
        Activity a = open(ActivityCorrenteMotore.class, R.string.corrente_motore, false);
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.potenza_edittext, "1000");
        type(a, R.id.cosphi_edittext, "1.2");
        type(a, R.id.rendimento_edittext, "90");
        click(a, R.id.calcola_button);
        // Only the presence of a dialog is checked, not its text, so any refusal of cos phi 1.2
        // passes.
        assertTrue(dialogMessage() != null);
    }

    @Test
    public void singlePhaseMotorPowerFactor() {
        Activity a = open(ActivityFattorePotenzaMotore.class, R.string.fattore_potenza_motore, false);
        click(a, R.id.radio_monofase);
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.potenza_edittext, "2000");
        type(a, R.id.intensita_edittext, "10");
        // An efficiency of 100 makes eta 1, so the result is just 2000 / (230 * 10) = 0.8696,
        // shown rounded to two decimals.
        type(a, R.id.rendimento_edittext, "100");
        click(a, R.id.calcola_button);
        // cos phi = P / (V I eta) = 2000 / 2300 = 0.87
        assertEquals("0.87", text(a, R.id.risultato_textview).trim());
    }

    @Test
    public void threePhaseMotorPower() {
        // The preference is committed before the page opens, so it is already stored when the page
        // is created. Set to euro, it makes the horsepower figure use 735.5 W: 4988.3 / 735.5 =
        // 6.782.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("cavalli", "euro").commit();
        Activity a = open(ActivityPotenzaMotore.class, R.string.potenza_motore, false);
        click(a, R.id.radio_trifase);
        type(a, R.id.tensione_edittext, "400");
        type(a, R.id.intensita_edittext, "10");
        type(a, R.id.cosphi_edittext, "0.8");
        type(a, R.id.rendimento_edittext, "90");
        click(a, R.id.calcola_button);
        // P = sqrt3 * 400 * 10 * 0.8 * 0.9 = 4988.3 W = 6.782 CV (735.5 W)
        String result = text(a, R.id.risultato_textview);
        // The watt figure is expected as 4.988, that is 4988.3 divided by 1000. The horsepower
        // figure only has to appear somewhere in the text.
        assertTrue(result, result.startsWith("4.988 ") && result.contains("6.782"));
    }

    @Test
    public void singlePhaseMotorVoltage() {
        Activity a = open(ActivityTensioneMotore.class, R.string.tensione_motore, false);
        click(a, R.id.radio_monofase);
        type(a, R.id.potenza_edittext, "2000");
        type(a, R.id.intensita_edittext, "10");
        type(a, R.id.cosphi_edittext, "0.8");
        // Efficiency 100 keeps eta at 1, so only power, current and cos phi set the 250 V result.
        type(a, R.id.rendimento_edittext, "100");
        click(a, R.id.calcola_button);
        // V = P / (I cos phi eta) = 2000 / 8 = 250 V
        startsWith(a, "250 ");
    }

    @Test
    public void singlePhaseStartCapacitor() {
        // Opened by section and class name through the other open overload, with no title resource
        // or flag argument.
        Activity a = open("motore", "ActivityCondensatoreMonofase");
        type(a, R.id.potenza_edittext, "0.5");
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.frequenza_edittext, "50");
        // Efficiency 80 turns the 0.5 kW output into the 625 W input that the capacitance formula
        // uses.
        type(a, R.id.rendimento_edittext, "80");
        click(a, R.id.calcola_button);
        // input power 500 / 0.8 = 625 W; C = P / (2 pi f V^2) = 625 / (2 pi 50 230^2) = 37.61 uF
        startsWith(a, "37.61 ");
    }

    @Test
    public void threePhaseMotorOnSinglePhaseCapacitor() {
        Activity a = open(ActivityMotoreDaTrifaseAMonofase.class, R.string.da_trifase_a_monofase, false);
        // Power is typed in kilowatts: 1 becomes the 1000 W in the formula below.
        type(a, R.id.potenza_edittext, "1");
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.frequenza_edittext, "50");
        click(a, R.id.calcola_button);
        // C = 1000 / (2 pi 50 230^2) = 60.17 uF
        startsWith(a, "60.17 ");
        // At 1 kW no dialog may appear. The next test shows that 3 kW does raise one.
        assertEquals(null, dialogMessage());
    }

    @Test
    public void bigMotorOnSinglePhaseIsWarnedAbout() {
        Activity a = open(ActivityMotoreDaTrifaseAMonofase.class, R.string.da_trifase_a_monofase, false);
        type(a, R.id.potenza_edittext, "3");
        type(a, R.id.tensione_edittext, "230");
        type(a, R.id.frequenza_edittext, "50");
        click(a, R.id.calcola_button);
        // At 3 kW the page warns with the motore_grande message and still shows the capacitance:
        // 3000 / (2 pi 50 230^2) = 180.52 uF.
        assertEquals(a.getString(R.string.motore_grande), dialogMessage());
        startsWith(a, "180.52 ");
    }

    @Test
    public void maximumTorque() {
        // Turned on before opening, so the calculation is not answered with the pro prompt.
        setPro(true);
        Activity a = open("motore", "ActivityCoppiaMassima");
        // Spinner position 1 picks the input unit under which the typed 10 enters the formula
        // below as 10000.
        select(a, R.id.umisura_input_spinner, 1);
        type(a, R.id.input_edittext, "10");
        type(a, R.id.rpm_edittext, "1450");
        click(a, R.id.calcola_button);
        // T = P / omega = 10000 / (2 pi 1450 / 60) = 65.86 Nm
        startsWith(a, "65.86 ");
    }

    @Test
    public void proMotorPageIsBlockedInTheFreeVersion() {
        // Without setPro, pressing calculate on the slip page gets the pro prompt. motorSlip
        // repeats the same inputs with the flag on and gets 4 %.
        Activity a = open(ActivityScorrimentoMotore.class, R.string.scorrimento_motore, true);
        type(a, R.id.velocitaSincronaEditText, "1500");
        type(a, R.id.velocitaRotoreEditText, "1440");
        click(a, R.id.calcola_button);
        assertEquals(a.getString(R.string.pro), dialogMessage());
    }

    @Test
    public void fullLoadCurrentFromTheTable() {
        setPro(true);
        Activity a = open("motore", "ActivityFullLoadCurrent");
        click(a, R.id.radio_trifase);
        select(a, R.id.potenza_spinner, 8);
        // The table's current is given at 460 V, and the typed 400 V scales it inversely with the
        // voltage.
        type(a, R.id.input_edittext, "400");
        click(a, R.id.calcola_button);
        // 10 hp three-phase: 14 A at 460 V, so 14 * 460 / 400 = 16.1 A at 400 V
        startsWith(a, "16.1 ");
    }

    @Test
    public void motorSlip() {
        setPro(true);
        Activity a = open(ActivityScorrimentoMotore.class, R.string.scorrimento_motore, true);
        type(a, R.id.velocitaSincronaEditText, "1500");
        type(a, R.id.velocitaRotoreEditText, "1440");
        click(a, R.id.calcola_button);
        // s = (1500 - 1440) / 1500 = 4 %
        startsWith(a, "4 ");
    }

    @Test
    public void motorSpeedFromPolesAndSlip() {
        Activity a = open("motore", "ActivityGiriMotore");
        type(a, R.id.poliEditText, "4");
        type(a, R.id.frequenza_edittext, "50");
        type(a, R.id.scorrimentoEditText, "4");
        // Spinner position 1 makes the typed 4 a percentage, so the speed is multiplied by 1 -
        // 0.04 = 0.96.
        select(a, R.id.scorrimentoSpinner, 1);
        // This first press happens in the free version. The page stays open, and the same inputs
        // are calculated again after setPro(true).
        click(a, R.id.calcola_button);
        // a pro entry: the free version shows the pro prompt
        assertEquals(a.getString(R.string.pro), dialogMessage());
        setPro(true);
        click(a, R.id.calcola_button);
        // n = 120 f / p (1 - s) = 1500 * 0.96 = 1440 rpm
        startsWith(a, "1440 ");
    }

    @Test
    public void oddPolesAreRefused() {
        // Pro is on, so the dialog checked below cannot be the pro prompt. It has to come from the
        // odd pole count.
        setPro(true);
        Activity a = open("motore", "ActivityGiriMotore");
        type(a, R.id.poliEditText, "3");
        type(a, R.id.frequenza_edittext, "50");
        click(a, R.id.calcola_button);
        assertTrue(dialogMessage() != null);
    }

    @Test
    public void insulationClassesList() {
        Activity a = open(ActivityClassiIsolamentoMotore.class, R.string.classi_isolamento_motore, false);
        // The list is the first child of the content view, so the page's layout root is expected
        // to be the ListView itself.
        ListView list = (ListView) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // Nine classes are expected. Index 4 is the fifth row, which must name class F and 155.
        assertEquals(9, list.getAdapter().getCount());
        // class F: 155 C
        String row = text(list.getAdapter().getView(4, null, list));
        assertTrue(row, row.contains("F") && row.contains("155"));
    }

    @Test
    public void wiringDiagramsOpenWithTheirTitles() {
        // Each diagram page is checked through its action bar title. The nine-terminal page
        // carries the general collegamenti_motore title rather than a schema title of its own.
        AppCompatActivity six = open(ActivitySchemaMotoreTrifase6Morsetti.class, R.string.schema_mot_trifase_6, false);
        assertEquals(six.getString(R.string.schema_mot_trifase_6), six.getSupportActionBar().getTitle().toString());
        AppCompatActivity twelve = open(ActivitySchemaMotoreTrifase12Morsetti.class, R.string.schema_mot_trifase_12, false);
        assertEquals(twelve.getString(R.string.schema_mot_trifase_12), twelve.getSupportActionBar().getTitle().toString());
        AppCompatActivity nine = open(ActivitySchemaMotoreTrifase9Morsetti.class, R.string.collegamenti_motore, false);
        assertEquals(nine.getString(R.string.collegamenti_motore), nine.getSupportActionBar().getTitle().toString());
    }
}
