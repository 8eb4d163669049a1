/*
 * Converts an angle given in one of four forms (degrees-minutes-seconds, decimal degrees, radians
 * or gradians) into the other three, and also shows a fixed reference table of common angles.
 * onCreate looks up the views and fills the unit spinner. It builds the reference table and
 * installs a spinner listener that switches between one decimal field and three whole-number
 * fields. The button handler copies the field values for the selected unit into an AngleConverter
 * and calls convertUnits. It then formats the four results in spinner order and passes them to
 * showResults, which draws every result except the one for the selected unit. The fields
 * resultsTable, unitSpinner and resultsManager are set in onCreate and read by showResults and the
 * click handler, so neither works before onCreate has run.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import app.ui.layout.BaseActivity;
import app.core.AngleConverter;
import app.core.DmsAngle;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * Activity di conversione tra le varie forme di misura dell'angolo:
 * sessagesimale, sessagesimale decimale, radianti e centesimale.
 */
public class ActivityConversioneAngolo extends BaseActivity {
    /**
     * Cleared and refilled by showResults; found and set to INVISIBLE in onCreate.
     */
    public TableLayout resultsTable;
    /**
     * Its selected position indexes unitSymbols, the click-handler switch and resultValues, so
     * these must keep the same order of units.
     */
    public Spinner unitSpinner;
    public ResultViewHelper resultsManager;

