/*
 * Finds the protective device for a cable under IEC rules. The user enters the load, conductor
 * material, insulation, laying method and cross-section, and each press of the calculate button
 * turns them into a load current, a cable ampacity and a device rating shown in a result table.
 * The laying method is picked in ActivityTipoPosa, started for result with request code 1. Its
 * returned index is kept in posaIndex and, with the insulation spinner, drives updateSezioni,
 * which refills the section spinner from the shared calcolatore. The calculate handler builds its
 * own CableCalculator on every press, so the shared instance only lists sections.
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
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.SuffixedArrayBuilder;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;
import it.Bratatix.calcolielettrici.CableCalculator;
import it.Bratatix.calcolielettrici.CalcoloProtezione;
import it.Bratatix.calcolielettrici.LayingMethod;

/**
 * Activity che permette di trovare il dispositivo di protezione da applicare in
 * un cavo noti l'isolante, il tipo di posa, la sezione del cavo e la potenza in gioco.
 *
 * @see CableCalculator
 */
@SuppressWarnings("ConstantConditions")
public class ActivityDispositivoProtezioneIEC extends ActivityCalcoloBase2 {
    // ATTRIBUTI
    private final Context context = this;

    // Elementi dell'interfaccia grafica
    private EditText posaEditText;
    private Spinner isolamentoSpinner;
    /**
     * updateSezioni rebuilds its entries, and its selected position is passed as the section index
     * to the per-press CableCalculator. A position therefore only has meaning against the list
     * built for the current laying method and insulation.
     */
    private Spinner sezioneSpinner;

    // Oggetti vari
    /**
     * Indice identificativo del tipo di posa conduttori selezionato dall'utente.
     * Vedi {@link LayingMethod}.
     */
    private int posaIndex;

