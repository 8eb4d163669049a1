/*
 * Computes the resonant frequency of an inductance and a capacitance typed by the user. Each value
 * is read from its EditText and scaled to henry or farad according to the unit chosen in the
 * spinner beside it. Both are then passed to ElectricalFormulas.resonantFrequency, and the result
 * is formatted in hertz, kilohertz or megahertz and revealed through a ResultViewHelper that
 * scrolls it into view. Any input exception hides the result box and shows the error instead.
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
import it.Bratatix.calcolielettrici.ElectricalFormulas;
import it.Bratatix.calcolielettrici.R;

public class ActivityFrequenzaRisonanza extends BaseCalcActivity {

    /**
     * Wraps the result TextView; prepare() runs once in onCreate before the click listener can
     * show or hide it.
     */
    private ResultViewHelper resultHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frequenza_risonanza);
        setActivityTitle(R.string.frequenza_risonanza);

        final ScrollView scrollView = ((ScrollView) findViewById(R.id.scrollView));
        final EditText induttanzaEditText = ((EditText) findViewById(R.id.induttanzaEditText));
        final EditText capacitanzaEditText = ((EditText) findViewById(R.id.capacitanzaEditText));
        setupEditTexts(new EditText[]{induttanzaEditText, capacitanzaEditText});
        final Button calcolaButton = ((Button) findViewById(R.id.calcolaButton));
        final TextView risultatoTextView = ((TextView) findViewById(R.id.risultatoTextView));
        final Spinner spinnerInduttanza = ((Spinner) findViewById(R.id.induttanzaSpinner));
        final Spinner spinnerCapacitanza = ((Spinner) findViewById(R.id.capacitanzaSpinner));

        fillSpinnerWithResources(spinnerInduttanza, new int[]{
                R.string.unit_microhenry, R.string.unit_millihenry, R.string.unit_henry
        });
        // Position 1 is millihenry in the list just filled, so the spinner opens on mH; the
        // inductance switch below relies on the same order µH, mH, H.
        spinnerInduttanza.setSelection(1);
        fillSpinnerWithResources(spinnerCapacitanza, new int[]{
                R.string.unit_picofarad, R.string.unit_nanofarad, R.string.unit_microfarad,
                R.string.unit_farad
        });
        // Position 2 is microfarad in the order pF, nF, µF, F, which the capacitance switch
        // mirrors case by case.
        spinnerCapacitanza.setSelection(2);

        resultHelper = new ResultViewHelper(risultatoTextView);
        resultHelper.prepare();


        calcolaButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeKeyboard();
                // Runs after closeKeyboard, so the keyboard is dismissed even when the calculation
                // is refused.
                if (!isCalculationAllowed()) {
                    onCalculationNotAllowed();
                    return;
                }

                try {
                    // Both raw numbers are read before any unit scaling; an exception on either
                    // field jumps straight to the catch blocks with nothing computed.
                    double induttanza = readDouble(induttanzaEditText);
                    double capacitanza = readDouble(capacitanzaEditText);
                    // Converts to henry by position: 22 with mH selected becomes 22 / 1000 = 0.022
                    // H, and 22 with µH becomes 0.000022 H. An unexpected position is logged and
                    // the inductance is set to zero.
                    switch (spinnerInduttanza.getSelectedItemPosition()) {
                        case 0: // uH - / 1E6
                            induttanza = induttanza / 1E6;
                            break;
                        case 1: // mH - / 1000
                            induttanza = induttanza / 1000;
                            break;
                        case 2: // H - *1
                            break;
                        default:
                            Log.w("Freq.risonanza", "Posizione spinner u.misura induttanza " +
                                    "non valida: " + spinnerInduttanza.getSelectedItemPosition());
                            induttanza = 0;
                    }
                    // Converts to farad the same way: 100 with nF selected becomes 100 / 1E9 =
                    // 1.0E-7 F, and 4.7 with µF becomes 4.7E-6 F.
                    switch (spinnerCapacitanza.getSelectedItemPosition()) {
                        case 0: // pF - / 1E12
                            capacitanza = capacitanza / 1E12;
                            break;
                        case 1: // nF - / 1E9
                            capacitanza = capacitanza / 1E9;
                            break;
                        case 2: // uF - / 1E6
                            capacitanza = capacitanza / 1E6;
                            break;
                        case 3: // F - *1
                            break;
                        default:
                            Log.w("Freq.risonanza", "Posizione spinner u.misura capacitanza " +
                                    "non valida: " + spinnerCapacitanza.getSelectedItemPosition());
                            capacitanza = 0;
                    }

                    // Both inputs are now in SI units, and the formatting call treats the result
                    // as hertz, choosing among Hz, kHz and MHz for display.
                    double f = ElectricalFormulas.resonantFrequency(induttanza, capacitanza);
                    risultatoTextView.setText(formatWithUnits(f, R.string.unit_hertz,
                            R.string.unit_kilohertz, R.string.unit_megahertz));
                    resultHelper.showAndScroll(scrollView);
                } catch (NessunParametroException e) {
                    // Hiding first keeps a frequency from an earlier successful press from staying
                    // on screen next to the error.
                    resultHelper.hide();
                    showError(e);
                } catch (ParametroNonValidoException e) {
                    resultHelper.hide();
                    showError(e);
                }
            }
        });
    }
}
