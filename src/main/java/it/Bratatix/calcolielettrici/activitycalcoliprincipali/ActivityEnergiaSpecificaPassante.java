/*
 * Specific let-through energy screen. onCreate links the section spinner to its unit spinner,
 * fills the conductor-type and insulation spinners, and wires a conductor-selection listener and
 * the calculate-button listener. The conductor listener receives both insulation lists: the full
 * one has four entries and the multipolar one leaves out the bare conductor. Defaults from
 * DefaultValues are applied first, then any saved section state is restored. onSaveInstanceState
 * writes the same two spinners back out with a matching argument list.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import defaults.DefaultValues;
import app.ui.layout.BaseActivity;
import lib.common.calc.ui.CalcolaEnergiaClickListener;
import lib.common.calc.ui.ConduttoreSelectedListener;
import app.calculator.ElementoScheda;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

import java.util.HashMap;

public final class ActivityEnergiaSpecificaPassante extends BaseActivity {
    public static final Companion Companion = new Companion();
    public ResultViewHelper risultatiPresenter;

    /**
     * Built in onCreate from this activity and used to apply the default section unit.
     */
    public DefaultValues valoriDefault;
    public HashMap viewCache;

    /**
     * Restituisce la view con l'id indicato, tenendola in cache.
     */
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_energia_specifica_passante);
        ElementoScheda titolo = getActivityTitle();
        setActivityTitle(titolo != null ? Integer.valueOf(titolo.titleResId) : null);

        valoriDefault = new DefaultValues(this);

        risultatiPresenter = new ResultViewHelper((TextView) findView(R.id.risultato_textview));
        risultatiPresenter.hide();

        UmisuraSezioneSpinner umisuraSezioneSpinner =
                (UmisuraSezioneSpinner) findView(R.id.umisura_sezione_spinner);
        Spinner sezioneSpinner = (Spinner) findView(R.id.sezione_spinner);
        // Links the section spinner to the unit spinner before either receives a default or
        // restored value.
        umisuraSezioneSpinner.bindSezioneSpinner(sezioneSpinner, 3);

        EditTextUtils.setSpinnerResIds((Spinner) findView(R.id.tipo_spinner),
                R.string.conduttore_di_fase,
                R.string.conduttore_di_protezione_unipolare,
                R.string.conduttore_di_protezione_multipolare);

        // Full insulation list, loaded into the isolamento spinner at start. "G2" is a literal
        // label, not a string resource, in both arrays.
        final String[] isolamenti = new String[] {
                getString(R.string.isolamento_pvc),
                "G2",
                getString(R.string.isolamento_xlpe__epr),
                getString(R.string.conduttore_nudo)
        };
        // Same first three entries as isolamenti, without the bare-conductor option.
        final String[] isolamentiMultipolari = new String[] {
                getString(R.string.isolamento_pvc),
                "G2",
                getString(R.string.isolamento_xlpe__epr)
        };
        EditTextUtils.setSpinnerStrings((Spinner) findView(R.id.isolamento_spinner), isolamenti);

        ConduttoreSpinner conduttoreSpinner = (ConduttoreSpinner) findView(R.id.conduttore_spinner);
        // Both arrays are handed to the listener that receives conductor selections.
        conduttoreSpinner.setOnConductorSelectedListener(new ConduttoreSelectedListener(this, isolamenti, isolamentiMultipolari));

        Button calcolaButton = (Button) findView(R.id.calcola_button);
        calcolaButton.setOnClickListener(new CalcolaEnergiaClickListener(this));

        // Imposta valori di default
        {
            // Defaults are applied before restoring, so on recreation the saved section state
            // overrides them rather than the reverse.
            valoriDefault.applyUmisuraSezione(umisuraSezioneSpinner);
        }
        // Restores the section and unit selections from savedInstanceState. The trailing arguments
        // match those passed in onSaveInstanceState.
        BaseActivity.restoreSectionState(this, savedInstanceState, sezioneSpinner, umisuraSezioneSpinner, null, 8, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved before super.onSaveInstanceState, with the same argument list that onCreate uses
        // to restore.
        BaseActivity.saveSectionState(this, outState, (Spinner) findView(R.id.sezione_spinner),
                (UmisuraSezioneSpinner) findView(R.id.umisura_sezione_spinner), null, 8, null);
        super.onSaveInstanceState(outState);
    }

    /**
     * Holds no members. The static Companion field holds the instance created here.
     */
    public static final class Companion {
        public Companion() {}
    }
}
