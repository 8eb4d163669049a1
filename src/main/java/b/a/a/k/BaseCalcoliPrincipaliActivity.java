/*
 * Exposes inherited ActivityCalcolo fields and calls under other names, so a subclass can fill its
 * own fields and call short wrappers. The public fields reach the parent's fields only inside
 * inizializzaSpinner, just before the parent's spinner setup runs. They must therefore be set
 * before that call. Each remaining method forwards to exactly one parent method with no logic of
 * its own.
 */
package b.a.a.k;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import b.a.a.p.DatiPotenza;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import libreria.android.elettrici.activity.ActivityCalcolo;

/**
 * ActivityCalcolo under the names the NEC protective device screen uses for its fields and calls;
 * the fields are handed to ActivityCalcolo when the spinners are prepared.
 */
public abstract class BaseCalcoliPrincipaliActivity extends ActivityCalcolo {
    public String tipoCalcolo;
    public EditText cosPhiEdit;
    public EditText tensioneEdit;
    public EditText potenzaEdit;
    public RadioButton radioContinua;
    public RadioButton radioMonofase;
    public RadioButton radioTrifase;
    public Spinner protezioneSpinner;
    public Spinner conduttoriSpinner;

    @Override
    public void inizializzaSpinner() {
        // The copy must come before super.inizializzaSpinner(), which works on the parent's fields
        // as set here; a public field changed later is not seen by the parent.
        tipo = tipoCalcolo;
        cosPhiEditText = cosPhiEdit;
        tensioneEditText = tensioneEdit;
        potenzaEditText = potenzaEdit;
        continuaRadio = radioContinua;
        monofaseRadio = radioMonofase;
        trifaseRadio = radioTrifase;
        spinnerProtezione = protezioneSpinner;
        spinnerConduttore = conduttoriSpinner;
        super.inizializzaSpinner();
    }

    public void pulisciErrori() {
        azzeraErrori();
    }

    /**
     * Returns exactly what hasErroriParametri gives, whatever the fields hold.
     */
    public boolean hasCampiVuoti() {
        return hasErroriParametri();
    }

    public void mostraErroreCampi() {
        showBlockedMessage();
    }

    public void mostraParametroMancante() {
        mostraErroreNessunParametro();
    }

    public void mostraErrore(int titoloResId, int messaggioResId) {
        mostraAvviso(titoloResId, messaggioResId);
    }

    /**
     * Both data getters pass the parent's NessunParametroException and ParametroNonValidoException
     * through unchanged to the caller.
     */
    public DatiPotenza getDatiPotenzaPrincipale() throws NessunParametroException, ParametroNonValidoException {
        return getDatiCorrente();
    }

    public DatiPotenza getDatiPotenzaSecondaria(EditText valore, Spinner umisura) throws NessunParametroException, ParametroNonValidoException {
        return leggiDati(valore, umisura);
    }
}
