/*
 * Sets up the motor power factor screen, where voltage, power, current intensity and efficiency
 * are entered. onCreate binds the four inputs, attaches FattorePotenzaTipoCorrenteListener to the
 * current type selector and FattorePotenzaCalcolaListener to the calculate button. It also fills
 * the power unit spinner with a fixed list of five units and prefills voltage and power from
 * DefaultValues for the selected type. The calculation itself runs in those listeners, which
 * receive this activity.
 */
package it.Bratatix.calcolielettrici.activitymotore;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import defaults.DefaultValues;
import app.ui.layout.BaseActivity;
import app.core.calc.listeners.FattorePotenzaCalcolaListener;
import app.core.calc.listeners.FattorePotenzaTipoCorrenteListener;
import app.electrical.TipoCorrente;
import it.lannono.androidutils.unit.Horsepower;
import it.lannono.androidutils.unit.UmisuraPotenzaDerivata;
import it.lannono.androidutils.unit.UmisuraVoltAmpere;
import it.lannono.androidutils.unit.UmisuraWatt;
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere;
import it.lannono.androidutils.unit.UmisuraKilowatt;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

import java.util.HashMap;

public final class ActivityFattorePotenzaMotore extends BaseActivity {
    public ResultViewHelper risultatoPresenter;
    public DefaultValues defaultValues;
    /**
     * Third entry of the unit spinner. onStart later reassigns it to the horsepower unit from
     * DefaultValues.
     */
    public UmisuraPotenzaDerivata currentValues = Horsepower.Companion.getInstance();
    public static final int defaultIndex = 0;
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_fattore_potenza_motore);
        ElementoScheda activityTitle = this.getActivityTitle();
        this.setActivityTitle(activityTitle != null ? Integer.valueOf(activityTitle.resId) : null);
        this.defaultValues = new DefaultValues(this);
        this.risultatoPresenter = new ResultViewHelper((TextView) this.findViewCached(R.id.risultato_textview));
        this.risultatoPresenter.reset();
        EditText[] editTexts = new EditText[4];
        editTexts[0] = (EditText) this.findViewCached(R.id.tensione_edittext);
        editTexts[1] = (EditText) this.findViewCached(R.id.potenza_edittext);
        editTexts[2] = (EditText) this.findViewCached(R.id.intensita_edittext);
        editTexts[3] = (EditText) this.findViewCached(R.id.rendimento_edittext);
        // The unit list attached next is fixed in onCreate: watt, kilowatt, the field's horsepower
        // value, volt-ampere and kilovolt-ampere, whatever current type is selected.
        this.setupEditTexts(editTexts);
        ((TipoCorrenteView) this.findViewCached(R.id.tipocorrente_view))
                .setOnItemSelectedListener(new FattorePotenzaTipoCorrenteListener(this));
        ((TypedSpinner) this.findViewCached(R.id.umisura_potenza_spinner)).setItemsVarargs(UmisuraWatt.Companion.getInstance(),
                UmisuraKilowatt.Companion.getInstance(), this.currentValues, UmisuraVoltAmpere.Companion.getInstance(),
                UmisuraKiloVoltAmpere.Companion.getInstance());
        ((Button) this.findViewCached(R.id.calcola_button)).setOnClickListener(new FattorePotenzaCalcolaListener(this));
        // Defaults are taken for the type selected when the screen is created.
        TipoCorrente tipoCorrente = ((TipoCorrenteView) this.findViewCached(R.id.tipocorrente_view)).getSelectedItem();
        EditText tensioneEditText = (EditText) this.findViewCached(R.id.tensione_edittext);
        this.defaultValues.fillVoltageAndPower(tipoCorrente, tensioneEditText,
                (EditText) this.findViewCached(R.id.potenza_edittext));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreate on each start. The spinner items set in onCreate keep the instance
        // the field held at that point.
        currentValues = defaultValues.getHorsepowerUnit();
    }

    /**
     * Creates the map on the first call and stores each found view by id. Ids whose lookup
     * returned null are looked up again on later calls, because get yields null for them.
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
