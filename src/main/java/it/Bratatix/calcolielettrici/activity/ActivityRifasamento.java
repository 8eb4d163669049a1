/*
 * Sizes a power-factor correction capacitor bank from supply voltage, frequency, installed power,
 * present and target cos phi and the capacitor voltage. It handles a single-phase, three-phase
 * star or three-phase delta connection. The Calcola handler reads the fields and converts
 * kilowatts to watts. It then passes everything to a new PowerFactorCalc and shows the reactive
 * power and the capacitance for the chosen connection in one text view. Meanwhile, the
 * capacitor-voltage field follows the supply-voltage field as it is typed, and the connection
 * spinner swaps the wiring picture.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.PowerFactorCalc;

import java.security.InvalidParameterException;

public class ActivityRifasamento extends GeneralActivity {

    /**
     * Only these two inputs are fields, used by loadDefaultValues and the handler; the other
     * inputs are locals captured by the listeners.
     */
    private EditText tensioneEditText, frequenzaEditText;

    private ResultViewHelper resultViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rifasamento);
        setTitleRes(R.string.rifasamento);

        final Spinner tipoSpinner = (Spinner) findViewById(R.id.tipoSpinner);
        final ImageView tipoImageView = (ImageView) findViewById(R.id.tipoImageView);
        // campi di inserimento
        tensioneEditText = (EditText) findViewById(R.id.tensioneEditText);
        frequenzaEditText = (EditText) findViewById(R.id.frequenzaEditText);
        final EditText potenzaEditText = (EditText) findViewById(R.id.potenzaEditText);
        final Spinner potenzaSpinner = (Spinner) findViewById(R.id.potenzaSpinner);
        final EditText cosPhiEditText = (EditText) findViewById(R.id.cosPhiEditText);
        final EditText cosPhiDesideratoEditText = (EditText) findViewById(R.id.cosPhiDesideratoEditText);
        final EditText tensioneCondensEditText = (EditText) findViewById(R.id.tensioneCondensatoreEditText);

        setupEditTexts(new EditText[]{tensioneEditText, frequenzaEditText, potenzaEditText, cosPhiEditText, cosPhiDesideratoEditText, tensioneCondensEditText});

        // pulsanti
        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        // output
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        // "nascondo" i risultati
        resultViewHelper = new ResultViewHelper(risultatoTextView);
        resultViewHelper.prepareText();

        // carico l'elenco di spinner
        fillSpinner(potenzaSpinner,
                new int[]{R.string.unit_watt, R.string.unit_kilowatt});

        // popolo lo spinner del tipo di batteria
        fillSpinnerStrings(tipoSpinner, new String[] {
            getString(R.string.monofase),
            String.format("%s  Y", getString(R.string.trifase)),
            String.format("%s  \u0394", getString(R.string.trifase))
        });

        // gestisco il cambiamento del testo tra i campi tensione e tensione cond.
        tensioneEditText.addTextChangedListener(new TextWatcher() {
            // Every change to the supply voltage overwrites the capacitor voltage, so a different
            // capacitor voltage has to be typed after the supply voltage is set.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // aggiorno il secondo campo della tensione condensatore
                tensioneCondensEditText.setText(s.toString());
                moveCursorToEnd(tensioneCondensEditText);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Called after the watcher is attached, so a default voltage written here is also copied
        // into the capacitor-voltage field. The single-phase key matches the spinner's first
        // position.
        loadDefaultValues("tensione_monofase_default", tensioneEditText, frequenzaEditText);

        // gestisco il cambio del tipo di batteria
        tipoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the fill order above: 0 is single-phase, 1 is star and 2 is
                // delta. Any other position throws.
                switch (position) {
                    case 0:
                        tipoImageView.setImageResource(R.drawable.batteria_condensatori_monofase);
                        break;
                    case 1:
                        tipoImageView.setImageResource(R.drawable.batteria_condensatori_stella);
                        break;
                    case 2:
                        tipoImageView.setImageResource(R.drawable.batteria_condensatori_triangolo);
                        break;
                    default:
                        throw new InvalidParameterException(
                                "Posizione spinner tipo non gestita: " + position
                        );
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        calcolaButton.setOnClickListener(v -> {

            double potenzaIstallata, tensione, frequenza, tensioneCondens;
            double capacitaTotale;
            double potenzaReattivaCondens, cosPhiIniziale,
                    cosPhiDesiderato;

            hideKeyboard();
            // Calculation is gated by isCalculationAllowed, and when it refuses, no field is read
            // and the previous result stays as it was.
            if (!isCalculationAllowed()) {
                showCalculationNotAllowed();
                return;
            }

            PowerFactorCalc calcolatore = new PowerFactorCalc();

            try {
                // recupero le informazioni in input
                tensione = readValue(tensioneEditText);
                frequenza = readValue(frequenzaEditText);
                // Power is passed on in watts, so the kilowatt choice multiplies by 1000; for
                // example, 2.5 kW becomes 2500.
                switch (potenzaSpinner.getSelectedItemPosition()) {
                    case 0:
                        potenzaIstallata = readValue(potenzaEditText);
                        break;
                    case 1:
                        potenzaIstallata = readValue(potenzaEditText) * 1000;
                        break;
                    default:
                        throw new IllegalArgumentException("Posizione umisura potenza non gestita: " +
                                potenzaSpinner.getSelectedItemPosition()
                        );
                }
                cosPhiIniziale = readValue(cosPhiEditText);
                cosPhiDesiderato = readValue(cosPhiDesideratoEditText);
                tensioneCondens = readValue(tensioneCondensEditText);

                // All six inputs are set on the calculator created for this click, so no value
                // carries over from an earlier calculation.
                calcolatore.setVoltage(tensione);
                calcolatore.setFrequency(frequenza);
                calcolatore.setPower(potenzaIstallata);
                calcolatore.setCosPhi(cosPhiIniziale);
                calcolatore.setTargetCosPhi(cosPhiDesiderato);
                calcolatore.setCapacitorVoltage(tensioneCondens);


                // recupero il valore della potenza reattiva
                potenzaReattivaCondens = calcolatore.getReactivePower();

                // recupero i valori del condensatore
                capacitaTotale = calcolatore.getCapacitance(tipoSpinner.getSelectedItemPosition());

                // aggiorno le caselle di testo
                // potenza
                String risultato =
                        formatWithUnit(potenzaReattivaCondens, R.string.unit_volt_ampere_reactive, R.string.unit_kilovolt_ampere_reactive, 0) +
                                "\n\n" +
                                String.format("%s %s",
                                        NumberFormatter.formatDecimals(capacitaTotale, 1),
                                        getString(R.string.unit_microfarad));
                // Reactive power and capacitance share one text view separated by a blank line.
                // The capacitance is shown with one decimal in microfarads and was computed with
                // the spinner position passed as the connection type.
                risultatoTextView.setText(risultato);

                // visualizzo i risultati
                resultViewHelper.showAndScroll(scrollView);
            } catch (NessunParametroException e) {
                // On an input error the result is hidden so an older value is not left visible. A
                // NullPointerException hides it without showing any message.
                showNoParameterError(e);
                resultViewHelper.hide();
            } catch (ParametroNonValidoException e) {
                showInvalidParameterError(e);
                resultViewHelper.hide();
            } catch (NullPointerException e) {
                resultViewHelper.hide();
            }
        });

    }
}
