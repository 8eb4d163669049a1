/*
 * Each type keeps two parallel arrays, temperatures and EMFs. Both directions run through one
 * interpolation: an EMF is looked up with the temperatures as abscissa, and a temperature with the
 * two arrays swapped. The swap works because every EMF array shown rises together with its
 * temperatures. The type-named methods fix the pair of arrays, and voltage and temperature map an
 * index onto those methods. Input out of range raises ParametroNonValidoException, labelled
 * temperatura or tensione according to the direction.
 */
package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * Thermocouple EMF (mV, reference junction at 0 °C) against temperature (°C) for the types B, E,
 * J, K, N, R, S and T: the ITS-90 reference table at its 100 °C points (and the ends of each
 * range), interpolated linearly between them, in both directions. A value outside the range of
 * the type is refused.
 */
public final class ThermocoupleTables {

    private ThermocoupleTables() {
    }

    // Temperatures (°C) and EMF (mV) of each type, ascending.
    private static final double[] T_B = {0, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1100, 1200, 1300, 1400, 1500, 1600, 1700, 1800, 1820};
    /**
     * Same length as T_B, entry i being the EMF at T_B[i]; every pair below matches index by index
     * the same way.
     */
    private static final double[] E_B = {0, 0.033, 0.178, 0.431, 0.787, 1.242, 1.792, 2.431, 3.154, 3.957, 4.834, 5.780, 6.786, 7.848, 8.956, 10.099, 11.263, 12.433, 13.591, 13.820};
    private static final double[] T_E = {-270, -200, -100, 0, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};
    private static final double[] E_E = {-9.835, -8.825, -5.237, 0, 6.319, 13.421, 21.036, 28.946, 36.999, 45.093, 53.112, 61.017, 68.787, 76.373};
    private static final double[] T_J = {-210, -200, -100, 0, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1100, 1200};
    private static final double[] E_J = {-8.095, -7.890, -4.633, 0, 5.269, 10.779, 16.327, 21.848, 27.393, 33.102, 39.132, 45.494, 51.877, 57.953, 63.792, 69.553};
    private static final double[] T_K = {-270, -200, -100, 0, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1100, 1200, 1300, 1372};
    private static final double[] E_K = {-6.458, -5.891, -3.554, 0, 4.096, 8.138, 12.209, 16.397, 20.644, 24.905, 29.129, 33.275, 37.326, 41.276, 45.119, 48.838, 52.410, 54.886};
    private static final double[] T_N = {-270, -200, -100, 0, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1100, 1200, 1300};
    private static final double[] E_N = {-4.345, -3.990, -2.407, 0, 2.774, 5.913, 9.341, 12.974, 16.748, 20.613, 24.527, 28.455, 32.371, 36.256, 40.087, 43.846, 47.513};
    private static final double[] T_R = {-50, 0, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1100, 1200, 1300, 1400, 1500, 1600, 1700, 1768};
    private static final double[] E_R = {-0.226, 0, 0.647, 1.469, 2.401, 3.408, 4.471, 5.583, 6.743, 7.950, 9.205, 10.506, 11.850, 13.228, 14.629, 16.040, 17.451, 18.849, 20.222, 21.101};
    private static final double[] T_S = {-50, 0, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1100, 1200, 1300, 1400, 1500, 1600, 1700, 1768};
    private static final double[] E_S = {-0.236, 0, 0.646, 1.441, 2.323, 3.259, 4.233, 5.239, 6.275, 7.345, 8.449, 9.587, 10.757, 11.951, 13.159, 14.373, 15.582, 16.777, 17.947, 18.693};
    /**
     * Type T stops at 400 °C, so any higher temperature, or an EMF above 20.872 mV, is refused by
     * the range check.
     */
    private static final double[] T_T = {-270, -200, -100, 0, 100, 200, 300, 400};
    private static final double[] E_T = {-6.258, -5.603, -3.379, 0, 4.279, 9.288, 14.862, 20.872};

