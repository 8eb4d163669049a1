/*
 * Computes the reactive power a capacitor actually delivers when its supply voltage and frequency
 * differ from its rated ones. onCreate binds five numeric fields and a unit spinner; the click
 * handler validates the fields in a fixed order, applies the scaling formula and shows the result.
 * Any missing or invalid value stops the calculation at the first failing field, and the catch
 * blocks report the error and hide the result view.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * Activity per calcolare la potenza resa dal condensatore
 */
public class ActivityPotenzaResaCondensatore extends BaseActivity {
    /**
     * Created and prepared in onCreate before the click handler can run.
     */
    public ResultViewHelper resultHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_potenza_resa_condensatore);

        applyTitle(getActivityTitle().titleResId);

        EditText tensioneAlimentazioneEditText = (EditText) findViewById(R.id.tensioneAlimentazioneEditText);
        EditText frequenzaAlimentazioneEditText = (EditText) findViewById(R.id.frequenzaAlimentazioneEditText);
        EditText potenzaCondensatoreEditText = (EditText) findViewById(R.id.potenzaCondensatoreEditText);
        EditText tensioneCondensatoreEditText = (EditText) findViewById(R.id.tensioneCondensatoreEditText);
        EditText frequenzaCondensatoreEditText = (EditText) findViewById(R.id.frequenzaCondensatoreEditText);
        setupEditTexts(tensioneAlimentazioneEditText, frequenzaAlimentazioneEditText, potenzaCondensatoreEditText, tensioneCondensatoreEditText, frequenzaCondensatoreEditText);

        Spinner umisuraPotenzaSpinner = (Spinner) findViewById(R.id.umisura_potenza_spinner);
        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

        resultHelper = new ResultViewHelper(risultatoTextView);
        resultHelper.prepare();

        // Position 0 of the spinner is the var unit and position 1 the kvar unit; the handler
        // below captures this array to pick the label.
        final int[] unita = {
                R.string.unit_volt_ampere_reactive,
                R.string.unit_kilovolt_ampere_reactive
        };
        fillSpinner(umisuraPotenzaSpinner, unita);

        calcolaButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // If isCalculationBlocked reports true after beforeCalculation, a message is shown
                // and no field is read.
                beforeCalculation();

                if (isCalculationBlocked()) {
                    showBlockedMessage();
                    return;
                }

                try {
                    // keeps the NessunParametroException handler valid for the compiler
                    if (false) {
                        throw (NessunParametroException) null;
                    }

                    // Fields are read and checked one by one, so the first missing or invalid
                    // value throws and the later fields are never read.
                    double tensioneAlimentazione = EditTextUtils.readDouble(tensioneAlimentazioneEditText);
                    if (tensioneAlimentazione <= 0) {
                        ParametroNonValidoException ex = new ParametroNonValidoException();
                        ex.resIdMessage = R.string.tensione_non_valida;
                        throw ex;
                    }

                    double frequenzaAlimentazione = EditTextUtils.readDouble(frequenzaAlimentazioneEditText);
                    // Accepted frequencies lie in the range greater than 0 and at most 400; 0 or
                    // 401 is rejected.
                    if (frequenzaAlimentazione <= 0 || frequenzaAlimentazione > 400) {
                        ParametroNonValidoException ex = new ParametroNonValidoException();
                        ex.resIdMessage = R.string.frequenza_non_valida;
                        throw ex;
                    }

                    double potenzaCondensatore = EditTextUtils.readDouble(potenzaCondensatoreEditText);
                    if (potenzaCondensatore <= 0) {
                        // Unlike the two checks above, this form passes the rejected value
                        // together with the string id of the field to the exception.
                        throw new ParametroNonValidoException(Double.valueOf(potenzaCondensatore),
                                R.string.potenza_condensatore);
                    }

                    double tensioneCondensatore = EditTextUtils.readDouble(tensioneCondensatoreEditText);
                    if (tensioneCondensatore <= 0) {
                        throw new ParametroNonValidoException(Double.valueOf(tensioneCondensatore),
                                R.string.tensione_condensatore);
                    }

                    double frequenzaCondensatore = EditTextUtils.readDouble(frequenzaCondensatoreEditText);
                    if (frequenzaCondensatore <= 0 || frequenzaCondensatore > 400) {
                        throw new ParametroNonValidoException(Double.valueOf(frequenzaCondensatore),
                                R.string.frequenza_condensatore);
                    }

                    // Delivered power equals rated power times the square of the voltage ratio
                    // times the frequency ratio. Example: 10 rated at 400 V and 50 Hz, supplied at
                    // 230 V and 50 Hz, gives 10 * (230 / 400)^2 * 1 = 3.30625.
                    double rapportoTensioni =
                            Math.pow(tensioneAlimentazione / tensioneCondensatore, 2);
                    double rapportoFrequenze = frequenzaAlimentazione / frequenzaCondensatore;
                    double potenzaResa = potenzaCondensatore * rapportoTensioni * rapportoFrequenze;

                    // The spinner only chooses the label: the number is not scaled, so the result
                    // is shown in whatever unit the rated power was entered in.
                    String umisura = getString(unita[umisuraPotenzaSpinner.getSelectedItemPosition()]);
                    risultatoTextView.setText(String.format("%s %s",
                            NumberFormatter.format(potenzaResa, 2), umisura));
                    resultHelper.show(scrollView);
                } catch (NessunParametroException ex) {
                    showMissingParameters();
                    resultHelper.hide();
                } catch (ParametroNonValidoException ex) {
                    showInvalidParameter(ex);
                    resultHelper.hide();
                }
            }
        });

    }

}
