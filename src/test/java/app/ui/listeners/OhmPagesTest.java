package app.ui.listeners;

import static it.Bratatix.calcolielettrici.Pages.contains;
import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.text;
import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import androidx.preference.PreferenceManager;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Ohm's law pages (powers, current, impedance, power factor) opened from the catalogue, in ActivityDetail:
 * the group spinner and the current type drive their listeners, the Activity's calculators compute.
 */
@RunWith(RobolectricTestRunner.class)
public class OhmPagesTest {

    /** Types the inputs shown (null leaves one alone), calculates and reads the result. */
    private static String calculate(Activity a, String in1, String in2, String in3, String cosPhi) {
        type(a, R.id.input1_edittext, in1);
        type(a, R.id.input2_edittext, in2);
        if (in3 != null) type(a, R.id.input3_edittext, in3);
        if (cosPhi != null) type(a, R.id.phi_editext, cosPhi);
        click(a, R.id.calcola_button);
        return text(a, R.id.risultato_textview);
    }

    @Test
    public void directCurrentOffersOnlyVoltageAndCurrentForApparentPower() {
        Activity a = open("main", "ActivityCalcoloVA");
        assertEquals(8, ((Spinner) a.findViewById(R.id.input_types_spinner)).getCount());
        click(a, R.id.radio_continua);
        assertEquals(1, ((Spinner) a.findViewById(R.id.input_types_spinner)).getCount());
    }

    @Test
    public void reactivePowerFromActiveAndApparentPower() {
        Activity a = open("main", "ActivityCalcoloPotenzaReattiva");
        select(a, R.id.input_types_spinner, 1);
        assertEquals(a.getString(R.string.potenza_attiva), text(a, R.id.input1_textview).trim());
        assertFalse(a.findViewById(R.id.phi_editext).isEnabled());
        // Q = sqrt(S^2 - P^2) = sqrt(1000^2 - 800^2) = 600 var
        contains(calculate(a, "800", "1000", null, null), "Reactive power = 600 var");
    }

    @Test
    public void currentFromActivePowerOnAResistance() {
        Activity a = open("main", "ActivityCalcoloIntensita");
        select(a, R.id.input_types_spinner, 4);
        // An active power on a resistance needs no cos phi: I = sqrt(P / R) = sqrt(1000 / 10) = 10 A
        assertFalse(a.findViewById(R.id.phi_editext).isEnabled());
        contains(calculate(a, "1000", "10", null, null), "Current = 10 A");
        // In VA the power is apparent, and cos phi is asked again
        select(a, R.id.input1_spinner, 2);
        assertTrue(a.findViewById(R.id.phi_editext).isEnabled());
    }

    @Test
    public void impedanceFromVoltageAndApparentPower() {
        Activity a = open("main", "ActivityCalcoloImpedenza");
        select(a, R.id.input_types_spinner, 1);
        select(a, R.id.input2_spinner, 2);
        assertFalse(a.findViewById(R.id.phi_editext).isEnabled());
        // Z = V^2 / S = 230^2 / 2300 = 23 ohm
        contains(calculate(a, "230", "2300", null, null), "Impedance = 23 Ω");
    }

    @Test
    public void changingTheCurrentTypeAppliesItsVoltage() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("tensione_monofase_default", 230).putInt("tensione_trifase_default", 400).commit();
        Activity a = open("main", "ActivityCalcoloVA");
        assertEquals("230", text(a, R.id.input1_edittext).trim());
        click(a, R.id.radio_trifase);
        assertEquals("400", text(a, R.id.input1_edittext).trim());
    }
}
