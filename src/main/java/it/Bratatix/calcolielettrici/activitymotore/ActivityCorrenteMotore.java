/*
 * Sets up the motor current screen, where voltage, power, cos phi and efficiency are entered for a
 * chosen current type. onCreate binds the views, attaches CorrenteMotoreTipoCorrenteListener to
 * the current type selector and CorrenteMotoreCalcolaListener to the calculate button. It then
 * prefills voltage, power and cos phi from DefaultValues for the type selected at start.
 * updateUnitSpinner rebuilds the power unit list for a given current type and is called here for
 * the initial type. Views are reached through findViewCached, which keeps each one in a map after
 * the first lookup.
 */
package it.Bratatix.calcolielettrici.activitymotore;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import defaults.DefaultValues;
import app.core.calc.listeners.CorrenteMotoreCalcolaListener;
import app.core.calc.listeners.CorrenteMotoreTipoCorrenteListener;
import app.ui.layout.BaseActivity;
import app.electrical.TipoCorrente;
import it.lannono.androidutils.unit.Horsepower;
import it.lannono.androidutils.unit.UmisuraPotenzaDerivata;
import it.lannono.androidutils.unit.UmisuraMegawatt;
import it.lannono.androidutils.unit.UmisuraVoltAmpere;
import it.lannono.androidutils.unit.UmisuraWatt;
import it.lannono.androidutils.unit.BtuPerHour;
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere;
import it.lannono.androidutils.unit.UmisuraKilowatt;
import common.lib.elettrici.spinner.SpinnerItem;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ActivityCorrenteMotore extends BaseActivity {
    public static final int defaultIndex = 0;
    public DefaultValues defaultValues;
    /**
     * Horsepower unit placed third in the unit spinner. It starts as the plain Horsepower
     * instance, and onStart replaces it with the unit chosen in DefaultValues.
     */
    public UmisuraPotenzaDerivata currentValues = Horsepower.Companion.getInstance();
    public ResultViewHelper risultatoPresenter;
    public HashMap _$_findViewCache;

    /**
     * Builds the unit list from scratch on each call: five units for CONTINUA and seven for any
     * other type. currentValues is always third, so the horsepower entry reflects the field's
     * value at call time.
     */
    public final void updateUnitSpinner(TipoCorrente tipoCorrente) {
        // with direct current the last two units are not offered
        List<SpinnerItem> units = tipoCorrente == TipoCorrente.CONTINUA
                ? CollectionsKt.listOf(new SpinnerItem[]{UmisuraWatt.Companion.getInstance(),
                UmisuraKilowatt.Companion.getInstance(), this.currentValues, UmisuraMegawatt.Companion.getInstance(),
                BtuPerHour.Companion.getInstance()})
                : CollectionsKt.listOf(new SpinnerItem[]{UmisuraWatt.Companion.getInstance(),
                UmisuraKilowatt.Companion.getInstance(), this.currentValues, UmisuraMegawatt.Companion.getInstance(),
                BtuPerHour.Companion.getInstance(),
                UmisuraVoltAmpere.Companion.getInstance(), UmisuraKiloVoltAmpere.Companion.getInstance()});

        // The cast assumes the view with this id is a TypedSpinner; the list replaces whatever
        // items it held.
        TypedSpinner typedSpinner = (TypedSpinner) this.findViewCached(R.id.umisura_potenza_spinner);
        typedSpinner.setItems(units);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_corrente_motore);
        ElementoScheda activityTitle = this.getActivityTitle();
        // When getActivityTitle returns null, setActivityTitle receives null instead of a resource
        // id.
        this.setActivityTitle(activityTitle != null ? Integer.valueOf(activityTitle.resId) : null);
        this.defaultValues = new DefaultValues(this);
        this.risultatoPresenter = new ResultViewHelper((TextView) this.findViewCached(R.id.risultato_textview));
        this.risultatoPresenter.reset();
        this.setupEditTexts((EditText) this.findViewCached(R.id.tensione_edittext),
                (EditText) this.findViewCached(R.id.potenza_edittext),
                (EditText) this.findViewCached(R.id.cosphi_edittext),
                (EditText) this.findViewCached(R.id.rendimento_edittext));
        ((TipoCorrenteView) this.findViewCached(R.id.tipocorrente_view))
                .setOnItemSelectedListener(new CorrenteMotoreTipoCorrenteListener(this));
        EditText cosphiEditText = (EditText) this.findViewCached(R.id.cosphi_edittext);
        EditTextUtils.initEditText(cosphiEditText);
        // The unit spinner is filled for the type currently selected in the TipoCorrenteView,
        // before any defaults are applied.
        this.updateUnitSpinner(((TipoCorrenteView) this.findViewCached(R.id.tipocorrente_view)).getSelectedItem());
        ((Button) this.findViewCached(R.id.calcola_button)).setOnClickListener(new CorrenteMotoreCalcolaListener(this));
        // Voltage and power defaults depend on the selected current type. The cos phi defaults use
        // the same type and also receive the cos phi label view.
        TipoCorrente tipoCorrente = ((TipoCorrenteView) this.findViewCached(R.id.tipocorrente_view)).getSelectedItem();
        EditText tensioneEditText = (EditText) this.findViewCached(R.id.tensione_edittext);
        this.defaultValues.fillVoltageAndPower(tipoCorrente, tensioneEditText,
                (EditText) this.findViewCached(R.id.potenza_edittext));
        tipoCorrente = ((TipoCorrenteView) this.findViewCached(R.id.tipocorrente_view)).getSelectedItem();
        TextView cosphiTextView = (TextView) this.findViewCached(R.id.cosphi_textview);
        this.defaultValues.fillCosPhi(tipoCorrente, cosphiTextView,
                (EditText) this.findViewCached(R.id.cosphi_edittext));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreate, so the spinner filled there holds the initial Horsepower
        // instance. The value set here appears in the spinner only on the next updateUnitSpinner
        // call.
        this.currentValues = this.defaultValues.getHorsepowerUnit();
    }

    /**
     * Creates the map on first use and caches each id's view. A null lookup is stored too, but
     * since get then yields null, that id is looked up again on every call. Calls made before
     * setContentView would find no views.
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
