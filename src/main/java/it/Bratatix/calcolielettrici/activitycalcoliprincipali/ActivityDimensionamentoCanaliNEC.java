/*
 * Sizes a conduit under the NEC rules for a user-built list of cable groups held in a
 * DimensionamentoCanaleNEC model. onCreate registers the IEC and NEC classes with the shared base
 * activity, fills the raceway spinner, restores or creates the model and wires external listeners
 * for adding, editing and calculating. refreshGroups rebuilds the group rows with AWG labels and
 * toggles the calculate button. It also sets the read-only fill percentage from the total cable
 * count, and the calculate listener runs after that.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.elettrici.canali.AggiungiGruppoNECListener;
import lib.common.elettrici.canali.BaseDimensionamentoActivity;
import lib.common.elettrici.canali.CalcolaNECListener;
import lib.common.elettrici.canali.GruppoNECClickListener;
import lib.common.elettrici.calcoli.DimensionamentoCanale;
import lib.common.elettrici.calcoli.DimensionamentoCanaleNEC;
import lib.common.elettrici.calcoli.GruppoCavi;

import it.Bratatix.calcolielettrici.R;

import java.util.Locale;

/**
 * Activity per il dimensionamento dei canali NEC.
 */
public class ActivityDimensionamentoCanaliNEC extends BaseDimensionamentoActivity {

    public FloatingActionButton addFab;
    public LinearLayout groupsLayout;
    public ResultViewHelper groupsHelper;
    public Button calcButton;
    /**
     * Kept as a field because refreshGroups writes the fill factor into it on every refresh.
     */
    public EditText occupancyEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dimensionamento_canali_nec);
        applyTitle(getActivityTitle().titleResId);

        // Impostazioni tab IEC/NEC
        iecClass = ActivityDimensionamentoCanaliIEC.class;
        necClass = ActivityDimensionamentoCanaliNEC.class;
        standard = "NEC";
        setupTabs(R.id.tabIec, R.id.tabNec);
        setupTabListeners();

        addFab = (FloatingActionButton) findViewById(R.id.aggiungi_fab);
        addFab.bringToFront();

        calcButton = (Button) findViewById(R.id.calcola_button);

        groupsLayout = (LinearLayout) findViewById(R.id.gruppiCaviLayout);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
        ScrollView scrollview = (ScrollView) findViewById(R.id.scrollview);

        Spinner tipoSpinner = (Spinner) findViewById(R.id.racewaySpinner);
        occupancyEditText = (EditText) findViewById(R.id.occupamentoEditText);
        setupSpinner(tipoSpinner, new int[]{R.string.nec_conduit_emt, R.string.nec_conduit_ent,
                R.string.nec_conduit_fmc, R.string.nec_conduit_imc, R.string.nec_conduit_lfnc_b,
                R.string.nec_conduit_lfnc_a,
                R.string.nec_conduit_lfmc, R.string.nec_conduit_rmc, R.string.nec_conduit_pvc_80,
                R.string.nec_conduit_pvc_40, R.string.nec_conduit_pvc_a, R.string.nec_conduit_pvc_eb});
        // The user never edits the fill value; refreshGroups is its only writer.
        EditTextUtils.setReadOnly(occupancyEditText);

        // A recreated activity expects an NEC model under "dimensionamento_canale", so the groups
        // survive configuration changes.
        if (savedInstanceState != null) {
            dimensionamentoCanale = (DimensionamentoCanaleNEC) savedInstanceState
                    .getSerializable("dimensionamento_canale");
        } else {
            dimensionamentoCanale = new DimensionamentoCanaleNEC();
        }

        groupsHelper = new ResultViewHelper(risultatoTextView);
        groupsHelper.initView();

        // Must run after the occupancy box, helper, layout and button are assigned, since
        // refreshGroups writes to or reads all of them.
        refreshGroups();

        addFab.setOnClickListener(new AggiungiGruppoNECListener(this));

        calcButton.setOnClickListener(new CalcolaNECListener(this, tipoSpinner, risultatoTextView, scrollview));
    }

    @Override
    public void refreshGroups() {
        groupsLayout.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        for (int i = 0; i < dimensionamentoCanale.getCount(); i++) {
            GruppoCavi gruppo = dimensionamentoCanale.getGruppo(i);
            // NEC rows reuse the IEC row layout, so both screens share the same row view ids.
            View riga = inflater.inflate(R.layout.riga_gruppo_cavi_iec, groupsLayout, false);
            final TextView sezioneTextView = (TextView) riga.findViewById(R.id.sezioneTextView);
            final TextView tipoTextView = (TextView) riga.findViewById(R.id.tipoTextView);

            // The section index selects an AWG label string directly, and no unit is appended; a
            // group of 2 prints as "2 x" followed by that label.
            String s = DimensionamentoCanaleNEC.sezioniAwg[gruppo.indiceSezione];
            sezioneTextView.setText(String.format(Locale.ENGLISH, "%d x %s", gruppo.quantita, s));
            tipoTextView.setText(gruppo.descrizione);
            // The tag holds the group's index in the model for the click listener.
            riga.setTag(i);
            riga.setOnClickListener(new GruppoNECClickListener(this));
            groupsLayout.addView(riga);
        }

        groupsHelper.clear();
        if (groupsLayout.getChildCount() > 0) {
            calcButton.setVisibility(View.VISIBLE);
        } else {
            calcButton.setVisibility(View.GONE);
        }

        // Imposta il fill factor in base al numero di cavi
        DimensionamentoCanale canale = (DimensionamentoCanaleNEC) dimensionamentoCanale;
        // Counts cables, not groups: groups of 2 and 1 give 3.
        int numeroCavi = 0;
        for (int i = 0; i < canale.getCount(); i++) {
            numeroCavi += canale.getGruppo(i).quantita;
        }
        int ff;
        // One cable gives 53, two give 31, and any other total, including 0 with an empty list or
        // 3 or more, gives 40; the 3 cables above therefore yield 40.
        switch (numeroCavi) {
            case 1:
                ff = 53;
                break;
            case 2:
                ff = 31;
                break;
            default:
                ff = 40;
                break;
        }

        // Written as a plain integer with no decimals, then locked again after setText.
        occupancyEditText.setText(String.format(Locale.ENGLISH, "%d", ff));
        EditTextUtils.setReadOnly(occupancyEditText);
    }
}
