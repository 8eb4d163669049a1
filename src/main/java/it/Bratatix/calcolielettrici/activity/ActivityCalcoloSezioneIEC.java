/*
 * Sizes a cable cross-section from IEC tables, using the load entered on screen, and shows the
 * phase, neutral and PE sections, ampacity, current, voltage drop and load voltage. onCreate hands
 * the shared input views to the base activity, fills the insulation and temperature spinners and
 * attaches the listeners. The calculate button reads the inputs through createCalculator and
 * configures a CableCalculator with laying, insulation, temperature and circuit type. It then
 * walks the candidate sections in SECTIONS order. The laying method comes back from
 * ActivityTipoPosa through onActivityResult and is kept in indicePosa, which the insulation
 * listener, the calculation and updateTemperatureViews all read. If no single section passes both
 * checks, the largest one is paralleled.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;
import it.Bratatix.calcolielettrici.CableCalculator;
import it.Bratatix.calcolielettrici.CableCalculator2;
import it.Bratatix.calcolielettrici.LayingMethod;

import java.util.ArrayList;
import java.util.List;

public class ActivityCalcoloSezioneIEC extends ActivityCalcoloBase {

    // Views
    private CheckBox permettiSezioniPiccoleCheckBox;
    private Spinner isolamentoSpinner;
    private Spinner temperaturaSpinner;
    private TextView temperaturaTextView;
    private EditText posaEditText;

    // Istanze
    private CableCalculator calcoloSezione;
    /**
     * Shows and hides the result table; it is initialised once in onCreate and hidden again
     * whenever a calculation throws.
     */
    private ResultViewHelper risultatiTableManager;

    // Variabili
    private int indicePosa;
    /**
     * Holds the voltage-drop field's text while the laying picker is open, so onActivityResult can
     * put it back.
     */
    private String posaText;
    /**
     * Kept so that the click handler can build the Intent for the laying picker without qualifying
     * the outer instance.
     */
    private final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calcolo_sezione_iec);
        // Links this screen and the NEC screen as two tabs, with this one marked as IEC.
        setTabs(ActivityCalcoloSezioneIEC.class, ActivityCalcoloSezioneNEC.class, "IEC");
        setTabIds(R.id.tabIec, R.id.tabNec);
        initViews();

        // Inizializza tutte le views
        setCosPhiEditText((EditText) findViewById(R.id.edit_cosphi));
        setCosPhiLabel((TextView) findViewById(R.id.textCosPhi));
        setTensioneEditText((EditText) findViewById(R.id.editText_tensione));
        setPotenzaEditText((EditText) findViewById(R.id.edit_potenza));
        setLunghezzaEditText((EditText) findViewById(R.id.edit_lunghezza));
        setLunghezzeSpinner((Spinner) findViewById(R.id.spinner_lunghezze));
        setCadutaEditText((EditText) findViewById(R.id.edit_caduta));
        setContinuaRadio((RadioButton) findViewById(R.id.radio_continua));
        setMonofaseRadio((RadioButton) findViewById(R.id.radio_monofase));
        setTrifaseRadio((RadioButton) findViewById(R.id.radio_trifase));
        setConduttoriSpinner((Spinner) findViewById(R.id.spinner_conduttori));
        setWaSpinner((Spinner) findViewById(R.id.spinner_wa));
        setPercentSpinner((Spinner) findViewById(R.id.spinner_percent));
        setupDefaultValues();
        final Button calcolaButton = (Button) findViewById(R.id.bottone_calcola);
        final TextView sezioneTextView = (TextView) findViewById(R.id.sezioneTextView);
        final TextView portataTextView = (TextView) findViewById(R.id.portataTextView);
        final TextView cadutaTextView = (TextView) findViewById(R.id.cadutaTextView);
        final TextView correnteTextView = (TextView) findViewById(R.id.correnteTextView);
        final TextView tensioneCaricoTextView = (TextView) findViewById(R.id.tensioneCaricoTextView);
        posaEditText = (EditText) findViewById(R.id.posaEditText);
        final ImageButton posaButton = (ImageButton) findViewById(R.id.posaButton);
        isolamentoSpinner = (Spinner) findViewById(R.id.isolamentoSpinner);
        temperaturaSpinner = (Spinner) findViewById(R.id.spinner_temperatura_ambiente);
        temperaturaTextView = (TextView) findViewById(R.id.textViewTemperaturaAmbiente);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final TableLayout risultatiTableLayout = (TableLayout) findViewById(R.id.risultatiTableLayout);
        permettiSezioniPiccoleCheckBox = (CheckBox) findViewById(R.id.checkBoxPermettiSezioniPiccole);
        final TextView sezioneNeutroTextView = (TextView) findViewById(R.id.sezioneNeutroTextView);
        final TextView sezionePeTextView = (TextView) findViewById(R.id.sezionePETextView);
        final TextView etichettaSezioneTextView = (TextView) findViewById(R.id.etichettaSezioneTextView);
        final TableRow sezioneNeutroTableRow = (TableRow) findViewById(R.id.sezioneNeutroTableRow);
        final TableRow sezionePeTableRow = (TableRow) findViewById(R.id.sezionePeTableRow);

        risultatiTableManager = new ResultViewHelper(risultatiTableLayout);
        risultatiTableManager.init();
        calcoloSezione = new CableCalculator();
        String[] isolamenti = new String[]{getString(R.string.isolamento_pvc), getString(R.string.isolamento_xlpe__epr)};
        setSpinnerItems(isolamentoSpinner, isolamenti);

        // Has to run after the calculator is created and the insulation spinner is filled, because
        // it reads both.
        updateTemperatureViews();

        final ActivityCalcoloSezioneIEC activity = this;
        posaButton.setOnClickListener(view -> activity.onPosaButtonClicked(view));

        // Aggiorna le temperature disponibili in base all'isolamento scelto
        isolamentoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                       long l) {
                // The laying index is pushed again before the insulation index, because
                // getTemperatures depends on both. This listener only refreshes the temperature
                // choices; unlike updateTemperatureViews, it does not reselect the default or
                // change the label.
                calcoloSezione.setLayingIndex(indicePosa);
                calcoloSezione.setInsulationIndex(isolamentoSpinner.getSelectedItemPosition());

                String[] temperature = calcoloSezione.getTemperatures();
                updateSpinnerItems(temperaturaSpinner, temperature);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Evento su pressione tasto calcola
        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears earlier output first, so a failed run leaves no stale figures on screen.
                clearResults();

                try {
                    // Recupera i parametri dall'interfaccia grafica
                    ApparentPowerCalculator calcoliCorrente = createCalculator();
                    CableCalculator2 cavoDaScegliere = calcoliCorrente.getCable();
                    cavoDaScegliere.setLayingMethod(LayingMethod.fromIndex(indicePosa));
                    // Unless the checkbox is ticked, the first three entries of SECTIONS are left
                    // out of the candidates.
                    int indiceSezioneMinima = permettiSezioniPiccoleCheckBox.isChecked() ? 0 : 3;
                    calcoloSezione.setMinSectionIndex(indiceSezioneMinima);
                    calcoloSezione.setLayingIndex(indicePosa);
                    calcoloSezione.setLengthUnitIndex(getLunghezzaSpinner().getSelectedItemPosition());
                    calcoloSezione.setInsulationIndex(isolamentoSpinner.getSelectedItemPosition());
                    calcoloSezione.setTemperatureIndex(temperaturaSpinner.getSelectedItemPosition());

                    // DC and single-phase circuits both use circuit type 0, and three-phase uses
                    // 1.
                    switch (calcoliCorrente.getPhaseType()) {
                        case CONTINUA:
                        case MONOFASE:
                            calcoloSezione.setCircuitTypeIndex(0);
                            break;
                        case TRIFASE:
                            calcoloSezione.setCircuitTypeIndex(1);
                            break;
                    }

                    double cadutaPercentuale = getCadutaLimit();

                    // Scegliamo tra quelle che soddisfano sia la caduta di tensione che la portata
                    int indiceSezioneMassima = loadPreferences().getInt("max_sezione_iec", CableCalculator.SECTIONS.length - 1);
                    float sezioneMassima = CableCalculator.SECTIONS[indiceSezioneMassima];
                    int nSezioniPontate = 1;
                    double cadutaTensione = 0d, caduta = 0d;
                    double portataCorretta = 0d;
                    float[] sezioniDisponibili = calcoloSezione.getAvailableSections();
                    // Despite its name, portataMassima holds the last entry of
                    // getAvailableSections. Candidates larger than the biggest section the
                    // calculator offers for this setup are dropped.
                    float portataMassima = sezioniDisponibili[sezioniDisponibili.length - 1];
                    List<Float> sezioni = new ArrayList<>();
                    // Candidates must pass both the calculator's limit and the preference limit.
                    // Either one can empty the list, which is handled after the search.
                    for (int i = indiceSezioneMinima; i < CableCalculator.SECTIONS.length; i++) {
                        float s = CableCalculator.SECTIONS[i];
                        if (s <= portataMassima && s <= sezioneMassima)
                            sezioni.add(s);
                    }

                    // Zero means that no candidate passed both checks.
                    float sezione = 0f;
                    double correnteApplicazione = calcoliCorrente.getCurrent();
                    for (int i = 0; i < sezioni.size(); i++) {
                        // The calculator's section index is set to the loop position in sezioni,
                        // and the corrected ampacity is read at that index.
                        calcoloSezione.setSectionIndex(i);
                        portataCorretta = calcoloSezione.getCorrectedAmpacity();
                        // 7% di tolleranza della portata
                        if (portataCorretta <= correnteApplicazione + 7 * correnteApplicazione / 100d)
                            continue;

                        // The cable is taken out, given the candidate section and set back, so
                        // getVoltageDropPercent computes the drop for this section.
                        cavoDaScegliere = calcoliCorrente.getCable();
                        cavoDaScegliere.setSection(sezioni.get(i));
                        calcoliCorrente.setCable(cavoDaScegliere);
                        caduta = calcoliCorrente.getVoltageDropPercent();
                        // The first candidate whose drop is within the limit wins, so the search
                        // stops at the earliest suitable entry in list order.
                        if (caduta <= cadutaPercentuale) {
                            sezione = sezioni.get(i);
                            break;
                        }
                    }

                    if (sezione == 0f) {
                        // Sezione massima
                        if (sezioni.isEmpty())
                            throw new ParametroNonValidoException(R.string.controlla_valori_inseriti);
                        sezione = sezioni.get(sezioni.size() - 1);
                        calcoloSezione.setSectionIndex(sezioni.size() - 1);
                        portataCorretta = calcoloSezione.getCorrectedAmpacity();
                        cavoDaScegliere = calcoliCorrente.getCable();
                        cavoDaScegliere.setSection(sezione);
                        calcoliCorrente.setCable(cavoDaScegliere);
                        caduta = calcoliCorrente.getVoltageDropPercent();

                        // Controllo numero sezioni pontate
                        while (nSezioniPontate * portataCorretta < correnteApplicazione ||
                                caduta / nSezioniPontate > cadutaPercentuale) {
                            nSezioniPontate++;
                            // The cap stops the loop when the ampacity is zero or the limit is
                            // zero or below, cases in which no count would ever satisfy the
                            // condition.
                            if (nSezioniPontate >= 1000)
                                throw new ParametroNonValidoException(R.string.controlla_valori_inseriti);
                        }
                    }

                    // Stampa informazioni
                    int conduttori = nSezioniPontate;

                    String portataText = NumberFormatter.format(portataCorretta, 1) + " " + getString(R.string.unit_ampere);
                    // Formattazione per più conduttori in parallelo
                    if (conduttori > 1) {
                        double portataPontata = portataCorretta * conduttori;
                        portataText = String.format(
                                "%s %s (%s x %s)",
                                NumberFormatter.format(portataPontata, 1),
                                getString(R.string.unit_ampere),
                                String.valueOf(conduttori),
                                portataText
                        );
                    }

                    CableCalculator2 cavo = new CableCalculator2();
                    cavo.setSection(sezione);
                    cavo.setParallelCount(conduttori);
                    // When the preference holds its default value, the neutral is derived from the
                    // phase cable for this phase type; any other value reuses the phase cable
                    // itself. The PE below follows the same rule.
                    CableCalculator2 cavoNeutro = loadPreferences().getString("sezione_neutro", "1/2L").equals("1/2L") ?
                            cavo.getNeutralCable(calcoliCorrente.getPhaseType()) :
                            cavo;
                    CableCalculator2 cavoPe = loadPreferences().getString("sezione_pe", "1/2L").equals("1/2L") ?
                            cavo.getPeCable() :
                            cavo;

                    // Se il neutro non c'è, nascondo le righe di neutro e PE
                    if (calcoliCorrente.getPhaseType() == ApparentPowerCalculator.PhaseType.CONTINUA) {
                        etichettaSezioneTextView.setText(R.string.sezione);
                        sezioneNeutroTableRow.setVisibility(View.GONE);
                        sezionePeTableRow.setVisibility(View.GONE);
                    } else {
                        etichettaSezioneTextView.setText(R.string.sezione_fase);
                        sezioneNeutroTableRow.setVisibility(View.VISIBLE);
                        sezionePeTableRow.setVisibility(View.VISIBLE);
                    }

                    risultatiTableManager.show(scrollView);
                    sezioneTextView.setText(formatSezione(cavo));
                    sezioneNeutroTextView.setText(formatSezione(cavoNeutro));
                    sezionePeTextView.setText(formatSezione(cavoPe));
                    correnteTextView.setText(String.format("%s %s", NumberFormatter.format(calcoliCorrente.getCurrent(), 1), getString(R.string.unit_ampere)));
                    portataTextView.setText(portataText);
                    // Parallel conductors split the drop, so both the percentage and the load
                    // voltage below divide it by the conductor count.
                    cadutaTextView.setText(String.format("%s %s", NumberFormatter.format(caduta / conduttori, 2), "%"));

                    cadutaTensione = calcoliCorrente.getVoltage() - calcoliCorrente.getVoltageDrop() / conduttori;
                    tensioneCaricoTextView.setText(String.format("%s %s", NumberFormatter.format(cadutaTensione, 1), getString(R.string.unit_volt)));
                } catch (NessunParametroException e) {
                    showError(e);
                    risultatiTableManager.hide();
                } catch (ParametroNonValidoException e) {
                    // Operazione fallita
                    showError(e);
                    risultatiTableManager.hide();
                }
            }
        });

        if ("release".equals("screenshots")) {
            getTensioneEditText().setText("230");
            getPotenzaEditText().setText("5000");
            getLunghezzaEditText().setText("60");
            getCadutaEditText().setText("4");
            getCosPhiEditText().setText("0.9");
            calcolaButton.performClick();
            new Handler().postDelayed(() -> activity.scrollToTop(scrollView), 1000);
        }
    }

    /**
     * Saves the voltage-drop text before leaving, then opens the laying picker with request code
     * 1, which onActivityResult matches.
     */
    private void onPosaButtonClicked(View view) {
        posaText = getCadutaEditText().getText().toString();
        Intent intent = new Intent(context, ActivityTipoPosa.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Scrolls back to the top and then clears the shown results.
     */
    private void scrollToTop(ScrollView scrollView) {
        scrollView.scrollTo(0, 0);
        clearResults();
    }

    /**
     * Returns "-" for a null cable, only the section when there is a single conductor, and "count
     * x section" when there are several.
     */
    private String formatSezione(CableCalculator2 cavo) {
        if (cavo == null) {
            return "-";
        }
        if (cavo.getParallelCount() == 1) {
            return cavo.getSection() + " " + getString(R.string.unit_mm2);
        }
        return cavo.getParallelCount() + " x " + cavo.getSection() + " " + getString(R.string.unit_mm2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful reply to request code 1 is handled; a cancelled picker keeps the
        // previous laying method.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Puts back the voltage-drop text saved when the picker was opened.
            getCadutaEditText().setText(posaText);
            // Reads the "indice posa" extra, defaulting to 0. The value is used directly as an
            // index into LayingMethod.values().
            indicePosa = data.getIntExtra("indice posa", 0);
            LayingMethod[] posizioni = LayingMethod.values();
            posaEditText.setText(posizioni[indicePosa].getDescription());

            // The laying method changes which temperatures are offered and whether the cable
            // counts as buried, so the temperature views are rebuilt.
            updateTemperatureViews();
        }
    }

    /**
     * Pushes the laying and insulation indices into the calculator, refills the temperature
     * spinner, selects the calculator's default temperature, and labels the spinner as ground
     * temperature for buried cables or ambient temperature otherwise.
     */
    private void updateTemperatureViews() {
        calcoloSezione.setLayingIndex(indicePosa);
        calcoloSezione.setInsulationIndex(isolamentoSpinner.getSelectedItemPosition());

        String[] temperature = calcoloSezione.getTemperatures();
        setSpinnerItems(temperaturaSpinner, temperature);
        temperaturaSpinner.setSelection(calcoloSezione.getDefaultTemperatureIndex());

        if (calcoloSezione.isBuried()) {
            // Il cavo sta interrato
            temperaturaTextView.setText(R.string.temperatura_terreno);
        } else {
            temperaturaTextView.setText(R.string.temperatura_ambiente);
        }
    }
}
