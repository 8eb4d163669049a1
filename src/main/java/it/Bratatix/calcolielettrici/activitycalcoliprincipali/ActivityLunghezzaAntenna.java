/*
 * Computes an antenna wavelength from a frequency and a velocity factor, with its half and quarter
 * fractions. The frequency is read in kHz or MHz depending on the unit spinner and scaled to kHz
 * before calling `Formule.calcolaLunghezzaOnda`. The wavelength is printed in centimeters and
 * inches over three lines. Missing or invalid input hides the result and shows an error.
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
import app.shared.calc.model.Formule;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

public class ActivityLunghezzaAntenna extends BaseActivity {

    public ResultViewHelper resultPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lunghezza_antenna);
        setActivityTitle(getActivityTitle().titleRes);

        final EditText frequenzaEditText = (EditText) findViewById(R.id.frequenza_edittext);
        // Focus starts on the frequency field, the first value the user types.
        frequenzaEditText.requestFocus();
        final Spinner frequenzaSpinner = (Spinner) findViewById(R.id.frequenza_spinner);
        final EditText fattoreVelocitaEditText = (EditText) findViewById(R.id.fattoreVelocitaEditText);
        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

        registerEditTexts(frequenzaEditText, fattoreVelocitaEditText);
        resultPresenter = new ResultViewHelper(risultatoTextView);
        resultPresenter.hideImmediately();

        // The unit spinner's positions are 0 for kHz and 1 for MHz, which the switch below relies
        // on.
        fillSpinnerFromResources(frequenzaSpinner, new int[]{R.string.unit_kilohertz, R.string.unit_megahertz});
        // Lets the velocity factor take a fractional value such as 0.66.
        EditTextUtils.enableDecimalInput(fattoreVelocitaEditText);

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if(isCalculationBlocked()){
                    showBlockedMessage();
                    return;
                }
                try {
                    double frequenza = 0;
                    // Position 0 uses the value as typed in kHz; position 1 treats it as MHz and
                    // multiplies by 1000, so 1.5 MHz becomes 1500.
                    switch (frequenzaSpinner.getSelectedItemPosition()){
                        case 0:
                            frequenza = EditTextUtils.readDouble(frequenzaEditText);
                            break;
                        case 1:
                            frequenza = EditTextUtils.readDouble(frequenzaEditText) * 1000;
                            break;
                        default:
                            Log.w("Lunghezza antenna", "Posizione spinner u.misura frequenza non valida: " +
                                    frequenzaSpinner.getSelectedItemPosition());
                            break;
                    }
                    double fattoreVelocita = EditTextUtils.readDouble(fattoreVelocitaEditText);
                    double lunghezzaOnda =  Formule.calcolaLunghezzaOnda(frequenza, fattoreVelocita);
                    // Divides the centimeter result by 2.54 to get inches; for example, 100 cm
                    // gives about 39.37 in.
                    double lunghezzaOndaPollici = lunghezzaOnda / 2.54;

                    // Builds three lines: λ, λ/2 and λ/4, each in centimeters and inches.
                    // Continuing the example, 100 cm gives 50 cm and about 19.69 in for λ/2, and
                    // 25 cm and about 9.84 in for λ/4.
                    String risultato =
                            String.format("%s: %s %s  -  %s %s\n", "\u03bb",
                                    NumberFormatter.format(lunghezzaOnda, 2),
                                    getString(R.string.unit_centimeter),
                                    NumberFormatter.format(lunghezzaOndaPollici, 2),
                                    getString(R.string.unit_inch)) +
                                    String.format("%s/%d: %s %s  -  %s %s\n", "\u03bb", 2,
                                            NumberFormatter.format(lunghezzaOnda/2.0, 2),
                                            getString(R.string.unit_centimeter),
                                            NumberFormatter.format(lunghezzaOndaPollici/2.0, 2),
                                            getString(R.string.unit_inch)) +
                                    String.format("%s/%d: %s %s  -  %s %s", "\u03bb", 4,
                                            NumberFormatter.format(lunghezzaOnda/4.0, 2),
                                            getString(R.string.unit_centimeter),
                                            NumberFormatter.format(lunghezzaOndaPollici/4.0, 2),
                                            getString(R.string.unit_inch));
                    risultatoTextView.setText(risultato);
                    resultPresenter.show(scrollView);
                } catch (NessunParametroException e){
                    resultPresenter.hide();
                    showNoParameterError();
                } catch (ParametroNonValidoException e){
                    resultPresenter.hide();
                    showInvalidParameterError(e);
                }
            }
        });
    }

}
