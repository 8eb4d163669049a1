package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;
import it.Bratatix.calcolielettrici.TemperatureConverter;

/**
 * Computes current from voltage and either power or resistance. Every unit is scaled to its base
 * unit (W, VA, ohm) before it reaches the calculator.
 */
public class ActivityCalcoloIntensita extends BaseCalcActivity {

    private EditText editTension;
    private EditText editPower;
    private EditText editCosPhi;
    private Spinner spinnerResPot;
    private Spinner spinnerUnitOfMeasure;
    private TextView textViewCosPhi;
    private RadioButton radioContinua;
    private RadioButton radioMonofase;
    private RadioButton radioTrifase;
    private ResultViewHelper resultHelper;

    //0 = potenza, 1 = resistenza
    private int modeScelto = 0;
    /**
     * Position applied once to the unit spinner on the next list refill, then reset to 0.
     */
    private int posizioneSalva = 0;

    /**
     * Order matters: click handler cases 0 to 5 and the VA/kVA indices 2 and 3 in
     * updateCosPhiState map to these positions.
     */
    private final int[] unitaPotenza = {
            R.string.unit_watt, R.string.unit_kilowatt,
            R.string.unit_volt_ampere, R.string.unit_kilovolt_ampere,
            R.string.unit_megavolt_ampere, R.string.unit_horsepower
    };

    /**
     * Order matches the resistance cases: 0 is ohm, 1 is kiloohm.
     */
    private final int[] unitaResistenza = {R.string.unit_ohm, R.string.unit_kiloohm};

    /**
     * Shared by all three voltage radios. It re-evaluates cos phi and field enabling after every
     * voltage change.
     */
    private final View.OnClickListener radioClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //Controlla se inserire il cosPhi
            updateCosPhiForVoltage(radioContinua, radioMonofase, radioTrifase, textViewCosPhi, editCosPhi);

