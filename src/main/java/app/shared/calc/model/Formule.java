package app.shared.calc.model;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * Formulas of the antenna length, impedance and resonant frequency screens.
 */
public final class Formule {
    /** Speed of light in km/s. */
    private static final double VELOCITA_LUCE_KM_S = 299792.458;

    private Formule() {
    }

    /**
     * Wavelength in centimetres of a frequency in kilohertz, scaled by the velocity factor:
     * λ = vf · c / f. For example, 100000 kHz (100 MHz) and a factor of 1 give about 299.79 cm.
     */
    public static double calcolaLunghezzaOnda(double frequenzaKHz, double fattoreVelocita) {
        return fattoreVelocita * VELOCITA_LUCE_KM_S / frequenzaKHz * 100;
    }

    /** Magnitude of the impedance of a resistance and a reactance in series: √(R² + X²). */
    public static double calcolaImpedenza(double resistenza, double reattanza) {
        return Math.sqrt(resistenza * resistenza + reattanza * reattanza);
    }

    /**
     * The same impedance, for the screen that reads its inputs with the minified reader (which
     * reports no invalid value): a negative resistance is rejected here.
     */
    public static double impedenza(double resistenza, double reattanza) throws ParametroNonValidoException {
        if (resistenza < 0) throw new ParametroNonValidoException(resistenza, R.string.resistenza);
        return calcolaImpedenza(resistenza, reattanza);
    }

    /** Resonant frequency in hertz of an inductance (H) and a capacitance (F): f = 1 / (2π√(LC)). */
    public static double resonantFrequency(double induttanza, double capacitanza) {
        return 1.0 / (2 * Math.PI * Math.sqrt(induttanza * capacitanza));
    }
}
