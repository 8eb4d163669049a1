/*
 * Finds the protective device for a cable under NEC rules. Continuous and non-continuous loads are
 * converted to currents and summed. The cable ampacity comes from a shared CalcoloPortataNEC
 * configured by the laying method, conductor material, temperature and section spinners, and
 * CalcoloProtezione picks the device rating. Changing the laying method refills the section and
 * temperature lists from the calculator. Changing the laying method, temperature or conductor
 * material refreshes the text listing the possible cable types. The calculate handler re-applies
 * every spinner position to the shared calculator before reading the ampacity.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.CalcoloPortataNEC;
import it.Bratatix.calcolielettrici.CalcoloProtezione;

/**
 * Activity che permette di trovare il dispositivo di protezione da applicare in
 * un cavo in base agli standard NEC.
 *
 * @see CalcoloPortataNEC
 */
public class ActivityDispositivoProtezioneNEC extends ActivityCalcoloBase2 {
    /**
     * Shows the cable types the calculator reports for the current laying method, conductor
     * material and temperature, and is refreshed by updateTipi.
     */
    private TextView tipiTextView;
    private Spinner posaSpinner;
    private Spinner temperaturaSpinner;
    private ResultViewHelper tabella;
    /**
     * A single instance shared by the spinner listeners, updateTipi and the calculate handler.
     * Each caller sets the parameters it relies on before reading from it.
     */
    private CalcoloPortataNEC calcolatore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dispositivo_protezione_nec);
        // The same tab pair as the IEC screen, with this screen marked as the NEC tab.
        configureStandardTabs(ActivityDispositivoProtezioneIEC.class, ActivityDispositivoProtezioneNEC.class, "NEC");
        setTabViews(R.id.tabIec, R.id.tabNec);

        initLayout();

        setupCoefficientField((EditText) findViewById(R.id.edit_cosphi));
        setCosPhiLabel((TextView) findViewById(R.id.textCosPhi));
        setVoltageEditText((EditText) findViewById(R.id.editText_tensione));
        setPowerEditText((EditText) findViewById(R.id.edit_potenza));

        setDcRadioButton((RadioButton) findViewById(R.id.radio_continua));
        setSinglePhaseRadioButton((RadioButton) findViewById(R.id.radio_monofase));
        setThreePhaseRadioButton((RadioButton) findViewById(R.id.radio_trifase));
        setProtectionSpinner((Spinner) findViewById(R.id.protezioneSpinner));
        setConductorSpinner((Spinner) findViewById(R.id.spinner_conduttori));
        setPowerUnitSpinner((Spinner) findViewById(R.id.spinner_wa));
        initInputs();

        Button bottoneCalcola = (Button) findViewById(R.id.bottone_calcola);

        TextView correnteImpiegoTextView = (TextView) findViewById(R.id.correnteImpiegoTextView);
        TextView portataTextView = (TextView) findViewById(R.id.portataTextView);
        TextView protezioneTextView = (TextView) findViewById(R.id.protezioneTextView);
        posaSpinner = (Spinner) findViewById(R.id.posaSpinner);
        temperaturaSpinner = (Spinner) findViewById(R.id.temperaturaConduttoreSpinner);
        tipiTextView = (TextView) findViewById(R.id.tipiTextView);
        Spinner sezioneSpinner = (Spinner) findViewById(R.id.sezioneSpinner);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        TableLayout tabellaRisultati = (TableLayout) findViewById(R.id.risultatiTableLayout);

        Spinner watt1Spinner = (Spinner) findViewById(R.id.spinner_wa_non_continui);
        // A second, optional load entered with its own unit spinner. Its current is added to the
        // current of the main load.
        final EditText potenza1EditText = (EditText) findViewById(R.id.edit_potenza_non_continui);

        tabella = new ResultViewHelper(tabellaRisultati);
        tabella.initialize();

        calcolatore = new CalcoloPortataNEC();

        // Imposta gli spinner
        fillSpinner(temperaturaSpinner, calcolatore.getTemperatures());
        // Positions 0 to 2 of this spinner are passed unchanged to setLayingMethod, so the order
        // of these labels defines the laying index.
        fillSpinnerWithResources(posaSpinner, new int[] {
                R.string.posa_canaletta_cavo_terra, R.string.posa_aria_libera, R.string.posa_messenger
        });
        fillSpinner(sezioneSpinner, calcolatore.getSections());
        // Unit choices for the non-continuous load. They are passed together with its field to
        // buildCurrentCalculator.
        fillSpinnerWithResources(watt1Spinner, new int[] {
                R.string.unit_watt, R.string.unit_kilowatt, R.string.unit_ampere,
                R.string.unit_horsepower
        });

        posaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Sections and temperatures depend on the laying method, so both lists are rebuilt
                // right after it is set.
                calcolatore.setLayingMethod(position);
                fillSpinner(sezioneSpinner, calcolatore.getSections());
                fillSpinner(temperaturaSpinner, calcolatore.getTemperatures());
                updateTipi();
            }

            public void onNothingSelected(AdapterView<?> arg0) { }
        });

        temperaturaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cable types depend on the temperature as well, so they are refreshed when it
                // changes.
                updateTipi();
            }

            public void onNothingSelected(AdapterView<?> arg0) { }
        });

        // The cable types also depend on the conductor material, so the conductor spinner from the
        // base class refreshes them too.
        getConductorSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateTipi();
            }

            public void onNothingSelected(AdapterView<?> arg0) { }
        });

        bottoneCalcola.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                if (!canCalculate())
                    showCannotCalculateMessage();
                else {
                    try {
                        double potenza = 0.0;

                        // isEmptyField is true only for a value of exactly zero. A blank field is
                        // not skipped, so the calculator is still asked for its current.
                        if (!isEmptyField(getPowerEditText())) {
                            potenza = getCurrentCalculator().getCurrent();
                        }

                        double potenza1 = 0.0;

                        if (!isEmptyField(potenza1EditText)) {
                            // The second current is built from the non-continuous field and its
                            // own unit spinner, independently of the main power unit.
                            potenza1 = buildCurrentCalculator(potenza1EditText, watt1Spinner).getCurrent();
                        }

                        // The total current of both loads. For example, 10 A continuous plus 5 A
                        // non-continuous gives 15 A.
                        double correnteImpiego = potenza + potenza1;

                        // Rejects a total of zero, for example when both power fields are set to
                        // 0, so the result table is never shown without a load.
                        if (correnteImpiego == 0.0)
                            throw new ParametroNonValidoException(R.string.potenza_non_valida);

                        // Calcola la portata del cavo
                        calcolatore.setLayingMethod(posaSpinner.getSelectedItemPosition());
                        calcolatore.setConductorMaterial(getConductorSpinner().getSelectedItemPosition());
                        calcolatore.setTemperature(temperaturaSpinner.getSelectedItemPosition());
                        calcolatore.setSection(sezioneSpinner.getSelectedItemPosition());
                        double portata = calcolatore.getAmpacity();

                        // Calcola le correnti
                        CalcoloProtezione calcolatoreProtezione = new CalcoloProtezione();
                        String protezione = "-";

                        try {
                            // The non-continuous current is passed first and the continuous one
                            // second. The unit is always appended, so only the
                            // insufficient-capacity path leaves protezione as a bare "-".
                            protezione = String.format("%s %s", calcolatoreProtezione.getProtectionNec(potenza1,
                                            potenza, portata, getProtectionSpinner().getSelectedItemPosition()),
                                    getString(R.string.unit_ampere));
                        } catch (IllegalArgumentException e) {
                            // Portata insufficiente
                            showAlert(R.string.attenzione, R.string.usa_sezione_maggiore);
                        }

                        // Aggiorna la grafica
                        tabellaRisultati.setVisibility(View.VISIBLE);
                        // This point is also reached after the insufficient-capacity alert, in
                        // which case the table shows the total current and the ampacity with "-"
                        // as the device.
                        correnteImpiegoTextView.setText(String.format("%s %s",
                                NumberFormatter.formatDecimals(correnteImpiego, 2),
                                getString(R.string.unit_ampere)));
                        protezioneTextView.setText(protezione);
                        portataTextView.setText(String.format("%s %s",
                                NumberFormatter.formatDecimals(portata, 2), getString(R.string.unit_ampere)));
                        tabella.showAndScroll(scrollView);
                    } catch (NessunParametroException e) {
                        // A missing or invalid value raised anywhere in the block above, including
                        // the zero-total check, ends up here and hides the table.
                        showMissingParameterError(e);
                        tabella.hide();
                    } catch (ParametroNonValidoException e) {
                        showInvalidParameterError(e);
                        tabella.hide();
                    }
                }
            }
        });
    }

    /**
     * Aggiorna la casella con i tipi di cavo possibili.
     */
    private void updateTipi() {
        // Reads the current positions of the three spinners the type list depends on and sets them
        // before asking for the types.
        calcolatore.setLayingMethod(posaSpinner.getSelectedItemPosition());
        calcolatore.setConductorMaterial(getConductorSpinner().getSelectedItemPosition());
        calcolatore.setTemperature(temperaturaSpinner.getSelectedItemPosition());
        tipiTextView.setText(calcolatore.getCableTypes());
    }

    /**
     * Determina se il valore della casella di testo è zero.
     *
     * @param campo l'{@link EditText} da controllare.
     * @return {@code true} se il valore è zero, {@code false} altrimenti (anche se il campo è vuoto).
     */
    private boolean isEmptyField(EditText campo) {
        // A missing value raises NessunParametroException from getDoubleValue, and that case is
        // reported here as not zero.
        try {
            double valore = getDoubleValue(campo);
            return valore == 0.0;
        } catch (NessunParametroException e) {
            return false;
        }
    }
}