            updateFieldsForVoltage(radioContinua, radioMonofase, radioTrifase, editTension, editPower);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calcolo_intensita);
        setActivityTitle(R.string.calcolo_intensita);

        Button bottoneCalcola = findViewById(R.id.bottone_calcola);
        editTension = findViewById(R.id.editText_tensione);
        editTension.requestFocus();
        editPower = findViewById(R.id.edit_potenza);
        textViewCosPhi = findViewById(R.id.textCosPhi);
        editCosPhi = findViewById(R.id.edit_cosphi);

        configureInputFields(editTension, editPower, editCosPhi);
        applyCosPhiFilter(editCosPhi);
        final TextView viewRisultato = findViewById(R.id.view_risultato);
        radioContinua = findViewById(R.id.radio_continua);
        radioMonofase = findViewById(R.id.radio_monofase);
        radioTrifase = findViewById(R.id.radio_trifase);
        final ScrollView scrollView = findViewById(R.id.scrollView);

        //SPINNER
        spinnerUnitOfMeasure = findViewById(R.id.spinner_wva);
        spinnerResPot = findViewById(R.id.potResSpinner);
        fillSpinnerWithResources(spinnerResPot, new int[]{R.string.potenza, R.string.resistenza});
        fillSpinnerWithResources(spinnerUnitOfMeasure, unitaPotenza);

        //Imposta e nasconde feedback visivo per errore di inserimento
        resultHelper = new ResultViewHelper(viewRisultato);
        resultHelper.hideResult();

        //Imposta parametri di inserimento editCosPhi
        setupCosPhiInput(editCosPhi);

        //SetOnClickListener relativi ai radioButton di scelta della tensione
        radioContinua.setOnClickListener(radioClickListener);
        radioMonofase.setOnClickListener(radioClickListener);
        radioTrifase.setOnClickListener(radioClickListener);

        //SetOnItemSelectedListener relativi allo spinner
        spinnerResPot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Must be stored before updateUnitOfMeasure, which reads it to choose the unit
                // list.
                modeScelto = position;
                updateUnitOfMeasure();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerUnitOfMeasure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateCosPhiState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Brings cos phi and fields in line with the radio state at startup, before any click.
        initCosPhiForVoltage(radioContinua, radioMonofase, radioTrifase, textViewCosPhi, editCosPhi);
        initFieldsForVoltage(radioContinua, radioMonofase, radioTrifase, editTension, editPower);
        bottoneCalcola.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                //creo e configuro il calcolatore
                final ApparentPowerCalculator calculator = new ApparentPowerCalculator();
                try {
                    calculator.setVoltageType(getVoltageType(
                            radioContinua, radioMonofase, radioTrifase));
                    calculator.setVoltage(readDouble(editTension));

                    int itemSelezionato1 = spinnerResPot.getSelectedItemPosition();
                    int itemSelezionato2 = spinnerUnitOfMeasure.getSelectedItemPosition();

                    switch (itemSelezionato1) {
                        case 0: //potenza
                            //switch "secondo" livello in base all'unita' di misura della potenza
                            switch (itemSelezionato2) {
                                case 0:
                                    calculator.setActivePower(readDouble(editPower));
                                    break;  //unita' di misura in watt
                                case 1:
                                    // kW to W: 2.5 kW becomes 2500 W.
                                    calculator.setActivePower(readDouble(editPower) * 1000.0);
                                    break;  //unita' di misura in kilowatt
                                case 2:
                                    // VA units set apparent power, not active power.
                                    calculator.setApparentPower(readDouble(editPower));
                                    break;   //unita' di misura in va
                                case 3:
                                    calculator.setApparentPower(readDouble(editPower) * 1000.0);
                                    break;   //unita' di misura in kilo va
                                case 4:
                                    // MVA to VA: 0.5 MVA becomes 500000 VA.
                                    calculator.setApparentPower(readDouble(editPower) * 1000000.0);
                                    break;   //unita' di misura in mega va
                                case 5:
                                    // Horsepower goes to kW through the converter with the
                                    // selected horsepower type, then times 1000 to watts.
                                    calculator.setActivePower(TemperatureConverter.convertToKilowatt(readDouble(editPower), getHorsepowerType()) * 1000.0);
                                    break;   //unita' di misura in cavalli
                                default:
                                    // Reached only if the unit lists and these cases fall out of
                                    // step. This exception is not one of those caught below.
                                    throw new IllegalArgumentException("Pozisione spinner umisura non gestita: "+itemSelezionato2);
                            } //-------fine switch 2
                            break; //CASE  0 (livello 1: potenza)

                        //CASE 1 ( "primo livello": resistenza
                        case 1:
                            switch (itemSelezionato2) {
                                case 0:
                                    // In resistance mode the value comes from the same field used
                                    // for power.
                                    calculator.setResistance(readDouble(editPower));
                                    break; //unita' di misura in Ohm
                                case 1:
                                    calculator.setResistance(readDouble(editPower) * 1000.0);
                                    break; //unita' di misura in Kohm
                                default:
                                    throw new IllegalArgumentException("Pozisione spinner umisura non gestita: "+itemSelezionato2);
                            } //-------fine switch 2 (livello 2)
                            break; //CASE 1 (livello 1)  resistenza
                        default:
                            throw new IllegalArgumentException("Pozisione spinner potenza/resistenza non gestita: "+itemSelezionato1);
                    } //fine switch 1 ("primo livello")

                    // cos phi is read in every mode, even when its field is disabled (direct
                    // voltage, VA, kVA, MVA, resistance).
                    calculator.setCosPhi(readDouble(editCosPhi));

                    // controllo quale metodo di calcolo deve essere utilizzato(con Potenza o con ohm)
                    final double risultato = modeScelto == 0 ? calculator.currentFromPower() : calculator.currentFromResistance();
                    viewRisultato.setText(formatWithUnit(risultato, R.string.unit_ampere, R.string.unit_kiloampere, 0));
                    resultHelper.showResult(scrollView);

                } catch (final NessunParametroException e) {
                    showParameterError(e);
                    resultHelper.clearResult();
                } catch (final ParametroNonValidoException e) {
                    showParameterError(e);
                    resultHelper.clearResult();
                } catch (final NullPointerException e) {
                    resultHelper.clearResult();
                }
            }
        });
    }

    /**
     * Aggiorna le unita' di misura in base al mode (potenza o resistenza) selezionato
     * tramite lo spinner Potenza/Resistenza
     */
    private void updateUnitOfMeasure() {
        String[] unitaMisura = getStrings(unitaPotenza);
        String[] unitaResistenzaStr = getStrings(unitaResistenza);
        boolean isEnabled = true;

        //Imposta l'adattatore potenza o resistenza
        if (modeScelto == 1) {
            unitaMisura = unitaResistenzaStr;
            isEnabled = false;
        } else if (modeScelto != 0) {
            // Any mode other than 0 or 1 passes a null list to the spinner.
            unitaMisura = null;
        }
        fillSpinner(spinnerUnitOfMeasure, unitaMisura); //cambia la lista di unita di misura (potenza oppure resistenza )

        //Ripristina lo stato di cui si aveva salvato (nella variabile posizioneSalva)
        spinnerUnitOfMeasure.setSelection(posizioneSalva);
        posizioneSalva = 0;
        //Se modo resistenza, disabilita tensione
        radioContinua.setEnabled(isEnabled);
        radioMonofase.setEnabled(isEnabled);
        radioTrifase.setEnabled(isEnabled);

        //Se scelta una unita' di misura VA tra kVA e MVA tra quelle della potenza allora cosPhi non dovra' essere gestita
        updateCosPhiState();
    }

    /**
     * cos phi is enabled only for power mode with units other than index 2 (VA), 3 (kVA) or 4 (MVA), and
     * never with direct voltage. Resistance mode (index 1) always disables it.
     */
    private void updateCosPhiState() {
        int indicePotenzaResistenza = spinnerResPot.getSelectedItemPosition();
        int indiceUnitaMisura = spinnerUnitOfMeasure.getSelectedItemPosition();
        boolean isEditCosPhi = true;

        //Controlla se bisogna disabilitare il cosPhi
        // potenza e VA
        if ((indicePotenzaResistenza == 0 && indiceUnitaMisura == 2) || (indicePotenzaResistenza == 0 && indiceUnitaMisura == 3) || (indicePotenzaResistenza == 0 && indiceUnitaMisura == 4) || indicePotenzaResistenza == 1) {
            isEditCosPhi = false;
        }
        //Se tensione continua, disabilita il cosPhi
        if (radioContinua.isChecked()) {
            isEditCosPhi = false;
        }

        editCosPhi.setEnabled(isEditCosPhi);
        textViewCosPhi.setEnabled(isEditCosPhi);
    }
}