    /** y at x on the polyline (xs, ys), xs ascending; outside it, refused with the label given. */
    private static double interpola(double[] xs, double[] ys, double x, int etichetta) throws ParametroNonValidoException {
        // Both ends are inclusive, so 1820 °C on type B passes. Because this check comes first,
        // the loop below finds a segment for every finite x.
        if (x < xs[0] || x > xs[xs.length - 1]) throw new ParametroNonValidoException(x, etichetta);
        // Starts at 1 and stops at the first xs[i] not below x, so x lies in [xs[i-1], xs[i]]. A
        // point exactly on a table entry lands on the segment ending there and returns that
        // entry's y.
        for (int i = 1; i < xs.length; i++) {
            if (x <= xs[i]) {
                // Straight line between the two neighbours. For example, type K at 250 °C stops at
                // i = 6 (300 °C): 8.138 + (12.209 - 8.138) · 50 / 100 = 10.1735 mV.
                return ys[i - 1] + (ys[i] - ys[i - 1]) * (x - xs[i - 1]) / (xs[i] - xs[i - 1]);
            }
        }
        // Reached only when x is NaN, which passes both range comparisons and never satisfies x <=
        // xs[i]; the last y is then returned.
        return ys[ys.length - 1];
    }

    private static double tensione(double[] t, double[] e, double temperatura) throws ParametroNonValidoException {
        // Temperature in °C, EMF in mV out; a refusal carries the temperature label.
        return interpola(t, e, temperatura, R.string.temperatura);
    }

    private static double temperatura(double[] t, double[] e, double tensione) throws ParametroNonValidoException {
        // Swaps the arrays so the EMFs become the abscissa, and the inverse needs no table of its
        // own. Reading the example back, 10.1735 mV on type K gives 250 °C.
        return interpola(e, t, tensione, R.string.tensione);
    }

    public static double voltageTypeB(double t) throws ParametroNonValidoException { return tensione(T_B, E_B, t); }
    public static double voltageTypeE(double t) throws ParametroNonValidoException { return tensione(T_E, E_E, t); }
    public static double voltageTypeJ(double t) throws ParametroNonValidoException { return tensione(T_J, E_J, t); }
    public static double voltageTypeK(double t) throws ParametroNonValidoException { return tensione(T_K, E_K, t); }
    public static double voltageTypeN(double t) throws ParametroNonValidoException { return tensione(T_N, E_N, t); }
    public static double voltageTypeR(double t) throws ParametroNonValidoException { return tensione(T_R, E_R, t); }
    public static double voltageTypeS(double t) throws ParametroNonValidoException { return tensione(T_S, E_S, t); }
    public static double voltageTypeT(double t) throws ParametroNonValidoException { return tensione(T_T, E_T, t); }

    public static double temperatureTypeB(double mv) throws ParametroNonValidoException { return temperatura(T_B, E_B, mv); }
    public static double temperatureTypeE(double mv) throws ParametroNonValidoException { return temperatura(T_E, E_E, mv); }
    public static double temperatureTypeJ(double mv) throws ParametroNonValidoException { return temperatura(T_J, E_J, mv); }
    public static double temperatureTypeK(double mv) throws ParametroNonValidoException { return temperatura(T_K, E_K, mv); }
    public static double temperatureTypeN(double mv) throws ParametroNonValidoException { return temperatura(T_N, E_N, mv); }
    public static double temperatureTypeR(double mv) throws ParametroNonValidoException { return temperatura(T_R, E_R, mv); }
    public static double temperatureTypeS(double mv) throws ParametroNonValidoException { return temperatura(T_S, E_S, mv); }
    public static double temperatureTypeT(double mv) throws ParametroNonValidoException { return temperatura(T_T, E_T, mv); }

    /** The EMF (mV) of the type of position tipo in B, E, J, K, N, R, S, T order. */
    public static double voltage(int tipo, double t) throws ParametroNonValidoException {
        // Any index other than 0 to 6, negative ones included, falls through to type T.
        switch (tipo) {
            case 0: return voltageTypeB(t);
            case 1: return voltageTypeE(t);
            case 2: return voltageTypeJ(t);
            case 3: return voltageTypeK(t);
            case 4: return voltageTypeN(t);
            case 5: return voltageTypeR(t);
            case 6: return voltageTypeS(t);
            default: return voltageTypeT(t);
        }
    }

    /** The temperature (°C) of the type of position tipo in B, E, J, K, N, R, S, T order. */
    public static double temperature(int tipo, double mv) throws ParametroNonValidoException {
        // Same indices as voltage; any index outside 0 to 6 also gives type T.
        switch (tipo) {
            case 0: return temperatureTypeB(mv);
            case 1: return temperatureTypeE(mv);
            case 2: return temperatureTypeJ(mv);
            case 3: return temperatureTypeK(mv);
            case 4: return temperatureTypeN(mv);
            case 5: return temperatureTypeR(mv);
            case 6: return temperatureTypeS(mv);
            default: return temperatureTypeT(mv);
        }
    }
}
