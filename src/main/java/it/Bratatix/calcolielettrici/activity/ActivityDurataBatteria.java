/*
 * Computes how long a battery or a bank of batteries lasts. On each press, the voltage, capacity,
 * load with its unit and Peukert exponent are read into a fresh CalcoloBatteria, together with a
 * series or parallel connection and a battery count when one of those is chosen. The connection
 * spinner only switches the diagram and the visibility of the battery-count row. The calculate
 * handler then shows the voltage and capacity reported for multi-battery setups, the load
 * expressed as the other quantity (current or power), the runtime and the efficiency. Every
 * failure hides the result table.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.CalcoloBatteria;
import it.Bratatix.calcolielettrici.R;

/**
 * Activity di calcolo della durata di una batteria.
 *
 * @see CalcoloBatteria
 */
public class ActivityDurataBatteria extends BaseCalcActivity {
    /**
     * Hidden on every error path, and shown and scrolled into view after a successful calculation.
     */
    private ResultViewHelper tabella;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.durata_batteria);
        setCalculatorTitle(R.string.durata_batteria);

        // Elementi dell'interfaccia grafica
        Button bottoneCalcola = (Button) findViewById(R.id.bottone_calcola);
        final EditText numeroBatterieEditText = (EditText) findViewById(R.id.numeroBatterieEditText);
        final EditText tensioneEditText = (EditText) findViewById(R.id.tensioneEditText);
        // Voltage gets the initial focus rather than the battery-count field, which the connection
        // spinner hides for a single battery.
        tensioneEditText.requestFocus();
        final EditText capacitaEditText = (EditText) findViewById(R.id.ahEditText);
        final EditText caricoEditText = (EditText) findViewById(R.id.caricoEditText);
        final EditText peukertEditText = (EditText) findViewById(R.id.peukertEditText);
        registerInputFields(numeroBatterieEditText, tensioneEditText, capacitaEditText, caricoEditText, peukertEditText);
        final Spinner unitaCaricoSpinner = (Spinner) findViewById(R.id.spinner_wa);
        final Spinner tipoCollegamentoSpinner = (Spinner) findViewById(R.id.collegamentoSpinner);
        final TableRow numeroBatterieTableRow = (TableRow) findViewById(R.id.numeroBatterieTableRow);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final TableRow tensioneTableRow = (TableRow) findViewById(R.id.tensioneTableRow);
        final TableRow capacitaTableRow = (TableRow) findViewById(R.id.capacitaTableRow);
        final TextView tensioneTextView = (TextView) findViewById(R.id.tensioneTextView);
        final TextView capacitaTextView = (TextView) findViewById(R.id.capacitaTextView);
        final TextView caricoTextView = (TextView) findViewById(R.id.caricoTextView);
        final TextView durataTextView = (TextView) findViewById(R.id.durataTextView);
        final TextView efficienzaTextView = (TextView) findViewById(R.id.efficienzaTextView);
        final ImageView collegamentoImageView = (ImageView) findViewById(R.id.collegamentoImageView);
        TableLayout tabellaRisultati = (TableLayout) findViewById(R.id.risultatiTableLayout);
        tabella = new ResultViewHelper(tabellaRisultati);
        tabella.initialize();

        // Imposta gli spinner
        fillSpinnerWithResources(unitaCaricoSpinner,
                new int[] {R.string.unit_watt, R.string.unit_ampere, R.string.unit_milliampere,
                        R.string.unit_volt_ampere});
        // The Peukert field gets the same coefficient setup that the protection screens use for
        // the cos phi field.
        setupCoefficientField(peukertEditText);

        // Imposta la casella per il tipo di collegamento
        String[] tipoCollegamentoArray = new String[] {
                getString(R.string.tipo_collegamento_singolo),
                getString(R.string.tipo_collegamento_in_serie),
                getString(R.string.tipo_collegamento_in_parallelo)
        };
        // Positions 0, 1 and 2 (single, series, parallel) are the cases that both the listener and
        // the calculate handler switch on.
        fillSpinner(tipoCollegamentoSpinner, tipoCollegamentoArray);

        // Imposta il listener del tipo di collegamento
        tipoCollegamentoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                hideKeyboard();
                // Only the diagram and the battery-count row change here. No calculation runs
                // until the button is pressed.
                switch (arg2) {
                    case 0: // Batteria singola
                        numeroBatterieTableRow.setVisibility(View.GONE);
                        collegamentoImageView.setImageResource(R.drawable.batteria_singola);
                        break;
                    case 1: // Serie
                        collegamentoImageView.setImageResource(R.drawable.batterie_serie);
                        numeroBatterieTableRow.setVisibility(View.VISIBLE);
                        break;
                    case 2: // Parallelo
                        collegamentoImageView.setImageResource(R.drawable.batterie_parallelo);
                        numeroBatterieTableRow.setVisibility(View.VISIBLE);
                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) { }
        });

        // Imposta il listener al pulsante Calcola
        bottoneCalcola.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                if (!canCalculate())
                    showCannotCalculateMessage();
                else {
                    // Ottiene i parametri
                    CalcoloBatteria calcolatore = new CalcoloBatteria();

                    // A new calculator is created on every press, so no connection or load from an
                    // earlier press carries over.
                    try {
                        // Read for series and parallel only. The cast drops the fraction, so 2.9
                        // becomes 2 batteries.
                        int numeroBatterie = tipoCollegamentoSpinner.getSelectedItemPosition() == 0
                                ? 0 : (int)getDoubleValue(numeroBatterieEditText);

                        // A single battery makes no setConnection call, so the calculator keeps
                        // whatever connection it starts with. The count read above is used only in
                        // the other two cases.
                        switch (tipoCollegamentoSpinner.getSelectedItemPosition()) {
                            case 0: // Batteria singola
                                // Vedi sotto
                                break;
                            case 1: // In serie
                                calcolatore.setConnection(numeroBatterie,
                                        CalcoloBatteria.TipoCollegamento.SERIE);
                                break;
                            case 2: // In parallelo
                                calcolatore.setConnection(numeroBatterie,
                                        CalcoloBatteria.TipoCollegamento.PARALLELO);
                                break;
                            default:
                                Log.w(getClass().getName(), "Posizione " +
                                        tipoCollegamentoSpinner.getSelectedItemPosition() +
                                        " non valida per lo spinner tipo di collegamento!");
                                break;
                        }

                        // These are the values as typed. For series or parallel, the voltage and
                        // capacity shown in the results are read back from the calculator rather
                        // than copied from these fields.
                        calcolatore.setVoltage(getDoubleValue(tensioneEditText));
                        calcolatore.setCapacity(getDoubleValue(capacitaEditText));
                        double carico = getDoubleValue(caricoEditText);
                        // The load goes to the setter that matches the chosen unit, and the
                        // calculator derives the other quantity from it.
                        switch (unitaCaricoSpinner.getSelectedItemPosition()) {
                            case 0: // Watt
                                calcolatore.setLoadWatt(carico);
                                break;
                            case 1: // Ampere
                                calcolatore.setLoadAmpere(carico);
                                break;
                            case 2: // Milliampere
                                // Milliamperes are converted to amperes before the ampere setter
                                // is called, so 500 mA becomes 0.5 A.
                                calcolatore.setLoadAmpere(carico / 1000);
                                break;
                            case 3: // Voltampere
                                calcolatore.setLoadVoltAmpere(carico);
                                break;
                            default:
                                Log.w(getClass().getName(), "Posizione " +
                                        unitaCaricoSpinner.getSelectedItemPosition() +
                                        " non valida per lo spinner carico!");
                                break;
                        }
                        calcolatore.setPeukertExponent(getDoubleValue(peukertEditText));

                        // For a single battery the voltage and capacity result rows are hidden;
                        // for series or parallel they are shown and filled.
                        switch (tipoCollegamentoSpinner.getSelectedItemPosition()) {
                            case 0: // Batteria singola
                                tensioneTableRow.setVisibility(View.GONE);
                                capacitaTableRow.setVisibility(View.GONE);
                                break;
                            case 1: // Serie
                            case 2: // Parallelo
                                tensioneTableRow.setVisibility(View.VISIBLE);
                                capacitaTableRow.setVisibility(View.VISIBLE);

                                // Read only after every setter above has run, including
                                // setConnection, the load and the Peukert exponent.
                                double tensioneBatteria = calcolatore.getVoltage();
                                double capacitaBatteria = calcolatore.getCapacity();

                                // Mostra i risultati
                                tensioneTextView.setText(String.format("%s %s",
                                        NumberFormatter.formatDecimals(tensioneBatteria, 2),
                                        getString(R.string.unit_volt)));
                                capacitaTextView.setText(String.format("%s %s",
                                        NumberFormatter.formatDecimals(capacitaBatteria, 2),
                                        getString(R.string.unit_ampere_hour)));
                                break;
                            default:
                                Log.w(getClass().getName(), "Posizione " +
                                        tipoCollegamentoSpinner.getSelectedItemPosition() +
                                        " non valida per lo spinner tipo di collegamento!");
                                break;
                        }

                        // Mostra il carico
                        switch (unitaCaricoSpinner.getSelectedItemPosition()) {
                            case 0: // Watt
                            case 3: // Voltampere
                                caricoTextView.setText(String.format("%s %s",
                                        NumberFormatter.formatDecimals(calcolatore.getLoadCurrent(), 2),
                                        getString(R.string.unit_ampere)));
                                break;
                            case 1: // Ampere
                            case 2: // Milliampere
                                caricoTextView.setText(String.format("%s %s",
                                        NumberFormatter.formatDecimals(calcolatore.getLoadPower(), 2),
                                        getString(R.string.unit_watt)));
                                break;
                            default:
                                Log.w(getClass().getName(), "Posizione " +
                                        unitaCaricoSpinner.getSelectedItemPosition() +
                                        " non valida per lo spinner carico!");
                                break;
                        }

                        // Mostra la durata e l'efficienza
                        String durataBatteria = NumberFormatter.formatDuration(calcolatore.getDuration());
                        durataTextView.setText(durataBatteria);
                        efficienzaTextView.setText(String.format("%s %s",
                                calcolatore.getEfficiency(), "%"));

                        tabella.showAndScroll(scrollView);
                    } catch (ParametroNonValidoException e) {
                        // For invalid values the table is hidden before the error is shown, and
                        // missing values follow the same order.
                        tabella.hide();
                        showInvalidParameterError(e);
                    } catch (NessunParametroException e) {
                        tabella.hide();
                        showMissingParameterError(e);
                    } catch (Exception e) {
                        // Any other exception only hides the table and prints the stack trace, so
                        // the user sees no message.
                        tabella.hide();
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
