package moduli.comuni.calcoli.modello;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * The line of the approximate minimum short-circuit calculation: a [Cavo] whose material the
 * screen sets in numeroConduttori (the choice of its conductor spinner).
 */
public class ParametriIcc extends Cavo {
    public Intervallo numeroConduttori;

    public void impostaSezione(int indice, int unita) {
        setSezione(indice, unita);
    }

    public void impostaLunghezza(double lunghezza) throws ParametroNonValidoException {
        setLunghezza(lunghezza);
    }
}
