package app.common.calc.model;

import java.util.Locale;

/**
 * How capacitors are marked, row by row, for the values of the E6 series from 1 pF to 1 µF
 * (capacities in picofarad):
 * <ul>
 * <li>Asia: the value in microfarad written with its point (".0047"), below 1 nF in picofarad;</li>
 * <li>Europe (IEC 60062): the unit letter p, n or µ stands for the decimal point ("4n7", "n47");</li>
 * <li>USA (EIA): two figures and the power of ten in picofarad ("472"), an R as decimal point below
 * 10 pF ("4R7");</li>
 * <li>Germany: the value with its unit letter ("4.7n").</li>
 * </ul>
 * Then the tolerance letters.
 */
public final class CapacitorCodes {
    private CapacitorCodes() {
    }

    private static final double[] E6 = {1.0, 1.5, 2.2, 3.3, 4.7, 6.8};
    private static final String[] PREFISSI = {"p", "n", "\u00B5"};

    public static final double[] capacities;
    public static final String[] asiaCodes;
    public static final String[] europeCodes;
    public static final String[] usaCodes;
    public static final String[] germanyCodes;

    public static final String[] tolerances = {
            "B = \u00B10.1 pF", "C = \u00B10.25 pF", "D = \u00B10.5 pF", "F = \u00B11%", "G = \u00B12%",
            "J = \u00B15%", "K = \u00B110%", "M = \u00B120%", "Z = +80% / -20%"};

    static {
        int n = 6 * 6 + 1;
        capacities = new double[n];
        for (int decade = 0; decade < 6; decade++)
            for (int j = 0; j < 6; j++)
                capacities[decade * 6 + j] = Math.round(E6[j] * Math.pow(10, decade) * 10) / 10.0;
        capacities[n - 1] = 1000000;
        asiaCodes = new String[n];
        europeCodes = new String[n];
        usaCodes = new String[n];
        germanyCodes = new String[n];
        for (int i = 0; i < n; i++) {
            double pf = capacities[i];
            asiaCodes[i] = asia(pf);
            europeCodes[i] = europe(pf);
            usaCodes[i] = usa(pf);
            germanyCodes[i] = germany(pf);
        }
    }

    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ENGLISH, "%s", value);
    }

    static String asia(double pf) {
        if (pf < 1000) return plain(pf);
        String uf = new java.math.BigDecimal(pf / 1000000.0).round(new java.math.MathContext(2)).stripTrailingZeros().toPlainString();
        return uf.startsWith("0.") ? uf.substring(1) : uf;
    }

    static String europe(double pf) {
        int p = 0;
        double v = pf;
        while (v >= 100 && p < 2) {
            v /= 1000;
            p++;
        }
        if (v < 1) {
            // 0.47 n is written n47
            return PREFISSI[p] + String.format(Locale.ENGLISH, "%02d", Math.round(v * 100));
        }
        long intero = (long) Math.floor(v);
        long decimale = Math.round((v - intero) * 10);
        return v < 10 ? intero + PREFISSI[p] + decimale : intero + PREFISSI[p];
    }

    static String usa(double pf) {
        if (pf < 10) {
            long intero = (long) Math.floor(pf);
            return intero + "R" + Math.round((pf - intero) * 10);
        }
        int esponente = 0;
        double v = pf;
        while (v >= 100) {
            v /= 10;
            esponente++;
        }
        return String.format(Locale.ENGLISH, "%02d%d", Math.round(v), esponente);
    }

    static String germany(double pf) {
        int p = 0;
        double v = pf;
        while (v >= 1000 && p < 2) {
            v /= 1000;
            p++;
        }
        return plain(Math.round(v * 10) / 10.0) + PREFISSI[p];
    }
}
