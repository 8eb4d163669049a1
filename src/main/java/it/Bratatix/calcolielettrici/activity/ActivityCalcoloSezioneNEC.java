/*
 * Sizes a conductor to the NEC tables. It reads the load from the shared inputs of the base
 * activity, then picks the smallest allowed section that carries the current with a 7% margin and
 * stays within the maximum voltage drop. If no single section fits, it takes the largest allowed
 * section and adds parallel cables until both the ampacity and the drop limits hold. The table
 * selections (installation, conductor, conductor temperature, ambient temperature) live in one
 * CalcoloPortataNEC object. Both the spinner listeners and the calculate button write to it before
 * reading ampacity or insulation types from it.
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
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;
import it.Bratatix.calcolielettrici.CalcoloPortataNEC;
import it.Bratatix.calcolielettrici.TemperatureConverter;
import it.Bratatix.calcolielettrici.CableCalculator2;

import java.util.ArrayList;
import java.util.List;

public class ActivityCalcoloSezioneNEC extends ActivityCalcoloBase {
    /**
     * Shared table state: the setters choose installation, conductor, temperatures and section
     * index, and getAmpacity and getInsulationTypes read the current combination, so every reader
     * must set all relevant indices first.
     */
    private CalcoloPortataNEC sectionData;
    /**
     * Kept as fields because updateTypeText reads their positions outside onCreate.
     */
    private Spinner layingSpinner, conductorTempSpinner;
    private TextView typesTextView;
    private ResultViewHelper resultsTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calcolo_sezione_nec);

        setupTabs(ActivityCalcoloSezioneIEC.class, ActivityCalcoloSezioneNEC.class, "NEC");
        setTabIds(R.id.tabIec, R.id.tabNec);
        initTabs();

        setCosPhiEditText((EditText) findViewById(R.id.edit_cosphi));
        setCosPhiTextView((TextView) findViewById(R.id.textCosPhi));
        setVoltageEditText((EditText) findViewById(R.id.editText_tensione));
        setPowerEditText((EditText) findViewById(R.id.edit_potenza));
        setLengthEditText((EditText) findViewById(R.id.edit_lunghezza));
        setLengthUnitSpinner((Spinner) findViewById(R.id.spinner_lunghezze));
        setVoltageDropEditText((EditText) findViewById(R.id.edit_caduta));
        setRadioDc((RadioButton) findViewById(R.id.radio_continua));
        setRadioSinglePhase((RadioButton) findViewById(R.id.radio_monofase));
        setRadioThreePhase((RadioButton) findViewById(R.id.radio_trifase));
        setConductorSpinner((Spinner) findViewById(R.id.spinner_conduttori));
        setLoadUnitSpinner((Spinner) findViewById(R.id.spinner_wa));
        setDropUnitSpinner((Spinner) findViewById(R.id.spinner_percent));
        setupInputs();

        final Button bottoneCalcola = (Button) findViewById(R.id.bottone_calcola);
        final TextView textViewSezione = (TextView) findViewById(R.id.sezioneTextView);
        final TextView textViewPortata = (TextView) findViewById(R.id.portataTextView);
        final TextView textViewCaduta = (TextView) findViewById(R.id.cadutaTextView);
        final TextView textViewCorrente = (TextView) findViewById(R.id.correnteTextView);
        final TextView textViewTensioneCarico = (TextView) findViewById(R.id.tensioneCaricoTextView);
        conductorTempSpinner = (Spinner) findViewById(R.id.temperaturaConduttoreSpinner);
        typesTextView = (TextView) findViewById(R.id.tipiTextView);
        layingSpinner = (Spinner) findViewById(R.id.posaSpinner);
        final Spinner temperaturaSpinner = (Spinner) findViewById(R.id.temperaturaSpinner);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        TableLayout risultatiTableLayout = (TableLayout) findViewById(R.id.risultatiTableLayout);

        resultsTable = new ResultViewHelper(risultatiTableLayout);
        // Results stay hidden until a calculation succeeds; errors call reset to return to this
        // state.
        resultsTable.hide();

        sectionData = new CalcoloPortataNEC();

        // The conductor-temperature choices depend on the installation, so this list is refreshed
        // whenever the laying spinner changes.
        setSpinnerItems(conductorTempSpinner, sectionData.getConductorTemperatures());
        fillSpinner(layingSpinner, new int[] {
                R.string.posa_canaletta_cavo_terra,
                R.string.posa_aria_libera,
                R.string.posa_messenger
        });
        setSpinnerItems(temperaturaSpinner, sectionData.getAmbientTemperatures());
        // Default ambient-temperature row for the first two installation types; the laying
        // listener below sets it again on every installation change.
        temperaturaSpinner.setSelection(4);

        layingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The installation must be set before asking for conductor temperatures, because
                // the returned list depends on it.
                sectionData.setInstallation(position);
                updateSpinnerItems(conductorTempSpinner, sectionData.getConductorTemperatures());
                updateTypeText();

                // Position 2 is the third laying entry filled above, posa_messenger, which uses
                // ambient row 6 instead of 4.
                if (position == 2) {  // Messenger
                    temperaturaSpinner.setSelection(6);
                } else {
                    temperaturaSpinner.setSelection(4);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        conductorTempSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateTypeText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Changing the conductor also changes the listed insulation types, so it refreshes the
        // same text as the other two spinners.
        getConductorSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateTypeText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        bottoneCalcola.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                try {
                    ApparentPowerCalculator calc = readInputs();
                    // The voltage-drop calculation is always done for a tripolar cable here,
                    // whatever cable type the base inputs set.
                    calc.getCable().setCableType(CableCalculator2.CableType.TRIPOLARE);
                    // Copies every spinner position into sectionData, because a listener may not
                    // have run since the user's last change.
                    sectionData.setInstallation(layingSpinner.getSelectedItemPosition());
                    sectionData.setConductor(getConductorSpinner().getSelectedItemPosition());
                    sectionData.setConductorTemperature(conductorTempSpinner.getSelectedItemPosition());
                    sectionData.setAmbientTemperature(temperaturaSpinner.getSelectedItemPosition());
                    double maxVoltageDrop = readMaxVoltageDrop();

                    double temperatureRating;
                    // Maps the conductor-temperature position to a rating in °C for the cable drop
                    // calculation: 0→60, 1→75, 2→90, anything else → 0.
                    switch (conductorTempSpinner.getSelectedItemPosition()) {
                        case 0:
                            temperatureRating = 60;
                            break;
                        case 1:
                            temperatureRating = 75;
                            break;
                        case 2:
                            temperatureRating = 90;
                            break;
                        default:
                            temperatureRating = 0;
                            break;
                    }

                    String[] sections = sectionData.getSections();
                    /* Rimuove le sezioni sopra quella indicata */
                    int maxSection = getPrefs().getInt("max_sezione_nec", sections.length - 1);
                    List<String> sectionsList = new ArrayList<>();
                    // The second bound keeps a preference larger than the table from reading past
                    // its end.
                    for (int i = 0; i <= maxSection && i < sections.length; i++) {
                        sectionsList.add(sections[i]);
                    }

                    String sezione = null;
                    double portata = 0;

                    /* Calcolo sezione */
                    double corrente = calc.getCurrent();
                    // Tries sections from the first table entry onward and stops at the first one
                    // that passes both the ampacity test and the voltage-drop test.
                    for (int i=0; i<sectionsList.size(); i++) {
                        sectionData.setSectionIndex(i);
                        portata = sectionData.getAmpacity();

                        // Detrae 5 A sui primi due valori
                        if ((i == 0 || i == 1 ? portata - 5 : portata) > corrente + 7 * corrente / 100) {
                            CableCalculator2 cavo = calc.getCable();
                            cavo.setSection(sectionsList.get(i));
                            cavo.setConductorTemperature(temperatureRating);
                            calc.setCable(cavo);
                            // Ampacity alone is not enough: a section that carries the current but
                            // exceeds the allowed drop is skipped, and a larger one is tried.
                            if (calc.getVoltageDropPercent() <= maxVoltageDrop) {
                                sezione = sectionsList.get(i);
                                break;
                            }
                        }
                    }
                    if (sezione == null) {
                        portata = 0;
                    }

                    int numeroCavi = 1;
                    /* Se la sezione non è calcolabile, calcola il numero di cavi necessario */
                    if (sezione == null) {
                        // Fallback: no single cable fits, so the largest allowed section is used
                        // and the ampacity is re-read for it.
                        sezione = sectionsList.get(sectionsList.size() - 1);
                        sectionData.setSectionIndex(sectionsList.size() - 1);
                        portata = sectionData.getAmpacity();

                        CableCalculator2 cavo = calc.getCable();
                        cavo.setConductorTemperature(temperatureRating);
                        // The single-cable drop is computed once, on the reported section.
                        // The loop below divides it by the cable count.
                        cavo.setSection(sezione);
                        calc.setCable(cavo);

                        double cadutaTensione = calc.getVoltageDropPercent();

                        // Raises the parallel count until both tests hold. Example: 1000 A on a
                        // 400 A section gives 1 and 2 cables failing (400, 800 < 1000); 3 cables
                        // (1200 A) pass if the drop divided by 3 is within the limit.
                        while (true) {
                            if (numeroCavi * portata < corrente || cadutaTensione / numeroCavi > maxVoltageDrop) {
                                numeroCavi++;

                                // Interrompe la ricerca se si arriva a 1000 cavi
                                if (numeroCavi >= 1000)
                                    throw new ParametroNonValidoException(R.string.controlla_valori_inseriti);
                            } else {
                                break;
                            }
                        }
                    }

                    String portataText = String.format("%s %s",
                            NumberFormatter.format(portata, 1),
                            getString(R.string.unit_ampere));

                    // With several cables the label becomes "n x section", and the ampacity line
                    // shows the total followed by the per-cable value in brackets.
                    String sezioneNEC = sezione;
                    if (numeroCavi > 1) {
                        sezioneNEC = numeroCavi + " x " + sezione;
                        portataText = String.format("%s %s (%s x %s)",
                                NumberFormatter.format(portata * numeroCavi, 1),
                                getString(R.string.unit_ampere),
                                String.valueOf(numeroCavi),
                                portataText);
                    }

                    // Aggiungo la sezione in mm2
                    try {
                        // Strips the AWG and kcmil unit labels so only the bare size reaches the
                        // converter. If the conversion throws, the mm² line is simply left out and
                        // the result is still shown.
                        double mm2 = TemperatureConverter.sectionToMm2(sezione
                                .replace(getString(R.string.unit_awg), "")
                                .replace(getString(R.string.unit_kcmil), ""));
                        mm2 *= numeroCavi;
                        sezioneNEC += "\n" + NumberFormatter.format(mm2, 1) + " " + getString(R.string.unit_mm2);
                    } catch (Exception ignored) {}

                    // Stampo i risultati
                    textViewSezione.setText(sezioneNEC);
                    textViewCorrente.setText(String.format("%s %s",
                            NumberFormatter.format(calc.getCurrent(), 1),
                            getString(R.string.unit_ampere)));
                    textViewPortata.setText(portataText);
                    // The drop and load voltage are divided by the cable count, matching the
                    // division used in the parallel-cable search.
                    textViewCaduta.setText(String.format("%s %s",
                            NumberFormatter.format(calc.getVoltageDropPercent() / numeroCavi, 2), "%"));
                    textViewTensioneCarico.setText(String.format("%s %s",
                            NumberFormatter.format(calc.getVoltage() - calc.getVoltageDrop() / numeroCavi, 1),
                            getString(R.string.unit_volt)));

                    // Only reached when every step above succeeds; a missing or invalid input
                    // jumps to the catches and leaves no stale results shown.
                    resultsTable.show(scrollView);
                } catch (NessunParametroException e) {
                    showError(e);
                    resultsTable.reset();
                } catch (ParametroNonValidoException e) {
                    showError(e);
                    resultsTable.reset();
                }
            }
        });
    }

    /**
     * Pushes the three spinner positions that decide the insulation types into sectionData before
     * reading them, so the text always matches what is shown.
     */
    private void updateTypeText() {
        sectionData.setInstallation(layingSpinner.getSelectedItemPosition());
        sectionData.setConductor(getConductorSpinner().getSelectedItemPosition());
        sectionData.setConductorTemperature(conductorTempSpinner.getSelectedItemPosition());

        typesTextView.setText(sectionData.getInsulationTypes());
    }
}
