/*
 * Shows the NEC tab of the ampacity calculator and reads section, material, ambient temperature,
 * conductor count and laying method from spinners into a CalcoloPortataNEC. Changing the laying
 * method refills the section and conductor-temperature lists and resets the ambient temperature
 * default. Changes to laying method, material or conductor temperature refresh a label with the
 * calculator's matching types. The conductor temperature reaches the calculator only through that
 * label refresh, so the Calculate button depends on it having run. A zero ampacity is shown as "-"
 * instead of a number.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.CalcoloPortataNEC;
import app.electrical.ConductorMaterial;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloPortata;

public class ActivityCalcoloPortataNec extends CalculatorTabActivity {

    /**
     * One calculator shared by all listeners; its list and type queries answer for whatever laying
     * method, material and conductor temperature were last set.
     */
    private CalcoloPortataNEC calculator;
    private ResultViewHelper resultHelper;
    private TextView tipiTextView;
    private Spinner posaSpinner;
    private Spinner conduttoreSpinner;
    private Spinner temperaturaConduttoriSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.portata_cavi_nec);
        setActivityTitle(R.string.portata_conduttori_isolati);
        this.setTabActivities(ActivityCalcoloPortata.class, ActivityCalcoloPortataNec.class, "NEC");
        bindTabs(R.id.tabIec, R.id.tabNec);
        initTabs();

        final Button calcolaButton = findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = findViewById(R.id.risultatoTextView);
        tipiTextView = findViewById(R.id.tipiTextView);
        final Spinner sezioneSpinner = findViewById(R.id.sezioneSpinner);
        conduttoreSpinner = findViewById(R.id.conduttoreSpinner);
        final Spinner conduttoriCircuitoSpinner = findViewById(R.id.conduttoriPerCircuitoSpinner);
        temperaturaConduttoriSpinner = findViewById(R.id.temperaturaConduttoreSpinner);
        final Spinner temperaturaSpinner = findViewById(R.id.temperaturaSpinner);
        posaSpinner = findViewById(R.id.posaSpinner);
        final ScrollView scrollView = findViewById(R.id.scrollView);

        //Imposta e nasconde feedback visivo per errore di inserimento
        resultHelper = new ResultViewHelper(risultatoTextView);
        resultHelper.hideResult();

        //Creazione calcolatore
        calculator = new CalcoloPortataNEC();

        //Imposta le liste di sezioni, temperature e tipi di posa
        fillSpinner(sezioneSpinner, calculator.getSections());
        // These first lists come from the calculator before any laying method is set on it; the
        // posaSpinner listener refills them once its first selection is delivered.
        fillSpinner(temperaturaConduttoriSpinner, calculator.getConductorTemperatures());
        final int[] materialiConduttore = ConductorMaterial.getNameResources(0, 1);
        fillSpinnerWithResources(conduttoreSpinner, materialiConduttore);
        fillSpinner(temperaturaSpinner, calculator.getAmbientTemperatures());
        // Ambient temperature starts at index 4, the same default the laying-method listener
        // applies to the first two laying methods.
        temperaturaSpinner.setSelection(4);
        fillSpinner(conduttoriCircuitoSpinner, calculator.getConductorCounts());
        fillSpinnerWithResources(posaSpinner, new int[]{R.string.posa_canaletta_cavo_terra,
                R.string.posa_aria_libera,
                R.string.posa_messenger});

        //Listener del tipo di posa nei cavi
        posaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The laying method must be set before refilling, because the section and
                // conductor-temperature lists are read from the calculator for that method.
                calculator.setLayingMethod(position);
                //Aggiorna le liste relative al tipo di conduttore della sezione e della temperatura del conduttore
                fillSpinner(sezioneSpinner, calculator.getSections());
                fillSpinner(temperaturaConduttoriSpinner, calculator.getConductorTemperatures());

                // Called after the refills so the types label uses the conductor temperature
                // position in the new list. Then the ambient default moves to index 6 for position
                // 2 and to 4 otherwise, which overwrites any earlier ambient choice.
                updateTypesLabel();

                // Cambia di default la temperatura in base al tipo di posa
                if (position == 2)
                    temperaturaSpinner.setSelection(6); // messenger
                else
                    temperaturaSpinner.setSelection(4); // canaletta o aria libera
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Listener del tipo di conduttore nei cavi
        conduttoreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A material change only refreshes the types label; nothing is recalculated until
                // Calculate is pressed.
                updateTypesLabel();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Listener della temperatura del conduttore
        temperaturaConduttoriSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateTypesLabel();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Listerner del tasto per calcolare la portata dei cavi
        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With calculation disabled, only a notice is shown and the calculator is left
                // unchanged.
                if (!isCalculationEnabled()) {
                    showCalculationDisabled();
                    return;
                }

                // Section, material, ambient temperature, conductor count and laying method are
                // set here, but not conductor temperature, which keeps the value last applied by
                // updateTypesLabel.
                try {
                    //Imposta i parametri
                    calculator.setSection(sezioneSpinner.getSelectedItemPosition());
                    calculator.setConductorMaterial(conduttoreSpinner.getSelectedItemPosition());
                    calculator.setAmbientTemperature(temperaturaSpinner.getSelectedItemPosition());
                    calculator.setConductorsPerCircuit(conduttoriCircuitoSpinner.getSelectedItemPosition());
                    calculator.setLayingMethod(posaSpinner.getSelectedItemPosition());

                    //Calcola la portata
                    double ampere = calculator.calculateAmpacity();

                    final String risultato;
                    // A zero from calculateAmpacity is shown as "-" rather than "0" followed by
                    // the ampere unit.
                    if (ampere != 0)
                        risultato = String.format("%s %s", NumberFormatter.format(ampere, 2), getString(R.string.unit_ampere));
                    else {
                        risultato = "-";
                    }
                    risultatoTextView.setText(risultato);
                    resultHelper.showResult(scrollView);
                } catch (Exception e) {
                    // Any exception is logged and the result view cleared; no message is shown to
                    // the user.
                    e.printStackTrace();
                    resultHelper.clearResult();
                }
            }
        });
    }

    private void updateTypesLabel() {
        // Pushes the three selections the types depend on into the calculator before asking for
        // them. This is also the only place in this class where the conductor temperature is set.
        calculator.setLayingMethod(posaSpinner.getSelectedItemPosition());
        calculator.setConductorMaterial(conduttoreSpinner.getSelectedItemPosition());
        calculator.setConductorTemperature(temperaturaConduttoriSpinner.getSelectedItemPosition());
        tipiTextView.setText(String.format("%s  %s", getString(R.string.tipi), calculator.getTypes()));
    }
}
