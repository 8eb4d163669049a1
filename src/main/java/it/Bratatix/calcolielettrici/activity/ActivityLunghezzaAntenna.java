/*
 * Reads a frequency and a velocity factor, computes an antenna length with ElectricalFormulas.b,
 * and shows the full, half and quarter lengths in centimetres and inches. All setup happens once
 * in onCreate: it looks up the views, configures the unit spinner and creates a ResultViewHelper.
 * It then installs the calculate button's listener, which reads the inputs, scales the frequency,
 * formats three result lines and scrolls to them. Missing or invalid input arrives as
 * NessunParametroException or ParametroNonValidoException, and both are routed to resultHelper.d()
 * and a(e) instead of a result.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.ElectricalFormulas;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.TemperatureConverter;

public class ActivityLunghezzaAntenna extends BaseCalcActivity {
    /**
     * Created in onCreate around the result TextView and shared with the click listener. The
     * listener calls a(scrollView) after writing a result and d() on both error paths.
     */
    private ResultViewHelper resultHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lunghezza_antenna);
        d(R.string.lunghezza_antenna);

        final EditText frequenzaEditText = (EditText) findViewById(R.id.frequenzaEditText);
        frequenzaEditText.requestFocus();
        final Spinner frequenzaSpinner = (Spinner) findViewById(R.id.frequenzaSpinner);
        final EditText fattoreVelocitaEditText = (EditText) findViewById(R.id.fattoreVelocitaEditText);
        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        a(frequenzaEditText, fattoreVelocitaEditText);
        resultHelper = new ResultViewHelper(risultatoTextView);
        resultHelper.b();
        // The order of this array fixes the positions the listener switches on: 0 is kilohertz and
        // 1 is megahertz.
        a(frequenzaSpinner, new int[] {R.string.unit_kilohertz, R.string.unit_megahertz});
        b(fattoreVelocitaEditText);

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                n();

                // When G() returns false, the listener calls A() and returns before any field is
                // read, so nothing is computed or shown.
                if(!G()) {
                    A();
                    return;
                }

                double frequenza = 0.0;
                try {
                    // The value passed to the formula is in kilohertz. Position 1 multiplies the
                    // typed megahertz by 1000, so 145 MHz becomes 145000.
                    switch(frequenzaSpinner.getSelectedItemPosition()) {
                        case 0:
                            frequenza = a(frequenzaEditText);
                            break;
                        case 1:
                            frequenza = a(frequenzaEditText) * 1000;
                            break;
                        default:
                            // Any other position only logs a warning, and frequenza keeps its
                            // initial 0.0.
                            Log.w("Lunghezza antenna",
                                    "Posizione spinner u.misura frequenza non valida: " +
                                            frequenzaSpinner.getSelectedItemPosition());
                    }

                    // Reading the velocity factor inside the try means an empty or invalid entry
                    // takes the same exception path as a bad frequency.
                    double fattoreVelocita = a(fattoreVelocitaEditText);

                    // lunghezzaAntenna is labelled in centimetres. The value returned by
                    // TemperatureConverter.d is the one labelled in inches.
                    double lunghezzaAntenna = ElectricalFormulas.b(frequenza, fattoreVelocita);
                    double lunghezzaAntennaInch = TemperatureConverter.d(lunghezzaAntenna);
                    String risCm = NumberFormatter.c(lunghezzaAntenna, 2) + " " +
                            getString(R.string.unit_centimeter);
                    String risInch = NumberFormatter.c(lunghezzaAntennaInch, 2) +
                            " " + getString(R.string.unit_inch);
                    String risultato = String.format("%s: %s  -  %s",
                            "\u03BB", risCm, risInch) +
                            "\n" + String.format("%s/2: %s  -  %s",
                            "\u03BB", NumberFormatter.c(lunghezzaAntenna /2, 2) +
                                    " " + getString(R.string.unit_centimeter),
                            NumberFormatter.c(lunghezzaAntennaInch /2, 2) +
                                    " " + getString(R.string.unit_inch)) +
                            "\n" + String.format("%s/4: %s  -  %s",
                            "\u03BB", NumberFormatter.c(lunghezzaAntenna /4, 2) +
                                    " " + getString(R.string.unit_centimeter),
                            NumberFormatter.c(lunghezzaAntennaInch /4, 2) +
                                    " " + getString(R.string.unit_inch));
                    risultatoTextView.setText(risultato);
                    resultHelper.a(scrollView);
                } catch (NessunParametroException e) {
                    resultHelper.d();
                    a(e);
                } catch (ParametroNonValidoException e) {
                    resultHelper.d();
                    a(e);
                }
            }
        });
    }
}
