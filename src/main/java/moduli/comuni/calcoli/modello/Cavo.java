package moduli.comuni.calcoli.modello;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * A line of a short-circuit calculation: section (in mm² or AWG), conductors in parallel, length,
 * material and kind of cable. Resistance and reactance are per phase, in milliohm.
 */
public class Cavo {
    public enum Tipo { UNIPOLARE, TRIPOLARE }

    /** The sections in mm², in spinner order. */
    public static final double[] VALORI_MM2 = {0.5, 0.75, 1, 1.5, 2.5, 4, 6, 10, 16, 25, 35, 50, 70, 95, 120,
            150, 185, 240, 300, 400, 500, 630};
    public static final String[] SEZIONI_MM2 = {"0.5", "0.75", "1", "1.5", "2.5", "4", "6", "10", "16", "25", "35",
            "50", "70", "95", "120", "150", "185", "240", "300", "400", "500", "630"};

    /** The AWG and kcmil sizes, in spinner order, with their sections in mm². */
    public static final String[] SEZIONI_AWG = {"18 AWG", "16 AWG", "14 AWG", "12 AWG", "10 AWG", "8 AWG", "6 AWG",
            "4 AWG", "3 AWG", "2 AWG", "1 AWG", "1/0 AWG", "2/0 AWG", "3/0 AWG", "4/0 AWG", "250 kcmil",
            "300 kcmil", "350 kcmil", "400 kcmil", "500 kcmil", "600 kcmil", "750 kcmil", "1000 kcmil"};
    public static final double[] VALORI_AWG_MM2 = {0.823, 1.31, 2.08, 3.31, 5.26, 8.37, 13.3, 21.2, 26.7, 33.6,
            42.4, 53.5, 67.4, 85.0, 107.2, 126.7, 152.0, 177.3, 202.7, 253.4, 304.0, 380.0, 506.7};

    /** Reactance per metre of a line, in milliohm: single-core cables laid apart, multi-core cables. */
    private static final double REATTANZA_UNIPOLARE = 0.10;
    private static final double REATTANZA_TRIPOLARE = 0.08;

    private double sezioneMm2;
    private int numeroConduttori = 1;
    private double lunghezza;
    public Intervallo intervallo = Intervallo.RAME;
    public Tipo tipo = Tipo.UNIPOLARE;

    /** The section at position indice of the list of unit unita (0 mm², 1 AWG). */
    public void setSezione(int indice, int unita) {
        sezioneMm2 = unita == 0 ? VALORI_MM2[indice] : VALORI_AWG_MM2[indice];
    }

    public double getSezioneMm2() {
        return sezioneMm2;
    }

    public void setNumeroConduttori(int numeroConduttori) {
        this.numeroConduttori = numeroConduttori;
    }

    /** The length in metres. */
    public void setLunghezza(double lunghezza) throws ParametroNonValidoException {
        if (lunghezza <= 0) throw new ParametroNonValidoException(lunghezza, R.string.lunghezza);
        this.lunghezza = lunghezza;
    }

    /** Resistance at 20 °C of one phase, in milliohm: ρ·L / (S·n). */
    public double getResistenza() {
        Intervallo materiale = intervallo != null ? intervallo : Intervallo.RAME;
        return materiale.resistivita * lunghezza / (sezioneMm2 * numeroConduttori) * 1000;
    }

    /** Reactance of one phase, in milliohm. */
    public double getReattanza() {
        double perMetro = tipo == Tipo.TRIPOLARE ? REATTANZA_TRIPOLARE : REATTANZA_UNIPOLARE;
        return perMetro * lunghezza / numeroConduttori;
    }
}
