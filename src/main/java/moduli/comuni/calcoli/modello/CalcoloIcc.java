package moduli.comuni.calcoli.modello;

/**
 * Short-circuit currents at the end of a line, in kA. Impedances are in milliohm, so a voltage in
 * volt over an impedance in milliohm gives kiloampere.
 * <ul>
 * <li>maximum currents (calcolaIccTrifase, calcolaIccFaseNeutro): the upstream network, given by its
 * short-circuit current iccMonte, is a pure reactance U / (√3·Icc) in series with the line;</li>
 * <li>minimum currents (getIccFaseFase, getIccFaseNeutro), the conventional method: 80 % of the
 * voltage at the origin and the resistance of the conductors 1.5 times the one at 20 °C.</li>
 * </ul>
 */
public class CalcoloIcc {
    private static final double SQRT3 = Math.sqrt(3);

    /** Line-to-line voltage in volt. */
    public double tensione;
    /** Impedance of a phase, upstream network included, in milliohm; -1 until calculated. */
    public double resistenzaLinea = -1.0;

    private double iccMonte = Double.POSITIVE_INFINITY;
    private Cavo fase;
    private Cavo neutro;

    /** The short-circuit current upstream of the line, in kA; 0 or less means an infinite network. */
    public void setIccMonte(double iccMonte) {
        this.iccMonte = iccMonte > 0 ? iccMonte : Double.POSITIVE_INFINITY;
    }

    /** The phase conductors and the neutral (null: the neutral is like a phase). */
    public void calcola(Cavo fase, Cavo neutro) {
        if (fase instanceof ParametriIcc && ((ParametriIcc) fase).numeroConduttori != null) {
            fase.intervallo = ((ParametriIcc) fase).numeroConduttori;
        }
        this.fase = fase;
        this.neutro = neutro;
        resistenzaLinea = -1.0;
    }

    private double reattanzaMonte() {
        return tensione / (SQRT3 * iccMonte);
    }

    private Cavo neutro() {
        return neutro != null ? neutro : fase;
    }

    public void calcolaResistenzaLinea() {
        double r = fase.getResistenza();
        double x = reattanzaMonte() + fase.getReattanza();
        resistenzaLinea = Math.sqrt(r * r + x * x);
    }

    /** Three-phase current: U / (√3·Z). */
    public double calcolaIccTrifase() {
        calcolaResistenzaLinea();
        return tensione / (SQRT3 * resistenzaLinea);
    }

    /** Phase-to-neutral current: U0 / |Zphase + Zneutral|. */
    public double calcolaIccFaseNeutro() {
        Cavo n = neutro();
        double r = fase.getResistenza() + n.getResistenza();
        double x = reattanzaMonte() + fase.getReattanza() + n.getReattanza();
        return tensione / SQRT3 / Math.sqrt(r * r + x * x);
    }

    /** Minimum phase-to-phase current: 0.8·U / (1.5·2·R). */
    public double getIccFaseFase() {
        return 0.8 * tensione / (1.5 * 2 * fase.getResistenza());
    }

    /** Minimum phase-to-neutral current: 0.8·U0 / (1.5·(Rphase + Rneutral)). */
    public double getIccFaseNeutro() {
        return 0.8 * tensione / SQRT3 / (1.5 * (fase.getResistenza() + neutro().getResistenza()));
    }
}
