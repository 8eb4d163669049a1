package shared.core.app.calc;

/**
 * The pressure in thirteen units. The caller sets the one value it has (the others stay 0) and
 * calls convert, which fills in every unit from it.
 */
public final class PressureConverter {
    public double bar, pascal, atmosphere, newtonPerCm2, psi, poundPerFoot2, mmH2O, inH2O, kgfPerCm2, mmHg, inHg;

    // How many pascal one of each unit is worth.
    private static final double BAR = 1e5, ATMOSPHERE = 101325, NEWTON_PER_CM2 = 1e4, PSI = 6894.757293168,
            POUND_PER_FOOT2 = 47.880258980, MM_H2O = 9.80665, IN_H2O = 249.08891, KGF_PER_CM2 = 98066.5,
            MM_HG = 133.322387415, IN_HG = 3386.388640341;

    public void convert() {
        if (pascal == 0) {
            if (bar != 0) pascal = bar * BAR;
            else if (atmosphere != 0) pascal = atmosphere * ATMOSPHERE;
            else if (newtonPerCm2 != 0) pascal = newtonPerCm2 * NEWTON_PER_CM2;
            else if (psi != 0) pascal = psi * PSI;
            else if (poundPerFoot2 != 0) pascal = poundPerFoot2 * POUND_PER_FOOT2;
            else if (mmH2O != 0) pascal = mmH2O * MM_H2O;
            else if (inH2O != 0) pascal = inH2O * IN_H2O;
            else if (kgfPerCm2 != 0) pascal = kgfPerCm2 * KGF_PER_CM2;
            else if (mmHg != 0) pascal = mmHg * MM_HG;
            else if (inHg != 0) pascal = inHg * IN_HG;
        }
        bar = pascal / BAR;
        atmosphere = pascal / ATMOSPHERE;
        newtonPerCm2 = pascal / NEWTON_PER_CM2;
        psi = pascal / PSI;
        poundPerFoot2 = pascal / POUND_PER_FOOT2;
        mmH2O = pascal / MM_H2O;
        inH2O = pascal / IN_H2O;
        kgfPerCm2 = pascal / KGF_PER_CM2;
        mmHg = pascal / MM_HG;
        inHg = pascal / IN_HG;
    }
}
