/*
 * Sets up a cable power-loss input screen. onCreate fills the load-unit and section spinners and
 * wires a current-type listener and a calculate listener that both receive the activity. It then
 * sets the section-unit default, restores any saved section selection, and applies length-unit,
 * voltage, cos phi and temperature defaults through DefaultValues. Results go to a table layout
 * wrapped by resultPresenter. onSaveInstanceState stores the same two section spinners that
 * onCreate restores, and views are looked up through findCachedView, which keeps them in
 * viewCache.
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
import app.shared.calculator.listeners.CablePowerLossCurrentTypeListener;
import app.shared.calculator.listeners.CablePowerLossCalculateListener;
import app.ui.layout.BaseActivity;
import app.electrical.TipoCorrente;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityPerditePotenzaCavo extends BaseActivity {

    /**
     * Static Companion instance; the nested class holds no state.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned at the start of onCreate. Each later read first checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public DefaultValues defaultValues;
    /**
     * Wraps the result table rather than a single text view.
     */
    public ResultViewHelper resultPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perdite_potenza_cavo);
        ElementoScheda activityTitle = getActivityTitle();
        setActionBarTitle(activityTitle != null ? Integer.valueOf(activityTitle.titleRes) : null);

        defaultValues = new DefaultValues(this);

        EditText temperaturaEditText = (EditText) findCachedView(R.id.temperatura_edittext);
        // This screen passes true here, while the maximum-length screen passes false.
        setupTemperatureEditText(temperaturaEditText, true);

        registerEditTexts((EditText) findCachedView(R.id.tensione_edittext),
                (EditText) findCachedView(R.id.carico_edittext),
                (EditText) findCachedView(R.id.cosphi_edittext),
                (EditText) findCachedView(R.id.lunghezza_edittext),
                (EditText) findCachedView(R.id.temperatura_edittext));

        // Found with findViewById directly, so this view is not stored in viewCache.
        resultPresenter = new ResultViewHelper(findViewById(R.id.risultati_tablelayout));
        resultPresenter.reset();

        Spinner umisuraCaricoSpinner = (Spinner) findCachedView(R.id.umisura_carico_spinner);
        // checkNotNullExpressionValue throws NullPointerException, naming the view, if the lookup
        // returned null.
        Intrinsics.checkNotNullExpressionValue(umisuraCaricoSpinner, "umisura_carico_spinner");
        // Four load units from string resources, in order: ampere, kiloampere, watt, kilowatt.
        EditTextUtils.setSpinnerItemsRes(umisuraCaricoSpinner, R.string.unit_ampere,
                R.string.unit_kiloampere, R.string.unit_watt, R.string.unit_kilowatt);
        UmisuraSezioneSpinner umisuraSezioneSpinner = (UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner);
        Spinner sezioneSpinner = (Spinner) findCachedView(R.id.sezione_spinner);
        Intrinsics.checkNotNullExpressionValue(sezioneSpinner, "sezione_spinner");
        // Ties the section list to its unit spinner, starting at index 0.
        umisuraSezioneSpinner.bindSezioneSpinner(sezioneSpinner, 0);
        EditText temperaturaEditText2 = (EditText) findCachedView(R.id.temperatura_edittext);
        // The shared edit-text setup is applied to the temperature field alone on this screen.
        EditTextUtils.setupEditTexts(temperaturaEditText2);

        TipoCorrenteView tipoCorrenteView = (TipoCorrenteView) findCachedView(R.id.tipocorrente_view);
        // The listener gets the activity itself and can reach its public members when the current
        // type changes.
        tipoCorrenteView.setOnItemSelectedListener(new CablePowerLossCurrentTypeListener(this));

        Button calcolaButton = (Button) findCachedView(R.id.calcola_button);
        // The calculate listener likewise receives the activity and reads its inputs through it.
        calcolaButton.setOnClickListener(new CablePowerLossCalculateListener(this));


        // Valori predefiniti
        DefaultValues defaultValues = this.defaultValues;
        if (defaultValues == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultValues");
            throw null;
        }

        UmisuraSezioneSpinner umisuraSezioneSpinner1 = (UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner);
        Intrinsics.checkNotNullExpressionValue(umisuraSezioneSpinner1, "umisura_sezione_spinner");
        // The section-unit default is set before the saved state is restored, so a restored
        // selection is written on top of it.
        defaultValues.setSectionUnit(umisuraSezioneSpinner1);

        // Eventuali valori salvati
        Spinner sezioneSpinner1 = (Spinner) findCachedView(R.id.sezione_spinner);
        Intrinsics.checkNotNullExpressionValue(sezioneSpinner1, "sezione_spinner");
        UmisuraSezioneSpinner umisuraSezioneSpinner2 = (UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner);
        Intrinsics.checkNotNullExpressionValue(umisuraSezioneSpinner2, "umisura_sezione_spinner");
        // Restoring comes before the remaining defaults, which are given only the length, voltage,
        // cos phi and temperature views.
        restoreSectionSpinners(this, savedInstanceState, sezioneSpinner1, umisuraSezioneSpinner2, null, 8, null);

        DefaultValues defaultValues2 = this.defaultValues;
        if (defaultValues2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultValues");
            throw null;
        }

        LunghezzaSpinner lunghezzaSpinner = (LunghezzaSpinner) findCachedView(R.id.lunghezza_spinner);
        Intrinsics.checkNotNullExpressionValue(lunghezzaSpinner, "lunghezza_spinner");
        // Only the length unit spinner is passed; the length input itself is not given a default
        // here.
        defaultValues2.setLengthUnit(lunghezzaSpinner);
        DefaultValues defaultValues3 = this.defaultValues;
        if (defaultValues3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultValues");
            throw null;
        }

        TipoCorrenteView tipoCorrenteView1 = (TipoCorrenteView) findCachedView(R.id.tipocorrente_view);
        TipoCorrente selectedItem = tipoCorrenteView1.getSelectedItem();
        EditText tensioneEditText = (EditText) findCachedView(R.id.tensione_edittext);
        Intrinsics.checkNotNullExpressionValue(tensioneEditText, "tensione_edittext");
        // The voltage default depends on the current type selected when onCreate reaches this
        // call; the load input is passed as well.
        defaultValues3.setVoltage(selectedItem, tensioneEditText,
                (EditText) findCachedView(R.id.carico_edittext));
        DefaultValues defaultValues4 = this.defaultValues;
        if (defaultValues4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultValues");
            throw null;
        }

        TipoCorrenteView tipoCorrenteView2 = (TipoCorrenteView) findCachedView(R.id.tipocorrente_view);
        TipoCorrente selectedItem2 = tipoCorrenteView2.getSelectedItem();
        TextView cosPhiTextView = (TextView) findCachedView(R.id.cosphi_textview);
        Intrinsics.checkNotNullExpressionValue(cosPhiTextView, "cosphi_textview");
        EditText cosPhiEditText = (EditText) findCachedView(R.id.cosphi_edittext);
        Intrinsics.checkNotNullExpressionValue(cosPhiEditText, "cosphi_edittext");
        // The cos phi default uses the same current type and receives both the label and the
        // input.
        defaultValues4.setCosPhi(selectedItem2, cosPhiTextView, cosPhiEditText);

        DefaultValues defaultValues5 = this.defaultValues;
        if (defaultValues5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultValues");
            throw null;
        }
        TemperaturaSpinner temperaturaSpinner = (TemperaturaSpinner) findCachedView(R.id.temperatura_spinner);
        Intrinsics.checkNotNullExpressionValue(temperaturaSpinner, "temperatura_spinner");
        EditText temperaturaEditText1 = (EditText) findCachedView(R.id.temperatura_edittext);
        Intrinsics.checkNotNullExpressionValue(temperaturaEditText1, "temperatura_edittext");
        // 70.0 is passed where the maximum-length screen passes 80.0. Here the temperature unit
        // spinner is temperatura_spinner.
        defaultValues5.setTemperature(temperaturaSpinner, temperaturaEditText1, 70.0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Rejects a null outState before anything is saved.
        Intrinsics.checkNotNullParameter(outState, "outState");

        Spinner sezioneSpinner = (Spinner) findCachedView(R.id.sezione_spinner);
        Intrinsics.checkNotNullExpressionValue(sezioneSpinner, "sezione_spinner");
        UmisuraSezioneSpinner umisuraSezioneSpinner = (UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner);
        Intrinsics.checkNotNullExpressionValue(umisuraSezioneSpinner, "umisura_sezione_spinner");
        // Saved before super.onSaveInstanceState, from the same views that restoreSectionSpinners
        // reads in onCreate.
        saveSectionSpinners(this, outState, sezioneSpinner, umisuraSezioneSpinner, null, 8, null);

        super.onSaveInstanceState(outState);
    }

    /**
     * Creates the map on first use, then looks up the boxed id. A miss calls findViewById and
     * stores the result. A stored null reads back as a miss, so ids absent from the layout are
     * searched again on each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View v = (View) this.viewCache.get(id);
        if (v == null) {
            v = findViewById(id);
            this.viewCache.put(id, v);
        }
        return v;
    }

    /**
     * Stays null until the first findCachedView call.
     */
    public HashMap viewCache;

    public static final class Companion {

        /**
         * Ignores its argument and does nothing.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
