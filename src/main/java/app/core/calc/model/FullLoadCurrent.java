package app.core.calc.model;

/**
 * Full-load currents of motors (NEC tables 430.247, 430.248 and 430.250): for each current type the
 * motors by their power in horsepower, as text and as numbers, and their currents at the voltage of
 * the table column (direct current 240 V, single-phase 230 V, three-phase 460 V). At another voltage
 * the current scales inversely with it.
 */
public final class FullLoadCurrent {

    public static final double TENSIONE_CONTINUA = 240;
    public static final double TENSIONE_MONOFASE = 230;
    public static final double TENSIONE_TRIFASE = 460;

    public static final String[] MOTORI_CONTINUA = {"1/4", "1/3", "1/2", "3/4", "1", "1 1/2", "2", "3", "5", "7 1/2", "10", "15", "20", "25", "30", "40", "50", "60", "75", "100"};
    public static final float[] MOTORI_CONTINUA_FLOAT = {0.25f, 0.3333f, 0.5f, 0.75f, 1f, 1.5f, 2f, 3f, 5f, 7.5f, 10f, 15f, 20f, 25f, 30f, 40f, 50f, 60f, 75f, 100f};
    /** Full-load currents in amperes at 240 V, one per motor of MOTORI_CONTINUA. */
    public static final double[] MOTORI_CONTINUA_CORRENTI = {1.6, 2.0, 2.7, 3.8, 4.7, 6.6, 8.5, 12.2, 20, 29, 38, 55, 72, 89, 106, 140, 173, 206, 255, 341};

    public static final String[] MOTORI_MONOFASE = {"1/6", "1/4", "1/3", "1/2", "3/4", "1", "1 1/2", "2", "3", "5", "7 1/2", "10"};
    public static final float[] MOTORI_MONOFASE_FLOAT = {0.1667f, 0.25f, 0.3333f, 0.5f, 0.75f, 1f, 1.5f, 2f, 3f, 5f, 7.5f, 10f};
    /** Full-load currents in amperes at 230 V, one per motor of MOTORI_MONOFASE. */
    public static final double[] MOTORI_MONOFASE_CORRENTI = {2.2, 2.9, 3.6, 4.9, 6.9, 8.0, 10, 12, 17, 28, 40, 50};

    public static final String[] MOTORI_TRIFASE = {"1/2", "3/4", "1", "1 1/2", "2", "3", "5", "7 1/2", "10", "15", "20", "25", "30", "40", "50", "60", "75", "100", "125", "150", "200"};
    public static final float[] MOTORI_TRIFASE_FLOAT = {0.5f, 0.75f, 1f, 1.5f, 2f, 3f, 5f, 7.5f, 10f, 15f, 20f, 25f, 30f, 40f, 50f, 60f, 75f, 100f, 125f, 150f, 200f};
    /** Full-load currents in amperes at 460 V, one per motor of MOTORI_TRIFASE. */
    public static final double[] MOTORI_TRIFASE_CORRENTI = {1.1, 1.6, 2.1, 3.0, 3.4, 4.8, 7.6, 11, 14, 21, 27, 34, 40, 52, 65, 77, 96, 124, 156, 180, 240};

    private FullLoadCurrent() {
    }

    /** The current of a table motor at the given voltage: I = I(table) x V(table) / V. */
    public static double corrente(double correnteTabella, double tensioneTabella, double tensione) {
        return correnteTabella * tensioneTabella / tensione;
    }
}
