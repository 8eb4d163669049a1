/*
 * Computes the maximum cable length for a load supplied in DC, single-phase or three-phase. The
 * button listener feeds an ApparentPowerCalculator with the system type, voltage, load, allowed
 * drop and cos phi. It also fills a CableCalculator2 with section, material, cable type and
 * temperature, and hands that cable calculator to the power calculator. The power calculator then
 * returns a current-carrying figure, which is checked against the cable, and the length in metres,
 * which is also shown in feet. The radio buttons, the fields they toggle and the section unit
 * spinner are stored as fields so the shared radio listener can reach them after onCreate.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;
import app.electrical.CableCalculator;
import it.Bratatix.calcolielettrici.CableCalculator2;
import app.electrical.ConductorMaterial;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.TemperatureConverter;

public class ActivityLunghezzaMassimaCavo extends BaseCalcActivity {
    /**
     * Log tag taken from the class's simple name, used for every error logged by the listeners.
     */
    private static final String TAG = ActivityLunghezzaMassimaCavo.class.getSimpleName();

    /**
     * These views are fields, not locals, because radioClickListener is built when the object is
     * constructed and reads them on each click. onCreate must therefore assign them before any
     * radio button can be tapped.
     */
    private RadioButton continuaRadioButton;
    private RadioButton monofaseRadioButton;
    private RadioButton trifaseRadioButton;
    private TextView cosPhiTextView;
    private EditText voltageEditText;
    private EditText powerEditText;
    private EditText voltageDropEditText;
    private Spinner sectionUnitSpinner;
    private EditText cosPhiEditText;
    private ResultViewHelper resultHelper;

    /**
     * On every radio click, both view groups are passed to b(...): the cos phi label and field,
     * and the voltage and power fields. onCreate passes the same groups once to a(...) for the
     * initial state.
     */
    private final View.OnClickListener radioClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            b(continuaRadioButton, monofaseRadioButton,
                    trifaseRadioButton, cosPhiTextView, cosPhiEditText);
            b(continuaRadioButton, monofaseRadioButton,
                    trifaseRadioButton, voltageEditText, powerEditText);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lunghezza_massima_cavo);
        d(R.string.lunghezza_massima_cavo);

        Button buttonCalcola = (Button) findViewById(R.id.bottone_calcola);
        voltageEditText = (EditText) findViewById(R.id.editText_tensione);
        powerEditText = (EditText) findViewById(R.id.edit_potenza);
        voltageDropEditText = (EditText) findViewById(R.id.edit_caduta);
        cosPhiEditText = (EditText) findViewById(R.id.edit_cosphi);
        TextView ris = (TextView) findViewById(R.id.view_risultato);
        continuaRadioButton = (RadioButton) findViewById(R.id.radio_continua);
        monofaseRadioButton = (RadioButton) findViewById(R.id.radio_monofase);
        trifaseRadioButton = (RadioButton) findViewById(R.id.radio_trifase);
        final Spinner powerUnitSpinner = (Spinner) findViewById(R.id.spinner_wa);
        final Spinner conductorMatSpinner = (Spinner) findViewById(R.id.spinner_conduttori);
        final Spinner voltageDropUnitSpinner = (Spinner) findViewById(R.id.spinner_caduta);
        cosPhiTextView = (TextView) findViewById(R.id.textCosPhi);
        final Spinner sectionSpinner = (Spinner) findViewById(R.id.sezioneSpinner);
        sectionUnitSpinner = (Spinner) findViewById(R.id.uMisuraSezioneSpinner);
        final Spinner cableTypeSpinner = (Spinner) findViewById(R.id.spinner_tipo_cavo);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final EditText temperatureEditText = (EditText) findViewById(R.id.temperaturaEditText);
        // The temperature field gets the extra false flag, which the other inputs do not.
        a(temperatureEditText, false);
        final Spinner temperatureUnitSpinner = (Spinner) findViewById(R.id.temperaturaSpinner);
        a(
                voltageEditText,
                powerEditText,
                cosPhiEditText,
                voltageDropEditText,
                temperatureEditText);
        resultHelper = new ResultViewHelper(ris);
        resultHelper.b();
        // Array order fixes the load unit positions: 0 watt, 1 kilowatt, 2 ampere, 3 horsepower.
        a(powerUnitSpinner, new int[] {
                R.string.unit_watt,
                R.string.unit_kilowatt,
                R.string.unit_ampere,
                R.string.unit_horsepower
        });
        // Section units are listed as mm² at position 0 and AWG at position 1. The listener passes
        // this position, together with the section spinner's position, to CableCalculator2.
        a(sectionUnitSpinner, new int[] {
                R.string.unit_mm2,
                R.string.unit_awg
        });
        a(sectionUnitSpinner, sectionSpinner, 0);
        // Voltage drop units: position 0 is a percentage of the supply voltage, and position 1 is
        // volts.
        b(voltageDropUnitSpinner, new String[] {
                "%",
                getString(R.string.unit_volt)
        });
        a(conductorMatSpinner, ConductorMaterial.b(0, 1));
        // Position 0 is single-core and position 1 is multi-core. The listener maps multi-core to
        // CableType.TRIPOLARE.
        a(cableTypeSpinner, new int[] {
                R.string.unipolare,
                R.string.multipolare
        });
        // Celsius is at position 0 and Fahrenheit at position 1. Only position 1 is converted
        // before use.
        b(temperatureUnitSpinner, new String[]{
                getString(R.string.unit_gradi_celsius),
                getString(R.string.unit_gradi_fahrenheit)});
        b(cosPhiEditText, temperatureEditText);

        continuaRadioButton.setOnClickListener(radioClickListener);
        monofaseRadioButton.setOnClickListener(radioClickListener);
        trifaseRadioButton.setOnClickListener(radioClickListener);
        f(sectionUnitSpinner);
        // Applies the radio-dependent state once at startup with a(...). Later clicks use b(...)
        // through radioClickListener.
        a(continuaRadioButton, monofaseRadioButton,
                trifaseRadioButton, cosPhiTextView, cosPhiEditText);
        a(continuaRadioButton, monofaseRadioButton,
                trifaseRadioButton,voltageEditText, powerEditText);
        a(temperatureUnitSpinner, temperatureEditText, 80.0);

        // Prefills the drop field from the "max_caduta" preference, which defaults to 4 when
        // unset. A stored 0 leaves the field as the layout defines it. Otherwise the value is
        // written with 3 decimals.
        float pref = p().getFloat("max_caduta", 4);
        if(pref != 0) {
            voltageDropEditText.setText(NumberFormatter.c(pref, 3));
            b(voltageDropEditText);
        }

        buttonCalcola.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                n();
                ApparentPowerCalculator powerCalculator = new ApparentPowerCalculator();
                try {
                    // The system type comes first, derived from the three radio buttons. The
                    // voltage and load that follow are handed to the same calculator.
                    powerCalculator.a(a(
                            continuaRadioButton, monofaseRadioButton, trifaseRadioButton));

                    double tensione = a(voltageEditText);
                    powerCalculator.a(tensione);

                    // Positions 0 and 1 both go to b(...), with kilowatts scaled by 1000, so 2 kW
                    // becomes 2000. Position 2 sends the typed amperes to d(...) instead.
                    switch (powerUnitSpinner.getSelectedItemPosition()) {
                        case 0:
                            powerCalculator.b(a(powerEditText));
                            break;
                        case 1:
                            powerCalculator.b(a(powerEditText) * 1000);
                            break;
                        case 2:
                            powerCalculator.d(a(powerEditText));
                            break;
                        case 3:
                            // The horsepower entry is converted with TemperatureConverter.a using
                            // B(). The result is then multiplied by 1000 before b(...), as in the
                            // kilowatt case.
                            double potenzaW = TemperatureConverter.a(
                                    a(powerEditText), B());
                            powerCalculator.b(potenzaW * 1000);
                            break;
                        // An unknown position is only logged, and no load is set on the
                        // calculator.
                        default:
                            Log.e(TAG, "Posizione spinner umisura carico non valida: " +
                                    powerUnitSpinner.getSelectedItemPosition());
                    }

                    CableCalculator2 cableCalculator = new CableCalculator2();
                    // Spinner positions are passed as raw indexes, so the spinner contents and
                    // CableCalculator2 must agree on their order.
                    final int sectionMaterialPos = sectionSpinner.getSelectedItemPosition();
                    final int sectionUnitPos = sectionUnitSpinner.getSelectedItemPosition();
                    cableCalculator.a(sectionMaterialPos, sectionUnitPos);

                    switch (voltageDropUnitSpinner.getSelectedItemPosition()) {
                        case 0:
                            // Percentages are turned into volts from the voltage field, which is
                            // read again here. For example, 230 V and 4 % give 230 × 4 / 100 = 9.2
                            // V.
                            final double voltageDrop = a(voltageEditText) *
                                    a(voltageDropEditText) / 100;
                            powerCalculator.c(voltageDrop);
                            break;
                        case 1:
                            powerCalculator.c(a(voltageDropEditText));
                            break;
                        default:
                            Log.e(TAG, "Posizione spinner caduta non valida: " +
                                    voltageDropUnitSpinner.getSelectedItemPosition());
                    }

                    // The conductor material comes from g(conductorMatSpinner). That spinner was
                    // filled in onCreate from ConductorMaterial.b(0, 1).
                    cableCalculator.a(g(conductorMatSpinner));

                    switch (cableTypeSpinner.getSelectedItemPosition()) {
                        case 0:
                            cableCalculator.a(CableCalculator2.CableType.UNIPOLARE);
                            break;
                        case 1:
                            cableCalculator.a(CableCalculator2.CableType.TRIPOLARE);
                            break;
                        default:
                            Log.e(TAG, "Posizione spinner tipo cavo non valida: " +
                                    cableTypeSpinner.getSelectedItemPosition());
                    }

                    // The temperature is read before the unit switch, so a missing or invalid
                    // value throws before any unit handling happens.
                    double temperatura = a(temperatureEditText);
                    switch (temperatureUnitSpinner.getSelectedItemPosition()) {
                        case 0:
                            cableCalculator.c(temperatura);
                            break;
                        case 1:
                            // Fahrenheit input is converted by TemperatureConverter.g before being
                            // given to c(...). Celsius input is passed through unchanged.
                            cableCalculator.c(TemperatureConverter.g(temperatura));
                            break;
                        default:
                            Log.e(TAG, "Posizione spinner umisura temperatura non valida: " +
                                    temperatureUnitSpinner.getSelectedItemPosition());
                    }

                    // The cable calculator is attached only after all its inputs are set, and cos
                    // phi is read next. l() and i() are called after these steps.
                    powerCalculator.a(cableCalculator);
                    powerCalculator.e(
                            a(cosPhiEditText));
                    // portata is compared with the figure CableCalculator.a derives from
                    // cableCalculator.b(). When the cable's figure is lower, a warning dialog is
                    // shown, but the calculation still continues and the length is displayed.
                    double portata = powerCalculator.l();
                    if(CableCalculator.a(cableCalculator.b()) < portata) {
                        a(R.string.attenzione, R.string.verifica_la_portata);
                    }

                    // The length comes from i() in metres. TemperatureConverter.c gives the value
                    // shown in feet. Both are rounded to 2 decimals and separated by a blank line.
                    double metri = powerCalculator.i();
                    double piedi = TemperatureConverter.c(metri);
                    String risultato = String.format("%s %s\n\n%s %s",
                            NumberFormatter.c(metri, 2), getString(R.string.unit_meter),
                            NumberFormatter.c(piedi, 2), getString(R.string.unit_foot));
                    ris.setText(risultato);
                    resultHelper.a(scrollView);
                } catch(NessunParametroException e) {
                    a(e);
                    resultHelper.d();
                } catch(ParametroNonValidoException e) {
                    a(e);
                    resultHelper.d();
                } catch(NullPointerException e) {
                    Log.e(TAG, "Calcolo lunghezza massima cavo non riuscito", e);
                    resultHelper.d();
                }
            }
        });
    }
}
