/*
 * Sets up a form with voltage, load, cos phi, length and temperature inputs, a section spinner
 * linked to its unit spinner, and a load-unit spinner whose entries depend on the current type
 * shown in a TipoCorrenteView. setLoadTypes gives seven units for CONTINUA and ten otherwise, with
 * currentSettings, the configurable unit that onStart reloads from DefaultValues, always at
 * position 3. CadutaCalcolaListener runs the calculation and TipoCorrenteListener reacts to
 * current type changes. The section spinner state is written in onSaveInstanceState and read back
 * in onCreate with matching arguments.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;
import defaults.DefaultValues;
import lib.common.calc.activity.CadutaCalcolaListener;
import lib.common.calc.activity.ScreenshotRunnable;
import lib.common.calc.activity.TipoCorrenteListener;
import app.ui.layout.BaseActivity;
import lib.common.calc.formulas.Circuit;
import lib.common.calc.units.ConfigurableLoadUnit;
import lib.common.calc.units.DefaultConfigurableLoadUnit;
import lib.common.calc.units.EighthLoadUnit;
import lib.common.calc.units.FifthLoadUnit;
import lib.common.calc.units.FirstLoadUnit;
import lib.common.calc.units.LoadUnit;
import lib.common.calc.units.NinthLoadUnit;
import lib.common.calc.units.SecondLoadUnit;
import lib.common.calc.units.SeventhLoadUnit;
import lib.common.calc.units.SixthLoadUnit;
import lib.common.calc.units.TenthLoadUnit;
import lib.common.calc.units.ThirdLoadUnit;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

import java.util.HashMap;
import java.util.List;

import s.h.b;
import s.l.b.c;
import s.l.b.d_2;

public final class ActivityCalcoloCaduta extends BaseActivity {
    /**
     * Raw map from view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;
    public ResultViewHelper resultsPresenter;
    public DefaultValues defaultValues;
    /**
     * Starts as the library default and is replaced on each onStart; whichever object is here when
     * setLoadTypes runs becomes the fourth load unit.
     */
    public ConfigurableLoadUnit currentSettings = DefaultConfigurableLoadUnit.Companion.getDefault();
    public static final Companion Companion = new Companion(null);

    /**
     * Each id is searched once and its view reused; an id that finds no view stores null, so it is
     * searched again on later calls.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Rebuilds the load-unit spinner's items from scratch for the given current type; callers that
     * need to keep the selection, as onStart does, must read the position before calling.
     */
    public final void setLoadTypes(Circuit.CurrentType tipoCorrente) {
        List<LoadUnit> loadTypes;

        // For CONTINUA the list stops at the seventh unit, while other types add the eighth, ninth
        // and tenth. Positions 0 to 6 hold the same units in both lists, so a position below 7
        // names the same unit after the type changes.
        if (tipoCorrente == Circuit.CurrentType.CONTINUA) {
            loadTypes = b.e(
                    new LoadUnit[] {
                            FirstLoadUnit.Companion.getInstance(),
                            SecondLoadUnit.Companion.getInstance(),
                            ThirdLoadUnit.Companion.getInstance(),
                            currentSettings,
                            FifthLoadUnit.Companion.getInstance(),
                            SixthLoadUnit.Companion.getInstance(),
                            SeventhLoadUnit.Companion.getInstance()});
        } else {
            loadTypes = b.e(
                    new LoadUnit[] {
                            FirstLoadUnit.Companion.getInstance(),
                            SecondLoadUnit.Companion.getInstance(),
                            ThirdLoadUnit.Companion.getInstance(),
                            currentSettings,
                            FifthLoadUnit.Companion.getInstance(),
                            SixthLoadUnit.Companion.getInstance(),
                            SeventhLoadUnit.Companion.getInstance(),
                            EighthLoadUnit.Companion.getInstance(),
                            NinthLoadUnit.Companion.getInstance(),
                            TenthLoadUnit.Companion.getInstance()});
        }

        ((TypedSpinner) findCachedView(R.id.umisura_carico_spinner)).setItems(loadTypes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calcolo_caduta);
        ElementoScheda activityTitle = getActivityTitle();
        // Null is passed when there is no title entry.
        setActivityTitle(activityTitle != null ? Integer.valueOf(activityTitle.titleResId) : null);
        this.defaultValues = new DefaultValues(this);
        // Gestore risultati
        resultsPresenter = new ResultViewHelper((TableLayout) findCachedView(R.id.risultati_tablelayout));
        resultsPresenter.prepare();
        registerInput((EditText) findCachedView(R.id.temperatura_edittext), false);
        registerInputs((EditText) findCachedView(R.id.tensione_edittext),
                (EditText) findCachedView(R.id.carico_edittext),
                (EditText) findCachedView(R.id.cosphi_edittext),
                (EditText) findCachedView(R.id.lunghezza_edittext),
                (EditText) findCachedView(R.id.temperatura_edittext));
        // Aggiungo gli item allo spinner di umisura del carico
        Circuit.CurrentType tipoCorrente = ((TipoCorrenteView) findCachedView(R.id.tipocorrente_view)).getSelectedItem();
        // This first fill uses the type the view reports at creation; TipoCorrenteListener is
        // attached only afterwards, so it does not run for this fill.
        setLoadTypes(tipoCorrente);
        // Umisura della sezione
        ((UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner))
                .linkTo((Spinner) findCachedView(R.id.sezione_spinner), 0);
        EditTextUtils.fillSpinner((Spinner) findCachedView(R.id.tipo_cavo_spinner), R.string.unipolare, R.string.multipolare);
        EditTextUtils.prepareTemperatureInput((EditText) findCachedView(R.id.temperatura_edittext));
        ((TipoCorrenteView) findCachedView(R.id.tipocorrente_view)).setOnItemSelectedListener(new TipoCorrenteListener(this));
        // BottoneCalcola
        ((Button) findCachedView(R.id.calcola_button)).setOnClickListener(new CadutaCalcolaListener(this));
        // The voltage, load and cos phi defaults follow the current type read from the view, and
        // are applied after every listener has been attached.
        defaultValues.applyVoltageAndLoad(
                ((TipoCorrenteView) findCachedView(R.id.tipocorrente_view)).getSelectedItem(),
                (EditText) findCachedView(R.id.tensione_edittext),
                (EditText) findCachedView(R.id.carico_edittext));
        defaultValues.applyCosPhi(
                ((TipoCorrenteView) findCachedView(R.id.tipocorrente_view)).getSelectedItem(),
                (TextView) findCachedView(R.id.cosphi_textview),
                (EditText) findCachedView(R.id.cosphi_edittext));
        defaultValues.applySectionUnit((UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner));
        defaultValues.applyLengthUnit((LunghezzaSpinner) findCachedView(R.id.lunghezza_spinner));
        defaultValues.applyTemperature(
                (TemperaturaSpinner) findCachedView(R.id.temperatura_spinner),
                (EditText) findCachedView(R.id.temperatura_edittext),
                70);
        // Storage
        restoreSectionState(
                this,
                savedInstanceState,
                (Spinner) findCachedView(R.id.sezione_spinner),
                (UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner), null, 8, null);
        // When d_2.a returns true for these two strings, the form is filled with 230, 5000, 60 and
        // 0.9, the eighth section is selected and the calculate button is clicked.
        if (d_2.a("release", "screenshots")) {
            ((EditText) findCachedView(R.id.tensione_edittext)).setText("230");
            ((EditText) findCachedView(R.id.carico_edittext)).setText("5000");
            ((EditText) findCachedView(R.id.lunghezza_edittext)).setText("60");
            ((EditText) findCachedView(R.id.cosphi_edittext)).setText("0.9");
            ((Spinner) findCachedView(R.id.sezione_spinner)).setSelection(7);
            ((Button) findCachedView(R.id.calcola_button)).performClick();
            // The click's listener has already run; ScreenshotRunnable is posted to the current
            // thread's looper and runs one second later.
            new Handler().postDelayed(new ScreenshotRunnable(this), 1000);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Takes the same arguments as restoreSectionState in onCreate; the two calls must stay
        // matched so the saved section is read back when the activity is recreated.
        saveSectionState(
                this,
                outState,
                (Spinner) findCachedView(R.id.sezione_spinner),
                (UmisuraSezioneSpinner) findCachedView(R.id.umisura_sezione_spinner),
                null,
                8,
                null);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on every start, before the list is rebuilt, so the rebuilt list holds the
        // current stored unit at position 3.
        currentSettings = defaultValues.getLoadUnit();
        // Refilling the spinner selects its first unit, so the unit chosen is selected again.
        int loadUnitPosition = ((TypedSpinner) findCachedView(R.id.umisura_carico_spinner)).getSelectedItemPosition();
        setLoadTypes(((TipoCorrenteView) findCachedView(R.id.tipocorrente_view)).getSelectedItem());
        ((TypedSpinner) findCachedView(R.id.umisura_carico_spinner)).setSelection(Math.max(loadUnitPosition, 0));
    }

    public static final class Companion {
        public Companion(c marker) {
        }
    }
}
