package lib.common.calc.calculations;

import app.electrical.ConnectionType;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * How long a battery, or a bank of equal batteries in series or in parallel, feeds a load. The
 * Peukert law scales the capacity rated over 20 hours to the actual current:
 * t = 20 h · (C / (20 h · I))^k, times the usable fraction of the capacity (depth of discharge).
 */
public class DurataBatteria {
    /** Hours over which the rated capacity is given. */
    private static final double ORE_NOMINALI = 20.0;

    private final double tensione;
    private final double capacita;
    private final double corrente;
    private final double potenza;
    private final double capacitaUtile;
    private final double durataOre;

    /**
     * @param numeroBatterie    batteries in the bank (ignored without a connection)
     * @param collegamento      series, parallel, or null for a single battery
     * @param tensioneBatteria  voltage of one battery, V
     * @param capacitaBatteria  capacity of one battery, Ah
     * @param carico            the load: a current in A (potenzaCarico false) or a power in W
     * @param peukert           Peukert exponent (1 for an ideal battery)
     * @param profonditaScarica depth of discharge allowed, in %
     */
    public DurataBatteria(int numeroBatterie, ConnectionType collegamento, double tensioneBatteria,
                          double capacitaBatteria, double carico, boolean potenzaCarico, double peukert,
                          double profonditaScarica) throws ParametroNonValidoException {
        if (collegamento != null && numeroBatterie < 1)
            throw new ParametroNonValidoException(numeroBatterie, R.string.numero_batterie);
        if (tensioneBatteria <= 0) throw new ParametroNonValidoException(R.string.tensione_non_valida);
        if (capacitaBatteria <= 0) throw new ParametroNonValidoException(capacitaBatteria, R.string.capacita);
        if (carico <= 0) throw new ParametroNonValidoException(carico, R.string.carico);
        if (peukert < 1) throw new ParametroNonValidoException(peukert, R.string.cost_peukert);
        if (profonditaScarica <= 0 || profonditaScarica > 100)
            throw new ParametroNonValidoException(profonditaScarica, R.string.profondita_scarica);
        int n = collegamento == null ? 1 : numeroBatterie;
        tensione = collegamento == ConnectionType.IN_SERIE ? tensioneBatteria * n : tensioneBatteria;
        capacita = collegamento == ConnectionType.IN_PARALLELO ? capacitaBatteria * n : capacitaBatteria;
        if (potenzaCarico) {
            potenza = carico;
            corrente = carico / tensione;
        } else {
            corrente = carico;
            potenza = carico * tensione;
        }
        capacitaUtile = capacita * profonditaScarica / 100.0;
        durataOre = ORE_NOMINALI * Math.pow(capacita / (ORE_NOMINALI * corrente), peukert) * profonditaScarica / 100.0;
    }

    /** Voltage of the bank, V. */
    public double getTensione() { return tensione; }

    /** Capacity of the bank, Ah. */
    public double getCapacita() { return capacita; }

    /** Load current, A. */
    public double getCorrente() { return corrente; }

    /** Load power, W. */
    public double getPotenza() { return potenza; }

    /** Capacity that may be drawn, Ah. */
    public double getCapacitaUtile() { return capacitaUtile; }

    /** Running time, hours. */
    public double getDurataOre() { return durataOre; }
}
