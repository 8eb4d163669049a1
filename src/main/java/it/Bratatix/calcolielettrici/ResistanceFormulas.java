/*
 * Converts between temperature and resistance for four sensor families. Each forward method
 * evaluates its polynomial or exponential at t, after checking its positive inputs through
 * positivo. The platinum and nickel inverses solve their polynomials numerically with 50 Newton
 * steps from a first guess. The copper and NTC inverses are closed forms.
 */
package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * Resistance temperature sensors: platinum (Callendar-Van Dusen, IEC 60751), nickel (DIN 43760),
 * copper (α = 0.00427) and NTC thermistors (β model), from temperature (°C) to resistance (Ω)
 * and back.
 */
public final class ResistanceFormulas {

    private ResistanceFormulas() {
    }

    /**
     * Callendar-Van Dusen coefficients; PT_C only enters below 0 °C.
     */
    private static final double PT_A = 3.9083e-3, PT_B = -5.775e-7, PT_C = -4.183e-12;
    private static final double NI_A = 5.485e-3, NI_B = 6.650e-6, NI_D = 2.805e-11, NI_F = -2.000e-17;
    private static final double CU_ALFA = 4.27e-3;

    /**
     * Rejects zero or negative values, naming the field by its string resource.
     */
    private static void positivo(double valore, int etichetta) throws ParametroNonValidoException {
        if (valore <= 0) throw new ParametroNonValidoException(valore, etichetta);
    }

    public static double ptResistance(double r0, double t) throws ParametroNonValidoException {
        positivo(r0, R.string.resistenza);
        // The C term only applies below 0 °C. Example: r0 = 100, t = 100 gives 100 · (1 + 0.39083
        // − 0.005775) = 138.51 Ω.
        double c = t < 0 ? PT_C * (t - 100) * t * t * t : 0;
        return r0 * (1 + PT_A * t + PT_B * t * t + c);
    }

    public static double ptTemperature(double r0, double r) throws ParametroNonValidoException {
        positivo(r0, R.string.resistenza);
        positivo(r, R.string.resistenza);
        // Above 0 °C the quadratic of IEC 60751 has a closed form; below it, Newton from there.
        double t = (-PT_A + Math.sqrt(PT_A * PT_A - 4 * PT_B * (1 - r / r0))) / (2 * PT_B);
        // The closed form is exact for r ≥ r0. Below that, d is the derivative of ptResistance
        // including the C term, since (t − 100)·t³ differentiates to 4t³ − 300t².
        if (r >= r0) return t;
        for (int i = 0; i < 50; i++) {
            double f = ptResistance(r0, t) - r;
            double d = r0 * (PT_A + 2 * PT_B * t + PT_C * (4 * t * t * t - 300 * t * t));
            t -= f / d;
        }
        return t;
    }

    public static double niResistance(double r0, double t) throws ParametroNonValidoException {
        positivo(r0, R.string.resistenza);
        return r0 * (1 + NI_A * t + NI_B * t * t + NI_D * Math.pow(t, 4) + NI_F * Math.pow(t, 6));
    }

    public static double niTemperature(double r0, double r) throws ParametroNonValidoException {
        positivo(r, R.string.resistenza);
        // The first guess keeps only the linear term. niResistance checks r0 on each step, and d
        // is its derivative term by term.
        double t = (r / r0 - 1) / NI_A;
        for (int i = 0; i < 50; i++) {
            double f = niResistance(r0, t) - r;
            double d = r0 * (NI_A + 2 * NI_B * t + 4 * NI_D * t * t * t + 6 * NI_F * Math.pow(t, 5));
            t -= f / d;
        }
        return t;
    }

    public static double cuResistance(double r0, double t) throws ParametroNonValidoException {
        positivo(r0, R.string.resistenza);
        return r0 * (1 + CU_ALFA * t);
    }

    public static double cuTemperature(double r0, double r) throws ParametroNonValidoException {
        positivo(r0, R.string.resistenza);
        positivo(r, R.string.resistenza);
        // Example: r0 = 100, r = 110 gives 0.1 / 0.00427 = 23.42 °C.
        return (r / r0 - 1) / CU_ALFA;
    }

    /** R = Rref · exp(β (1/T − 1/Tref)), temperatures in °C. */
    public static double ntcResistance(double rRif, double tRif, double beta, double t) throws ParametroNonValidoException {
        positivo(rRif, R.string.resistenza);
        positivo(beta, R.string.beta);
        // Adding 273.15 turns °C into kelvin for the β model.
        return rRif * Math.exp(beta * (1 / (t + 273.15) - 1 / (tRif + 273.15)));
    }

    /** T = 1 / (1/Tref + ln(R/Rref) / β), in °C. */
    public static double ntcTemperature(double rRif, double tRif, double beta, double r) throws ParametroNonValidoException {
        positivo(rRif, R.string.resistenza);
        positivo(beta, R.string.beta);
        positivo(r, R.string.resistenza);
        // At r = rRif the log is 0, so the result is tRif.
        return 1 / (1 / (tRif + 273.15) + Math.log(r / rRif) / beta) - 273.15;
    }
}
