package core.shared.app.data;

/**
 * Unit voltage drops of copper cables, in mV per ampere and metre, for each section in mm²:
 * direct current 2R, single-phase 2(R cos phi + X sin phi), three-phase sqrt(3)(R cos phi + X sin phi).
 * R = 22.5 / S mOhm/m (copper at its working temperature); X = 0.12 mOhm/m for single-core cables
 * (index 0) and 0.08 mOhm/m for multi-core cables (index 1). The cos phi index is 0: 1, 1: 0.9, 2: 0.8.
 */
public final class VoltageDropTables {

    public static final float[] sections = {1.5f, 2.5f, 4, 6, 10, 16, 25, 35, 50, 70, 95, 120, 150, 185, 240, 300};

    /** [cable type][section] */
    public static final float[][] dcDrops = new float[2][sections.length];
    /** [cable type][cos phi][section] */
    public static final float[][][] singlePhaseDrops = new float[2][3][sections.length];
    /** [cable type][cos phi][section] */
    public static final float[][][] threePhaseDrops = new float[2][3][sections.length];

    private static final double RESISTIVITY = 22.5;
    private static final double[] REACTANCES = {0.12, 0.08};
    private static final double[] COS_PHI = {1, 0.9, 0.8};

    static {
        for (int tipo = 0; tipo < 2; tipo++) {
            for (int i = 0; i < sections.length; i++) {
                double r = RESISTIVITY / sections[i];
                dcDrops[tipo][i] = (float) (2 * r);
                for (int c = 0; c < COS_PHI.length; c++) {
                    double sin = Math.sqrt(1 - COS_PHI[c] * COS_PHI[c]);
                    double z = r * COS_PHI[c] + REACTANCES[tipo] * sin;
                    singlePhaseDrops[tipo][c][i] = (float) (2 * z);
                    threePhaseDrops[tipo][c][i] = (float) (Math.sqrt(3) * z);
                }
            }
        }
    }

    private VoltageDropTables() {
    }
}
