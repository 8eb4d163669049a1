/*
 * Computes the current capacity of bare conductors by the IEC method, on one tab of a two-tab
 * IEC/NEC screen. onCreate wires the spinners to a single AmpacityCalculatorIEC. The exposure
 * spinner sends its choice to the calculator at once and refills the list that depends on it. The
 * calculate button copies every other selection into the calculator just before calculate(). The
 * laying method is picked on ActivityTipoPosa and comes back through onActivityResult as an index
 * into installationMethods, stored in posaIndex.
 */
package it.Bratatix.calcolielettrici.activity;

import android.app.Activity;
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

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutils.SuffixedArrayBuilder;
import it.Bratatix.calcolielettrici.AmpacityCalculatorIEC;
import it.Bratatix.calcolielettrici.CableCalculator;
import it.Bratatix.calcolielettrici.ConductorMaterial;
import it.Bratatix.calcolielettrici.LayingMethod;
import it.Bratatix.calcolielettrici.R;

public class ActivityPortataConduttoriNudiIEC extends CalculatorTabActivity {

    private Spinner sezioneSpinner;
    private Spinner temperaturaSpinner;
    /**
     * Index into installationMethods, not a LayingMethod ordinal; 3 starts the screen on
     * LayingMethod.G.
     */
    private int posaIndex=3;
    /**
     * Shows the name of the chosen laying method and is rewritten whenever posaIndex changes.
     */
    private EditText posaEditText;

    /**
     * One calculator serves every click, so a value set only by a listener, the exposure type,
     * persists between calculations.
     */
    private AmpacityCalculatorIEC calculator;
    private ResultViewHelper resultHelper;

    /** Possibili tipi di posa. */
    private LayingMethod[] installationMethods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.portata_conduttori_nudi_iec);

        setActionBarTitle(R.string.portata_conduttori_nudi);

        // The third argument marks this screen as the IEC tab of the pair shared with
        // ActivityPortataConduttoriNudiNEC.
        setupTabs(ActivityPortataConduttoriNudiIEC.class,
                ActivityPortataConduttoriNudiNEC.class,
                "IEC");
        setTabIds(R.id.tabIec, R.id.tabNec);
        showTabs();

        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        posaEditText = (EditText) findViewById(R.id.posaEditText);
        sezioneSpinner = (Spinner) findViewById(R.id.sezioneSpinner);
        Spinner conduttoreSpinner = (Spinner) findViewById(R.id.conduttoreSpinner);
        Spinner numeroCircuitiSpinner = (Spinner) findViewById(R.id.numCircuitiSpinner);
        Spinner tipoSpinner = (Spinner) findViewById(R.id.tipoSpinner);
        temperaturaSpinner = (Spinner) findViewById(R.id.temperaturaSpinner);
        final TextView numerocircuitiTextView = (TextView) findViewById(R.id.numCircuitiTextView);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        ImageButton btnTipoPosa = (ImageButton) findViewById(R.id.buttonTipoPosa);

        resultHelper=new ResultViewHelper(risultatoTextView);
        resultHelper.clear();

        //Creazione del calcolatore
        calculator = new AmpacityCalculatorIEC();

        //Popolamento spinner
        setSpinnerTexts(temperaturaSpinner, calculator.getInstallationMethods());
        // Default pick in the list filled from calculator.getInstallationMethods(); that list
        // needs at least five entries for position 4 to exist.
        temperaturaSpinner.setSelection(4);
        setSpinnerItems(conduttoreSpinner, ConductorMaterial.range(0, 1));
        setSpinnerTexts(numeroCircuitiSpinner, CableCalculator.getCircuitCounts());
        setSpinnerItems(tipoSpinner, new int[]{R.string.esposti_al_tocco, R.string.non_esposti_al_tocco});
        // Appends the mm² unit to each value of AmpacityCalculatorIEC.SECTIONS, so each spinner
        // position matches the calculator's section index.
        String[] sectionsString = SuffixedArrayBuilder.build(
                AmpacityCalculatorIEC.SECTIONS, 1, null, " " + getString(R.string.unit_mm2));
        setSpinnerTexts(sezioneSpinner, sectionsString);
        //Tipi di posa selezionabili
        installationMethods =new LayingMethod[4];
        installationMethods[0] = LayingMethod.C;
        installationMethods[1] = LayingMethod.E;
        installationMethods[2] = LayingMethod.F;
        installationMethods[3] = LayingMethod.G;
        posaEditText.setText(installationMethods[posaIndex].getName());

        //Listeners
        btnTipoPosa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the enum ordinals of the four offered methods under
                // "pose_da_visualizzare", not their positions in this array; request code 1 is the
                // one onActivityResult checks.
                int[] tipiPosa=new int[installationMethods.length];
                for(int i = 0; i<installationMethods.length; i++)
                    tipiPosa[i]= installationMethods[i].ordinal();

                Intent intent=new Intent(ActivityPortataConduttoriNudiIEC.this,
                        ActivityTipoPosa.class);
                intent.putExtra("pose_da_visualizzare", tipiPosa);
                startActivityForResult(intent, 1);
            }
        });

        tipoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View v, int position, long id) {
                // The exposure type must reach the calculator before the list below is rebuilt,
                // because getInstallationMethods() answers according to it.
                calculator.setExposureType(position);

                //Ripopolamento lista della temperatura
                updateSpinnerTexts(temperaturaSpinner, calculator.getInstallationMethods());

                //Gestione attiva/disattiva in base ai cond esposti al tocco
                boolean cond_esposti = (position == 0);
                numerocircuitiTextView.setEnabled(cond_esposti);
                numeroCircuitiSpinner.setEnabled(cond_esposti);
            }

            @Override
            public void onNothingSelected(AdapterView<?> spinner) { }
        });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!isCalculationAllowed()) {
                    showCalculationNotAllowed();
                    return;
                }

                try {
                    //Imposto le proprietà del calcolatore
                    calculator.setLayingMethodIndex(posaIndex);
                    calculator.setSectionIndex(sezioneSpinner.getSelectedItemPosition());
                    calculator.setConductorIndex(conduttoreSpinner.getSelectedItemPosition());
                    calculator.setTemperatureIndex(temperaturaSpinner.getSelectedItemPosition());
                    calculator.setCircuitsIndex(numeroCircuitiSpinner.getSelectedItemPosition());

                    //Calcolo il risultato
                    double risultato=calculator.calculate();
                    // The result is shown with two decimals followed by the ampere unit.
                    risultatoTextView.setText(String.format("%s %s",
                            NumberFormatter.format(risultato, 2),
                            getString(R.string.unit_ampere)));
                    resultHelper.scrollTo(scrollView);
                } catch (Exception e) {
                    // Any exception from the setters or from calculate() is logged, and the result
                    // area switches to its error state instead of ending the screen.
                    e.printStackTrace();
                    resultHelper.showError();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*
         * Quando l'activity che ho chiamato termina
         */
        if(resultCode== Activity.RESULT_OK && requestCode==1) {
            //Indice della posa scelta
            int i=data.getIntExtra("indice posa",0);

            // "indice posa" is an index into installationMethods; if the extra is missing it
            // defaults to 0, which selects LayingMethod.C.
            posaIndex=i;
            posaEditText.setText(installationMethods[posaIndex].getName());
        }
    }
}
