/*
 * Converts a battery capacity between ampere-hours and kilowatt-hours at a given voltage, scaled
 * by depth of discharge. The spinner picks the direction: position 0 reads Ah and gives kWh, and
 * position 1 reads kWh and gives Ah. Depth of discharge starts at 100, where only the converted
 * value is shown. Below 100 the result also lists the remaining state of charge and the usable
 * capacity in the input unit.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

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
import app.ui.layout.BaseActivity;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * Activity per la conversione Ah/kWh.
 */
public class ActivityConversioneAhKwh extends BaseActivity {

    /**
     * Created in onCreate; shown after a result and cleared on either input error.
     */
    public ResultViewHelper risultatoHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversione_ah_kwh);
        setActivityTitle(getActivityTitle().titolo);

        final EditText inputEditText = (EditText) findViewById(R.id.input_edittext);
        final EditText tensioneEditText = (EditText) findViewById(R.id.tensione_edittext);
        final EditText profonditaScaricaEditText = (EditText) findViewById(R.id.profondita_scarica_edittext);
        // A default of 100 means the whole capacity counts. refreshFields is called after setting
        // the text from code.
        profonditaScaricaEditText.setText("100");
        EditTextUtils.refreshFields(profonditaScaricaEditText);
        setupEditTexts(inputEditText, tensioneEditText, profonditaScaricaEditText);

        final Spinner uMisuraSpinner = (Spinner) findViewById(R.id.uMisuraSpinner);
        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

        // The order of these two units fixes the spinner positions that the switch below relies
        // on.
        populateSpinner(uMisuraSpinner, new int[]{R.string.unit_ampere_hour, R.string.unit_kilowatt_hour});

        risultatoHelper = new ResultViewHelper(risultatoTextView);
        risultatoHelper.initialize();

        View.OnClickListener calcolaClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // beforeCalculation runs before the blocked check; a blocked state returns without
                // parsing any field.
                beforeCalculation();
                if (isCalculationBlocked()) {
                    showBlockedMessage();
                    return;
                }

                try {
                    double valoreInput = EditTextUtils.parseDouble(inputEditText);
                    double tensione = EditTextUtils.parseDouble(tensioneEditText);
                    double profonditaScarica = EditTextUtils.parseDouble(profonditaScaricaEditText);

                    // Zero and negative voltage are rejected; voltage multiplies the result in
                    // case 0 and divides it in case 1.
                    if (tensione <= 0)
                        throw new ParametroNonValidoException(tensione, R.string.tensione);
                    // Negatives and values above 100 are rejected here; zero passes and gives zero
                    // available capacity.
                    if (profonditaScarica < 0 || profonditaScarica > 100)
                        throw new ParametroNonValidoException(profonditaScarica, R.string.dod);

                    double capacitaDisponibile;
                    double statoCarica;

                    switch (uMisuraSpinner.getSelectedItemPosition()) {
                        case 0:
                            // Capacity must be positive in both directions, so each case checks it
                            // before converting.
                            if (valoreInput <= 0)
                                throw new ParametroNonValidoException(valoreInput, R.string.capacita);
                            // Example: 100 Ah at 12 V with depth 50 gives state of charge 50,
                            // available 100/100*50 = 50 Ah, and 50*12/1000 = 0.6 kWh.
                            statoCarica = 100 - profonditaScarica;
                            capacitaDisponibile = valoreInput / 100 * profonditaScarica;
                            double kwh = capacitaDisponibile * tensione / 1000;

                            // At exactly 100 the state of charge would be 0 and the available
                            // capacity equals the input, so only the converted value is shown.
                            if (profonditaScarica == 100) {
                                risultatoTextView.setText(String.format("%s %s",
                                        NumberFormatter.format(kwh, 3),
                                        getString(R.string.unit_kilowatt_hour)));
                            } else {
                                risultatoTextView.setText(String.format("%s %s\n\n%s %s%s\n%s %s %s",
                                        NumberFormatter.format(kwh, 3),
                                        getString(R.string.unit_kilowatt_hour),
                                        getString(R.string.stato_di_carica),
                                        NumberFormatter.format(statoCarica, 2),
                                        getString(R.string.punt_percent),
                                        getString(R.string.capacita_disponibile),
                                        NumberFormatter.format(capacitaDisponibile, 2),
                                        getString(R.string.unit_ampere_hour)));
                            }
                            break;
                        case 1:
                            if (valoreInput <= 0)
                                throw new ParametroNonValidoException(valoreInput, R.string.capacita);
                            statoCarica = 100 - profonditaScarica;
                            capacitaDisponibile = valoreInput / 100 * profonditaScarica;
                            // Example: 1.2 kWh at 12 V with depth 100 gives available 1.2 kWh and
                            // 1.2*1000/12 = 100 Ah.
                            double ah = capacitaDisponibile * 1000 / tensione;

                            if (profonditaScarica == 100) {
                                risultatoTextView.setText(String.format("%s %s",
                                        NumberFormatter.format(ah, 3),
                                        getString(R.string.unit_ampere_hour)));
                            } else {
                                // Here the available capacity is still in kWh, the input unit, so
                                // the second line is labelled with kWh while the main value is in
                                // Ah.
                                risultatoTextView.setText(String.format("%s %s\n\n%s %s%s\n%s %s %s",
                                        NumberFormatter.format(ah, 3),
                                        getString(R.string.unit_ampere_hour),
                                        getString(R.string.stato_di_carica),
                                        NumberFormatter.format(statoCarica, 2),
                                        getString(R.string.punt_percent),
                                        getString(R.string.capacita_disponibile),
                                        NumberFormatter.format(capacitaDisponibile, 2),
                                        getString(R.string.unit_kilowatt_hour)));
                            }
                            break;
                        default:
                            break;
                    }

                    risultatoHelper.show(scrollView);
                } catch (NessunParametroException ex) {
                    // The previous result is cleared first, so an old value is not left visible
                    // next to the error.
                    risultatoHelper.clear();
                    showMissingParameterError();
                } catch (ParametroNonValidoException ex) {
                    risultatoHelper.clear();
                    showInvalidParameterError(ex);
                }
            }
        };
        calcolaButton.setOnClickListener(calcolaClickListener);
    }

}
