/*
 * Converts kilowatts to BTU per hour and back on the shared conversion layout, relabelling the two
 * fields as the unit name plus a colon and hiding the unit labels beside them. Each button reads
 * its own field, converts with ConversionFormulas, and writes the figure plus unit into its own
 * result view: three decimals for BTU/h and four for kW. On bad input the result is cleared and an
 * alert shows. Invalid values use the exception's message, localized through the activity context.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.content.Context;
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

public class ActivityConversioneKwBtuh extends BaseCalcActivity {
    private ResultViewHelper firstResultHelper, secondResultHelper;
    /**
     * Inside the anonymous click listeners, "this" refers to the listener, so this field carries
     * the activity to getLocalizedErrorMessage. It holds the instance from the moment the activity
     * is constructed.
     */
    private final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversione);
        setActionBarTitle(R.string.conversione_kw_btuh);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button button1 = (Button) findViewById(R.id.converti1Button);
        Button button2 = (Button) findViewById(R.id.converti2Button);
        final EditText editText1 = (EditText) findViewById(R.id.editText1);
        editText1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        final EditText editText2 = (EditText) findViewById(R.id.editText2);
        editText2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        final TextView result1TextView = (TextView) findViewById(R.id.risultato1TextView);
        final TextView result2TextView = (TextView) findViewById(R.id.risultato2TextView);
        TextView label1TextView = (TextView) findViewById(R.id.label1TextView);
        TextView label2TextView = (TextView) findViewById(R.id.label2TextView);
        TextView umisura1TextView = (TextView) findViewById(R.id.umisura1TextView);
        TextView umisura2TextView = (TextView) findViewById(R.id.umisura2TextView);
        // Both results start hidden and are revealed only by a successful conversion through
        // showResult, which also receives the scroll view.
        firstResultHelper = new ResultViewHelper(result1TextView);
        firstResultHelper.hideResult();
        secondResultHelper = new ResultViewHelper(result2TextView);
        secondResultHelper.hideResult();

        // Labels are built from the unit strings plus a colon. String.format without a Locale uses
        // the device default, which leaves %s unchanged.
        label1TextView.setText(String.format("%s:", getString(R.string.kilowatt)));
        label2TextView.setText(String.format("%s:", getString(R.string.unit_btuh)));
        umisura1TextView.setText(null);
        umisura2TextView.setText(null);
        umisura1TextView.setVisibility(View.GONE);
        umisura2TextView.setVisibility(View.GONE);

        button1.setText(R.string.converti_in_btuh);
        button2.setText(R.string.converti_in_kw);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the keyboard first means it closes on every tap, before either a result
                // or an alert appears.
                hideKeyboard();
                try {
                    double value = readDouble(editText1);
                    value = ConversionFormulas.kwToBtuh(value);
                    // The result reads as the BTU/h figure formatted to three decimals, a space,
                    // then the BTU/h unit string.
                    String risultato = String.format("%s %s", NumberFormatter.formatDecimals(value, 3), getString(R.string.unit_btuh));
                    result1TextView.setText(risultato);
                    firstResultHelper.showResult(scrollView);
                } catch (NessunParametroException e) {
                    // An empty field gives the generic prompt to fill in all parameters, not the
                    // exception's message.
                    firstResultHelper.clearResult();
                    showAlert(R.string.attenzione, R.string.inserisci_tutti_parametri);
                } catch (ParametroNonValidoException e) {
                    firstResultHelper.clearResult();
                    showAlert(R.string.attenzione, e.getLocalizedErrorMessage(context));
                }
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                try {
                    double value = readDouble(editText2);
                    value = ConversionFormulas.btuhToKw(value);
                    // Kilowatts are shown with four decimals, one more than the BTU/h side,
                    // followed by a space and the kilowatt unit string.
                    String risultato = String.format("%s %s", NumberFormatter.formatDecimals(value, 4), getString(R.string.kilowatt));
                    result2TextView.setText(risultato);
                    secondResultHelper.showResult(scrollView);
                } catch (NessunParametroException e) {
                    secondResultHelper.clearResult();
                    showAlert(R.string.attenzione, R.string.inserisci_tutti_parametri);
                } catch (ParametroNonValidoException e) {
                    secondResultHelper.clearResult();
                    showAlert(R.string.attenzione, e.getLocalizedErrorMessage(context));
                }
            }
        });
    }
}
