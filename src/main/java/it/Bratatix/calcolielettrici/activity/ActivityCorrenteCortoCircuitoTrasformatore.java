/*
 * Computes the three-phase short-circuit current on the secondary side of a transformer fed by a
 * medium-voltage network and cable, and lists the intermediate impedances in a results table. Two
 * text watchers act on input as it is typed. One swaps a zero short-circuit power for an infinity
 * sign. The other fills the short-circuit voltage percentage and the Joule losses with standard
 * values for the typed transformer power. The calculate button reads every field into a fresh
 * TransformerCalculator, converting the units chosen in the spinners, then calls calcola and
 * formats the returned impedances and currents; if any read fails, it shows the error and resets
 * the table.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.TransformerCalculator;

import java.util.Locale;

public class ActivityCorrenteCortoCircuitoTrasformatore
        extends BaseCalcActivity {

    /**
     * Built in onCreate around the results table. Results stay hidden until a calculation succeeds
     * and are reset whenever one fails.
     */
    private ResultViewHelper tableHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.corrente_corto_circuito_trasformatore);
        setActionBarTitle(R.string.corrente_cortocircuito_cab_trasf);

        Button calcolaButton = findViewById(R.id.bottone_calcola);
        final EditText potenzaCortoCircuitoEditText = findViewById(R.id.editTextPotenzaCortocircuito);
        final EditText tensionePrimarioEditText = findViewById(R.id.editTextTensionePrimario);
        final EditText tensioneSecondarioEditText = findViewById(R.id.editTextTensioneSecondario);
        final EditText percentualeCortocircuitoEditText = findViewById(R.id.editTextTensionePercentualeContocircuito);
        final EditText perditeJouleEditText = findViewById(R.id.editTextPerditeEffettoJoule);
        final EditText potenzaTrasformatoreEditText = findViewById(R.id.editTextPotenzaTrasformatore);
        final EditText resistenzaCavoMTEditText = findViewById(R.id.editTextResistenzaCavoMT);
        final EditText reattanzaCavoMTEditText = findViewById(R.id.editTextReattanzaCavoMT);
        final Spinner spinnerPerdite = findViewById(R.id.spinnerPerdite);
        registerEditTexts(potenzaCortoCircuitoEditText,
                tensionePrimarioEditText, tensioneSecondarioEditText, potenzaTrasformatoreEditText,
                percentualeCortocircuitoEditText, perditeJouleEditText,
                resistenzaCavoMTEditText, reattanzaCavoMTEditText);

        final Spinner spinnerUMisuraResistenzaCavoMT = findViewById(R.id.spinnerUMisuraResistenzaCavoMT);
        final Spinner spinnerUMisuraReattanzaCavoMT = findViewById(R.id.spinnerUMisuraReattanzaCavoMT);

        TableLayout risultatiTableLayout = findViewById(R.id.risultatiTableLayout);
        ScrollView scrollView = findViewById(R.id.scrollView);
        final TextView textViewResistenzaRete = findViewById(R.id.textViewResistenzaRete);
        final TextView textViewRisultatoResistenzaRete = findViewById(R.id.textViewRisultatoResistenzaRete);
        final TextView textViewReattanzaRete = findViewById(R.id.textViewReattanzaRete);
        final TextView textViewRisultatoReattanzaRete = findViewById(R.id.textViewRisultatoReattanzaRete);
        final TextView textViewResistenzaCavoMT = findViewById(R.id.textViewResistenzaCavoMT);
        final TextView textViewRisultatoResistenzaCavoMT = findViewById(R.id.textViewRisultatoResistenzaCavoMT);
        final TextView textViewReattanzaCavoMT = findViewById(R.id.textViewReattanzaCavoMT);
        final TextView textViewRisultatoReattanzaCavoMT = findViewById(R.id.textViewRisultatoReattanzaCavoMT);
        final TextView textViewResistenzaTrasformatore = findViewById(R.id.textViewResistenzaTrasformatore);
        final TextView textViewRisultatoResistenzaTrasformatore = findViewById(R.id.textViewRisultatoResistenzaTrasformatore);
        final TextView textViewReattanzaTrasformatore = findViewById(R.id.textViewReattanzaTrasformatore);
        final TextView textViewRisultatoReattanzaTrasformatore = findViewById(R.id.textViewRisultatoReattanzaTrasformatore);
        final TextView textViewImpedenzaTrasformatore = findViewById(R.id.textViewImpedenzaTrasformatore);
        final TextView textViewRisultatoImpedenzaTrasformatore = findViewById(R.id.textViewRisultatoImpedenzaTrasformatore);
        final TextView textViewCorrenteTrasformatore = findViewById(R.id.textViewCorrenteTrasformatore);
        final TextView textViewRisultatoCorrenteTrasformatore = findViewById(R.id.textViewRisultatoCorrenteTrasformatore);
        final TextView textViewImpedenzaCortoCircuito = findViewById(R.id.textViewImpedenzaCortoCircuito);
        final TextView textViewRisultatoImpedenzaCortoCircuito = findViewById(R.id.textViewRisultatoImpedenzaCortoCircuito);
        final TextView textViewIcc = findViewById(R.id.textViewIcc);
        final TextView textViewRisultatoIcc = findViewById(R.id.textViewRisultatoIcc);

        tableHelper = new ResultViewHelper(risultatiTableLayout);
        tableHelper.hideResults();

        // The order of these entries sets the spinner positions the calculate handler switches on:
        // position 0 reads the losses field as kW, and position 1 reads it as a percentage of the
        // transformer power.
        setupSpinner(spinnerPerdite,
                new String[]{getString(R.string.unit_kilowatt), "%"});
        // Both cable spinners share this order, so position 0 reads the field as milliohms and
        // position 1 as ohms, matching the switches in the calculate handler.
        int[] uMisureResistenze = new int[]{R.string.unit_milliohm, R.string.unit_ohm};
        setupSpinner(spinnerUMisuraResistenzaCavoMT, uMisureResistenze);
        setupSpinner(spinnerUMisuraReattanzaCavoMT, uMisureResistenze);

        // "0" is shown as infinite short-circuit power
        potenzaCortoCircuitoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each setText below re-enters this watcher with the new text. The recursion stops
                // because a lone "∞" and text without the symbol match neither branch.
                String stringa = potenzaCortoCircuitoEditText.getText().toString();
                if (stringa.equals("0")) {
                    potenzaCortoCircuitoEditText.setText("\u221e");
                    // Puts the cursor after the single symbol so the next typed character lands to
                    // its right.
                    potenzaCortoCircuitoEditText.setSelection(1);
                } else if (stringa.length() > 1 && stringa.contains("\u221e")) {
                    // Typing beside the symbol drops it: "∞5" or "5∞" becomes "5". "∞0" becomes "0", which
                    // the re-fired watcher turns back into "∞".
                    String testo = stringa.replace("\u221e", "");
                    potenzaCortoCircuitoEditText.setText(testo);
                    // Removing a single symbol makes the text one character shorter, so this index
                    // is its end: "5∞" has length 2 and leaves "5" with the cursor at 1.
                    potenzaCortoCircuitoEditText.setSelection(stringa.length() - 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        potenzaTrasformatoreEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Runs on every keystroke in the power field. Typing "630" runs it for "6",
                    // "63" and "630", and each time it overwrites whatever the percentage and
                    // losses fields held.
                    double potenzaKW = readDouble(potenzaTrasformatoreEditText);
                    if (potenzaKW > 0) {
                        int percentuale = TransformerCalculator.getPercentualeCortocircuitoStandard(potenzaKW);
                        float effettoJoule = TransformerCalculator.getPerditeJouleStandard(potenzaKW);

                        // The losses value is written as getPerditeJouleStandard returns it, with
                        // one decimal, whatever unit the losses spinner currently shows.
                        percentualeCortocircuitoEditText.setText(NumberFormatter.format(percentuale));
                        perditeJouleEditText.setText(NumberFormatter.format(effettoJoule, 1));
                        // Keeps further typing in the two filled fields appending after the values
                        // just written.
                        moveCursorToEnd(percentualeCortocircuitoEditText);
                        moveCursorToEnd(perditeJouleEditText);
                    } else {
                        // A zero or negative power gets no standard values, so both derived fields
                        // are emptied.
                        percentualeCortocircuitoEditText.setText(null);
                        perditeJouleEditText.setText(null);
                    }
                } catch (NessunParametroException e) {
                    // When readDouble throws NessunParametroException, the derived fields are
                    // cleared the same way as for a non-positive power.
                    percentualeCortocircuitoEditText.setText(null);
                    perditeJouleEditText.setText(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Hides the keyboard first so it goes away even when the calculation is refused.
                hideKeyboard();

                // A refused calculation returns before touching the table, so any earlier results
                // stay on screen.
                if (!isCalculationAllowed()) {
                    showCalculationNotAllowed();
                    return;
                }

                // A new calculator on each click, so cable values set on an earlier click do not
                // carry over when those fields are now left empty.
                TransformerCalculator transfCalcolo = new TransformerCalculator();

                try {
                    // A field holding exactly the infinity sign, as the watcher leaves it for a
                    // typed "0", becomes positive infinity instead of going through readDouble.
                    double potCorto = potenzaCortoCircuitoEditText.getText().toString().equals("\u221e") ? Double.POSITIVE_INFINITY
                            : readDouble(potenzaCortoCircuitoEditText);
                    // Fields are read in this order. The first one readDouble rejects throws,
                    // which skips the rest and lands in the catch blocks at the end.
                    transfCalcolo.setPotenzaCortoCircuito(potCorto);
                    transfCalcolo.setTensionePrimario(readDouble(tensionePrimarioEditText));
                    transfCalcolo.setTensioneSecondario(readDouble(tensioneSecondarioEditText));
                    transfCalcolo.setTensioneCortoCircuitoPercentuale(readDouble(percentualeCortocircuitoEditText));

                    double perditeKw; //kW
                    switch (spinnerPerdite.getSelectedItemPosition()) {
                        case 0: //kW
                            perditeKw = readDouble(perditeJouleEditText);
                            break;
                        case 1: //%
                            // With % selected, the typed losses are treated as a percentage of the
                            // transformer power and turned into kW by calcolaPerditeJoule, so the
                            // power field is read here as well.
                            perditeKw = TransformerCalculator.calcolaPerditeJoule(readDouble(perditeJouleEditText), readDouble(potenzaTrasformatoreEditText));
                            break;
                        default:
                            throw new IllegalArgumentException("Posizione spinner perdite non gestita: "
                                    + spinnerPerdite.getSelectedItemPosition());
                    }
                    transfCalcolo.setPerditeJoule(perditeKw);

                    transfCalcolo.setPotenzaTrasformatore(readDouble(potenzaTrasformatoreEditText));

                    // Cable resistance and reactance are optional. An empty field skips the
                    // setter, and the calculator keeps the value it was created with.
                    if (!resistenzaCavoMTEditText.getText().toString().isEmpty()) {
                        switch (spinnerUMisuraResistenzaCavoMT.getSelectedItemPosition()) {
                            case 0: //mOhm
                                transfCalcolo.setResistenzaCavoMT(readDouble(resistenzaCavoMTEditText));
                                break;
                            case 1: //Ohm
                                // Converted to milliohms for the setter, so 0.05 Ω becomes 50 mΩ.
                                transfCalcolo.setResistenzaCavoMT(readDouble(resistenzaCavoMTEditText) * 1000);
                                break;
                            default:
                                throw new IllegalArgumentException("Posizione spinner umisura resistenza camo MT non gestita: "
                                        + spinnerUMisuraResistenzaCavoMT.getSelectedItemPosition());
                        }
                    }

                    // Same optional handling and ohm-to-milliohm conversion as the resistance
                    // above, driven by its own unit spinner.
                    if (!reattanzaCavoMTEditText.getText().toString().isEmpty()) {
                        switch (spinnerUMisuraReattanzaCavoMT.getSelectedItemPosition()) {
                            case 0: //mOhm
                                transfCalcolo.setReattanzaCavoMT(readDouble(reattanzaCavoMTEditText));
                                break;
                            case 1: //Ohm
                                transfCalcolo.setReattanzaCavoMT(readDouble(reattanzaCavoMTEditText) * 1000);
                                break;
                            default:
                                throw new IllegalArgumentException("Posizione spinner umisura resistenza camo MT non gestita: "
                                        + spinnerUMisuraReattanzaCavoMT.getSelectedItemPosition());
                        }
                    }

                    // Truncates the secondary voltage for the labels and formats it with a fixed
                    // locale, so 400.7 gives "400V".
                    String tensioneSecondarioStringa = String.format(Locale.ENGLISH, "%dV", (int) readDouble(tensioneSecondarioEditText));

                    // Every setter has run before calcola. The impedance fields of the result are
                    // multiplied by 1000 and labelled in milliohms below, so they are treated as
                    // ohms, while the two currents are shown unscaled in amperes and kiloamperes.
                    TransformerCalculator.TransformerResults ris = transfCalcolo.calcola();

                    // A NaN transformer reactance is reported as an invalid Joule losses entry. It
                    // carries the number typed in that field, not the converted kW value.
                    if (Double.isNaN(ris.reattanzaTrasformatore)) {
                        throw new ParametroNonValidoException(readDouble(perditeJouleEditText),
                                R.string.perdite_effetto_joule);
                    }

                    // Each label keeps its first letter and closing colon at full size: in "RNet
                    // 400V :" only "Net 400V " is shrunk.
                    textViewResistenzaRete.setText(makeSmallLabel("RNet " + tensioneSecondarioStringa + " :"));
                    // Network and cable terms are shown with six decimals, and the transformer
                    // terms and Zk with three.
                    textViewRisultatoResistenzaRete.setText(String.format("%s %s",
                            NumberFormatter.format(ris.resistenzaRete * 1000, 6),
                            getString(R.string.unit_milliohm)));
                    textViewReattanzaRete.setText(makeSmallLabel("XNet " + tensioneSecondarioStringa + " :"));
                    textViewRisultatoReattanzaRete.setText(String.format("%s %s",
                            NumberFormatter.format(ris.reattanzaRete * 1000, 6),
                            getString(R.string.unit_milliohm)));
                    textViewResistenzaCavoMT.setText(makeSmallLabel("RCMT " + tensioneSecondarioStringa + " :"));
                    textViewRisultatoResistenzaCavoMT.setText(String.format("%s %s",
                            NumberFormatter.format(ris.resistenzaCavoMT * 1000, 6),
                            getString(R.string.unit_milliohm)));
                    textViewReattanzaCavoMT.setText(makeSmallLabel("XCMT " + tensioneSecondarioStringa + " :"));
                    textViewRisultatoReattanzaCavoMT.setText(String.format("%s %s",
                            NumberFormatter.format(ris.reattanzaCavoMT * 1000, 6),
                            getString(R.string.unit_milliohm)));
                    textViewResistenzaTrasformatore.setText(makeSmallLabel("RTr :"));
                    textViewRisultatoResistenzaTrasformatore.setText(String.format("%s %s",
                            NumberFormatter.format(ris.resistenzaTrasformatore * 1000, 3),
                            getString(R.string.unit_milliohm)));
                    textViewReattanzaTrasformatore.setText(makeSmallLabel("XTr :"));
                    textViewRisultatoReattanzaTrasformatore.setText(String.format("%s %s",
                            NumberFormatter.format(ris.reattanzaTrasformatore * 1000, 3),
                            getString(R.string.unit_milliohm)));
                    textViewImpedenzaTrasformatore.setText(makeSmallLabel("ZTr :"));
                    textViewRisultatoImpedenzaTrasformatore.setText(String.format("%s %s",
                            NumberFormatter.format(ris.impedenzaTrasformatore * 1000, 3),
                            getString(R.string.unit_milliohm)));
                    textViewCorrenteTrasformatore.setText(makeSmallLabel("ITr " + tensioneSecondarioStringa + " :"));
                    textViewRisultatoCorrenteTrasformatore.setText(String.format("%s %s",
                            NumberFormatter.format(ris.correnteTrasformatore, 3),
                            getString(R.string.unit_ampere)));
                    textViewImpedenzaCortoCircuito.setText(makeSmallLabel("Zk :"));
                    textViewRisultatoImpedenzaCortoCircuito.setText(String.format("%s %s",
                            NumberFormatter.format(ris.impedenzaCortoCircuito * 1000, 3),
                            getString(R.string.unit_milliohm)));
                    textViewIcc.setText(makeSmallLabel("Ik3F :"));
                    textViewRisultatoIcc.setText(String.format("%s %s",
                            NumberFormatter.format(ris.correnteCortoCircuito, 3),
                            getString(R.string.unit_kiloampere)));

                    // Reached only when every value above was set without an exception.
                    tableHelper.showResults(scrollView);
                } catch (NessunParametroException e) {
                    // Shows the error, then resets the table so results from an earlier
                    // calculation are not left beside the invalid input.
                    showError(e);
                    tableHelper.resetResults();
                } catch (ParametroNonValidoException e) {
                    showError(e);
                    tableHelper.resetResults();
                } catch (NullPointerException e) {
                    // A null pointer only resets the table and shows no message.
                    tableHelper.resetResults();
                }
            }
        });
    }

    // Shrinks every character except the first and the last one
    private Spannable makeSmallLabel(String text) {
        // The span runs from index 1 to length minus 1, so the text needs at least two characters.
        // For "XTr :" only "Tr " is scaled to 0.6.
        Spannable spannable = new SpannableStringBuilder(text);
        spannable.setSpan(new RelativeSizeSpan(0.6f), 1, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
