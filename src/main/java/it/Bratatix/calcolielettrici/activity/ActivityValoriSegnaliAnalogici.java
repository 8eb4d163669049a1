/*
 * Rescales a value from an input analog range to an output range. Each of the two spinners offers
 * the AnalogRange constants; picking a fixed range fills and locks its min and max fields and
 * shows the unit, while the custom entry unlocks them. The button reads all five fields into
 * AnalogSignalCalculator, computes the output and shows it with three decimals, adding the unit
 * when the output range is not custom. ranges is filled in onCreate before the listeners and
 * applyRange index into it.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.AnalogSignalCalculator;
import it.Bratatix.calcolielettrici.AnalogSignalCalculator.AnalogRange;
import it.Bratatix.calcolielettrici.R;

public class ActivityValoriSegnaliAnalogici extends BaseCalcActivity {
    private ResultViewHelper resultHelper;
    /**
     * Same order as the entries of both spinners, so a spinner position indexes this array
     * directly.
     */
    private AnalogRange[] ranges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valori_segnali_analogici);
        setActivityTitle(R.string.valori_segnali_analogici);

        final Spinner rangeIngressoSpinner = (Spinner) findViewById(R.id.rangeIngressoSpinner);
        final Spinner rangeUscitaSpinner = (Spinner) findViewById(R.id.rangeUscitaSpinner);
        final EditText minIngressoEditText = (EditText) findViewById(R.id.minIngressoEditText);
        final EditText maxIngressoEditText = (EditText) findViewById(R.id.maxIngressoEditText);
        final EditText valoreIngressoEditText = (EditText) findViewById(R.id.valoreIngressoEditText);
        final EditText minUscitaEditText = (EditText) findViewById(R.id.minUscitaEditText);
        final EditText maxUscitaEditText = (EditText) findViewById(R.id.maxUscitaEditText);
        setupEditTexts(new EditText[]{minIngressoEditText, maxIngressoEditText, minUscitaEditText, maxUscitaEditText});

        final TextView minIngressoUmisuraTextView = (TextView) findViewById(R.id.minIngressoUmisuraTextView);
        final TextView maxIngressoUmisuraTextView = (TextView) findViewById(R.id.maxIngressoUmisuraTextView);
        final TextView valoreIngressoUmisuraTextView = (TextView) findViewById(R.id.valoreIngressoUmisuraTextView);
        final TextView minUscitaUmisuraTextView = (TextView) findViewById(R.id.minUscitaUmisuraTextView);
        final TextView maxUscitaUmisuraTextView = (TextView) findViewById(R.id.maxUscitaUmisuraTextView);
        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        ranges = AnalogRange.values();

        String[] rangeStrings = new String[ranges.length];
        for (int i = 0; i < ranges.length; i++) {
            AnalogRange range = ranges[i];
            if (range.isCustom())
                rangeStrings[i] = getString(R.string.personalizzato);
            else
                rangeStrings[i] = String.format("%s-%s %s", String.valueOf(range.getMin()),
                        String.valueOf(range.getMax()), getString(range.getUnitRes()));
        }

        // Both spinners get the same list, so the same position means the same AnalogRange in
        // either one.
        fillSpinner(rangeIngressoSpinner, rangeStrings);
        fillSpinner(rangeUscitaSpinner, rangeStrings);

        resultHelper = new ResultViewHelper(risultatoTextView);
        resultHelper.initialize();

        rangeIngressoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                applyRange(minIngressoEditText, minIngressoUmisuraTextView, maxIngressoEditText,
                        maxIngressoUmisuraTextView, valoreIngressoEditText,
                        valoreIngressoUmisuraTextView, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rangeUscitaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The output side has no value field, so nulls are passed and applyRange skips the
                // focus move and the value unit label.
                applyRange(minUscitaEditText, minUscitaUmisuraTextView, maxUscitaEditText,
                        maxUscitaUmisuraTextView, null, null, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareCalculation();

                // Checked after prepareCalculation and before any field is read; when it fails the
                // message is shown and nothing is calculated.
                if (!isCalculationAllowed()) {
                    showCalculationNotAllowed();
                    return;
                }

                try {
                    double minIngresso = getDoubleValue(minIngressoEditText);
                    double maxIngresso = getDoubleValue(maxIngressoEditText);
                    double valoreIngresso = getDoubleValue(valoreIngressoEditText);
                    double minUscita = getDoubleValue(minUscitaEditText);
                    // Min and max are read from the fields even for fixed ranges, where applyRange
                    // has already written the range's limits into them.
                    double maxUscita = getDoubleValue(maxUscitaEditText);

                    AnalogSignalCalculator valori = new AnalogSignalCalculator();
                    valori.setInput(minIngresso, maxIngresso, valoreIngresso);
                    valori.setOutputRange(minUscita, maxUscita);
                    double risultato = valori.calculateOutput();
                    // Only the output spinner decides the unit on the result; the input range's
                    // unit plays no part in it.
                    AnalogRange range = ranges[rangeUscitaSpinner.getSelectedItemPosition()];
                    String s = NumberFormatter.formatDecimals(risultato, 3);
                    if (!range.isCustom())
                        s = String.format("%s %s", s, getString(range.getUnitRes()));

                    risultatoTextView.setText(s);
                    resultHelper.showResult(scrollView);
                } catch (NessunParametroException e) {
                    resultHelper.hideResult();
                    showError(e);
                } catch (ParametroNonValidoException e) {
                    resultHelper.hideResult();
                    showError(e);
                }
            }
        });
    }

    /**
     * Configures one side of the form for the range at selectedItemPosition. For a fixed range it
     * writes the limits into the min and max fields, disables them and shows the unit on each
     * label; for the custom range it leaves the fields' text as it is, enables them and shows "-"
     * as the unit. valueEditText and valueUnitTextView may be null, as on the output side, and
     * then no value field gets focus or a unit. Focus moves, on the input side only, to the value
     * field for a fixed range and to the min field for the custom one. It ends by passing the
     * three fields to updateEditTexts.
     */
    private void applyRange(EditText minEditText, TextView minUnitTextView,
                                      EditText maxEditText, TextView maxUnitTextView,
                                      EditText valueEditText, TextView valueUnitTextView,
                                      int selectedItemPosition) {
        AnalogRange range = ranges[selectedItemPosition];
        boolean custom = range.isCustom();
        if (!custom) {
            minEditText.setText(String.valueOf(range.getMin()));
            maxEditText.setText(String.valueOf(range.getMax()));
        }

        minEditText.setEnabled(custom);
        maxEditText.setEnabled(custom);
        minUnitTextView.setText(custom ? "-" : getString(range.getUnitRes()));
        maxUnitTextView.setText(custom ? "-" : getString(range.getUnitRes()));
        if (valueEditText != null && !custom)
            valueEditText.requestFocus();

        if (valueUnitTextView != null) {
            valueUnitTextView.setText(custom ? "-" : getString(range.getUnitRes()));
        }

        if (custom && valueEditText != null)
            minEditText.requestFocus();

        updateEditTexts(minEditText, maxEditText, valueEditText);
    }
}
