package app.core.calc.model;

/**
 * Capacitors of motors on a single-phase supply. The capacitor gives a reactive power equal to the
 * power it must supply: C = Q / (2 pi f V^2), in microfarads.
 */
public final class CalcoliMotore {

    private CalcoliMotore() {
    }

    /**
     * Starting capacitor of a single-phase motor: the power drawn (output power over the
     * efficiency, in percent) sets the capacitor's reactive power.
     */
    public static double capacitaAvviamento(double potenzaWatt, double rendimento, double tensione, double frequenza) {
        double potenzaAssorbita = potenzaWatt * 100 / rendimento;
        return capacitaMonofase(potenzaAssorbita, tensione, frequenza);
    }

    /** Capacitor of a three-phase motor run on a single-phase supply (Steinmetz connection). */
    public static double capacitaMonofase(double potenzaWatt, double tensione, double frequenza) {
        return potenzaWatt * 1e6 / (2 * Math.PI * frequenza * tensione * tensione);
    }
}
