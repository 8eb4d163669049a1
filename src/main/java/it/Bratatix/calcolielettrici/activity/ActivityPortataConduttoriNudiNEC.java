/*
 * Computes bare-conductor current capacity by the NEC method, as the second tab of the IEC/NEC
 * pair. A single AmpacityCalculatorNEC supplies the section list. Changing the conductor material
 * updates the calculator and rebuilds that list, because the sections it returns depend on the
 * material. On calculate, the section, conductor, temperature and conductors-per-circuit positions
 * are copied into the calculator and the result is shown, with zero shown as a dash.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.calcolielettrici.AmpacityCalculatorNEC;
import it.Bratatix.calcolielettrici.ConductorMaterial;
import it.Bratatix.calcolielettrici.R;

public class ActivityPortataConduttoriNudiNEC extends CalculatorTabActivity {
    private AmpacityCalculatorNEC calculator;

    private Spinner conduttoreSpinner;

    private ResultViewHelper resultHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.portata_conduttori_nudi_nec);

        setActionBarTitle(R.string.portata_conduttori_nudi);

        // "NEC" marks this screen as the NEC tab; it uses the same tab ids as the IEC screen.
        setupTabs(ActivityPortataConduttoriNudiIEC.class,
                ActivityPortataConduttoriNudiNEC.class,
                "NEC");
        setTabIds(R.id.tabIec, R.id.tabNec);
        showTabs();

        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final Spinner sezioneSpinner = (Spinner) findViewById(R.id.sezioneSpinner);
        conduttoreSpinner = (Spinner) findViewById(R.id.conduttoreSpinner);
        Spinner numCircuitiSpinner = (Spinner) findViewById(R.id.conduttoriPerCircuitoSpinner);
        Spinner temperaturaSpinner = (Spinner) findViewById(R.id.temperaturaSpinner);
        Spinner posaSpinner = (Spinner) findViewById(R.id.posaSpinner);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        resultHelper=new ResultViewHelper(risultatoTextView);
        resultHelper.clear();

        //Calcolatore
        calculator = new AmpacityCalculatorNEC();

        //Popolamento spinner
        setSpinnerItems(posaSpinner, new int[]{R.string.posa_aria_libera});
        // Same two conductor materials as the IEC tab; the spinner position doubles as the
        // calculator's conductor index.
        int[] conductors = ConductorMaterial.range(0, 1);
        setSpinnerItems(conduttoreSpinner, conductors);
        // Section labels come from the calculator, so they follow whichever conductor is currently
        // set in it.
        setSpinnerTexts(sezioneSpinner, calculator.getSections());
        setSpinnerTexts(temperaturaSpinner, AmpacityCalculatorNEC.TEMPERATURES);
        // The default temperature is the seventh entry of AmpacityCalculatorNEC.TEMPERATURES.
        temperaturaSpinner.setSelection(6);
        setSpinnerTexts(numCircuitiSpinner, AmpacityCalculatorNEC.CONDUCTORS_PER_CIRCUIT);

        conduttoreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The conductor must be set before getSections() is called, so the list is rebuilt
                // for the newly chosen material.
                calculator.setConductorIndex(position);
                updateSpinnerTexts(sezioneSpinner, calculator.getSections());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCalculationAllowed()) {
                    showCalculationNotAllowed();
                    return;
                }

                try {
                    //Imposto calcolatore
                    calculator.setSectionIndex(sezioneSpinner.getSelectedItemPosition());
                    calculator.setConductorIndex(conduttoreSpinner.getSelectedItemPosition());
                    calculator.setTemperatureIndex(temperaturaSpinner.getSelectedItemPosition());
                    calculator.setCircuitsIndex(numCircuitiSpinner.getSelectedItemPosition());

                    double result = calculator.calculate();

                    // A zero result is shown as "-" rather than as a current; any other value gets
                    // two decimals and the ampere unit.
                    String resultString = "-";
                    if (result != 0)
                        resultString = String.format("%s %s",
                                NumberFormatter.format(result, 2),
                                getString(R.string.unit_ampere));
                    risultatoTextView.setText(resultString);
                    resultHelper.scrollTo(scrollView);
                } catch (Exception e) {
                    // Exceptions are logged and the result area is put into its error state.
                    e.printStackTrace();
                    resultHelper.showError();
                }
            }
        });
    }
}
