package lib.common.elettrici.calcoli;

import app.shared.calc.model.CaviNEC;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * Raceway sizing of the NEC screen (Chapter 9): the smallest trade size of the chosen raceway whose
 * internal area (Table 4) holds the conductors' area (Table 5) within the allowed fill: 53 % for
 * one conductor, 31 % for two, 40 % for more.
 */
public class DimensionamentoCanaleNEC extends DimensionamentoCanale {
    private static final long serialVersionUID = 1L;

    /** The sizes of the group editor. */
    public static final String[] sezioniAwg = CaviNEC.sezioniStandard;

    /** The trade sizes of the table columns, and their metric designators. */
    public static final String[] TRADE_SIZES = {"3/8", "1/2", "3/4", "1", "1 1/4", "1 1/2", "2", "2 1/2", "3", "3 1/2", "4", "5", "6"};
    public static final int[] METRIC_DESIGNATORS = {12, 16, 21, 27, 35, 41, 53, 63, 78, 91, 103, 129, 155};

    /**
     * Total internal area (in², 100 %) of each raceway of the screen's spinner, by trade size
     * (0 where the raceway has no such size): EMT, ENT, FMC, IMC, LFNC-B, LFNC-A, LFMC, RMC,
     * PVC-80, PVC-40, PVC-A, PVC-EB.
     */
    public static final double[][] AREE_CANALI = {
        {0, 0.304, 0.533, 0.864, 1.496, 2.036, 3.356, 5.858, 8.846, 11.545, 14.753, 0, 0},
        {0, 0.285, 0.508, 0.832, 1.453, 1.986, 3.291, 0, 0, 0, 0, 0, 0},
        {0.116, 0.317, 0.533, 0.817, 1.277, 1.857, 3.269, 4.909, 7.069, 9.621, 12.566, 0, 0},
        {0, 0.342, 0.586, 0.959, 1.647, 2.225, 3.630, 5.135, 7.922, 10.584, 13.631, 0, 0},
        {0.192, 0.312, 0.535, 0.854, 1.502, 2.018, 3.343, 0, 0, 0, 0, 0, 0},
        {0.192, 0.314, 0.541, 0.873, 1.480, 1.963, 3.282, 0, 0, 0, 0, 0, 0},
        {0.192, 0.314, 0.541, 0.873, 1.385, 1.981, 3.246, 4.881, 7.475, 9.731, 12.692, 0, 0},
        {0, 0.314, 0.549, 0.887, 1.526, 2.071, 3.408, 4.866, 7.499, 10.010, 12.882, 20.212, 29.158},
        {0, 0.217, 0.409, 0.688, 1.237, 1.711, 2.874, 4.119, 6.442, 8.688, 11.258, 17.855, 25.598},
        {0, 0.285, 0.508, 0.832, 1.453, 1.986, 3.291, 4.695, 7.268, 9.737, 12.554, 19.761, 28.567},
        {0, 0.385, 0.650, 1.084, 1.767, 2.324, 3.647, 5.453, 8.194, 10.694, 13.723, 0, 0},
        {0, 0, 0, 0, 0, 0, 3.874, 0, 8.709, 11.365, 14.448, 22.195, 31.530},
    };

    /** The raceway found: trade size, metric designator, conductors' area and raceway area (in²). */
    public static final class Risultato {
        public final String tradeSize;
        public final int metricDesignator;
        public final double cablesArea;
        public final double racewayArea;

        public Risultato(String tradeSize, int metricDesignator, double cablesArea, double racewayArea) {
            this.tradeSize = tradeSize;
            this.metricDesignator = metricDesignator;
            this.cablesArea = cablesArea;
            this.racewayArea = racewayArea;
        }
    }

    @Override
    protected double areaCavo(GruppoCavi gruppo) throws ParametroNonValidoException {
        return CaviNEC.area(gruppo.opzione, gruppo.indiceSezione);
    }

    /** The number of conductors of all the groups. */
    public int numeroCavi() {
        int numero = 0;
        for (int i = 0; i < getCount(); i++) numero += getGruppo(i).quantita;
        return numero;
    }

    /** The allowed fill in percent for the number of conductors (Chapter 9, Table 1). */
    public int riempimentoMassimo() {
        switch (numeroCavi()) {
            case 1: return 53;
            case 2: return 31;
            default: return 40;
        }
    }

    /** The smallest raceway of type [tipo] for the fill percentage. */
    public Risultato calcola(int tipo, double riempimento) throws ParametroNonValidoException {
        if (riempimento <= 0 || riempimento > 100) throw new ParametroNonValidoException(riempimento, R.string.riempimento_canale);
        double areaCavi = areaCavi();
        double[] aree = AREE_CANALI[tipo];
        for (int i = 0; i < aree.length; i++) {
            if (aree[i] > 0 && aree[i] * riempimento / 100 >= areaCavi) {
                return new Risultato(TRADE_SIZES[i], METRIC_DESIGNATORS[i], areaCavi, aree[i]);
            }
        }
        // No trade size of this raceway is large enough.
        throw new ParametroNonValidoException(R.string.nessun_canale_adatto);
    }
}
