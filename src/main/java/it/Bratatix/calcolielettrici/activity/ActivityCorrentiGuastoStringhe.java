/*
 * Computes four short-circuit currents, Icc1 to Icc4, from a string count, a count of fields in
 * parallel and a per-string current, using ShortCircuitCalc. While either count is being typed,
 * updateTotal keeps a read-only field showing the product of the two counts. The Calcola button
 * reads the three inputs, passes them to ShortCircuitCalc and writes each rounded current into its
 * own TextView. It then shows two result panels and scrolls the second into view; any input error
 * hides both panels again.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ShortCircuitCalc;

import java.util.Locale;

public class ActivityCorrentiGuastoStringhe extends GeneralActivity {
    /**
     * These two result panels are prepared in onCreate before any calculation, and the Calcola
     * handler always shows or hides them together.
     */
    private ResultViewHelper stringheQuadroResultView, quadroInverterResultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.correnti_guasto_stringhe);
        setTitleRes(R.string.correnti_guasto_stringhe);

        // Recupero gli elementi della view
        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final EditText numeroStringheEditText = (EditText) findViewById(R.id.numeroStringheEditText);
        numeroStringheEditText.requestFocus();
        final EditText numeroCampiEditText = (EditText) findViewById(R.id.numeroCampiEditText);
        final EditText correnteStringaEditText = (EditText) findViewById(R.id.correnteStringaEditText);
        final EditText totStringheEditText = (EditText) findViewById(R.id.totStringheEditText);
        // disabilito la selezione della casella Totale stringhe
        totStringheEditText.setFocusable(false);
        // impedisco la modifica dell'EditText Totale stringhe
        totStringheEditText.setKeyListener(null);
        // The total field is left out of setupEditTexts because it only displays what updateTotal
        // writes.
        setupEditTexts(new EditText[]{numeroStringheEditText, numeroCampiEditText, correnteStringaEditText});

        LinearLayout stringheQuadroLinearLayout = (LinearLayout) findViewById(R.id.stringheQuadroLayout);
        LinearLayout quadroInverterLinearLayout = (LinearLayout) findViewById(R.id.quadroInverterLayout);

        final TextView icc1TextView = (TextView) findViewById(R.id.icc1TextView);
        final TextView icc2TextView = (TextView) findViewById(R.id.icc2TextView);
        final TextView icc3TextView = (TextView) findViewById(R.id.icc3TextView);
        final TextView icc4TextView = (TextView) findViewById(R.id.icc4TextView);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        stringheQuadroResultView = new ResultViewHelper(stringheQuadroLinearLayout);
        stringheQuadroResultView.prepare();
        quadroInverterResultView = new ResultViewHelper(quadroInverterLinearLayout);
        quadroInverterResultView.prepare();

        // gestisco l'inserimento del numero di stringhe
        numeroStringheEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // onTextChanged is used because s already holds the new text of this field, while the
            // other count is read from its own field.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // aggiornamento del numero di stringhe totali
                updateTotal(s, numeroCampiEditText, totStringheEditText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // gestisco l'inserimento del numero di campi in parallelo
        numeroCampiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // This mirrors the string-count watcher with the roles swapped, so editing either
            // count refreshes the product.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // aggiornamento del numero di stringhe totali
                updateTotal(s, numeroStringheEditText, totStringheEditText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // quando premo sul calcola
        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double icc1, icc2, icc3, icc4;

                hideKeyboard();
                // Calculation is gated by isCalculationAllowed; when it refuses, no input is read
                // and the panels keep whatever state they had.
                if (!isCalculationAllowed()) {
                    showCalculationNotAllowed();
                    return;
                }

                ShortCircuitCalc shortCircuitCalc = new ShortCircuitCalc();

                try {
                    // recupera il valore degli editText
                    int numeroStringhe = (int) readValue(numeroStringheEditText);
                    // readValue returns a double, so the cast truncates both counts toward zero;
                    // for example, 4.7 strings becomes 4 before it reaches ShortCircuitCalc.
                    int numeroCampi = (int) readValue(numeroCampiEditText);
                    double correnteStringa = readValue(correnteStringaEditText);

                    // imposta i valori su shortCircuitCalc
                    shortCircuitCalc.setStringCount(numeroStringhe);
                    shortCircuitCalc.setFieldCount(numeroCampi);
                    shortCircuitCalc.setStringCurrent(correnteStringa);

                    // recupero le informazioni da shortCircuitCalc

                    icc1 = shortCircuitCalc.getIcc1();
                    // Each current is rounded to two decimals with NumberFormatter.round before
                    // formatWithUnit picks the ampere or kiloampere unit, and the same two steps
                    // repeat for all four values.
                    icc1 = NumberFormatter.round(icc1, 2);
                    icc1TextView.setText(String.format("Icc1: %s",
                            formatWithUnit(icc1, R.string.unit_ampere, R.string.unit_kiloampere, 0)));

                    icc2 = shortCircuitCalc.getIcc2();
                    icc2 = NumberFormatter.round(icc2, 2);
                    icc2TextView.setText(String.format("Icc2: %s",
                            formatWithUnit(icc2, R.string.unit_ampere, R.string.unit_kiloampere, 0)));

                    icc3 = shortCircuitCalc.getIcc3();
                    icc3 = NumberFormatter.round(icc3, 2);
                    icc3TextView.setText(String.format("Icc3: %s",
                            formatWithUnit(icc3, R.string.unit_ampere, R.string.unit_kiloampere, 0)));

                    icc4 = shortCircuitCalc.getIcc4();
                    icc4 = NumberFormatter.round(icc4, 2);
                    icc4TextView.setText(String.format("Icc4: %s",
                            formatWithUnit(icc4, R.string.unit_ampere, R.string.unit_kiloampere, 0)));

                    // The first panel is only shown, while the second is also scrolled into view
                    // inside the ScrollView.
                    stringheQuadroResultView.show();
                    quadroInverterResultView.showAndScroll(scrollView);
                } catch (NessunParametroException e) {
                    stringheQuadroResultView.hide();
                    quadroInverterResultView.hide();
                    showNoParameterError(e);
                } catch (ParametroNonValidoException e) {
                    stringheQuadroResultView.hide();
                    quadroInverterResultView.hide();
                    showInvalidParameterError(e);
                } catch (NullPointerException e) {
                    stringheQuadroResultView.hide();
                    quadroInverterResultView.hide();
                }
            }
        });

    }

    /**
     * Aggiorna la casella del totale delle stringhe
     *
     * @param s                       Testo
     * @param elemtBeMutiplied        EditText da moltiplicare con s
     * @param elemtBeSetResultMutiply EditText in cui inserire il risultato
     */
    private void updateTotal(CharSequence s, EditText elemtBeMutiplied, EditText elemtBeSetResultMutiply) {
        // Starts at 0, so any parse failure ends in the branch that clears the total field.
        int stringheTotali = 0;

        // recupero input
        try {
            // Both texts must parse as integers, so an empty field, a decimal such as 2.5, or a
            // number beyond int range throws and is ignored. The multiplication itself can
            // overflow int without an exception. For example, 4 strings and 3 fields give 12.
            stringheTotali = Integer.parseInt(s.toString()) * Integer.parseInt(elemtBeMutiplied.getText().toString());
        } catch (Exception ignored) {
        }

        // aggiornamento
        if (stringheTotali != 0) {
            // imposto nel textBox
            elemtBeSetResultMutiply.setText(String.format(Locale.ENGLISH, "%d", stringheTotali));
        } else {
            // A zero product, whether from a count of 0 or from a failed parse, clears the field
            // instead of showing 0. Locale.ENGLISH in the branch above keeps the digits ASCII
            // whatever the device locale.
            elemtBeSetResultMutiply.setText(null);
        }
    }
}