    /**
     * Mostra i risultati della conversione, escludendo l'unità selezionata
     *
     * @param activity      activity in cui mostrare i risultati
     * @param resultValues  valori convertiti nelle varie unità
     */
    public static void showResults(ActivityConversioneAngolo activity,
                                   String[] resultValues) {
        activity.resultsTable.removeAllViews();

        LayoutInflater inflater = activity.getLayoutInflater();
        for(int i=0; i<resultValues.length; i++) {
            // Skips the entry for the unit the user typed in. With position 2 (radians) selected,
            // rows are added for indices 0, 1 and 3 only.
            if(i == activity.unitSpinner.getSelectedItemPosition()) continue;

            // The table is passed as parent only for layout parameters; with attachToRoot false
            // the row joins the table through the addView call below.
            TableRow row = (TableRow) inflater.inflate(
                    R.layout.riga_risultati,
                    activity.resultsTable,
                    false);
            TextView labelTextView =
                    row.findViewById(R.id.label_textview);
            // The label column is not used here: each row shows only its value, centred, and the
            // value strings built in the click handler carry their own unit text.
            labelTextView.setVisibility(View.GONE);
            TextView resultTextView =
                    row.findViewById(R.id.risultato_textview);
            resultTextView.setText(resultValues[i]);
            resultTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            activity.resultsTable.addView(row);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversione_angolo);
        setActivityTitle(getActivityTitle().titleRes);

        final EditText gradiEditText =
                findViewById(R.id.gradiEditText);
        final EditText primiEditText =
                findViewById(R.id.primiEditText);
        final EditText secondiEditText =
                findViewById(R.id.secondiEditText);
        final TextView umisuraGradiTextView =
                findViewById(R.id.umisuraGradiTextView);
        final TableRow primiTableRow =
                findViewById(R.id.primiTableRow);
        final TableRow secondiTableRow =
                findViewById(R.id.secondiTableRow);

        unitSpinner =
                findViewById(R.id.gradiSpinner);
        Button calcolaButton =
                findViewById(R.id.calcola_button);
        resultsTable =
                findViewById(R.id.risultati_tablelayout);
        resultsTable.setVisibility(View.INVISIBLE);
        final TableLayout conversionTable =
                findViewById(R.id.tabellaConversioni);
        final ScrollView mainScrollView =
                findViewById(R.id.scrollview);

        // Indexed by spinner position for the label beside the input field. Entry 0 is also
        // appended to degree values in the reference table, and entries 1 to 3 head its three
        // columns.
        final String[] unitSymbols = new String[]{
                "°",
                "deg",
                "rad",
                "grad",
        };

        // Item order must match unitSymbols and the switch in the click handler: 0 DMS, 1 decimal
        // degrees, 2 radians, 3 gradians.
        fillSpinner(unitSpinner,
                new int[]{
                        R.string.grado_sessagesimale,
                        R.string.grado_sessagesimale_decimale,
                        R.string.radiante,
                        R.string.grado_centesimale
                });

        // Genera la tabella dei riferimenti
        LayoutInflater inflater = getLayoutInflater();
        // Converts 5 dp and 22 dp to pixels using the display density. For example, a density of
        // 2.0 gives 10 and 44 px; the int cast drops any fraction.
        int paddingCellaPixel = (int) (5f * getResources().getDisplayMetrics().density);
        int paddingCellaPixel2 = (int) (22f * getResources().getDisplayMetrics().density);
        // Each row gives one common angle in degrees, radians and gradians. Gradian values are cut
        // to two decimals: 15° is 16.666… grad, listed as "16.66".
        String[][] conversions = new String[][]{
                {"0", "0", "0"},
                {"15", "π/12", "16.66"},
                {"30", "π/6", "33.33"},
                {"45", "π/4", "50"},
                {"60", "π/3", "66.66"},
                {"90", "π/2", "100"},
                {"120", "2/3 π", "133.33"},
                {"135", "3/4 π", "150"},
                {"150", "5/6 π", "166.66"},
                {"180", "π", "200"},
                {"210", "7/6 π", "233.33"},
                {"225", "5/4 π", "250"},
                {"240", "4/3 π", "266.66"},
                {"270", "3/2 π", "300"},
                {"300", "5/3 π", "333.33"},
                {"315", "7/4 π", "350"},
                {"330", "11/6 π", "366.66"},
                {"360", "2π", "400"},
        };

        // Starting at -1 adds one pass for the header row before the 18 data rows, so 19 rows are
        // added in total.
        for(int i=-1; i<conversions.length; i++) {
            View inflatedView = inflater.inflate(R.layout.riga_tabella_3_celle,
                    conversionTable, false);
            // The reused three-cell row layout also has textView1 to textView3; these are hidden,
            // and the three TextViews found next receive the padding and the values.
            inflatedView.findViewById(R.id.textView1).setVisibility(View.GONE);
            inflatedView.findViewById(R.id.textView2).setVisibility(View.GONE);
            inflatedView.findViewById(R.id.textView3).setVisibility(View.GONE);
            TextView sezioneTextView = inflatedView.findViewById(R.id.sezione_textview);
            sezioneTextView.setPadding(paddingCellaPixel2, paddingCellaPixel,
                    paddingCellaPixel2, paddingCellaPixel);
            TextView diametroCondTextView = inflatedView.findViewById(
                    R.id.diametro_conduttore_textview);
            diametroCondTextView.setPadding(paddingCellaPixel2, paddingCellaPixel,
                    paddingCellaPixel2, paddingCellaPixel);
            TextView diametroTotaleTextView = inflatedView.findViewById(
                    R.id.diametro_esterno_textview);
            diametroTotaleTextView.setPadding(paddingCellaPixel2, paddingCellaPixel,
                    paddingCellaPixel2, paddingCellaPixel);

            // The first pass (i == -1) writes the column headings "deg", "rad" and "grad" on the
            // header background; the later passes write data.
            if(i == -1) {
                // Titolo delle colonne
                setRowBackground(inflatedView, R.drawable.riga_intestazione_tabella);
                sezioneTextView.setText(unitSymbols[1]);
                diametroCondTextView.setText(unitSymbols[2]);
                diametroTotaleTextView.setText(unitSymbols[3]);
            } else {
                setRowBackground(inflatedView, R.drawable.riga_tabella);
                // Appends the degree sign to the degree value, so "90" is shown as "90°".
                sezioneTextView.setText(String.format("%s%s", conversions[i][0], unitSymbols[0]));
                diametroCondTextView.setText(conversions[i][1]);
                diametroTotaleTextView.setText(conversions[i][2]);
            }

            conversionTable.addView(inflatedView);
        }

        // The helper wraps the results table; the click handler calls show after a successful
        // conversion and hide when input is missing or invalid.
        resultsManager = new ResultViewHelper(resultsTable);
        resultsManager.setup();

        AdapterView.OnItemSelectedListener unitSpinnerListener = new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // pos indexes unitSymbols, so selecting radians shows "rad" beside the input
                // field.
                umisuraGradiTextView.setText(unitSymbols[pos]);

                if(pos == 0) {
                    // DMS mode allows only digits, since TYPE_CLASS_NUMBER is set without the
                    // decimal flag. It shows the minutes and seconds rows and registers all three
                    // fields.
                    gradiEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    primiTableRow.setVisibility(View.VISIBLE);
                    secondiTableRow.setVisibility(View.VISIBLE);
                    registerInputs(gradiEditText, primiEditText, secondiEditText);
                } else {
                    // The other units accept decimals. The minutes and seconds rows become GONE,
                    // so they take no space, and only the main field is registered.
                    gradiEditText.setInputType(InputType.TYPE_CLASS_NUMBER |
                            InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    primiTableRow.setVisibility(View.GONE);
                    secondiTableRow.setVisibility(View.GONE);
                    registerInputs(gradiEditText);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {}
        };
        unitSpinner.setOnItemSelectedListener(unitSpinnerListener);

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                beforeCalculation();
                if(isCalculationBlocked()) showBlockedMessage();
                else {
                    try {
                        // A new converter is made on each click, so no field keeps a value from an
                        // earlier calculation.
                        AngleConverter convertitoreGradi = new AngleConverter();
                        // The main field is read for every unit; in DMS mode it holds the whole
                        // degrees.
                        double gradi = EditTextUtils.readDouble(gradiEditText);
                        switch(unitSpinner.getSelectedItemPosition()) {
                            case 0: // sessagesimale
                                // The int cast truncates toward zero, so 12.9 would become 12; the
                                // degrees value is cast the same way on the next line.
                                int primi = (int) EditTextUtils.readDouble(primiEditText);
                                int secondi = (int) EditTextUtils.readDouble(secondiEditText);
                                convertitoreGradi.dms = new DmsAngle((int) gradi, primi, secondi);
                                break;
                            case 1: // decimale
                                convertitoreGradi.degrees = gradi;
                                break;
                            case 2: // radianti
                                convertitoreGradi.radians = gradi;
                                break;
                            case 3: // centesimale
                                convertitoreGradi.gradians = gradi;
                                break;
                        }

                        // Only the field for the chosen unit has been set at this point; after
                        // convertUnits, all four fields are read below.
                        convertitoreGradi.convertUnits();

                        // Index order must match the spinner: 0 the DMS text, 1 degrees, 2
                        // radians, 3 gradians. Each numeric value is formatted with 6 decimals.
                        String[] resultValues = new String[]{
                                convertitoreGradi.dms.toString(),
                                String.format("%s %s",
                                        NumberFormatter.formatDecimals(convertitoreGradi.degrees, 6), "°"
                                ),
                                String.format("%s rad",
                                        NumberFormatter.formatDecimals(convertitoreGradi.radians, 6)
                                ),
                                String.format("%s grad",
                                        NumberFormatter.formatDecimals(convertitoreGradi.gradians, 6)
                                )};

                        // Inside the anonymous listener `this` is the listener, so the outer
                        // activity is named explicitly.
                        showResults(ActivityConversioneAngolo.this, resultValues);
                        resultsManager.show(mainScrollView);

                    } catch (NessunParametroException e) {
                        // On missing input, any previous results are hidden before the error is
                        // shown.
                        resultsManager.hide();
                        showMissingParameterError();
                    } catch (ParametroNonValidoException e) {
                        resultsManager.hide();
                        showInvalidParameterError(e);
                    }
                }
            }
        });
    }
}
