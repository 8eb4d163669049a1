package app.shared.calc.model;

import it.Bratatix.calcolielettrici.R;

/**
 * Colour code of fuses: the first two bands are the digits and the third the power of ten of the
 * rated current in mA; the fourth band tells fast (red) from time-delay (blue). Fuses marked by a
 * coloured dot instead carry their rating in the dot (COLORI_PUNTO, CORRENTI_PUNTO).
 */
public class CodiceColoriFusibili {

    /** The colours; the screens switch on their ordinals, so the order must stay. */
    public enum Colore {
        NESSUNO(R.string.col_nessuno, null),
        NERO(R.string.col_nero, 0),
        MARRONE(R.string.col_marrone, 1),
        ROSSO(R.string.col_rosso, 2),
        ARANCIO(R.string.col_arancio, 3),
        GIALLO(R.string.col_giallo, 4),
        VERDE(R.string.col_verde, 5),
        BLU(R.string.col_blu, 6),
        VIOLA(R.string.col_viola, 7),
        GRIGIO(R.string.col_grigio, 8),
        BIANCO(R.string.col_bianco, 9),
        ORO(R.string.col_oro, null),
        ARGENTO(R.string.col_argento, null),
        ROSA(R.string.col_rosa, null),
        AZZURRO(R.string.col_azzurro, null);

        public final int nameRes;
        /** The digit the colour stands for in a band; null for none. */
        public final Integer cifra;

        Colore(int nameRes, Integer cifra) {
            this.nameRes = nameRes;
            this.cifra = cifra;
        }
    }

    public enum Tipo {
        FUSIBILE
    }

    private static final Colore[] COLORI_CIFRE = {Colore.NERO, Colore.MARRONE, Colore.ROSSO, Colore.ARANCIO,
            Colore.GIALLO, Colore.VERDE, Colore.BLU, Colore.VIOLA, Colore.GRIGIO, Colore.BIANCO};
    /** Position 0 fast, position 1 time-delay. */
    private static final Colore[] COLORI_VELOCITA = {Colore.ROSSO, Colore.BLU};

    /** The dot colours, parallel to CORRENTI_PUNTO. */
    public static final Colore[] COLORI_PUNTO = {Colore.ROSA, Colore.NERO, Colore.GRIGIO, Colore.ROSSO,
            Colore.MARRONE, Colore.GIALLO, Colore.VERDE, Colore.BLU, Colore.AZZURRO};
    /** The ratings in mA of the dot colours. */
    public static final int[] CORRENTI_PUNTO = {50, 60, 100, 150, 250, 500, 750, 1000, 1500};

    public Tipo tipo = Tipo.FUSIBILE;
    /** The position chosen in the dot spinner. */
    public int indicePunto;
    /** The positions chosen in the band spinners 1 to 4. */
    private final int[] indiciFasce = new int[4];

    public void setTipo(Tipo tipo) {
        this.tipo = tipo;
    }

    public Colore[] getColoriFascia1() { return COLORI_CIFRE; }
    public Colore[] getColoriFascia2() { return COLORI_CIFRE; }
    public Colore[] getColoriFascia3() { return COLORI_CIFRE; }
    public Colore[] getColoriFascia4() { return COLORI_VELOCITA; }

    /** Records the position chosen in band spinner fascia (1 to 4). */
    public void setIndiceFascia(int fascia, int indice) {
        indiciFasce[fascia - 1] = indice;
    }

    /** The rated current in mA of the bands chosen. */
    public double calcolaCorrente() {
        int cifre = COLORI_CIFRE[indiciFasce[0]].cifra * 10 + COLORI_CIFRE[indiciFasce[1]].cifra;
        return cifre * Math.pow(10, COLORI_CIFRE[indiciFasce[2]].cifra);
    }
}
