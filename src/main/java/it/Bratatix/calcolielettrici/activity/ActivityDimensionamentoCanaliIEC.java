/*
 * Lets the user build a list of cable groups and compute the minimum size of an IEC raceway for
 * them. The cable data lives in a CableSizes object handed to the base class with
 * setRacewaySizing. It is restored from the saved state or created empty, and every later step
 * reads it back with getRacewaySizing. Adding a group or tapping a row opens ActivityGruppoCaviIEC
 * with request code 1. refreshGroups rebuilds the rows from the sizing object and shows the
 * calculate button only when there is at least one group. The calculate step writes the raceway
 * type and either a fill percentage or a bundle ratio into the object, then prints a minimum area
 * or diameter.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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
import it.Bratatix.calcolielettrici.CableSizes;
import it.Bratatix.calcolielettrici.CableGroup;

import java.util.Locale;

public class ActivityDimensionamentoCanaliIEC extends TabbedActivity {

    /**
     * Cleared and refilled by refreshGroups with one inflated row per cable group.
     */
    private LinearLayout gruppiCaviLayout;
    private Button aggiungiButton;
    private Button calcolaButton;
    /**
     * Hidden whenever the group list is rebuilt or a calculation fails; shown only after a
     * successful calculation.
     */
    private ResultViewHelper resultManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dimensionamento_canali_iec);

        // The NEC screen passes the same pair of classes but with "NEC", so this string is what
        // tells the two tabs apart.
        setTabActivities(ActivityDimensionamentoCanaliIEC.class, ActivityDimensionamentoCanaliNEC.class, "IEC");
        setTabButtons(R.id.tabIec, R.id.tabNec);
        initTabs();

        aggiungiButton = findViewById(R.id.aggiungiButton);
        calcolaButton = findViewById(R.id.calcolaButton);
        gruppiCaviLayout = findViewById(R.id.gruppiCaviLayout);
        TextView risultatoTextView = findViewById(R.id.risultatoTextView);
        final TextView occupamentoTextView = findViewById(R.id.occupamentoTextView);
        final TextView umisuraOccupamentoTextView = findViewById(R.id.umisuraOccupamentoTextView);
        final ScrollView scrollView = findViewById(R.id.scrollView);
        final EditText occupamentoEditText = findViewById(R.id.occupamentoEditText);

        updateEditTexts(new EditText[]{occupamentoEditText});

        final Spinner tipoSpinner = findViewById(R.id.tipoSpinner);
        fillSpinner(tipoSpinner, new int[]{R.string.tubo_flessibile,
                R.string.tubo_rigido, R.string.tubo_acciaio, R.string.canaletta});

        // On recreation the CableSizes stored under "dimensionamento_canale" is restored so the
        // groups already entered survive; otherwise the list starts from an empty CableSizes.
        if (savedInstanceState != null) {
            CableSizes dimCanaliCavi = (CableSizes) savedInstanceState.getSerializable("dimensionamento_canale");
            setRacewaySizing(dimCanaliCavi);
        } else {
            setRacewaySizing(new CableSizes());
        }

        // Must be created before refreshGroups runs, because refreshGroups calls hideResult on it.
        resultManager = new ResultViewHelper(risultatoTextView);
        resultManager.reset();

        // Builds rows for any restored groups and sets the initial button layout.
        refreshGroups();

        aggiungiButton.setOnClickListener(v -> openNewGroup(v));

        tipoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 3 is the cable tray, which is sized by fill percentage
                if (position == 3) {
                    // Every change of selection overwrites the typed value with a default: 50
                    // percent fill for the tray, and a ratio of 1.5 with no unit for the other
                    // three types.
                    occupamentoTextView.setText(R.string.riempimento_canale);
                    occupamentoEditText.setText(NumberFormatter.format(50.0));
                    umisuraOccupamentoTextView.setText("%");
                } else {
                    occupamentoTextView.setText(R.string.rapporto_fascio_cavi);
                    occupamentoEditText.setText(NumberFormatter.format(1.5));
                    umisuraOccupamentoTextView.setText("");
                }
                updateEditTexts(new EditText[]{occupamentoEditText});
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calcolaButton.setOnClickListener(v -> calculate(tipoSpinner, occupamentoEditText,
                risultatoTextView, scrollView, v));

    }

    /**
     * Index -1 marks a new group, as opposed to editGroup, which passes a real list index together
     * with the group itself.
     */
    private void openNewGroup(View v) {
        Intent intent = new Intent(this, ActivityGruppoCaviIEC.class);
        intent.putExtra("indice_gruppo", -1);
        startActivityForResult(intent, 1);
    }

    /**
     * Only runs in the full version; otherwise it shows the upgrade message and stops. It stores
     * the spinner position as the raceway type and then branches on position 3, the same tray
     * index the spinner listener uses. The tray reads the field as a fill percentage and prints
     * the minimum area in mm2. Any other type reads it as a bundle ratio and prints the minimum
     * diameter in mm. Both results use two decimals. If readValue rejects the field, the result is
     * hidden and the error is shown.
     */
    private void calculate(Spinner tipoSpinner, EditText occupamentoEditText, TextView risultatoTextView,
                           ScrollView scrollView, View v) {

        hideKeyboard();

        if (!isFullVersion()) {
            showFullVersionMessage();
            return;
        }

        try {
            // This is the shared sizing object, not a copy, so the type and value written here
            // stay in it after the calculation.
            CableSizes dimCanaliCavi = (CableSizes) getRacewaySizing();
            dimCanaliCavi.setRacewayType(tipoSpinner.getSelectedItemPosition());
            if (tipoSpinner.getSelectedItemPosition() == 3) {
                dimCanaliCavi.setFillPercentage(readValue(occupamentoEditText));
                risultatoTextView.setText(String.format("%s %s",
                        NumberFormatter.formatDecimals(dimCanaliCavi.getMinArea(), 2),
                        getString(R.string.unit_mm2)));
            } else {
                dimCanaliCavi.setBundleRatio(readValue(occupamentoEditText));
                risultatoTextView.setText(String.format("%s %s",
                        NumberFormatter.formatDecimals(dimCanaliCavi.getMinDiameter(), 2),
                        getString(R.string.unit_millimeter)));
            }

            resultManager.showResult(scrollView);
        } catch (NessunParametroException e) {
            resultManager.hideResult();
            showError(e);
        } catch (ParametroNonValidoException e) {
            resultManager.hideResult();
            showError(e);
        }
    }

    /**
     * Rebuilds every row from the sizing object. Each row shows "count x section mm2", where the
     * section is CableSizes.SECTIONS at the group's section index. For example, 4 cables whose
     * index selects 2.5 read "4 x 2.5 mm2", with the number formatted by NumberFormatter.
     */
    @Override
    public void refreshGroups() {
        gruppiCaviLayout.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        for (int i = 0; i < getRacewaySizing().getGroupCount(); i++) {
            CableGroup gruppoCavi = getRacewaySizing().getGroup(i);
            View row = inflater.inflate(R.layout.riga_gruppo_cavi_iec, gruppiCaviLayout, false);

            TextView sezioneTextView = row.findViewById(R.id.sezioneTextView);
            TextView tipoTextView = row.findViewById(R.id.tipoTextView);

            String sezione = NumberFormatter.format(CableSizes.SECTIONS[gruppoCavi.getSectionIndex()]);
            sezioneTextView.setText(String.format(Locale.ENGLISH, "%d x %s %s",
                    gruppoCavi.getCableCount(), sezione, getString(R.string.unit_mm2)));
            tipoTextView.setText(gruppoCavi.getDescription());

            // The tag holds the row's position in the group list, which editGroup reads back.
            // Positions are reassigned on every rebuild, so they stay in step with the list.
            row.setTag(i);
            row.setOnClickListener(v -> editGroup(v));

            gruppiCaviLayout.addView(row);
        }

        // A result shown earlier no longer matches the changed groups, so it is hidden.
        resultManager.hideResult();

        if (gruppiCaviLayout.getChildCount() > 0) {
            calolaButtonVisible();
        } else {
            calcolaButtonInvisible();
        }
    }

    /**
     * The cast relies on aggiungiButton sitting in a LinearLayout. Moving it to the end side
     * leaves room for the calculate button beside it.
     */
    private void calolaButtonVisible() {
        calcolaButton.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                aggiungiButton.getLayoutParams();
        layoutParams.gravity = Gravity.END;
        aggiungiButton.setLayoutParams(layoutParams);
    }

    /**
     * With no groups the calculate button is removed from the layout entirely, and the add button
     * is centred.
     */
    private void calcolaButtonInvisible() {
        calcolaButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                aggiungiButton.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        aggiungiButton.setLayoutParams(layoutParams);
    }

    /**
     * Sends the tapped row's index and its group under "gruppo". It uses the same request code 1
     * as a new group, so the index is what distinguishes an edit.
     */
    private void editGroup(View v) {
        int i = (int) v.getTag();

        Intent intent = new Intent(this, ActivityGruppoCaviIEC.class);
        intent.putExtra("indice_gruppo", i);
        intent.putExtra("gruppo", getRacewaySizing().getGroup(i));
        startActivityForResult(intent, 1);
    }

}
