/*
 * Sizes an IEC conduit or trunking for a user-built list of cable groups held in a
 * DimensionamentoCanaleIEC model. onCreate tells the shared base activity which classes back the
 * IEC and NEC tabs, restores the model from the saved bundle or starts a new one, and wires
 * external listeners for adding a group, editing a group and calculating. refreshGroups rebuilds
 * one row per group from the model and shows the calculate button only when rows exist. The type
 * spinner switches the occupancy field between a percentage fill for the fourth entry and a bundle
 * ratio for the others.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutils.NumberFormatter;
import lib.common.elettrici.canali.AggiungiGruppoIECListener;
import lib.common.elettrici.canali.BaseDimensionamentoActivity;
import lib.common.elettrici.canali.CalcolaIECListener;
import lib.common.elettrici.canali.GruppoIECClickListener;
import lib.common.elettrici.calcoli.DimensionamentoCanaleIEC;
import lib.common.elettrici.calcoli.GruppoCavi;

import it.Bratatix.calcolielettrici.R;

import java.util.Locale;

/**
 * Activity per il dimensionamento dei canali IEC.
 */
public class ActivityDimensionamentoCanaliIEC extends BaseDimensionamentoActivity {

    public FloatingActionButton addFab;
    public LinearLayout groupsLayout;
    public ResultViewHelper groupsHelper;
    public Button calcButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dimensionamento_canali_iec);
        applyTitle(getActivityTitle().titleResId);

        // Impostazioni tab IEC/NEC
        iecClass = ActivityDimensionamentoCanaliIEC.class;
        necClass = ActivityDimensionamentoCanaliNEC.class;
        // The standard string and both tab classes are read by the base activity when switching
        // between the IEC and NEC screens.
        standard = "IEC";
        setupTabs(R.id.tabIec, R.id.tabNec);
        setupTabListeners();

        addFab = (FloatingActionButton) findViewById(R.id.aggiungi_fab);
        addFab.bringToFront();

        calcButton = (Button) findViewById(R.id.calcola_button);

        groupsLayout = (LinearLayout) findViewById(R.id.gruppiCaviLayout);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
        final TextView occupamentoTextView = (TextView) findViewById(R.id.occupamentoTextView);
        final TextView umisuraOccupamentoTextView = (TextView) findViewById(R.id.umisuraOccupamentoTextView);
        ScrollView scrollview = (ScrollView) findViewById(R.id.scrollview);
        final EditText occupamentoEditText = (EditText) findViewById(R.id.occupamentoEditText);
        // The occupancy box cannot be edited by the user; only the spinner listener writes its
        // default.
        EditTextUtils.setReadOnly(occupamentoEditText);

        Spinner tipoSpinner = (Spinner) findViewById(R.id.tipo_spinner);
        setupSpinner(tipoSpinner, new int[]{R.string.tubo_flessibile, R.string.tubo_rigido,
                R.string.tubo_acciaio, R.string.canaletta});

        // A recreated activity expects an IEC model stored under "dimensionamento_canale", so
        // groups added before a rotation survive it.
        if (savedInstanceState != null) {
            dimensionamentoCanale = (DimensionamentoCanaleIEC) savedInstanceState
                    .getSerializable("dimensionamento_canale");
        } else {
            dimensionamentoCanale = new DimensionamentoCanaleIEC();
        }

        // The helper must exist before refreshGroups runs, because refreshGroups clears it.
        groupsHelper = new ResultViewHelper(risultatoTextView);
        groupsHelper.initView();

        // Runs after the model, layout, helper and button are all assigned, since refreshGroups
        // reads each of them.
        refreshGroups();

        addFab.setOnClickListener(new AggiungiGruppoIECListener(this));

        calcButton.setOnClickListener(new CalcolaIECListener(this, tipoSpinner, occupamentoEditText, risultatoTextView, scrollview));

        tipoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 3 is the fourth spinner entry, listed last in the setup array; it shows
                // a fill percentage defaulting to 50, while every other type shows a unitless
                // ratio defaulting to 1.5.
                if (position == 3) {
                    occupamentoTextView.setText(R.string.riempimento_canale);
                    occupamentoEditText.setText(NumberFormatter.format(50.0));
                    umisuraOccupamentoTextView.setText(getString(R.string.punt_percent));
                } else {
                    occupamentoTextView.setText(R.string.rapporto_fascio_cavi);
                    occupamentoEditText.setText(NumberFormatter.format(1.5));
                    umisuraOccupamentoTextView.setText("");
                }
                // Read-only is applied again after setText so the field stays locked whichever
                // entry is chosen.
                EditTextUtils.setReadOnly(occupamentoEditText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void refreshGroups() {
        // Rows are rebuilt from scratch on every call, so the list always mirrors the model after
        // a group is added, edited or removed.
        groupsLayout.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        for (int i = 0; i < dimensionamentoCanale.getCount(); i++) {
            GruppoCavi gruppo = dimensionamentoCanale.getGruppo(i);
            View riga = inflater.inflate(R.layout.riga_gruppo_cavi_iec, groupsLayout, false);
            final TextView sezioneTextView = (TextView) riga.findViewById(R.id.sezioneTextView);
            final TextView tipoTextView = (TextView) riga.findViewById(R.id.tipoTextView);

            // The group's section index selects a value from the model's mm² table; a group of 3
            // cables prints as "3 x", then the formatted section and the unit string.
            String s = NumberFormatter.format(DimensionamentoCanaleIEC.sezioniMm2[gruppo.indiceSezione]);
            sezioneTextView.setText(String.format(Locale.ENGLISH, "%d x %s %s", gruppo.quantita, s,
                    getString(R.string.unit_mm2)));
            tipoTextView.setText(gruppo.descrizione);
            // The tag stores the group index so the click listener can find which group in the
            // model the row represents.
            riga.setTag(i);
            riga.setOnClickListener(new GruppoIECClickListener(this));
            groupsLayout.addView(riga);
        }

        // Any previous result is cleared because it no longer matches the changed group list.
        groupsHelper.clear();
        if (groupsLayout.getChildCount() > 0) {
            calcButton.setVisibility(View.VISIBLE);
        } else {
            calcButton.setVisibility(View.GONE);
        }
    }
}