    /**
     * Used only by updateSezioni to list the sections for the current laying method and
     * insulation. The ampacity is computed on a fresh instance each time the button is pressed.
     */
    private CableCalculator calcolatore;
    private ResultViewHelper tabella;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dispositivo_protezione_iec);
        // Links the IEC and NEC screens as a tab pair, with this screen marked as the IEC tab.
        configureStandardTabs(ActivityDispositivoProtezioneIEC.class, ActivityDispositivoProtezioneNEC.class, "IEC");
        setTabViews(R.id.tabIec, R.id.tabNec);

        initLayout();

        // Campi di input
        Spinner coloreFasi = (Spinner) findViewById(R.id.protezioneSpinner);
        setupCoefficientField((EditText) findViewById(R.id.edit_cosphi));
        setCosPhiLabel((TextView) findViewById(R.id.textCosPhi));
        setVoltageEditText((EditText) findViewById(R.id.editText_tensione));
        setPowerEditText((EditText) findViewById(R.id.edit_potenza));

        // This spinner is handed to the base class, and the calculate handler reads its position
        // back through getProtectionSpinner().
        setProtectionSpinner(coloreFasi);

        setDcRadioButton((RadioButton) findViewById(R.id.radio_continua));
        setSinglePhaseRadioButton((RadioButton) findViewById(R.id.radio_monofase));
        setThreePhaseRadioButton((RadioButton) findViewById(R.id.radio_trifase));

        setConductorSpinner((Spinner) findViewById(R.id.spinner_conduttori));
        setPowerUnitSpinner((Spinner) findViewById(R.id.spinner_wa));
        initInputs();

        Button bottoneCalcola = (Button) findViewById(R.id.bottone_calcola);
        TextView correnteImpiegoTextView = (TextView) findViewById(R.id.correnteImpiegoTextView);
        TextView portataTextView = (TextView) findViewById(R.id.portataTextView);
        TextView protezioneTextView = (TextView) findViewById(R.id.protezioneTextView);

        posaEditText = (EditText) findViewById(R.id.posaEditText);
        ImageButton posaButton = (ImageButton) findViewById(R.id.posaButton);
        isolamentoSpinner = (Spinner) findViewById(R.id.isolamentoSpinner);
        sezioneSpinner = (Spinner) findViewById(R.id.sezioneSpinner);
        Spinner numeroConduttoriSpinner = (Spinner) findViewById(R.id.spinner_num_conduttori);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        TableLayout tabellaRisultati = (TableLayout) findViewById(R.id.risultatiTableLayout);
        // The wrapper hides the table whenever a calculation fails, and shows it and scrolls to it
        // after a successful one.
        tabella = new ResultViewHelper(tabellaRisultati);
        tabella.initialize();

        calcolatore = new CableCalculator();

        // Imposta gli spinner
        String[] isolamentiArray = new String[] {
                getString(R.string.isolamento_pvc),
                getString(R.string.isolamento_xlpe__epr)
        };
        // Positions 0 and 1 (PVC, XLPE/EPR) are passed unchanged to setInsulation, so the order
        // here defines the insulation index that both calculators receive.
        fillSpinner(isolamentoSpinner, isolamentiArray);
        String[] conduttoriArray = getConductorCountArray();
        // Position 0 of this spinner means one conductor, because the handler adds 1 to the
        // position.
        fillSpinner(numeroConduttoriSpinner, conduttoriArray);

        // Imposta i listener ai pulsanti e agli spinner
        posaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer context field is needed because this inside the listener is the
                // listener itself. Request code 1 is the value onActivityResult checks for.
                Intent intent = new Intent(context, ActivityTipoPosa.class);
                startActivityForResult(intent, 1);
            }
        });

        isolamentoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The available sections depend on the insulation, so the section list is rebuilt
                // whenever the insulation changes.
                updateSezioni();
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
                    // These defaults survive only if a later step does not assign them. Both catch
                    // blocks below return early, so only the protection lookup can leave
                    // dispositivo at "-".
                    double potenza = 0.0;
                    double correnteImpiego = 0.0;
                    String dispositivo = "-";

                    try {
                        ApparentPowerCalculator ca = getCurrentCalculator();
                        // potenza receives the load current from getCurrent(), and this value is
                        // later shown in correnteImpiegoTextView.
                        potenza = ca.getCurrent();
                        CableCalculator calcolatoreCorrente = new CableCalculator();
                        // The temperature index is fixed at 3 and is never taken from user input.
                        calcolatoreCorrente.setTemperatureIndex(3);
                        calcolatoreCorrente.setSection(sezioneSpinner.getSelectedItemPosition());
                        // posaIndex stays 0 until a laying method comes back from
                        // ActivityTipoPosa, so the first laying method is used by default.
                        calcolatoreCorrente.setLayingMethod(posaIndex);
                        calcolatoreCorrente.setConductorMaterial(getConductorSpinner().getSelectedItemPosition());
                        calcolatoreCorrente.setInsulation(isolamentoSpinner.getSelectedItemPosition());
                        switch (ca.getCurrentType()) {
                            case CONTINUA:
                            case MONOFASE:
                                // Fase + neutro
                                calcolatoreCorrente.setLoadedConductors(0);
                                break;
                            case TRIFASE:
                                // Tre fasi
                                calcolatoreCorrente.setLoadedConductors(1);
                                break;
                        }
                        double are = calcolatoreCorrente.getAmpacity();
                        int numConduttori = numeroConduttoriSpinner.getSelectedItemPosition() + 1;
                        // The single-cable ampacity is multiplied by the conductor count. For
                        // example, 24 A with spinner position 2 (3 conductors) gives 72 A, and
                        // this product is what portataTextView shows.
                        correnteImpiego = are * numConduttori;
                    } catch (NessunParametroException e) {
                        // A missing or invalid input stops the calculation here: the error is
                        // shown, the table is hidden and no device lookup takes place.
                        showMissingParameterError(e);
                        tabella.hide();
                        return;
                    } catch (ParametroNonValidoException e) {
                        showInvalidParameterError(e);
                        tabella.hide();
                        return;
                    }

                    // Calcola le correnti
                    CalcoloProtezione calcolatoreProtezione = new CalcoloProtezione();

                    try {
                        // Looks up the device from the load current, the multiplied ampacity and
                        // the protection type position. The ampere unit is appended only when a
                        // device is found, so a bare "-" is shown otherwise.
                        dispositivo = calcolatoreProtezione.getProtectionIec(potenza, correnteImpiego,
                                getProtectionSpinner().getSelectedItemPosition());
                        if (!dispositivo.equals("-"))
                            dispositivo = String.format("%s %s", dispositivo,
                                    getString(R.string.unit_ampere));
                    } catch (IllegalArgumentException e) {
                        // Portata insufficiente
                        showAlert(R.string.attenzione, R.string.usa_sezione_maggiore);
                    }

                    // Aggiorna la grafica
                    tabellaRisultati.setVisibility(View.VISIBLE);
                    // This point is also reached after the insufficient-capacity alert, in which
                    // case the table shows both currents with "-" as the device.
                    correnteImpiegoTextView.setText(String.format("%s %s",
                            NumberFormatter.formatDecimals(potenza, 2), getString(R.string.unit_ampere)));
                    protezioneTextView.setText(dispositivo);
                    portataTextView.setText(String.format("%s %s",
                            NumberFormatter.formatDecimals(correnteImpiego, 2), getString(R.string.unit_ampere)));
                    tabella.showAndScroll(scrollView);
                }
            }
        });
    }

    /**
     * Handles the reply from ActivityTipoPosa. Other request codes and results that are not
     * RESULT_OK leave posaIndex and the section list unchanged.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The index is read under the key "indice posa", defaulting to 0, and used
                // directly as a position in LayingMethod.values(), so it has to fall within that
                // array.
                posaIndex = data.getIntExtra("indice posa", 0);
                LayingMethod[] posa = LayingMethod.values();
                String nomePosa = posa[posaIndex].getDescription();
                posaEditText.setText(nomePosa);

                // Sections depend on the laying method, so the list is rebuilt for the new index.
                updateSezioni();
            }
        }
    }

    /**
     * Aggiorna lo spinner con l'elenco delle sezioni disponibili.
     */
    private void updateSezioni() {
        // Both inputs are set on the shared calculator before getSections is read, because the
        // section list is derived from them.
        calcolatore.setLayingMethod(posaIndex);
        calcolatore.setInsulation(isolamentoSpinner.getSelectedItemPosition());

        // SuffixedArrayBuilder turns each section value into a label ending in a space and the mm²
        // unit string.
        String[] sezioni = SuffixedArrayBuilder.formatArray(calcolatore.getSections(),
                1, null, " " + getString(R.string.unit_mm2));

        // Refilling replaces the entries, so the selected section position now refers to the new
        // list.
        fillSpinner(sezioneSpinner, sezioni);
    }
}
