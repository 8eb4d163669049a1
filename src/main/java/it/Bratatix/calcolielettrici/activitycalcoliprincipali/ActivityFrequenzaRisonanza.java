/*
 * Computes the resonant frequency from an inductance and a capacitance typed by the user. On a
 * click, after the full-version check, both values are read and scaled to henry and farad
 * according to their unit spinners. They are passed to Formule.resonantFrequency, and the result
 * is formatted and shown through resultPresenter. A missing or invalid input hides the result and
 * shows the matching message instead.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import it.lannono.androidutils.unit.Formatter;
import it.lannono.androidutils.unit.NumberFormatContext;
import app.shared.calc.model.Formule;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

public class ActivityFrequenzaRisonanza extends BaseActivity {
    /**
     * Controls visibility of the result view; it is reset on creation, shown on success and hidden
     * on either input error.
     */
    public ResultViewHelper resultPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frequenza_risonanza);
        applyTitle(getActivityTitle().titleRes);

        final ScrollView scrollView = findViewById(R.id.scrollview);
        final EditText induttanzaEditText = findViewById(R.id.induttanzaEditText);
        final EditText capacitanzaEditText = findViewById(R.id.capacitanzaEditText);
        initEditTexts(induttanzaEditText, capacitanzaEditText);
        Button calcolaButton = findViewById(R.id.calcola_button);
        final TextView risultatoTextView = findViewById(R.id.risultato_textview);
        final Spinner induttanzaSpinner = findViewById(R.id.induttanzaSpinner);
        final Spinner capacitanzaSpinner = findViewById(R.id.capacitanzaSpinner);
        fillSpinner(induttanzaSpinner, new int[]{
                R.string.unit_microhenry,
                R.string.unit_millihenry,
                R.string.unit_henry
        });
        // Position 1 of the fill order above is the millihenry entry, so that unit is preselected.
        induttanzaSpinner.setSelection(1);
        fillSpinner(capacitanzaSpinner, new int[]{
                R.string.unit_picofarad,
                R.string.unit_nanofarad,
                R.string.unit_microfarad,
                R.string.unit_farad
        });
        // Position 2 is the microfarad entry, so that unit is preselected.
        capacitanzaSpinner.setSelection(2);
        resultPresenter = new ResultViewHelper(risultatoTextView);
        resultPresenter.reset();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // This check comes before any input is read, so without the full version nothing
                // is parsed or computed.
                if(requiresFullVersion()) {
                    showFullVersionRequired();
                    return;
                }
                try {
                    double induttanza = EditTextUtils.readDouble(induttanzaEditText);
                    double capacitanza = EditTextUtils.readDouble(capacitanzaEditText);
                    // These positions must follow the order of the array given to fillSpinner. For
                    // example 220 with µH gives 220 / 1000000 = 0.00022 H. A position outside the
                    // list logs a warning and sets the value to 0.0.
                    switch(induttanzaSpinner.getSelectedItemPosition()) {
                        case 0:
                            induttanza = induttanza / 1000000;
                            break;
                        case 1:
                            induttanza = induttanza / 1000;
                            break;
                        case 2:
                            break;
                        default:
                            Log.w("Freq.risonanza", "Posizione spinner u.misura induttanza non valida: " + induttanzaSpinner.getSelectedItemPosition());
                            induttanza = 0.0;
                            break;
                    }
                    // Same rule for capacitance. For example 47 with nF gives 47 / 1000000000.0 =
                    // 0.000000047 F, and position 3 (farad) leaves the value unchanged.
                    switch(capacitanzaSpinner.getSelectedItemPosition()) {
                        case 0:
                            capacitanza = capacitanza / 1000000000000.0;
                            break;
                        case 1:
                            capacitanza = capacitanza / 1000000000.0;
                            break;
                        case 2:
                            capacitanza = capacitanza / 1000000;
                            break;
                        case 3:
                            break;
                        default:
                            Log.w("Freq.risonanza", "Posizione spinner u.misura capacitanza non valida: " + capacitanzaSpinner.getSelectedItemPosition());
                            capacitanza = 0.0;
                            break;
                    }
                    double frequenza = Formule.resonantFrequency(induttanza, capacitanza);
                    // The formatter is created again on each click and gets this activity as its
                    // context and 2 as its second argument.
                    Formatter numberFormatter = new NumberFormatContext(ActivityFrequenzaRisonanza.this, 2);
                    risultatoTextView.setText(numberFormatter.format(frequenza));
                    resultPresenter.show(scrollView);
                } catch(NessunParametroException e1) {
                    resultPresenter.hide();
                    showMissingParameter();
                } catch(ParametroNonValidoException e1) {
                    resultPresenter.hide();
                    showInvalidParameter(e1);
                }
            }
        });
    }
}
