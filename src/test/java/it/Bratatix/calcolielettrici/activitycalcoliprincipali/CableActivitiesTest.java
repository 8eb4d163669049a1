package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The cable ampacity and cable temperature calculators of this version open and compute. */
@RunWith(RobolectricTestRunner.class)
public class CableActivitiesTest {

    private static void select(android.app.Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /** IEC 60364-5-52 B.52.4, method A1 (laying 16), PVC, 3 loaded, 2.5 mm² Cu: 18 A; at 40 °C × √(30/40). */
    @Test
    public void iecInsulatedConductorsAmpacity() {
        ActivityPortataConduttoriIsolatiIec a = Robolectric.buildActivity(ActivityPortataConduttoriIsolatiIec.class).setup().get();
        ShadowLooper.idleMainLooper();
        select(a, R.id.conduttori_per_circuito_spinner, 1);
        select(a, R.id.sezione_spinner, 1);
        select(a, R.id.temperatura_spinner, 6);
        a.findViewById(R.id.calcola_button).performClick();
        String text = ((TextView) a.findViewById(R.id.risultato_textview)).getText().toString();
        assertEquals(String.format("%.2f A", 18 * Math.sqrt(30.0 / 40.0)), text);
    }

    /**
     * NEC 310.16, 12 AWG Cu at 75 °C: 25 A; × 0.88 for 36-40 °C ambient, × 0.8 for 4-6 conductors;
     * the 75 °C insulations of the raceway column are shown.
     */
    @Test
    public void necInsulatedConductorsAmpacity() {
        ActivityPortataConduttoriIsolatiNec a = Robolectric.buildActivity(ActivityPortataConduttoriIsolatiNec.class).setup().get();
        ShadowLooper.idleMainLooper();
        select(a, R.id.temperatura_conduttore_spinner, 1);
        select(a, R.id.sezione_spinner, 1);
        select(a, R.id.temperaturaAmbienteSpinner, 6);
        select(a, R.id.conduttori_per_circuito_spinner, 1);
        a.findViewById(R.id.calcola_button).performClick();
        String text = ((TextView) a.findViewById(R.id.risultato_textview)).getText().toString();
        assertEquals("17.60 A", text);
        String tipi = ((TextView) a.findViewById(R.id.tipi_textview)).getText().toString();
        assertEquals(a.getString(R.string.tipi) + "  RHW, THHW, THW, THWN, XHHW, USE, ZW", tipi);
    }
}
