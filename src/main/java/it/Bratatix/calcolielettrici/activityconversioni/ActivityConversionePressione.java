/*
 * Converts a pressure value among thirteen units. The click handler reads the input and stores it
 * in the one PressureConverter field that matches the selected unit, then calls convert. It
 * formats all thirteen values to 8 digits in spinner order and passes them, with the unit names,
 * to the inherited showConversionResults. Pa, kPa and MPa share the converter's pascal field: kPa
 * and MPa are scaled into pascals on input and scaled back for display.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;
import shared.core.app.conversion.BaseConversionActivity;
import shared.core.app.calc.PressureConverter;
import app.calculator.ElementoScheda;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

import java.util.Arrays;

public final class ActivityConversionePressione extends BaseConversionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ElementoScheda title = getActivityTitle();
        // If getActivityTitle returns null, null is passed instead of reading titleRes, which
        // avoids a NullPointerException.
        setActivityTitle((title != null) ? Integer.valueOf(title.titleRes) : null);
        quantityTextView.setText(R.string.pressione);

        // Index order must match the switch cases and the valoriPressione array below, since all
        // three are addressed by spinner position.
        final String[] unitaMisura = new String[] {
                getString(R.string.unit_bar),
                getString(R.string.unit_pascal),
                getString(R.string.unit_kilopascal),
                getString(R.string.unit_megapascal),
                getString(R.string.unit_atmosphere),
                getString(R.string.unit_newton_cm2),
                getString(R.string.unit_pound_inch2),
                getString(R.string.unit_pound_foot2),
                getString(R.string.unit_mmh2o),
                getString(R.string.unit_inh2o),
                getString(R.string.unit_kilogram_centimetre2),
                getString(R.string.unit_mmhg),
                getString(R.string.unit_inhg)
        };

        Spinner unitaSpinner = unitaMisuraSpinner;
        // A copy of length 13 holds all 13 entries; setupSpinner below is then called with the
        // original array.
        EditTextUtils.setSpinnerItems(
                unitaSpinner, Arrays.copyOf(unitaMisura, 13));
        EditTextUtils.setupSpinner(this,
                this.unitaMisuraSpinner,
                unitaMisura);

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // When calculation is blocked, the handler shows the message and returns before
                // reading any input.
                beforeCalculation();
                if (isCalculationBlocked()) {
                    showBlockedMessage();
                    return;
                }
                double valoreConvertito;

                PressureConverter rapp;
                try {
                    rapp = new PressureConverter();
                    EditText inputEditText = ActivityConversionePressione.this.inputEditText;
                    double inserito = EditTextUtils.readDouble(inputEditText);
                    Spinner unitaMisuraSpinner = ActivityConversionePressione.this.unitaMisuraSpinner;
                    // Only one converter field is set per click, and convert works from that
                    // field.
                    switch (unitaMisuraSpinner.getSelectedItemPosition()) {
                        case 0: // bar
                            rapp.bar = inserito;
                            break;
                        case 1: // Pa
                            valoreConvertito = inserito;
                            rapp.pascal = valoreConvertito;
                            break;
                        case 2: // kPa
                            // kPa is stored as pascals: 2.5 kPa becomes 2500 Pa.
                            valoreConvertito = inserito * 1000;
                            rapp.pascal = valoreConvertito;
                            break;
                        case 3: // MPa
                            // MPa is stored as pascals: 1.2 MPa becomes 1,200,000 Pa.
                            valoreConvertito = inserito * 1000000;
                            rapp.pascal = valoreConvertito;
                            break;
                        case 4: // atm
                            rapp.atmosphere = inserito;
                            break;
                        case 5: // N/cm^2
                            rapp.newtonPerCm2 = inserito;
                            break;
                        case 6: // psi
                            rapp.psi = inserito;
                            break;
                        case 7: // lb/ft^2
                            rapp.poundPerFoot2 = inserito;
                            break;
                        case 8: // mm di colonna d'acqua
                            rapp.mmH2O = inserito;
                            break;
                        case 9: // inH2O
                            rapp.inH2O = inserito;
                            break;
                        case 10: // kgf/cm^2
                            rapp.kgfPerCm2 = inserito;
                            break;
                        case 11: // mmHg
                            rapp.mmHg = inserito;
                            break;
                        case 12: // inHg
                            rapp.inHg = inserito;
                            break;
                        // An unexpected position sets no field before convert is called.
                        default:
                            break;

                    }

                    rapp.convert();

                    // Entries 2 and 3 are derived from pascals rather than read from a converter
                    // field: 2500 Pa gives 2.5 kPa and 0.0025 MPa. Every value is formatted with
                    // formatDigits at 8.
                    String[] valoriPressione = new String[] {
                            NumberFormatter.formatDigits(rapp.bar, 8),
                            NumberFormatter.formatDigits(rapp.pascal, 8),
                            NumberFormatter.formatDigits(rapp.pascal / 1000, 8),
                            NumberFormatter.formatDigits(rapp.pascal / 1000000, 8),
                            NumberFormatter.formatDigits(rapp.atmosphere, 8),
                            NumberFormatter.formatDigits(rapp.newtonPerCm2, 8),
                            NumberFormatter.formatDigits(rapp.psi, 8),
                            NumberFormatter.formatDigits(rapp.poundPerFoot2, 8),
                            NumberFormatter.formatDigits(rapp.mmH2O, 8),
                            NumberFormatter.formatDigits(rapp.inH2O, 8),
                            NumberFormatter.formatDigits(rapp.kgfPerCm2, 8),
                            NumberFormatter.formatDigits(rapp.mmHg, 8),
                            NumberFormatter.formatDigits(rapp.inHg, 8)
                    };

                    // Values and unit names go in the same index order, so valoriPressione[i] is
                    // shown for unitaMisura[i].
                    showConversionResults(
                            null,
                            valoriPressione,
                            unitaMisura);
                } catch (NessunParametroException exception) {
                    // On missing input, previous results are hidden before the error is shown;
                    // invalid input below is handled the same way.
                    resultsViewManager.hide();
                    showMissingParameterError();
                } catch (ParametroNonValidoException exception) {
                    resultsViewManager.hide();
                    showInvalidParameterError(exception);
                }

            }
        });
    }
}
