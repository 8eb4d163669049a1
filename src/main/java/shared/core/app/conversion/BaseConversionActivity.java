package shared.core.app.conversion;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import lib.common.utils.EditTextUtils;
import shared.core.input.InputAccessories;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.calcolielettrici.R;

/**
 * Base of the unit conversion pages (also called ActivityConversioneBase / BaseActivityConversione
 * by its callers): a quantity label, one value, its unit, the convert button and a table with the
 * value in every other unit. The subclass fills the spinner with the units and converts on click.
 */
public class BaseConversionActivity extends BaseActivity {
    /** The label of the quantity; labelTextView is the same view. */
    public TextView quantityTextView, labelTextView;
    public EditText inputEditText;
    public Spinner unitaMisuraSpinner;
    public Button calcolaButton;
    public ScrollView scrollview;
    public TableLayout resultsTable;
    /** Shows and hides the results table; resultAnimation is the same helper. */
    public ResultViewHelper resultsViewManager, resultAnimation;
    private final InputAccessories inputAccessories = new InputAccessories();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversione);
        quantityTextView = labelTextView = (TextView) findViewById(R.id.label_textview);
        inputEditText = (EditText) findViewById(R.id.input_edittext);
        unitaMisuraSpinner = (Spinner) findViewById(R.id.umisura_spinner);
        calcolaButton = (Button) findViewById(R.id.calcola_button);
        scrollview = (ScrollView) findViewById(R.id.scrollview);
        resultsTable = (TableLayout) findViewById(R.id.risultati_tablelayout);
        resultsViewManager = resultAnimation = new ResultViewHelper(resultsTable);
        resultsViewManager.setup();
    }

    /** What the page adds to its input fields (a page that takes negative values, the minus sign). */
    public InputAccessories getInputAccessories() {
        return inputAccessories;
    }

    /** True when the value field is empty. */
    @Override
    public boolean campiNonValidi() {
        return inputEditText.getText().toString().trim().isEmpty();
    }

    /**
     * Fills the results table with one row per unit, "value unit", leaving out the unit the value
     * was given in, under the title when there is one, and shows it.
     */
    public void showConversionResults(String title, String[] values, String[] units) {
        resultsTable.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        if (title != null) {
            TableRow row = (TableRow) inflater.inflate(R.layout.riga_risultati, resultsTable, false);
            ((TextView) row.findViewById(R.id.label_textview)).setText(title);
            row.findViewById(R.id.risultato_textview).setVisibility(View.GONE);
            resultsTable.addView(row);
        }
        int selected = unitaMisuraSpinner.getSelectedItemPosition();
        for (int i = 0; i < values.length; i++) {
            if (i == selected) continue;
            TableRow row = (TableRow) inflater.inflate(R.layout.riga_risultati, resultsTable, false);
            row.findViewById(R.id.label_textview).setVisibility(View.GONE);
            TextView resultTextView = (TextView) row.findViewById(R.id.risultato_textview);
            resultTextView.setText(String.format("%s %s", values[i], i < units.length ? units[i] : ""));
            resultTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            resultsTable.addView(row);
        }
        resultsViewManager.show(scrollview);
    }

    public void visualizzaRisultatiConUnitaMisura(String title, String[] values, String[] units) {
        showConversionResults(title, values, units);
    }

    /**
     * The conversion of the listeners whose units differ by a factor only: factors[i] is how much
     * one of unit i is worth in a common unit. Reads the value in the unit of the spinner and shows
     * it in every unit.
     */
    public void convertByFactors(EditText input, Spinner unitSpinner, double[] factors, String[] units) {
        beforeCalculation();
        try {
            double value = EditTextUtils.readDouble(input) * factors[unitSpinner.getSelectedItemPosition()];
            String[] values = new String[factors.length];
            for (int i = 0; i < factors.length; i++) {
                values[i] = NumberFormatter.formatDigits(value / factors[i], 8);
            }
            showConversionResults(null, values, units);
        } catch (NessunParametroException e) {
            resultsViewManager.hide();
            showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            resultsViewManager.hide();
            showInvalidParameterError(e);
        }
    }
}
