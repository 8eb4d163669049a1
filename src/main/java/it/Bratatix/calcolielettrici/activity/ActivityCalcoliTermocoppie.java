/*
 * Converts between thermocouple temperature and voltage for eight thermocouple types. The calcola
 * spinner picks the direction and refills the input unit spinner to match. The button reads the
 * input, converts it to Celsius when a voltage is wanted, and sends it to the ThermocoupleTables
 * method for the selected type index. It then shows the result in millivolts, or in Celsius,
 * Fahrenheit and Kelvin. The unit spinner index is saved in onSaveInstanceState and reapplied by
 * the calcola listener. Two buttons open the resistance thermometer table screens and finish this
 * one.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTermistoriPT100;
import it.Bratatix.calcolielettrici.TemperatureConverter;
import it.Bratatix.calcolielettrici.ThermocoupleTables;

public class ActivityCalcoliTermocoppie extends BaseCalcActivity {

    /**
     * The order must match cases 0 to 2 of the input unit switch in the click handler: Celsius,
     * Fahrenheit, Kelvin.
     */
    private static final int[] unitaTemperatura = new int[]{R.string.unit_gradi_celsius, R.string.unit_gradi_fahrenheit, R.string.unit_gradi_kelvin};
    /**
     * Only one entry, so in temperature mode the unit spinner always sits at index 0.
     */
    private static final int[] unitaTensione = new int[]{R.string.unit_millivolt};

    private Spinner calcolaSpinner;
    private Spinner umisuraInputSpinner;
    private ResultViewHelper risultatoPrinter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calcoli_termocoppie);
        setActivityTitle(R.string.sensori_temperatura);

        final Spinner tipoTermocoppiaSpinner = findViewById(R.id.tipoTermocoppiaSpinner);
        final EditText inputEditText = findViewById(R.id.inputEditText);
        setupNumericInput(inputEditText, true);
        final ScrollView scrollView = findViewById(R.id.scrollView);
        final TextView risultatoTextView = findViewById(R.id.risultatoTextView);
        final TextView inputTextView = findViewById(R.id.inputTextView);
        final Button calcolaButton = findViewById(R.id.calcolaButton);
        calcolaSpinner = findViewById(R.id.calcolaSpinner);
        umisuraInputSpinner = findViewById(R.id.umisuraInputSpinner);
        final Button tabPt100Button = findViewById(R.id.tabPt100);
        final Button tabNtcButton = findViewById(R.id.tabNtc);

        risultatoPrinter = new ResultViewHelper(risultatoTextView);
        risultatoPrinter.reset();

        // Position 0 asks for a voltage from a temperature input, and position 1 asks for a
        // temperature from a voltage input. The listener, the click handler and
        // onSaveInstanceState all switch on these indices.
        String[] calcola = new String[]{getLabel(R.string.tensione), getLabel(R.string.temperatura)};
        populateSpinnerStrings(calcolaSpinner, calcola);

        // The letter order fixes the indices used by both type switches in the click handler, from
        // B at 0 to T at 7. Adding a type needs a case in both switches.
        String[] tipiTermocoppia = new String[]{"B", "E", "J", "K", "N", "R", "S", "T"};
        populateSpinnerStrings(tipoTermocoppiaSpinner, tipiTermocoppia);

        calcolaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                switch (position) {
                    case 0:
                        inputTextView.setText(R.string.temperatura);
                        populateSpinner(umisuraInputSpinner, unitaTemperatura);

                        // savedInstanceState is the bundle from creation, so every later switch
                        // back to voltage mode reapplies that same saved index. The index is 0
                        // (Celsius) when the key is absent.
                        if (savedInstanceState != null) {
                            umisuraInputSpinner.setSelection(savedInstanceState.getInt("indice spinner umisura temperatura", 0));
                        }
                        break;
                    case 1:
                        inputTextView.setText(R.string.tensione);
                        // In temperature mode the input is a voltage, and its only unit is the
                        // millivolt.
                        populateSpinner(umisuraInputSpinner, unitaTensione);
                        break;
                    default:
                        throw new IllegalArgumentException("Posizione spinner calcola non gestita: " + position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the gate refuses, a message is shown and nothing is read or displayed.
                prepareCalculation();
                if (!isCalculationAllowed()) {
                    showCalculationNotAllowed();
                    return;
                }

                try {
                    // If reading the input or any conversion in this block throws
                    // NessunParametroException or ParametroNonValidoException, control goes to the
                    // catches at the end, skipping showResult.
                    double inputValue = readDouble(inputEditText);

                    switch (calcolaSpinner.getSelectedItemPosition()) {
                        case 0: // tensione
                            // The voltage tables are fed Celsius, so Fahrenheit and Kelvin inputs
                            // are converted first and a Celsius input passes through unchanged.
                            switch (umisuraInputSpinner.getSelectedItemPosition()) {
                                case 0: // °C
                                    break;
                                case 1: // °F
                                    inputValue = TemperatureConverter.fahrenheitToCelsius(inputValue);
                                    break;
                                case 2: // K
                                    inputValue = TemperatureConverter.kelvinToCelsius(inputValue);
                                    break;
                                default:
                                    throw new IllegalArgumentException("Posizione spinner umisura input non gestita: " + umisuraInputSpinner.getSelectedItemPosition());
                            }

                            // Declared inside case 0 but also assigned in case 1, which is allowed
                            // because the whole switch body shares one scope. Each case assigns it
                            // before reading it.
                            double outputValue;

                            switch (tipoTermocoppiaSpinner.getSelectedItemPosition()) {
                                case 0:
                                    outputValue = ThermocoupleTables.voltageTypeB(inputValue);
                                    break;
                                case 1:
                                    outputValue = ThermocoupleTables.voltageTypeE(inputValue);
                                    break;
                                case 2:
                                    outputValue = ThermocoupleTables.voltageTypeJ(inputValue);
                                    break;
                                case 3:
                                    outputValue = ThermocoupleTables.voltageTypeK(inputValue);
                                    break;
                                case 4:
                                    outputValue = ThermocoupleTables.voltageTypeN(inputValue);
                                    break;
                                case 5:
                                    outputValue = ThermocoupleTables.voltageTypeR(inputValue);
                                    break;
                                case 6:
                                    outputValue = ThermocoupleTables.voltageTypeS(inputValue);
                                    break;
                                case 7:
                                    outputValue = ThermocoupleTables.voltageTypeT(inputValue);
                                    break;
                                default:
                                    throw new IllegalArgumentException("Posizione spinner tipo termocoppia non gestita: " + tipoTermocoppiaSpinner.getSelectedItemPosition());
                            }
                            // The voltage is shown with three decimals followed by the millivolt
                            // unit string.
                            risultatoTextView.setText(String.format("%s %s", NumberFormatter.formatDecimals(outputValue, 3), getString(R.string.unit_millivolt)));
                            break;
                        case 1: // temperatura
                            // The input here is in millivolts, the only unit offered, so no unit
                            // conversion is needed before the lookup; the result is in Celsius.
                            switch (tipoTermocoppiaSpinner.getSelectedItemPosition()) {
                                case 0:
                                    outputValue = ThermocoupleTables.temperatureTypeB(inputValue);
                                    break;
                                case 1:
                                    outputValue = ThermocoupleTables.temperatureTypeE(inputValue);
                                    break;
                                case 2:
                                    outputValue = ThermocoupleTables.temperatureTypeJ(inputValue);
                                    break;
                                case 3:
                                    outputValue = ThermocoupleTables.temperatureTypeK(inputValue);
                                    break;
                                case 4:
                                    outputValue = ThermocoupleTables.temperatureTypeN(inputValue);
                                    break;
                                case 5:
                                    outputValue = ThermocoupleTables.temperatureTypeR(inputValue);
                                    break;
                                case 6:
                                    outputValue = ThermocoupleTables.temperatureTypeS(inputValue);
                                    break;
                                case 7:
                                    outputValue = ThermocoupleTables.temperatureTypeT(inputValue);
                                    break;
                                default:
                                    throw new IllegalArgumentException("Posizione spinner tipo termocoppia non gestita: " + tipoTermocoppiaSpinner.getSelectedItemPosition());
                            }
                            // Fahrenheit and Kelvin are both derived from the Celsius result, and
                            // all three values are printed with one decimal on separate lines.
                            double fahrenheit = TemperatureConverter.celsiusToFahrenheit(outputValue);
                            double kelvin = TemperatureConverter.celsiusToKelvin(outputValue);
                            int precisioneCifreDecimali = 1;

                            risultatoTextView.setText(
                                    String.format("%s %s\n%s %s\n%s %s",
                                            NumberFormatter.formatDecimals(outputValue, precisioneCifreDecimali), getString(R.string.unit_gradi_celsius),
                                            NumberFormatter.formatDecimals(fahrenheit, precisioneCifreDecimali), getString(R.string.unit_gradi_fahrenheit),
                                            NumberFormatter.formatDecimals(kelvin, precisioneCifreDecimali), getString(R.string.unit_gradi_kelvin)));
                            break;
                        default:
                            throw new IllegalArgumentException("Posizione spinner calcola non gestita: " + calcolaSpinner.getSelectedItemPosition());
                    }

                    // Reached only when the input was read and converted without an exception.
                    risultatoPrinter.showResult(scrollView);

                } catch (NessunParametroException nessunParametro) {
                    // Both error kinds show the message and clear the previous result, so a stale
                    // value is not left next to input that was rejected.
                    showParameterError(nessunParametro);
                    risultatoPrinter.clearResult();
                } catch (ParametroNonValidoException parametroNonValido) {
                    showParameterError(parametroNonValido);
                    risultatoPrinter.clearResult();
                }
            }
        });

        // Both handlers start a table screen and then finish this one.
        tabPt100Button.setOnClickListener(this::apriTabellaPt100);
        tabNtcButton.setOnClickListener(this::apriTabellaNtc);
    }

    private void apriTabellaPt100(View view){
        // Finishing after startActivity removes this screen from the back stack, so going back
        // from the table does not return here.
        Intent intent = createActivityIntent(ActivityTermistoriPT100.class, true);
        startActivity(intent);
        finish();
    }

    private void apriTabellaNtc(View view){
        Intent intent = createActivityIntent(ActivityTermistoriNTC.class, true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The unit index only has meaning in voltage mode. Temperature mode stores 0, so a later
        // restore into voltage mode picks Celsius.
        switch (calcolaSpinner.getSelectedItemPosition()) {
            case 0:
                savedInstanceState.putInt("indice spinner umisura temperatura", umisuraInputSpinner.getSelectedItemPosition());
                break;
            case 1:
                savedInstanceState.putInt("indice spinner umisura temperatura", 0);
                break;
            default:
                throw new IllegalArgumentException("Posizione spinner calcola non gestita: " + calcolaSpinner.getSelectedItemPosition() + "  in onSaveInstanceState");
        }

        // A constant entry that nothing in this class reads back.
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied on every onStart whose launching intent carries the animation flag, not just on
        // the first start.
        if (hasAnimationExtra()) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    private boolean hasAnimationExtra() {
        Bundle extras = getIntent().getExtras();

        // False when the intent has no extras or no "animation" key, because getBoolean returns
        // false for a missing key.
        return extras != null && extras.getBoolean("animation");
    }
}
