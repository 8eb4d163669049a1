/*
 * Computes four fault-current values for a photovoltaic string layout from three inputs: strings
 * per field, number of fields and the current of one string. Two text watchers share fillProduct
 * to keep a read-only total-strings box equal to strings times fields while the user types. The
 * calculate button validates the inputs, scales the string current by 1.25, and derives the other
 * three values from that figure and the string counts. Results are written into four text views
 * and revealed through two ResultViewHelper instances, and every error path clears both helpers.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutils.NumberFormatter;
import app.ui.layout.BaseActivity;
import it.lannono.androidutils.unit.Formatter;
import it.lannono.androidutils.unit.NumberFormatContext;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

import java.util.Locale;

public class ActivityCorrentiGuastoStringhe extends BaseActivity {
    /**
     * Wrap the two result layouts; they are created in onCreate, so they are null until then, and
     * the click handler relies on both existing.
     */
    public ResultViewHelper stringheHelper;
    public ResultViewHelper inverterHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correnti_guasto_stringhe);
        setupToolbar(getToolbarContainer().toolbar);

        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        final EditText numeroStringheEditText = (EditText) findViewById(R.id.numeroStringheEditText);
        numeroStringheEditText.requestFocus();
        final EditText numeroCampiEditText = (EditText) findViewById(R.id.numeroCampiEditText);
        final EditText correnteStringaEditText = (EditText) findViewById(R.id.correnteStringaEditText);
        final EditText totStringheEditText = (EditText) findViewById(R.id.totStringheEditText);
        // The total box takes no typing; it is filled only by fillProduct.
        totStringheEditText.setFocusable(false);
        totStringheEditText.setKeyListener(null);

        arrowsToNext(numeroStringheEditText, numeroCampiEditText, correnteStringaEditText);

        final LinearLayout stringheQuadroLayout = (LinearLayout) findViewById(R.id.stringheQuadroLayout);
        final LinearLayout quadroInverterLayout = (LinearLayout) findViewById(R.id.quadroInverterLayout);
        final TextView icc1TextView = (TextView) findViewById(R.id.icc1TextView);
        final TextView icc2TextView = (TextView) findViewById(R.id.icc2TextView);
        final TextView icc3TextView = (TextView) findViewById(R.id.icc3TextView);
        final TextView icc4TextView = (TextView) findViewById(R.id.icc4TextView);
        final ScrollView scrollview = (ScrollView) findViewById(R.id.scrollview);

        stringheHelper = new ResultViewHelper(stringheQuadroLayout);
        stringheHelper.init();
        inverterHelper = new ResultViewHelper(quadroInverterLayout);
        inverterHelper.init();

        // Each watcher passes its own new text plus the other factor's box, so editing either
        // factor recomputes the same product.
        numeroStringheEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the text after the change, so the product already reflects the edit.
                fillProduct(ActivityCorrentiGuastoStringhe.this, s, numeroCampiEditText, totStringheEditText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        numeroCampiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fillProduct(ActivityCorrentiGuastoStringhe.this, s, numeroStringheEditText, totStringheEditText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearErrors();
                // An empty form clears previous results instead of reporting an error.
                if (isEmptyInput()) {
                    clearResults();
                    return;
                }

                try {
                    // The casts truncate decimals, so 2.7 strings count as 2 and 0.5 becomes 0,
                    // which the check below rejects.
                    int numeroStringhe = (int) EditTextUtils.getDouble(numeroStringheEditText);
                    int numeroCampi = (int) EditTextUtils.getDouble(numeroCampiEditText);
                    double correnteStringa = EditTextUtils.getDouble(correnteStringaEditText);

                    // Each rejected input throws with its own message resource, and the catch
                    // below shows it after clearing the results.
                    if (numeroStringhe < 1) {
                        ParametroNonValidoException invalid = new ParametroNonValidoException();
                        invalid.resIdMessage = R.string.stringhe_non_valido;
                        throw invalid;
                    }
                    if (numeroCampi < 1) {
                        ParametroNonValidoException invalid = new ParametroNonValidoException();
                        invalid.resIdMessage = R.string.campi_non_valido;
                        throw invalid;
                    }
                    Math.sqrt(3.0);
                    if (correnteStringa <= 0) {
                        ParametroNonValidoException invalid = new ParametroNonValidoException();
                        invalid.resIdMessage = R.string.corrente_non_valida;
                        throw invalid;
                    }

                    // The per-string value is the input current times 1.25; for example, 8 A gives
                    // 10.
                    double iccStringa = correnteStringa * 1.25;
                    String iccTipo = getString(R.string.icc);
                    Formatter formatter = new NumberFormatContext(ActivityCorrentiGuastoStringhe.this, 1);
                    icc1TextView.setText(String.format("%s1: %s", iccTipo, formatter.format(NumberFormatter.round(iccStringa, 2))));
                    // Tracing 4 strings, 3 fields and 10 per string: total is 12, the second value
                    // is 11 × 10 = 110, the third is 4 × 10 = 40 and the fourth is (12 − 4) × 10 =
                    // 80, each rounded to two decimals.
                    int totStringhe = numeroStringhe * numeroCampi;
                    double icc2 = (totStringhe - 1) * iccStringa;
                    icc2 = NumberFormatter.round(icc2, 2);
                    icc2TextView.setText(String.format("%s2: %s", iccTipo, formatter.format(icc2)));
                    double icc3 = numeroStringhe * iccStringa;
                    icc3 = NumberFormatter.round(icc3, 2);
                    icc3TextView.setText(String.format("%s3: %s", iccTipo, formatter.format(icc3)));
                    double icc4 = (totStringhe - numeroStringhe) * iccStringa;
                    icc4 = NumberFormatter.round(icc4, 2);
                    icc4TextView.setText(String.format("%s4: %s", iccTipo, formatter.format(icc4)));

                    // Only the inverter helper receives the scroll view; the strings helper gets
                    // null.
                    stringheHelper.show(stringheHelper.view);
                    stringheHelper.setResult(null);
                    inverterHelper.setResult(scrollview);
                } catch (NessunParametroException ex) {
                    stringheHelper.clear();
                    inverterHelper.clear();
                    showNoParameterError();
                } catch (ParametroNonValidoException ex) {
                    stringheHelper.clear();
                    inverterHelper.clear();
                    showInvalidParameterError(ex);
                } catch (NullPointerException ignored) {
                    stringheHelper.clear();
                    inverterHelper.clear();
                }
            }
        });
    }

    /**
     * Riempie la casella delle stringhe totali con il prodotto del numero di
     * stringhe per il numero di campi
     *
     * @param activity           l'activity chiamante
     * @param s                  il testo appena modificato
     * @param otherEditText      la casella con l'altro fattore
     * @param totStringheEdiText la casella delle stringhe totali
     */
    public static void fillProduct(ActivityCorrentiGuastoStringhe activity, CharSequence s, EditText otherEditText,
                                   EditText totStringheEdiText) {
        // The product stays 0 when either text is empty or not a plain integer (for example
        // "2.5"), because the parse exception is swallowed.
        int p = 0;
        try {
            p = Integer.parseInt(s.toString())
                    * Integer.parseInt(otherEditText.getText().toString());
        } catch (Exception ignored) {

        }
        // A zero product, from a failed parse or a factor of 0, empties the total box rather than
        // showing 0.
        if (p != 0) {
            totStringheEdiText.setText(String.format(Locale.ENGLISH, "%d", p));
        } else {
            totStringheEdiText.setText(null);
        }
    }
}
