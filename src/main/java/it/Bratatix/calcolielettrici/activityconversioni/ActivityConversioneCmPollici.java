/*
 * Converts centimetres to inches and back on the shared conversion layout, relabelling its fields
 * and buttons and hiding the unit labels. It also shows a reference table of hydraulic inch sizes.
 * onCreate looks up the views, stores the table in polliceTable, adjusts the table's layout
 * direction on newer API levels, then fills it once from three parallel arrays in
 * ConversionFormulas. Each button converts only its own field into its own result view with two
 * decimals; input errors clear that result and raise an alert.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.LayoutUtils;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.ConversionFormulas;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activity.BaseCalcActivity;

import java.util.Locale;

public class ActivityConversioneCmPollici extends BaseCalcActivity {
    /**
     * Assigned in onCreate before fillTable runs. fillTable appends rows to it and would throw a
     * NullPointerException if called earlier.
     */
    private TableLayout polliceTable;
    private ResultViewHelper firstResultHelper, secondResultHelper;

    /**
     * Riempie la tabella dei pollici idraulici.
     */
    private void fillTable() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The loop bound comes from hydraulicInchLabels, and the nominal and outer diameter arrays
        // are read with the same index. Those arrays must be at least as long, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ConversionFormulas.hydraulicInchLabels.length; i++) {
            // Passing the table as parent with attachToRoot false gives the row layout parameters
            // from the table without adding it. The addView at the end then adds each row exactly
            // once.
            View tr = inflater.inflate(R.layout.riga_tabella_3_celle, polliceTable, false);
            // The row layout has more cells than this table uses. These three are set GONE so they
            // take no space, leaving textView1 to textView3.
            tr.findViewById(R.id.sezione_textview).setVisibility(View.GONE);
            tr.findViewById(R.id.diametro_conduttore_textview).setVisibility(View.GONE);
            tr.findViewById(R.id.diametro_esterno_textview).setVisibility(View.GONE);
            setRowBackground(tr, R.drawable.riga_tabella);

            TextView textView1 = (TextView) tr.findViewById(R.id.textView1);
            textView1.setText(ConversionFormulas.hydraulicInchLabels[i]);
            textView1.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView textView2 = (TextView) tr.findViewById(R.id.textView2);
            // Locale.ENGLISH keeps the nominal diameter in ASCII digits whatever the device
            // locale, since %d would otherwise use locale-specific digits in some locales.
            textView2.setText(String.format(Locale.ENGLISH, "%d", ConversionFormulas.hydraulicInchNominalDiameters[i]));

            TextView textView3 = (TextView) tr.findViewById(R.id.textView3);
            textView3.setText(NumberFormatter.formatDecimalRange(ConversionFormulas.hydraulicInchOuterDiameters[i], 2, 2));

            polliceTable.addView(tr);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversione);
        setActionBarTitle(R.string.conversione_cm_in);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button button1 = (Button) findViewById(R.id.converti1Button);
        Button button2 = (Button) findViewById(R.id.converti2Button);
        final EditText editText1 = (EditText) findViewById(R.id.editText1);
        editText1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        final EditText editText2 = (EditText) findViewById(R.id.editText2);
        editText2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        TextView label1TextView = (TextView) findViewById(R.id.label1TextView);
        TextView label2TextView = (TextView) findViewById(R.id.label2TextView);
        TextView umisura1TextView = (TextView) findViewById(R.id.umisura1TextView);
        TextView umisura2TextView = (TextView) findViewById(R.id.umisura2TextView);
        final TextView result1TextView = (TextView) findViewById(R.id.risultato1TextView);
        final TextView result2TextView = (TextView) findViewById(R.id.risultato2TextView);

        TextView polliceIdraulicoTextView = (TextView) findViewById(R.id.polliceIdraulicoTextView);
        polliceTable = (TableLayout) findViewById(R.id.polliceIdraulicoTableLayout);

        firstResultHelper = new ResultViewHelper(result1TextView);
        firstResultHelper.hideResult();
        secondResultHelper = new ResultViewHelper(result2TextView);
        secondResultHelper.hideResult();

        // The shared layout's labels and buttons are rewritten for centimetres and inches. The
        // unit labels beside the fields are emptied and set GONE so they take no space.
        label1TextView.setText(R.string.cm);
        label2TextView.setText(R.string.pollici);
        umisura1TextView.setText(null);
        umisura2TextView.setText(null);
        umisura1TextView.setVisibility(View.GONE);
        umisura2TextView.setVisibility(View.GONE);

        button1.setText(R.string.converti_in_pollici);
        button2.setText(R.string.converti_in_cm);
        // The hydraulic inch heading and table are switched to VISIBLE for this screen.
        polliceIdraulicoTextView.setVisibility(View.VISIBLE);
        polliceTable.setVisibility(View.VISIBLE);

        // API 17 e successive
        if (getApiLevel() >= 17)
            LayoutUtils.fixLayoutDirection(polliceTable);
        // The layout-direction adjustment runs on the empty table before any rows are added.
        // fillTable relies on polliceTable being assigned above.
        fillTable();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Either failure caught below clears this result and shows an alert. On success
                // the inch value is shown with two decimals, a space, and the inch unit string.
                try {
                    double value = readDouble(editText1);
                    value = ConversionFormulas.cmToInch(value);
                    String risultato = NumberFormatter.formatDecimals(value, 2) + " " + getString(R.string.inch);
                    result1TextView.setText(risultato);
                    firstResultHelper.showResult(scrollView);
                } catch (NessunParametroException e) {
                    firstResultHelper.clearResult();
                    showAlert(R.string.attenzione, R.string.inserisci_tutti_parametri);
                } catch (ParametroNonValidoException e) {
                    firstResultHelper.clearResult();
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
                    // Converts in the reverse direction with the same two-decimal format and the
                    // centimetre unit string. It reads only editText2, so the two fields are never
                    // synced.
                    value = ConversionFormulas.inchToCm(value);
                    String risultato = NumberFormatter.formatDecimals(value, 2) + " " + getString(R.string.centimeter);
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
}
