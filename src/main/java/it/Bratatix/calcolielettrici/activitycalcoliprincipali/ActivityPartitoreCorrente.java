/*
 * Sets up a current-divider screen where the user picks one of I, I1, I2, R1 or R2 to compute.
 * Choosing a target hides rows of inputTable by their index. The calculate button hands the
 * spinners, inputs, result view, labels, units and scroll view to CurrentDividerCalculateListener.
 * calcolaSpinnerElements and units are parallel arrays, so index 3 pairs R1 with the ohm unit.
 * setRowsHidden reads inputTable, which onCreate assigns before the selection listener is
 * installed.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.util.Log;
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
import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.StringUtils;
import lib.common.app.StandardResistorsButton;
import app.shared.calculator.listeners.CurrentDividerCalculateListener;
import app.ui.layout.BaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityPartitoreCorrente extends BaseActivity {

    public ResultViewHelper resultPresenter;
    public StandardResistorsButton standardResistors;
    /**
     * Every child of this table must be a TableRow, since setRowsHidden casts each child.
     */
    public TableLayout inputTable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partitore_corrente);
        setActionBarTitle(getActivityTitle().titleRes);

        // Wraps the standard-resistors button and keeps the wrapper in a public field.
        standardResistors = new StandardResistorsButton((Button) findViewById(R.id.button_resistori_standard));

        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        final EditText iEditTextConSpinner = (EditText) findViewById(R.id.iEditTextConSpinner);
        final EditText iEditText = (EditText) findViewById(R.id.iEditText);
        final EditText i1EditText = (EditText) findViewById(R.id.i1EditText);
        final EditText i2EditText = (EditText) findViewById(R.id.i2EditText);
        final EditText r1EditText = (EditText) findViewById(R.id.r1EditText);
        final EditText r2EditText = (EditText) findViewById(R.id.r2EditText);

        registerEditTexts(iEditTextConSpinner, iEditText, i1EditText, i2EditText, r1EditText, r2EditText);

        final Spinner spinnerI = (Spinner) findViewById(R.id.spinnerI);
        final Spinner spinnerCalcola = (Spinner) findViewById(R.id.spinnerCalcola);
        final TextView risultatiTextView = (TextView) findViewById(R.id.risultato_textview);
        inputTable = (TableLayout) findViewById(R.id.inputTableLayout);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

        resultPresenter = new ResultViewHelper(risultatiTextView);
        resultPresenter.reset();

        // This order fixes the positions the selection listener switches on: 0 is I, 1 is I1, 2 is
        // I2, 3 is R1 and 4 is R2.
        final String[] calcolaSpinnerElements = {"I", "I1", "I2", "R1", "R2"};
        EditTextUtils.setSpinnerItems(this, spinnerCalcola, calcolaSpinnerElements);
        // Resolved in the same order as calcolaSpinnerElements: three ampere labels, then two ohm
        // labels.
        final String[] units = StringUtils.getStrings(this, new int[]{
                R.string.unit_ampere, R.string.unit_ampere,
                R.string.unit_ampere, R.string.unit_ohm, R.string.unit_ohm});

        String[] iSpinnerElements = {"I1", "I2"};
        // Second spinner with two entries, I1 and I2; the calculate listener receives it together
        // with iEditTextConSpinner.
        EditTextUtils.setSpinnerItems(this, spinnerI, iSpinnerElements);

        // Setup spinnerCalcola
        spinnerCalcola.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Focus goes to iEditText first; case 0 then moves it on to iEditTextConSpinner.
                iEditText.requestFocus();
                switch (position){
                    case 0:
                        setRowsHidden(ActivityPartitoreCorrente.this, new int[]{1, 2, 3});
                        iEditTextConSpinner.requestFocus();
                        break;
                    case 1:
                    case 2:
                        // I1 and I2 use the same layout, with rows 0, 2 and 3 hidden.
                        setRowsHidden(ActivityPartitoreCorrente.this, new int[]{0, 2, 3});
                        break;
                    case 3:
                        // R1 hides rows 0, 2 and 4; R2 below hides 0, 3 and 5.
                        setRowsHidden(ActivityPartitoreCorrente.this, new int[]{0, 2, 4});
                        break;

                    case 4:
                        setRowsHidden(ActivityPartitoreCorrente.this, new int[]{0, 3, 5});
                        break;

                    default:
                        // An unexpected position only logs a warning, and row visibility stays as
                        // the previous selection left it.
                        Log.w("ActivityPartit.Corrente",
                                "Indice spinner calcola non gestito: "+position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Listener bottone "Calcola"
        calcolaButton.setOnClickListener(new CurrentDividerCalculateListener(
                this,
                spinnerCalcola,
                spinnerI,
                iEditTextConSpinner,
                r1EditText,
                r2EditText,
                iEditText,
                i2EditText,
                i1EditText,
                risultatiTextView,
                calcolaSpinnerElements,
                units,
                scrollView
                ));
    }

    /**
     * Sets the visibility of every child of the activity's inputTable. A child whose index appears
     * in rowsToHandle becomes GONE, and all others become VISIBLE, so each call fully replaces the
     * previous state. Indices past the last row are ignored, and duplicates change nothing.
     * Example: {0, 2, 4} on a six-row table leaves rows 1, 3 and 5 visible.
     */
    public static void setRowsHidden(ActivityPartitoreCorrente activity, int[] rowsToHandle){
        for(int i=0; i<activity.inputTable.getChildCount(); i++){
            TableRow row = (TableRow) activity.inputTable.getChildAt(i);

            boolean rowFound = false;
            // Linear scan over the indices; the arrays passed from the selection listener hold
            // three entries each.
            for(int r : rowsToHandle){
                if(i == r){
                    rowFound = true;
                    break;
                }
            }

            if(rowFound)
                row.setVisibility(View.GONE);
            else
                row.setVisibility(View.VISIBLE);
        }
    }
}
