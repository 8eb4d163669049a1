package b.a.a.p;

import it.Bratatix.calcolielettrici.ApparentPowerCalculator;

/**
 * A load as the older protective device screens read it: the type of current, the voltage, cos phi
 * and either the current (A) or the active power (W).
 */
public class DatiPotenza {
    public ApparentPowerCalculator.PhaseType tipo = ApparentPowerCalculator.PhaseType.MONOFASE;
    public double tensione;
    public double cosPhi = 1;
    /** The active power in W, 0 when the load was given as a current. */
    public double potenza;
    /** The current in A, 0 when the load was given as a power (PotenzaUtils works it out). */
    public double corrente;
}
