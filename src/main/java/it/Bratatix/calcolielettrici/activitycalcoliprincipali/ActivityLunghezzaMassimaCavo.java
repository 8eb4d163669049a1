/*
 * Builds an input screen from activity_lunghezza_massima_cavo. onCreate fills the load-unit,
 * voltage-drop-unit, section and cable-type spinners, and wires a current-type listener and a
 * calculate-button listener that both receive the activity. It then writes defaults through a
 * DefaultValues helper and restores any saved section selection last. onStart replaces
 * selectedParams with the power unit DefaultValues reports, and onSaveInstanceState stores the two
 * section spinners so that onCreate can restore them. Every view lookup goes through
 * findCachedView, which keeps found views in viewCache, so the layout must be set before the first
 * lookup.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;
import defaults.DefaultValues;
import app.shared.calculator.listeners.MaxCableLengthCurrentTypeListener;
import app.shared.calculator.listeners.MaxCableLengthCalculateListener;
import app.ui.layout.BaseActivity;
import app.shared.calculator.model.PowerSupply;
import app.shared.calculator.units.AmpereUnit;
import app.shared.calculator.units.HorsepowerUnit;
import app.shared.calculator.units.KiloampereUnit;
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere;
import it.lannono.androidutils.unit.UmisuraKilowatt;
import app.shared.calculator.units.MeasureUnit;
import app.shared.calculator.units.MegavoltAmpereUnit;
import it.lannono.androidutils.unit.UmisuraMegawatt;
import app.shared.calculator.units.MilliampereUnit;
import app.shared.calculator.units.PercentUnit;
import it.lannono.androidutils.unit.UmisuraVoltAmpere;
import app.shared.calculator.units.VoltUnit;
import it.lannono.androidutils.unit.UmisuraWatt;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

import java.util.HashMap;

import s.l.b.d_2;

public final class ActivityLunghezzaMassimaCavo extends BaseActivity {

    /**
     * Starting position handed to bindSezioneSpinner for the section spinner; 0 is its first
     * entry.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned at the start of onCreate, before any default is applied; every later read in
     * onCreate and onStart relies on that assignment having run.
     */
    public DefaultValues defaultValues;
    /**
     * Wraps the result text view and is reset as soon as it is built, so the screen opens with no
     * earlier result shown.
     */
    public ResultViewHelper resultPresenter;

    /**
     * Starts as the shared horsepower unit instance, which is the object placed fourth in the
     * load-unit spinner during onCreate. onStart later overwrites this field with
     * DefaultValues.getPowerUnit(), while the spinner keeps the items it was given in onCreate.
     */
    public MeasureUnit selectedParams = HorsepowerUnit.Companion.getInstance();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findCachedView call: a lookup made before the layout is set finds
        // nothing.
        setContentView(R.layout.activity_lunghezza_massima_cavo);
        ElementoScheda activityTitle = getActivityTitle();
        // getActivityTitle may return null, and in that case a null title resource is passed
        // instead of unboxing titleRes.
        setActionBarTitle(activityTitle != null ? Integer.valueOf(activityTitle.titleRes) : null);

        defaultValues = new DefaultValues(this);
        resultPresenter = new ResultViewHelper((TextView) findCachedView(R.id.risultato_textview));
        resultPresenter.reset();

        // This screen passes false here, while the power-loss screen passes true for its
        // temperature field.
        setupTemperatureEditText((EditText) findCachedView(R.id.temperatura_edittext), false);

        // Registers the five inputs with the base activity. The temperature field is included here
        // as well as in the temperature setup above.
        registerEditTexts((EditText) findCachedView(R.id.tensione_edittext),
                (EditText) findCachedView(R.id.carico_edittext),
                (EditText) findCachedView(R.id.cosphi_edittext),
                (EditText) findCachedView(R.id.caduta_edittext),
                (EditText) findCachedView(R.id.temperatura_edittext));

        ((TypedSpinner) findCachedView(R.id.umisura_carico_spinner)).setItemsVarargs(
                AmpereUnit.Companion.getInstance(), KiloampereUnit.Companion.getInstance(),
                UmisuraWatt.Companion.getInstance(), selectedParams,
                UmisuraKilowatt.Companion.getInstance(), UmisuraMegawatt.Companion.getInstance(), UmisuraVoltAmpere.Companion.getInstance(),
                UmisuraKiloVoltAmpere.Companion.getInstance(), MegavoltAmpereUnit.Companion.getInstance(),
                MilliampereUnit.Companion.getInstance());

        UmisuraSezioneSpinner umisuraSezioneSpinner = (UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner);
        Spinner sezioneSpinner = (Spinner) findCachedView(R.id.sezione_spinner);
        d_2.c(sezioneSpinner, "sezione_spinner");
        // Ties the unit spinner to the section list, starting at DEFAULT_INDEX. The voltage-drop
        // unit spinner below offers only volts and percent, in that order.
        umisuraSezioneSpinner.bindSezioneSpinner(sezioneSpinner, DEFAULT_INDEX);

        ((TypedSpinner) findCachedView(R.id.umisura_caduta_spinner)).setItemsVarargs(VoltUnit.Companion.getInstance(),
                PercentUnit.Companion.getInstance());

        Spinner tipoCavoSpinner = (Spinner) findCachedView(R.id.tipo_cavo_spinner);
        d_2.c(tipoCavoSpinner, "tipo_cavo_spinner");
        // Fills the cable-type spinner from two string resources, unipolare then multipolare, so
        // position 0 is unipolare.
        EditTextUtils.setSpinnerItemsRes(tipoCavoSpinner, R.string.unipolare, R.string.multipolare);

        EditText temperaturaEditText = (EditText) findCachedView(R.id.temperatura_edittext);
        // The shared edit-text setup is applied only to the cos phi and temperature fields.
        EditTextUtils.setupEditTexts((EditText)findCachedView(R.id.cosphi_edittext), temperaturaEditText);

        TipoCorrenteView tipoCorrenteView = (TipoCorrenteView) findCachedView(R.id.tipocorrente_view);
        // The listener is given the activity itself, so it can reach public members such as
        // defaultValues, resultPresenter and findCachedView when the current type changes.
        tipoCorrenteView.setOnItemSelectedListener(new MaxCableLengthCurrentTypeListener(this));

        Button calcolaButton = (Button) findCachedView(R.id.calcola_button);
        // Same pattern for the calculate button: the listener receives the activity and reads
        // whatever it needs from it when clicked.
        calcolaButton.setOnClickListener(new MaxCableLengthCalculateListener(this));


        // Valori predefiniti
        DefaultValues defaultValues = this.defaultValues;
        if (defaultValues == null) {
            d_2.f("defaultValues");
            throw null;
        }

        UmisuraSezioneSpinner umisuraSezioneSpinner1 = (UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner);
        d_2.c(umisuraSezioneSpinner1, "umisura_sezione_spinner");
        // Runs after bindSezioneSpinner, so the section-unit default is chosen on a spinner
        // already tied to the section list.
        defaultValues.setSectionUnit(umisuraSezioneSpinner1);

        DefaultValues defaultValues2 = this.defaultValues;
        if (defaultValues2 == null) {
            d_2.f("defaultValues");
            throw null;
        }

        PowerSupply.Type selectedItem = ((TipoCorrenteView) findCachedView(R.id.tipocorrente_view)).getSelectedItem();
        EditText tensioneEditText = (EditText) findCachedView(R.id.tensione_edittext);
        d_2.c(tensioneEditText, "tensione_edittext");
        // The voltage default depends on the current type selected when onCreate reaches this
        // point; the load input is passed along with the voltage input.
        defaultValues2.setVoltage(selectedItem, tensioneEditText,
                (EditText) findCachedView(R.id.carico_edittext));

        DefaultValues defaultValues3 = this.defaultValues;
        if (defaultValues3 == null) {
            d_2.f("defaultValues");
            throw null;
        }

        PowerSupply.Type selectedItem2 = ((TipoCorrenteView) findCachedView(R.id.tipocorrente_view)).getSelectedItem();
        TextView cosPhiTextView = (TextView) findCachedView(R.id.cosphi_textview);
        d_2.c(cosPhiTextView, "cosphi_textview");
        EditText cosPhiEditText = (EditText) findCachedView(R.id.cosphi_edittext);
        d_2.c(cosPhiEditText, "cosphi_edittext");
        // The cos phi default takes the same current type and receives both the label and the
        // input field.
        defaultValues3.setCosPhi(selectedItem2, cosPhiTextView, cosPhiEditText);

        DefaultValues defaultValues4 = this.defaultValues;
        if (defaultValues4 == null) {
            d_2.f("defaultValues");
            throw null;
        }

        TemperaturaSpinner temperaturaSpinner = (TemperaturaSpinner) findCachedView(R.id.umisura_temperatura_spinner);
        d_2.c(temperaturaSpinner, "umisura_temperatura_spinner");
        EditText temperaturaEditText1 = (EditText) findCachedView(R.id.temperatura_edittext);
        d_2.c(temperaturaEditText1, "temperatura_edittext");
        // 80.0 is passed as the third argument here; the power-loss screen passes 70.0 in the same
        // place.
        defaultValues4.setTemperature(temperaturaSpinner, temperaturaEditText1, 80.0);

        DefaultValues defaultValues5 = this.defaultValues;
        if (defaultValues5 == null) {
            d_2.f("defaultValues");
            throw null;
        }

        EditText cadutaEditText = (EditText) findCachedView(R.id.caduta_edittext);
        d_2.c(cadutaEditText, "caduta_edittext");
        // Only the drop input is passed; its unit spinner is not given to DefaultValues.
        defaultValues5.setVoltageDrop(cadutaEditText);

        // Eventuali valori salvati
        Spinner sezioneSpinner1 = (Spinner) findCachedView(R.id.sezione_spinner);
        d_2.c(sezioneSpinner1, "sezione_spinner");
        UmisuraSezioneSpinner umisuraSezioneSpinner2 = (UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner);
        d_2.c(umisuraSezioneSpinner2, "umisura_sezione_spinner");
        // Runs after all the defaults, so anything it restores from savedInstanceState is written
        // over the section values set above.
        restoreSectionSpinners(this, savedInstanceState, sezioneSpinner1, umisuraSezioneSpinner2, null, 8, null);
    }

    @Override
    public void onStart() {
        super.onStart();

        DefaultValues defaultValues = this.defaultValues;
        if (defaultValues == null) {
            d_2.f("defaultValues");
            throw null;
        }
        // Reassigned on every onStart, so coming back to the screen picks up the power unit
        // DefaultValues reports at that time.
        this.selectedParams = defaultValues.getPowerUnit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        d_2.d(outState, "outState");

        Spinner sezioneSpinner = (Spinner) findCachedView(R.id.sezione_spinner);
        d_2.c(sezioneSpinner, "sezione_spinner");
        UmisuraSezioneSpinner umisuraSezioneSpinner = (UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner);
        d_2.c(umisuraSezioneSpinner, "umisura_sezione_spinner");
        // Section spinners are written to outState before super.onSaveInstanceState. These are the
        // same two views that restoreSectionSpinners reads in onCreate.
        saveSectionSpinners(this, outState, sezioneSpinner, umisuraSezioneSpinner, null, 8, null);

        super.onSaveInstanceState(outState);
    }

    /**
     * Creates the map on first use. On a miss it calls findViewById and stores the result under
     * the id. A stored null reads back as a miss, so an id absent from the layout is searched
     * again on each call. Example: the first findCachedView(R.id.calcola_button) searches the
     * layout, and the second returns the stored Button.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View viewId = (View) viewCache.get(id);
        if (viewId == null) {
            viewId = findViewById(id);
            viewCache.put(id, viewId);
        }
        return viewId;
    }

    /**
     * Raw HashMap keyed by boxed view ids; it stays null until findCachedView first runs.
     */
    public HashMap viewCache;
}
