package lib.common.calc.calculations;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * Joule effect: the power a resistance dissipates as heat, P = R·I², or a power given as such, and
 * the heat it gives off per hour (1 W = 3600 J/h = 0.8598 kcal/h).
 */
public class CalcoloEffettoJoule {
    private static final double KCAL_H_PER_WATT = 3600.0 / 4186.8;

    private double resistenza = Double.NaN;
    private double corrente = Double.NaN;
    private double potenza = Double.NaN;

    public void setResistenza(double resistenza) throws ParametroNonValidoException {
        if (resistenza <= 0) throw new ParametroNonValidoException(resistenza, R.string.resistenza);
        this.resistenza = resistenza;
    }

    public void setCorrente(double corrente) throws ParametroNonValidoException {
        if (corrente <= 0) throw new ParametroNonValidoException(R.string.corrente_non_valida);
        this.corrente = corrente;
    }

    public void setPotenza(double potenza) throws ParametroNonValidoException {
        if (potenza <= 0) throw new ParametroNonValidoException(R.string.potenza_non_valida);
        this.potenza = potenza;
    }

    /** The power dissipated, W. */
    public double getPotenza() {
        return Double.isNaN(potenza) ? resistenza * corrente * corrente : potenza;
    }

    /** The heat given off, kcal/h. */
    public double getCalore() {
        return getPotenza() * KCAL_H_PER_WATT;
    }
}
