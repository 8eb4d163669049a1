/*
 * Computes the start capacitor capacity in microfarads for a single-phase motor from power,
 * voltage, frequency and efficiency entered by the user. onCreate wires the views, fills the power
 * unit spinner with watt, kilowatt and horsepower, and prefills voltage and power with the
 * single-phase defaults. The click listener converts the power to watts, passes all four values to
 * CalcoliMotore.capacitaAvviamento and shows the result rounded to two decimals. Missing or
 * invalid input hides the result and shows a message instead.
 */
package it.Bratatix.calcolielettrici.activitymotore;

import android.os.Bundle;
import android.util.Log;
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

public class ActivityCondensatoreAvviamentoMotore extends BaseActivity {

    public EditText potenzaEditText, tensioneEditText;
    public ResultViewHelper risultatoPresenter;
    public DefaultValues defaultValues;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condensatore_avviamento_motore);

        setActivityTitle(getActivityTitle().resId);

        defaultValues = new DefaultValues(this);

        Button calcolaButton = findViewById(R.id.calcola_button);
        potenzaEditText = findViewById(R.id.potenza_edittext);
        tensioneEditText = findViewById(R.id.tensione_edittext);
        final EditText frequenzaEditText = findViewById(R.id.frequenza_edittext);
        final EditText rendimentoEditText = findViewById(R.id.rendimento_edittext);
        setupEditTexts(potenzaEditText, tensioneEditText, frequenzaEditText);
        final TextView risultatoTextView = findViewById(R.id.risultato_textview);
        final Spinner spinnerKwhp = findViewById(R.id.spinner_kwhp);
        final ScrollView scrollView = findViewById(R.id.scrollview);
        risultatoPresenter = new ResultViewHelper(risultatoTextView);
        risultatoPresenter.reset();

        fillSpinner(spinnerKwhp, new int[]{
                R.string.unit_watt,
                R.string.unit_kilowatt,
                R.string.unit_horsepower
        });
        // Index 1 is kilowatt in the array passed just above, so kilowatt is preselected.
        spinnerKwhp.setSelection(1);

        defaultValues.fillVoltageAndPower(TipoCorrente.MONOFASE, tensioneEditText, potenzaEditText);


        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                // When calculation is locked, nothing is read or computed and only the locked
                // message is shown.
                if(isCalculationLocked()) {
                    showLockedMessage();
                } else {
                    try {
                        double potenza, tensione, frequenza, rendimento;

                        // The position follows the order of the spinner array: 0 is watt, 1 is
                        // kilowatt and 2 is horsepower. Every branch yields watts; for example,
                        // 2.2 entered as kilowatt becomes 2200 W.
                        switch (spinnerKwhp.getSelectedItemPosition()) {
                            case 0:
                                potenza = EditTextUtils.getDouble(potenzaEditText);
                                break;
                            case 1:
                                potenza = 1000 * EditTextUtils.getDouble(potenzaEditText);
                                break;
                            case 2:
                                potenza = EditTextUtils.getDouble(potenzaEditText);
                                // Horsepower is converted with the unit chosen in DefaultValues,
                                // so the same horsepower figure can give different watts depending
                                // on that setting.
                                potenza = defaultValues.getHorsepowerUnit().toWatt(potenza);
                                break;
                            default:
                                // An unexpected position only logs a warning, and the calculation
                                // continues with zero watts.
                                Log.w("Condens.mot.monofase", "Posizione spinner u.misura potenza non valida: " +
                                        + spinnerKwhp.getSelectedItemPosition());
                                potenza = 0;
                                break;
                        }

                        // Each read can throw NessunParametroException or
                        // ParametroNonValidoException, which skip the calculation before any
                        // result text is set.
                        tensione = EditTextUtils.getDouble(tensioneEditText);
                        frequenza = EditTextUtils.getDouble(frequenzaEditText);
                        rendimento = EditTextUtils.getDouble(rendimentoEditText);
                        double uf = CalcoliMotore.capacitaAvviamento(potenza, rendimento, tensione, frequenza);
                        risultatoTextView.setText(String.format("%s %s",
                                NumberFormatter.format(uf, 2),
                                getString(R.string.unit_microfarad)));

                        // The result view is made visible only after its text has been set.
                        risultatoPresenter.show(scrollView);
                    } catch (NessunParametroException e) {
                        // Both failure paths hide any earlier result, so a stale value is not left
                        // on screen next to the message.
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
