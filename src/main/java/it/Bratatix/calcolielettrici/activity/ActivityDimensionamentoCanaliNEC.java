/*
 * NEC counterpart of the IEC raceway screen, with the same tab setup and group list but
 * NecCableData as the sizing object and ActivityGruppoCaviNEC as the group editor. Row labels take
 * conductor sizes as strings from NecCableData.SIZES. The fill-percentage field is used for every
 * raceway type, and refreshGroups resets it to the maximum fill that NecCableData reports for the
 * current groups. A calculation returns a RacewayResult whose trade size, metric designator, cable
 * area and raceway area are printed in square inches.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.NecCableData;
import it.Bratatix.calcolielettrici.CableGroup;

import java.util.Locale;

public class ActivityDimensionamentoCanaliNEC extends TabbedActivity {

    private ResultViewHelper resultManager;
    /**
     * Kept as a field rather than a local because refreshGroups writes the allowed fill into it
     * each time the groups change.
     */
    private EditText occupamentoEditText;
    private Button aggiungiButton;
    private Button calcolaButton;
    private LinearLayout gruppiCaviLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dimensionamento_canali_nec);

        // Same class pair as the IEC screen; the "NEC" argument marks this screen as the NEC tab.
        setTabActivities(ActivityDimensionamentoCanaliIEC.class, ActivityDimensionamentoCanaliNEC.class, "NEC");
        setTabButtons(R.id.tabIec, R.id.tabNec);
        initTabs();

        aggiungiButton = findViewById(R.id.aggiungiButton);
        calcolaButton = findViewById(R.id.calcolaButton);
        gruppiCaviLayout = findViewById(R.id.gruppiCaviLayout);
        final TextView risultatoTextView = findViewById(R.id.risultatoTextView);
        final ScrollView scrollView = findViewById(R.id.scrollView);
        final Spinner tipoSpinner = findViewById(R.id.racewaySpinner);
        occupamentoEditText = findViewById(R.id.occupamentoEditText);

        fillSpinner(tipoSpinner, new int[]{R.string.nec_conduit_emt, R.string.nec_conduit_ent,
                R.string.nec_conduit_fmc, R.string.nec_conduit_imc, R.string.nec_conduit_lfnc_b,
                R.string.nec_conduit_lfnc_a, R.string.nec_conduit_lfmc, R.string.nec_conduit_rmc,
                R.string.nec_conduit_pvc_80, R.string.nec_conduit_pvc_40, R.string.nec_conduit_pvc_a,
                R.string.nec_conduit_pvc_eb});

        updateEditTexts(new EditText[]{occupamentoEditText});

        // Restores the NecCableData saved under "dimensionamento_canale", or starts with an empty
        // one.
        if (savedInstanceState != null) {
            NecCableData dimCanaliCavi = (NecCableData) savedInstanceState.getSerializable("dimensionamento_canale");
            setRacewaySizing(dimCanaliCavi);
        } else {
            setRacewaySizing(new NecCableData());
        }

        // Must exist before refreshGroups, which uses both resultManager and occupamentoEditText.
        resultManager = new ResultViewHelper(risultatoTextView);
        resultManager.reset();

        refreshGroups();

        aggiungiButton.setOnClickListener(v -> openNewGroup(v));

        calcolaButton.setOnClickListener(v -> calculate(tipoSpinner, risultatoTextView,
                scrollView, v));

    }

    private void openNewGroup(View v) {
        Intent intent = new Intent(this, ActivityGruppoCaviNEC.class);
        intent.putExtra("indice_gruppo", -1);
        startActivityForResult(intent, 1);
    }

    /**
     * Gated on the full version like the IEC screen. It reads the fill percentage from the field
     * and takes the raceway type from one of the twelve spinner positions. calculateRaceway then
     * produces the result. Missing or invalid input hides the result and shows the error.
     */
    private void calculate(Spinner tipoSpinner, TextView risultatoTextView,
                           ScrollView scrollView, View v) {

        hideKeyboard();

        if (!isFullVersion()) {
            showFullVersionMessage();
            return;
        }

        try {
            NecCableData dimCanaliCavi = (NecCableData) getRacewaySizing();
            dimCanaliCavi.setFillPercentage(readValue(occupamentoEditText));
            dimCanaliCavi.setRacewayType(tipoSpinner.getSelectedItemPosition());

            NecCableData.RacewayResult racewayDimension = dimCanaliCavi.calculateRaceway();

            // The first line shows the trade size with the metric designator in brackets. The next
            // two lines show the cable area and the raceway area, each with four decimals in
            // square inches.
            risultatoTextView.setText(String.format("%s %s  [%s]\n%s %s %s\n%s %s %s",
                    getString(R.string.raceway), racewayDimension.tradeSize, racewayDimension.metricDesignator,
                    getString(R.string.ingombro_cavi), NumberFormatter.formatDecimals(racewayDimension.cablesArea, 4), getString(R.string.unit_in2),
                    getString(R.string.area_canale), NumberFormatter.formatDecimals(racewayDimension.racewayArea, 4), getString(R.string.unit_in2)));
            resultManager.showResult(scrollView);
        } catch (NessunParametroException e) {
            resultManager.hideResult();
            showError(e);
        } catch (ParametroNonValidoException e) {
            resultManager.hideResult();
            showError(e);
        }
    }

    @Override
    public void refreshGroups() {
        gruppiCaviLayout.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        for (int i = 0; i < getRacewaySizing().getGroupCount(); i++) {
            CableGroup gruppoCavi = getRacewaySizing().getGroup(i);
            // Reuses the IEC row layout, since the rows have the same two text views.
            View row = inflater.inflate(R.layout.riga_gruppo_cavi_iec, gruppiCaviLayout, false);

            TextView sezioneTextView = row.findViewById(R.id.sezioneTextView);
            TextView tipoTextView = row.findViewById(R.id.tipoTextView);

            // Unlike the IEC rows, the size is used as stored and no unit is appended; for
            // example, 3 cables print as "3 x " followed by the size string.
            String sezione = NecCableData.SIZES[gruppoCavi.getSectionIndex()];
            sezioneTextView.setText(String.format(Locale.ENGLISH, "%d x %s",
                    gruppoCavi.getCableCount(), sezione));
            tipoTextView.setText(gruppoCavi.getDescription());

            row.setTag(i);
            row.setOnClickListener(v -> editGroup(v));

            gruppiCaviLayout.addView(row);
        }

        resultManager.hideResult();

        if (gruppiCaviLayout.getChildCount() > 0) {
            calolaButtonVisible();
        } else {
            calcolaButtonInvisible();
        }

        // The allowed fill depends on the cables entered
        int occupamentoCavi = ((NecCableData) getRacewaySizing()).getMaxFillPercentage();
        // Overwrites anything the user typed every time the groups are rebuilt, writing the value
        // as a plain integer in English locale.
        occupamentoEditText.setText(String.format(Locale.ENGLISH, "%d", occupamentoCavi));
        updateEditTexts(new EditText[]{occupamentoEditText});
    }

    private void calolaButtonVisible() {
        calcolaButton.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                aggiungiButton.getLayoutParams();
        layoutParams.gravity = Gravity.END;
        aggiungiButton.setLayoutParams(layoutParams);
    }

    private void calcolaButtonInvisible() {
        calcolaButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                aggiungiButton.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        aggiungiButton.setLayoutParams(layoutParams);
    }

    /**
     * Passes the tapped index and its group to the NEC editor with request code 1, the same code
     * used for a new group.
     */
    private void editGroup(View v) {
        int i = (int) v.getTag();

        Intent intent = new Intent(this, ActivityGruppoCaviNEC.class);
        intent.putExtra("indice_gruppo", i);
        intent.putExtra("gruppo", getRacewaySizing().getGroup(i));
        startActivityForResult(intent, 1);
    }

}
