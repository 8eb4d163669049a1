/*
 * Sets up the NEC screen for the ampacity of insulated conductors, with a tab switch to the IEC
 * version. onCreate wires the tabs, fills the spinners from the option lists of the final
 * cableParams object, then attaches listeners for installation, conductor and conductor
 * temperature and the calculate listener, each given this activity. updateSummary copies the
 * current installation, conductor and temperature selections into cableParams and shows the
 * resulting getTipi text. Views come from the same id cache used in onCreate.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import shared.base.calc.activity.NormativeTabsActivity;
import shared.base.calc.activity.PortataIsolatiNecCalcolaListener;
import shared.base.calc.activity.PortataIsolatiNecConduttoreListener;
import shared.base.calc.activity.PortataIsolatiNecPosaListener;
import shared.base.calc.activity.PortataIsolatiNecTemperaturaListener;
import shared.base.calc.model.PortataCaviNec;
import app.calculator.ElementoScheda;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;

import java.util.HashMap;

public final class ActivityPortataConduttoriIsolatiNec extends NormativeTabsActivity {
    public static final int defaultIndex = 0;

    public ResultViewHelper resultHelper;
    /**
     * Single instance for the activity's life: it supplies the spinner option lists in onCreate
     * and receives the selections in updateSummary.
     */
    public final PortataCaviNec cableParams = new PortataCaviNec();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portata_cavi_nec);
        ElementoScheda activityTitle = getActivityTitle();
        applyTitle(activityTitle != null ? Integer.valueOf(activityTitle.titleResId) : null);

        // Both tab classes and the normativa label are assigned, and setTabIds is called, before
        // setupTabs runs.
        iecActivityClass = ActivityPortataConduttoriIsolatiIec.class;
        necActivityClass = ActivityPortataConduttoriIsolatiNec.class;
        normativa = "NEC";
        setTabIds(R.id.tabIec, R.id.tabNec);
        setupTabs();

        TextView risultatoTextView =
                (TextView) findCachedView(R.id.risultato_textview);
        resultHelper = new ResultViewHelper(risultatoTextView);
        resultHelper.prepare();

        Spinner sezioneSpinner = (Spinner) findCachedView(R.id.sezione_spinner);
        EditTextUtils.fillWithStrings(sezioneSpinner, cableParams.getSezioni());

        Spinner posaSpinner = (Spinner) findCachedView(R.id.posa_spinner);
        EditTextUtils.fillWithResources(posaSpinner, R.string.posa_canaletta_cavo_terra, R.string.posa_aria_libera, R.string.posa_messenger);

        Spinner temperaturaConduttoreSpinner = (Spinner) findCachedView(R.id.temperatura_conduttore_spinner);
        EditTextUtils.fillWithStrings(temperaturaConduttoreSpinner, cableParams.getTemperatureConduttore());

        Spinner temperaturaAmbienteSpinner = (Spinner) findCachedView(R.id.temperaturaAmbienteSpinner);
        EditTextUtils.fillWithStrings(temperaturaAmbienteSpinner, cableParams.getTemperatureAmbiente());
        // Starts on the fifth entry of the ambient temperature list.
        temperaturaAmbienteSpinner.setSelection(4);

        Spinner conduttoriPerCircuitoSpinner = (Spinner) findCachedView(R.id.conduttori_per_circuito_spinner);
        EditTextUtils.fillWithStrings(conduttoriPerCircuitoSpinner, cableParams.getConduttoriPerCircuito());

        // Listeners are attached only after every spinner has been filled.
        EditTextUtils.setOnItemSelected(posaSpinner, new PortataIsolatiNecPosaListener(this));
        ((ConduttoreSpinner) findCachedView(R.id.conduttore_spinner)).setOnConductorSelectedListener(new PortataIsolatiNecConduttoreListener(this));
        EditTextUtils.setOnItemSelected(temperaturaConduttoreSpinner, new PortataIsolatiNecTemperaturaListener(this));

        Button calcolaButton = (Button) findCachedView(R.id.calcola_button);
        calcolaButton.setOnClickListener(new PortataIsolatiNecCalcolaListener(this));
    }

    /**
     * Reads three spinners through findCachedView, so it can only run once onCreate has set the
     * layout. The conductor is written with setConduttore before the summary is formatted, so
     * getTipi sees all three new selections.
     */
    public final void updateSummary() {
        PortataCaviNec params = cableParams;
        Spinner posaSpinner = (Spinner) findCachedView(R.id.posa_spinner);
        params.posaIndex = posaSpinner.getSelectedItemPosition();
        params.setConduttore(((ConduttoreSpinner) findCachedView(R.id.conduttore_spinner)).getSelectedConductor());
        Spinner temperaturaConduttoreSpinner = (Spinner) findCachedView(R.id.temperatura_conduttore_spinner);
        params.temperaturaIndex = temperaturaConduttoreSpinner.getSelectedItemPosition();

        TextView tipiTextView = (TextView) findCachedView(R.id.tipi_textview);
        // Produces the tipi string resource, two spaces, then the getTipi result.
        tipiTextView.setText(String.format(
                "%s  %s",
                getString(R.string.tipi), cableParams.getTipi()));
    }

    public HashMap viewCache;

    /**
     * Lazily creates the map and calls findViewById only when the id has no non-null entry yet.
     */
    public View findCachedView(int i) {
        if (viewCache == null) viewCache = new HashMap();
        View layout = (View) viewCache.get(i);
        if (layout == null) { layout = findViewById(i); viewCache.put(i, layout); }
        return layout;
    }
}
