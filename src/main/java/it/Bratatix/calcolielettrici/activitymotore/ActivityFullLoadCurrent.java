/*
 * Lets the user pick a motor from a table of standard horsepower ratings for the selected current
 * type, and computes its full load current through FullLoadCurrentCalcolaListener. updateMotorList
 * fills the power spinner from the FullLoadCurrent tables and labels each rating with its kilowatt
 * equivalent in the user's horsepower unit. It runs in onResume, so the list is rebuilt every time
 * the screen returns to the foreground. onCreate only wires the listeners and prefills the
 * voltage.
 */
package it.Bratatix.calcolielettrici.activitymotore;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import defaults.DefaultValues;
import app.core.calc.listeners.FullLoadCurrentTipoCorrenteListener;
import app.core.calc.listeners.FullLoadCurrentCalcolaListener;
import app.ui.layout.BaseActivity;
import app.electrical.TipoCorrente;
import app.core.calc.model.FullLoadCurrent;
import app.calculator.ElementoScheda;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ActivityFullLoadCurrent extends BaseActivity {
    public static final int defaultIndex = 0;
    public DefaultValues defaultValues;
    public ResultViewHelper risultatoPresenter;
    public HashMap _$_findViewCache;

    /**
     * Pairs the string table and the float table index by index while iterating over the string
     * table's length, so the float table must be at least as long.
     */
    public final void updateMotorList() {
        String[] potenze;
        float[] potenzeCv;
        // ordinal of the selected current type: 0 continua, 1 monofase, 3 trifase
        switch (((TipoCorrenteView) this.findViewCached(R.id.tipocorrente_view)).getSelectedItem().ordinal()) {
            case 0:
                potenze = FullLoadCurrent.MOTORI_CONTINUA;
                potenzeCv = FullLoadCurrent.MOTORI_CONTINUA_FLOAT;
                break;
            case 1:
                potenze = FullLoadCurrent.MOTORI_MONOFASE;
                potenzeCv = FullLoadCurrent.MOTORI_MONOFASE_FLOAT;
                break;
            case 3:
                potenze = FullLoadCurrent.MOTORI_TRIFASE;
                potenzeCv = FullLoadCurrent.MOTORI_TRIFASE_FLOAT;
                break;
            // Any other ordinal, including 2, stops with an IllegalArgumentException that names
            // the type.
            default:
                throw new IllegalArgumentException("Tipo corrente non gestita: " + ((TipoCorrenteView) this.findViewCached(R.id.tipocorrente_view)).getSelectedItem().name());
        }

        List<String> potenzeCombo = new ArrayList<>();
        int length = potenze.length;

        for (int i = 0; i < length; ++i) {
            double kilowatt;
            try {
                double cavalli = potenzeCv[i];
                // The conversion uses the horsepower unit from DefaultValues. A
                // ParametroNonValidoException is rethrown as an unchecked exception carrying the
                // offending value, because this method declares no checked exceptions.
                kilowatt = this.defaultValues.getHorsepowerUnit().toKilowatt(cavalli);
            } catch (ParametroNonValidoException e) {
                throw new IllegalArgumentException("Errore durante la conversione kw-cavalli, parametro non valido: " + potenzeCv[i]);
            }

            // Each entry reads: rating, horsepower symbol, two spaces, dash, kilowatts with two
            // decimals, kilowatt symbol. For a rating of 1.5 and a unit where 1 hp is 0.7457 kW,
            // the kilowatt part is 1.11855, shown as 1.12.
            String voce = String.format("%s %s  -  %s %s", Arrays.copyOf(new Object[]{potenze[i], this.getString(R.string.unit_horsepower), NumberFormatter.format(kilowatt, 2), this.getString(R.string.unit_kilowatt)}, 4));
            potenzeCombo.add(voce);
        }

        Spinner potenzaSpinner = (Spinner) this.findViewCached(R.id.potenza_spinner);
        // The spinner's contents are replaced on each call, so they match the current type
        // selected at that moment.
        EditTextUtils.fillSpinner(potenzaSpinner, potenzeCombo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_full_load_current);
        ElementoScheda activityTitle = this.getActivityTitle();
        this.setActivityTitle(activityTitle != null ? Integer.valueOf(activityTitle.resId) : null);
        this.defaultValues = new DefaultValues(this);
        this.risultatoPresenter = new ResultViewHelper((TextView) this.findViewCached(R.id.risultato_textview));
        this.risultatoPresenter.reset();
        ((TipoCorrenteView) this.findViewCached(R.id.tipocorrente_view))
                .setOnItemSelectedListener(new FullLoadCurrentTipoCorrenteListener(this));
        ((Button) this.findViewCached(R.id.calcola_button)).setOnClickListener(new FullLoadCurrentCalcolaListener(this));
        TipoCorrente tipoCorrente = ((TipoCorrenteView) this.findViewCached(R.id.tipocorrente_view)).getSelectedItem();
        EditText tensioneEditText = (EditText) this.findViewCached(R.id.tensione_edittext);
        // Only the voltage is prefilled; null is passed because this screen has no power input.
        this.defaultValues.fillVoltageAndPower(tipoCorrente, tensioneEditText, null);
    }

    /**
     * Rebuilding here rather than in onCreate picks up a horsepower unit changed while this screen
     * was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.updateMotorList();
    }

    /**
     * Creates the map on the first call and caches each view by id. Ids whose lookup returned null
     * are looked up again on each call.
     */
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
