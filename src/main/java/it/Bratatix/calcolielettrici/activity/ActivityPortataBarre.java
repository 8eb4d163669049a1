/*
 * Estimates the current-carrying capacity of busbars from their size, material, count, spacing,
 * temperatures, ventilation, mounting and surface. onCreate fills each spinner and makes the
 * bar-count spinner enable the spacing field only when an entry after the first is chosen. The
 * calculate button passes every input to calculate, which loads a new BusbarCalculator with scaled
 * lengths and raw spinner positions and prints calculateAmpacity in amperes. On error, the result
 * view is hidden.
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

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutils.SuffixedArrayBuilder;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.BusbarCalculator;
import it.Bratatix.calcolielettrici.ConductorMaterial;
import it.Bratatix.calcolielettrici.R;

/**
 * Activity del calcolo della portata di corrente nelle barre.
 */
public class ActivityPortataBarre extends BaseCalcActivity {
    private ResultViewHelper outputHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.portata_barre);
        setActivityTitle(R.string.portata_barre);

        Button calculateButton = (Button) findViewById(R.id.calcola_button);
        TextView resultView = (TextView) findViewById(R.id.view_risultato);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        EditText lengthEditText = (EditText) findViewById(R.id.lunghezza_edittext);
        EditText thicknessEditText = (EditText) findViewById(R.id.spessore_edittext);
        configureEditTexts(lengthEditText, thicknessEditText);
        Spinner conductorSpinner = (Spinner) findViewById(R.id.conduttore_spinner);
        Spinner currentTypeSpinner = (Spinner) findViewById(R.id.tipocorrente_spinner);
        Spinner barCountSpinner = (Spinner) findViewById(R.id.num_barre_spinner);
        TextView spacingTextView = (TextView) findViewById(R.id.spaziatura_textview);
        EditText spacingEditText = (EditText) findViewById(R.id.spaziatura_edittext);
        TextView spacingUnitTextView = (TextView) findViewById(R.id.umisura_spaziatura_textview);
        Spinner ambientTempSpinner = (Spinner) findViewById(R.id.temperatura_ambiente_spinner);
        Spinner overheatSpinner = (Spinner) findViewById(R.id.sovrariscaldamento_spinner);
        Spinner ventilationSpinner = (Spinner) findViewById(R.id.ventilazione_spinner);
        Spinner positionSpinner = (Spinner) findViewById(R.id.posizione_spinner);
        Spinner shapeSpinner = (Spinner) findViewById(R.id.forma_spinner);
        Spinner surfaceSpinner = (Spinner) findViewById(R.id.stato_superficie_spinner);

        // Conductor positions go to setConductor unchanged, so this item order must match what
        // BusbarCalculator expects for each index.
        fillSpinnerWithResources(conductorSpinner, ConductorMaterial.labels(0, 1));
        fillSpinnerWithResources(currentTypeSpinner, R.string.radio_continua, R.string.alternata);
        // The default current type is the second item, alternating current.
        currentTypeSpinner.setSelection(1);
        // Bar-count entries come from SuffixedArrayBuilder with bounds 1 and 8; calculate passes
        // the selected position, not the label, to setBarCount.
        fillSpinner(barCountSpinner, SuffixedArrayBuilder.build(1, 8, null, null));
        barCountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spacing applies only when the position is above 0, so the first bar-count entry
                // leaves the spacing views disabled.
                boolean enabled = position > 0;
                spacingTextView.setEnabled(enabled);
                spacingEditText.setEnabled(enabled);
                spacingUnitTextView.setEnabled(enabled);

                if(enabled) {
                    // On enabling, the spacing field is prefilled with the thickness text and the
                    // cursor is placed after it.
                    spacingEditText.setText(thicknessEditText.getText().toString());
                    moveCursorToEnd(spacingEditText);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        // Seventeen ambient temperatures in 5 °C steps from 20 to 100, each with its Fahrenheit
        // value; only the selected position reaches the calculator.
        fillSpinner(ambientTempSpinner, "20°C (68°F)", "25°C (77°F)", "30°C (86°F)", "35°C (95°F)",
                "40°C (104°F)", "45°C (113°F)", "50°C (122°F)", "55°C (131°F)", "60°C (140°F)",
                "65°C (149°F)", "70°C (158°F)", "75°C (167°F)", "80°C (176°F)", "85°C (185°F)",
                "90°C (194°F)", "95°C (203°F)", "100° (212°F)");
        // Default index 5 is 45°C (113°F).
        ambientTempSpinner.setSelection(5);
        // Five overheat values from 30 to 50 °C, passed by position like the other spinners.
        fillSpinner(overheatSpinner, "30°C (86°F)", "35°C (95°F)", "40°C (104°F)",
                "45°C (113°F)", "50°C (122°F)");
        fillSpinnerWithResources(ventilationSpinner, R.string.ventilazione_aria_calma_limit,
                R.string.ventilazione_aria_calma_non_limit,
                R.string.ventilazione_esterna);
        fillSpinnerWithResources(positionSpinner, R.string.verticale, R.string.orizzontale);
        fillSpinnerWithResources(shapeSpinner, R.string.forma_barra_piatta, R.string.forma_tonda,
                R.string.forma_quadrata);
        fillSpinnerWithResources(surfaceSpinner, R.string.stato_superficie_grezzo,
                R.string.stato_superficie_vernice_scura);

        outputHelper = new ResultViewHelper(resultView);
        outputHelper.reset();

        calculateButton.setOnClickListener(view -> ActivityPortataBarre.this.calculate(lengthEditText,
                thicknessEditText, conductorSpinner, currentTypeSpinner, barCountSpinner,
                spacingEditText, ambientTempSpinner, overheatSpinner, ventilationSpinner,
                positionSpinner, shapeSpinner, surfaceSpinner, resultView, scrollView, view));
    }

    private void calculate(EditText lengthEditText, EditText thicknessEditText,
                           Spinner conductorSpinner, Spinner currentTypeSpinner,
                           Spinner barCountSpinner, EditText spacingEditText,
                           Spinner ambientTempSpinner, Spinner overheatSpinner,
                           Spinner ventilationSpinner, Spinner positionSpinner,
                           Spinner shapeSpinner, Spinner surfaceSpinner, TextView resultView,
                           ScrollView scrollView, View view) {
        if(!isCalculationEnabled()) {
            showCalculationDisabled();
            return;
        }

        try {
            BusbarCalculator calculator = new BusbarCalculator();
            // Length, thickness and spacing are divided by 10 before use; for example, a typed 100
            // becomes 10.
            calculator.setLength(readDouble(lengthEditText)/10);
            calculator.setThickness(readDouble(thicknessEditText)/10);
            calculator.setConductor(conductorSpinner.getSelectedItemPosition());
            calculator.setCurrentType(currentTypeSpinner.getSelectedItemPosition());
            // Bar count is the spinner position, so the first entry gives 0.
            int barCount = barCountSpinner.getSelectedItemPosition();
            calculator.setBarCount(barCount);
            // Spacing is read only when an entry after the first is selected, so the disabled and
            // possibly empty field is not parsed.
            if(barCount>0)
                calculator.setSpacing(readDouble(spacingEditText)/10);
            // The remaining settings are raw spinner indices whose meaning depends on the item
            // order set in onCreate.
            calculator.setAmbientTemperature(ambientTempSpinner.getSelectedItemPosition());
            calculator.setOverheat(overheatSpinner.getSelectedItemPosition());
            calculator.setVentilation(ventilationSpinner.getSelectedItemPosition());
            calculator.setPosition(positionSpinner.getSelectedItemPosition());
            calculator.setShape(shapeSpinner.getSelectedItemPosition());
            calculator.setSurface(surfaceSpinner.getSelectedItemPosition());

            // Ampacity with 2 decimals, followed by the ampere unit string.
            resultView.setText(String.format("%s %s",
                    NumberFormatter.formatDecimals(calculator.calculateAmpacity(), 2), getString(R.string.unit_ampere)));
            outputHelper.show(scrollView);
        } catch (NessunParametroException e) {
            showError(e);
            outputHelper.hide();
        } catch (ParametroNonValidoException e) {
            showError(e);
            outputHelper.hide();
        } catch (Exception e) {
            e.printStackTrace();
            outputHelper.hide();
        }
    }
}
