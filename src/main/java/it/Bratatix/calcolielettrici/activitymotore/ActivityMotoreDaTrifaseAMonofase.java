/*
 * Computes the capacitor in microfarads needed to run a three-phase motor on a single-phase
 * supply, from power, voltage and frequency. The power spinner offers kilowatt and horsepower. The
 * click listener brings the power to kilowatts, multiplies it by 1000 and passes watts with
 * voltage and frequency to CalcoliMotore.capacitaMonofase. At 3 kW or more a warning dialog is
 * shown alongside the result, and missing or invalid input hides the result and shows a message.
 */
package it.Bratatix.calcolielettrici.activitymotore;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import defaults.DefaultValues;
import app.ui.layout.BaseActivity;
import app.electrical.TipoCorrente;
import app.core.calc.model.CalcoliMotore;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

public class ActivityMotoreDaTrifaseAMonofase extends BaseActivity {

    public EditText potenzaEditText, tensioneEditText;
    public ResultViewHelper risultatoPresenter;
    public DefaultValues defaultValues;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motore_da_trifase_a_monofase);

        setActivityTitle(getActivityTitle().resId);

        defaultValues = new DefaultValues(this);

        Button calcolaButton = findViewById(R.id.calcola_button);
        potenzaEditText = findViewById(R.id.potenza_edittext);
        tensioneEditText = findViewById(R.id.tensione_edittext);
        final EditText frequenzaEditText = findViewById(R.id.frequenza_edittext);
        setupEditTexts(potenzaEditText, tensioneEditText, frequenzaEditText);
        final TextView risultatoTextView = findViewById(R.id.risultato_textview);
        final Spinner spinnerKwhp = findViewById(R.id.spinner_kwhp);
        final ScrollView scrollView = findViewById(R.id.scrollview);
        risultatoPresenter = new ResultViewHelper(risultatoTextView);
        risultatoPresenter.reset();

        // There are only two units here, so position 0 is kilowatt and 1 is horsepower. No
        // explicit selection is made, which leaves the spinner at its default position.
        fillSpinner(spinnerKwhp, new int[]{
                R.string.unit_kilowatt,
                R.string.unit_horsepower
        });

        // Defaults are always the single-phase ones, since the motor is run on a single-phase
        // supply.
        defaultValues.fillVoltageAndPower(TipoCorrente.MONOFASE, tensioneEditText, potenzaEditText);


        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                if(isCalculationLocked()) {
                    showLockedMessage();
                } else {
                    try {
                        // Starting at zero means any other spinner position leaves the power at 0
                        // instead of failing.
                        double potenza = 0;

                        if(spinnerKwhp.getSelectedItemPosition() == 0) {
                            potenza = EditTextUtils.getDouble(potenzaEditText);
                        } else  if(spinnerKwhp.getSelectedItemPosition() == 1) {
                            potenza = EditTextUtils.getDouble(potenzaEditText);
                            // Horsepower goes through the DefaultValues unit to kilowatts, so both
                            // branches end in kW. For example, 2 hp at 0.7457 kW per hp becomes
                            // about 1.49 kW.
                            potenza = defaultValues.getHorsepowerUnit().toKilowatt(potenza);
                        }
                        // For example, 1.5 kW becomes 1500 W for capacitaMonofase. The kilowatt
                        // value is kept for the size check that follows.
                        double potenzaWatt = potenza * 1000;
                        double tensione = EditTextUtils.getDouble(tensioneEditText);
                        double frequenza = EditTextUtils.getDouble(frequenzaEditText);
                        double uf = CalcoliMotore.capacitaMonofase(potenzaWatt, tensione, frequenza);

                        // power in kW
                        if(potenza >= 3.0)
                            showMessage(R.string.attenzione, R.string.motore_grande);

                        // The result uses two decimals followed by the microfarad symbol from
                        // resources.
                        risultatoTextView.setText(String.format("%s %s",
                                NumberFormatter.format(uf, 2),
                                getString(R.string.unit_microfarad)));

                        // The size warning does not stop the calculation; the result is shown
                        // either way.
                        risultatoPresenter.show(scrollView);
                    } catch (NessunParametroException e) {
                        // An input error from any of the three reads hides a previous result
                        // before the message appears.
                        risultatoPresenter.hide();
                        showMissingParameterMessage();
                    } catch (ParametroNonValidoException e) {
                        risultatoPresenter.hide();
                        showInvalidParameterMessage(e);
                    }
                }
            }
        });
    }
}
