/*
 * Sets up the NEC variant of a conductor section calculation on top of BaseSezioneActivity. It
 * names the IEC and NEC activity classes and the standard for the tab bar, fills the inherited
 * view fields, and fills the conductor temperature, posa and ambient temperature spinners, two of
 * them from a NecCalculator owned by the activity. Listeners go on the posa, conductor temperature
 * and conductor spinners and on the button. updateConductorTypes copies the three selections into
 * necCalculator and shows the types it returns.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.calc.activity.BaseSezioneActivity;
import lib.common.calc.activity.ConduttoreSelectedListener;
import lib.common.calc.activity.NecCalcolaListener;
import lib.common.calc.activity.PosaSelectedListener;
import lib.common.calc.activity.TemperaturaSelectedListener;
import lib.common.calc.formulas.NecCalculator;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

import java.util.Arrays;
import java.util.HashMap;

public final class ActivityCalcoloSezioneNEC extends BaseSezioneActivity {
    public final static int DEFAULT_INDEX = 0;
    public HashMap viewCache;
    public ResultViewHelper resultsPresenter;
    /**
     * One calculator per activity instance: its temperature lists fill two spinners, and
     * updateConductorTypes writes the current selections into it.
     */
    public final NecCalculator necCalculator = new NecCalculator();

    /**
     * Each id is searched once and its view reused; an id that finds no view stores null and is
     * searched again each time.
     */
    public View findCachedViewById(int viewId) {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calcolo_sezione_nec);
        // The IEC and NEC classes and the standard name are set before setupTabs is called with
        // the IEC tab id first and the NEC tab id second.
        iecActivityClass = ActivityCalcoloSezioneIEC.class;
        necActivityClass = ActivityCalcoloSezioneNEC.class;
        standardName = "NEC";
        setupTabs(R.id.tabIec, R.id.tabNec);
        prepareViews();
        // The inherited view fields are all assigned from the layout before setupInputs is called;
        // fields added later belong before that call too.
        cosphi_edittext = (EditText) findCachedViewById(R.id.cosphi_edittext);
        cosphi_textview = (TextView) findCachedViewById(R.id.cosphi_textview);
        tensione_edittext = (EditText) findCachedViewById(R.id.tensione_edittext);
        potenza_edittext = (EditText) findCachedViewById(R.id.potenza_edittext);
        lunghezza_edittext = (EditText) findCachedViewById(R.id.lunghezza_edittext);
        lunghezza_spinner = (LunghezzaSpinner) findCachedViewById(R.id.lunghezza_spinner);
        caduta_edittext = (EditText) findCachedViewById(R.id.caduta_edittext);
        tipocorrente_view = (TipoCorrenteView) findCachedViewById(R.id.tipocorrente_view);
        conduttore_spinner = (ConduttoreSpinner) findCachedViewById(R.id.conduttore_spinner);
        umisura_carico_spinner = (TypedSpinner) findCachedViewById(R.id.umisura_carico_spinner);
        spinner_percent = (TypedSpinner) findCachedViewById(R.id.spinner_percent);
        setupInputs();
        resultsPresenter = new ResultViewHelper((TableLayout) findCachedViewById(R.id.risultati_tablelayout));
        resultsPresenter.reset();
        Spinner temperaturaConduttoreSpinner = (Spinner) findCachedViewById(R.id.temperatura_conduttore_spinner);
        // Arrays.copyOf over the full length hands the spinner a new array instead of the
        // calculator's own.
        String[] temperatureConduttore = necCalculator.getConductorTemperatures();
        EditTextUtils.fillSpinnerWithStrings(temperaturaConduttoreSpinner,
                Arrays.copyOf(temperatureConduttore, temperatureConduttore.length));
        // The selected position of these three options becomes necCalculator.posaIndex, so
        // changing their order changes the index the calculator receives.
        EditTextUtils.fillSpinner((Spinner) findCachedViewById(R.id.posa_spinner),
                R.string.posa_canaletta_cavo_terra,
                R.string.posa_aria_libera,
                R.string.posa_messenger);
        Spinner temperaturaSpinner = (Spinner) findCachedViewById(R.id.temperatura_spinner);
        String[] temperatureAmbiente = necCalculator.getAmbientTemperatures();
        EditTextUtils.fillSpinnerWithStrings(temperaturaSpinner,
                Arrays.copyOf(temperatureAmbiente, temperatureAmbiente.length));
        ((Spinner) findCachedViewById(R.id.temperatura_spinner)).setSelection(4);
        EditTextUtils.setOnItemSelected((Spinner) findCachedViewById(R.id.posa_spinner),
                new PosaSelectedListener(this));
        EditTextUtils.setOnItemSelected((Spinner) findCachedViewById(R.id.temperatura_conduttore_spinner),
                new TemperaturaSelectedListener(this));
        ((ConduttoreSpinner) findCachedViewById(R.id.conduttore_spinner))
                .setOnConductorSelectedListener(new ConduttoreSelectedListener(this));
        ((Button) findCachedViewById(R.id.calcola_button)).setOnClickListener(new NecCalcolaListener(this));
    }

    /**
     * Writes the posa position, the conductor chosen in the conductor spinner and the conductor
     * temperature position into necCalculator. getConductorTypes is read only after all three are
     * set, and its text goes into tipi_textview.
     */
    public static final void updateConductorTypes(ActivityCalcoloSezioneNEC nec) {
        nec.necCalculator.posaIndex = ((Spinner) nec.findCachedViewById(R.id.posa_spinner)).getSelectedItemPosition();
        nec.necCalculator.setConductor(nec.getConduttoreSpinner().getSelectedConductor());
        nec.necCalculator.conductorTemperatureIndex =
                ((Spinner) nec.findCachedViewById(R.id.temperatura_conduttore_spinner)).getSelectedItemPosition();
        TextView tipi_textview = (TextView) nec.findCachedViewById(R.id.tipi_textview);
        tipi_textview.setText(nec.necCalculator.getConductorTypes());
    }
}
