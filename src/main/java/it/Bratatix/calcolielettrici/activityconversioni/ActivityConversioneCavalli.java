/*
 * Converts between horsepower and kilowatts in both directions on the shared conversion layout,
 * each button reading only its own field and writing only its own result view. Both conversions
 * take a second argument, savedValue, which is loaded from getHorsepowerValue in onResume, so
 * every click uses the figure current when the screen last came to the foreground. Input errors
 * raise an alert and clear that direction's result.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.calcolielettrici.ConversionFormulas;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activity.BaseCalcActivity;

public class ActivityConversioneCavalli extends BaseCalcActivity {
    private ResultViewHelper firstResultHelper, secondResultHelper;
    /**
     * Second argument to both conversion formulas. Android always runs onResume after onCreate and
     * before the user can tap, so this is set before any click handler reads it.
     */
    private double savedValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversione);
        setActionBarTitle(R.string.conversione_hp_kw);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button button1 = (Button) findViewById(R.id.converti1Button);
        Button button2 = (Button) findViewById(R.id.converti2Button);
        final EditText editText1 = (EditText) findViewById(R.id.editText1);
        editText1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        final EditText editText2 = (EditText) findViewById(R.id.editText2);
        editText2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        final TextView result1TextView = (TextView) findViewById(R.id.risultato1TextView);
        final TextView result2TextView = (TextView) findViewById(R.id.risultato2TextView);
        // Each result view has its own helper, so the two directions show and clear independently.
        // Both start hidden until a conversion succeeds.
        firstResultHelper = new ResultViewHelper(result1TextView);
        firstResultHelper.hideResult();
        secondResultHelper = new ResultViewHelper(result2TextView);
        secondResultHelper.hideResult();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is dismissed before the input is read, so it is gone whether the
                // conversion succeeds or an alert follows.
                hideKeyboard();

                try {
                    double value = readDouble(editText1);
                    // The converted figure reuses value. The result reads as the number with three
                    // decimals, a space, then the kilowatt unit string.
                    value = ConversionFormulas.horsepowerToKilowatt(value, savedValue);
                    String risultato = NumberFormatter.formatDecimals(value, 3) + " " + getString(R.string.kilowatt);
                    result1TextView.setText(risultato);
                    firstResultHelper.showResult(scrollView);
                } catch (NessunParametroException e) {
                    // Empty input clears only this direction's result and asks for all parameters.
                    // The other result view is untouched.
                    firstResultHelper.clearResult();
                    showAlert(R.string.attenzione, R.string.inserisci_tutti_parametri);
                } catch (ParametroNonValidoException e) {
                    firstResultHelper.clearResult();
                    // An invalid value reports the exception's own message instead of the generic
                    // prompt.
                    showAlert(R.string.attenzione, e.getErrorMessage());
                }
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                try {
                    double value = readDouble(editText2);
                    // Mirrors the first button with the units swapped and the same three-decimal
                    // format.
                    value = ConversionFormulas.kilowattToHorsepower(value, savedValue);
                    String risultato = NumberFormatter.formatDecimals(value, 3) + " " + getString(R.string.horsepower);
                    result2TextView.setText(risultato);
                    secondResultHelper.showResult(scrollView);
                } catch (NessunParametroException e) {
                    secondResultHelper.clearResult();
                    showAlert(R.string.attenzione, R.string.inserisci_tutti_parametri);
                } catch (ParametroNonValidoException e) {
                    secondResultHelper.clearResult();
                    showAlert(R.string.attenzione, e.getErrorMessage());
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, not just once in onCreate, so a changed value is picked up
        // when the user returns to this screen.
        savedValue = getHorsepowerValue();
    }
}
