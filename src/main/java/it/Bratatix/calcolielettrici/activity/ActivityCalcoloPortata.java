/*
 * Shows the IEC tab of the insulated-conductor ampacity calculator and turns spinner choices into
 * a CableCalculator result. The laying method comes from a separate picker activity. Its returned
 * index is kept in indicePosa, shown as a description, and used to refresh the section and
 * temperature lists, which are also refreshed whenever the insulation changes. Both refreshes and
 * the Calculate button write settings into one shared calculator before reading from it, so the
 * lists follow the latest laying method and insulation. The result is shown in amperes with two
 * decimals, and any failure clears it.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.SuffixedArrayBuilder;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.CableCalculator;
import it.Bratatix.calcolielettrici.AmpacityCalculatorIEC;
import it.Bratatix.calcolielettrici.LayingMethod;
import it.Bratatix.calcolielettrici.ConductorMaterial;

public class ActivityCalcoloPortata extends CalculatorTabActivity {

    /**
     * Holds the activity itself so the anonymous click listener below can build the Intent with
     * it.
     */
    private final Context context = this;

    private EditText posaEditText;
    private Spinner sezioneSpinner;
    private Spinner isolanteSpinner;
    private Spinner temperaturaSpinner;
    private TextView temperaturaTextView;

    /**
     * Index into LayingMethod.values(). It stays 0 until the picker returns a choice, so the first
     * lists and calculations use the first laying method.
     */
    private int indicePosa;

    /**
     * Single calculator reused by every listener; its queries for sections, temperatures, default
     * temperature and underground state answer for whatever laying method and insulation were last
     * set on it.
     */
    private CableCalculator calculator;
    private ResultViewHelper resultHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.portata_cavi);
        setActivityTitle(R.string.portata_conduttori_isolati);
        this.setTabActivities(ActivityCalcoloPortata.class, ActivityCalcoloPortataNec.class, "IEC");
        bindTabs(R.id.tabIec, R.id.tabNec);
        initTabs();

        final Button calcolaButton = findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = findViewById(R.id.risultatoTextView);
        posaEditText = findViewById(R.id.posaEditText);
        isolanteSpinner = findViewById(R.id.isolanteSpinner);
        final Spinner conduttoriSpinner = findViewById(R.id.conduttoriPerCircuitoSpinner);
        sezioneSpinner = findViewById(R.id.sezioneSpinner);
        final Spinner materialeSpinner = findViewById(R.id.conduttoreSpinner);
        final Spinner circuitiSpinner = findViewById(R.id.numCircuitiSpinner);
        temperaturaSpinner = findViewById(R.id.temperaturaSpinner);
        temperaturaTextView = findViewById(R.id.temperaturaTextView);
        final ScrollView scrollView = findViewById(R.id.scrollView);

        final ImageButton buttonTipoPosa = findViewById(R.id.buttonTipoPosa);

        //Imposta e nasconde feedback visivo per errore di inserimento
        resultHelper = new ResultViewHelper(risultatoTextView);
        resultHelper.hideResult();

        //Creazione obbietto conduttore per il calcolo
        calculator = new CableCalculator();
        calculator.setStandard(0);

        //Tipo di isolante
        final String[] isolanti = new String[]{getString(R.string.isolamento_pvc), getString(R.string.isolamento_xlpe__epr)};
        fillSpinner(isolanteSpinner, isolanti);
        //Numero di conduttori con forte carico
        fillSpinner(conduttoriSpinner, new String[]{"2", "3"});

        //Tipi di materiali conduttori
        fillSpinnerWithResources(materialeSpinner, ConductorMaterial.getNameResources(0, 1));
        fillSpinner(circuitiSpinner, AmpacityCalculatorIEC.getCircuitCounts());

        //Listener che apre il selettore della posa alla pressione del pulsante
        buttonTipoPosa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the value onActivityResult checks before it reads the chosen
                // laying method.
                startActivityForResult(new Intent(context, ActivityTipoPosa.class), 1);
            }
        });

        //Aggiorna la lista delle sezioni dei conduttori all'avvio e al cambiamento dell'isolante
        isolanteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Sections are rebuilt before temperatures, and each refresh re-sets the laying
                // method and insulation on the calculator, so the new insulation reaches it before
                // the lists are read.
                updateSectionSpinner();
                updateTemperatureSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        //Collego il pulsante ad un click listener
        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When calculation is not enabled, the button only shows a notice and touches no
                // calculator setting.
                if (!isCalculationEnabled()) {
                    showCalculationDisabled();
                    return;
                }

                // Every input is passed as a spinner position, so each list's order must match the
                // indices the calculator expects; the laying method is applied again here from
                // indicePosa.
                try {
                    //Imposta i parametri
                    calculator.setLayingMethod(indicePosa);
                    calculator.setInsulation(isolanteSpinner.getSelectedItemPosition());
                    calculator.setLoadedConductors(conduttoriSpinner.getSelectedItemPosition());
                    calculator.setSection(sezioneSpinner.getSelectedItemPosition());
                    calculator.setConductorMaterial(materialeSpinner.getSelectedItemPosition());
                    calculator.setTemperature(temperaturaSpinner.getSelectedItemPosition());
                    calculator.setCircuitCount(circuitiSpinner.getSelectedItemPosition());

                    //Calcola la portata
                    double ampere = calculator.calculateAmpacity();

                    //Visualizza il risultato
                    risultatoTextView.setText(String.format("%s %s", NumberFormatter.format(ampere, 2), getString(R.string.unit_ampere)));
                    resultHelper.showResult(scrollView);
                } catch (Exception e) {
                    // Any exception, including one from an index the calculator rejects, is only
                    // logged and the result view cleared, so the user sees no error message.
                    e.printStackTrace();
                    resultHelper.clearResult();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Posa selezionata in ActivityTipoPosa
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The extra defaults to index 0 if it is absent; the index must lie within
            // LayingMethod.values() for the description lookup below.
            indicePosa = data.getIntExtra("indice posa", 0);

            final LayingMethod[] tipiPosa = LayingMethod.values();
            posaEditText.setText(tipiPosa[indicePosa].getDescription());

            //Aggiorno modo automatico lo spinner della sezione del cavo in base ad un'altra tipo di posa
            updateSectionSpinner();
            updateTemperatureSpinner();
        }
    }

    private void updateSectionSpinner() {
        // Laying method and insulation are set first because getSections reads the calculator's
        // current state; each section value gets a space and the mm² unit appended.
        calculator.setLayingMethod(indicePosa);
        calculator.setInsulation(isolanteSpinner.getSelectedItemPosition());
        String[] sezioni = SuffixedArrayBuilder.toStringArray(calculator.getSections(), 1, null, " " + getString(R.string.unit_mm2));
        fillSpinner(sezioneSpinner, sezioni);
    }

    private void updateTemperatureSpinner() {
        calculator.setLayingMethod(indicePosa);
        calculator.setInsulation(isolanteSpinner.getSelectedItemPosition());
        String[] temperature = calculator.getTemperatures();
        fillSpinner(temperaturaSpinner, temperature);
        //Imposta il valore di default dello spinner
        temperaturaSpinner.post(new Runnable() {
            @Override
            public void run() {
                temperaturaSpinner.setSelection(calculator.getDefaultTemperatureIndex());
            }
        });
        // The label switches between ground and ambient temperature according to whether the
        // current laying method is underground.
        if (calculator.isUnderground())
            temperaturaTextView.setText(R.string.temperatura_terreno);
        else
            temperaturaTextView.setText(R.string.temperatura_ambiente);
    }
}
