package lib.core.calcoli.model;

import app.electrical.CurrentSettings;
import core.app.base.calcoli.CorrenteUtils;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * The load of the NEC cable temperature page as the NEC section calculation takes it: sezioneNec
 * is the current when the load is typed in amperes (0 otherwise), else {@link #calcola} finds it
 * from the active power.
 */
public final class SezioneCavoNec {
    public double sezioneNec;
    public final CurrentSettings dati;

    public SezioneCavoNec(CurrentSettings dati) {
        this.dati = dati;
        this.sezioneNec = dati.getCorrente();
    }

    /** The design current of the load, in A. */
    public static double calcola(SezioneCavoNec calcolo) throws ParametroNonValidoException {
        return CorrenteUtils.calcolaCorrente(calcolo.dati);
    }
}
