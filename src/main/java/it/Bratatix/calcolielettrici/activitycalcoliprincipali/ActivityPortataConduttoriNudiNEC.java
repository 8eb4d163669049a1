/*
 * Sets up the NEC screen for the ampacity of bare conductors, with a tab switch to the IEC
 * version. onCreate wires the tabs, fills the installation, cross-section, temperature and
 * conductor-count spinners, using static lists of PortataNudiNec and the section list of the
 * bareConductorData instance. It then attaches the conductor listener and the calculate listener,
 * each given this activity. Views are read through a per-activity id cache.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import lib.core.common.tables.StandardTabsActivity;
import shared.base.calc.activity.PortataNudiNecCalcolaListener;
import shared.base.calc.activity.PortataNudiNecConduttoreListener;
import shared.base.calc.model.PortataNudiNec;
import app.calculator.ElementoScheda;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;

import java.util.HashMap;

public final class ActivityPortataConduttoriNudiNEC extends StandardTabsActivity {
    public static final int defaultIndex = 0;

    public ResultViewHelper resultHelper;
    /**
     * One instance per activity; its section list fills the cross-section spinner.
     */
    public final PortataNudiNec bareConductorData = new PortataNudiNec();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portata_conduttori_nudi_nec);
        ElementoScheda activityTitle = getActivityTitle();
        applyTitle(activityTitle != null ? Integer.valueOf(activityTitle.titleResId) : null);

        // The IEC and NEC classes, the label and the tab ids are all set before setupTabs runs.
        setIecClass(ActivityPortataConduttoriNudiIEC.class);
        setNecClass(ActivityPortataConduttoriNudiNEC.class);
        setStandardLabel("NEC");
        setTabIds(R.id.tabIec, R.id.tabNec);
        setupTabs();

        TextView risultatoTextView =
                (TextView) findCachedView(R.id.risultato_textview);
        resultHelper = new ResultViewHelper(risultatoTextView);
        resultHelper.prepare();

        Spinner posaSpinner = (Spinner) findCachedView(R.id.posa_spinner);
        // Only one installation entry is offered, so this spinner can only be at position 0.
        EditTextUtils.fillWithResources(posaSpinner, R.string.posa_aria_libera);

        Spinner sezioneSpinner = (Spinner) findCachedView(R.id.sezione_spinner);
        EditTextUtils.fillWithStrings(sezioneSpinner, bareConductorData.getSezioni());

        Spinner temperaturaSpinner = (Spinner) findCachedView(R.id.temperatura_spinner);
        EditTextUtils.fillWithStrings(temperaturaSpinner, PortataNudiNec.temperature);
        // Starts on the seventh entry of the static temperature list.
        temperaturaSpinner.setSelection(6);

        Spinner numeroTotaleConduttoriSpinner = (Spinner) findCachedView(R.id.numero_totale_conduttori_spinner);
        EditTextUtils.fillWithStrings(numeroTotaleConduttoriSpinner, PortataNudiNec.numeriConduttori);

        ((ConduttoreSpinner) findCachedView(R.id.conduttore_spinner)).setOnConductorSelectedListener(new PortataNudiNecConduttoreListener(this));

        Button calcolaButton = (Button) findCachedView(R.id.calcola_button);
        calcolaButton.setOnClickListener(new PortataNudiNecCalcolaListener(this));
    }

    public HashMap viewCache;

    /**
     * Same lazy id cache as the other screens: a miss calls findViewById and stores the result.
     */
    public View findCachedView(int i) {
        if (viewCache == null) viewCache = new HashMap();
        View layout = (View) viewCache.get(i);
        if (layout == null) { layout = findViewById(i); viewCache.put(i, layout); }
        return layout;
    }
}
