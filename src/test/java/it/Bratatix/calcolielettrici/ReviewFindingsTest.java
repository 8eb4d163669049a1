package it.Bratatix.calcolielettrici;

import static org.junit.Assert.assertEquals;

import app.electrical.CurrentSettings;
import app.electrical.ElectricalSolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Faults found reviewing the day's changes. */
@RunWith(RobolectricTestRunner.class)
public class ReviewFindingsTest {

    private static CurrentSettings load230V10A() {
        CurrentSettings s = new CurrentSettings();
        s.setVoltage(230);
        s.setCurrent(10);
        s.setCosPhi(0.8);
        return s;
    }

    /** The load data page shows S = V*I = 2300 VA and Q = V*I*sin(phi) = 1380 var. */
    @Test
    public void apparentAndReactivePowerOfALoad() {
        assertEquals(2300.0, ElectricalSolver.INSTANCE.computeApparentPower(load230V10A()), 1e-6);
        assertEquals(1380.0, ElectricalSolver.INSTANCE.computeReactivePower(load230V10A()), 1e-6);
    }
}
