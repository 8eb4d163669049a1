/*
 * Edits the data of one electric load and hands it back to the calling activity as the result. The
 * "Indice carico" extra selects the mode: -1 opens an empty form for a new load with a generated
 * name, and any other index fills the form from the serialized load in "Dati carico". The OK
 * button builds an ElectricLoad from the fields and returns it with RESULT_OK and the same index.
 * The second button, shown and labelled as delete only when editing, returns RESULT_CANCELED with
 * the index.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.ElectricLoad;
import it.Bratatix.calcolielettrici.R;

import java.util.Locale;

public class ActivityDatiCarico
        extends BaseCalcActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dati_carico);
        setActionBarTitle(R.string.dati_carico);

        final EditText nomeCaricoEditText = findViewById(R.id.nomeCaricoEditText);
        final EditText quantitaEditText = findViewById(R.id.quantitaEditText);
        final EditText potenzaEditText = findViewById(R.id.potenzaEditText);
        final EditText fattorePotenzaEditText = findViewById(R.id.fattorePotenzaEditText);
        final EditText rendimentoEditText = findViewById(R.id.rendimentoEditText);
        registerEditTexts(nomeCaricoEditText, potenzaEditText,
                fattorePotenzaEditText, rendimentoEditText, quantitaEditText);

        final Spinner umisuraPotenzaSpinner = findViewById(R.id.umisuraPotenzaSpinner);
        Button okButton = findViewById(R.id.okButton);
        Button cancelButton = findViewById(R.id.cancelButton);

        // Spinner positions 0, 1 and 2 mean watt, kilowatt and horsepower. The position itself is
        // passed to setPotenza and restored from getUmisuraPotenza, so this order has to match how
        // ElectricLoad interprets it.
        setupSpinner(umisuraPotenzaSpinner,
                new int[] { R.string.unit_watt, R.string.unit_kilowatt, R.string.unit_horsepower });

        // Final so both click listeners can capture it. It is sent back unchanged so the caller
        // knows which load the result refers to, with -1 for a new one.
        final int indiceCarico;

        Intent intent = getIntent();
        indiceCarico = intent.getIntExtra("Indice carico", -1);
        if (indiceCarico == -1) { //nuovo carico
            okButton.setText(R.string.aggiungi_elemento);
            cancelButton.setVisibility(View.GONE);
            // Builds a default name from the load label, a "#" and ElectricLoad.getNextNumber, for
            // example the label followed by "#3". The fixed locale keeps the number in ASCII
            // digits.
            String nomeCarico = String.format(Locale.ENGLISH, "%s #%d",
                    getLabel(R.string.carico),
                    ElectricLoad.getNextNumber());
            nomeCaricoEditText.setText(nomeCarico);
        } else {
            okButton.setText(R.string.modifica);
            cancelButton.setText(R.string.elimina);
            cancelButton.setVisibility(View.VISIBLE);

            ElectricLoad carico = (ElectricLoad) intent.getSerializableExtra("Dati carico");
            nomeCaricoEditText.setText(carico.getName());
            quantitaEditText.setText(NumberFormatter.format(carico.getQuantita()));
            potenzaEditText.setText(NumberFormatter.format(carico.getPotenza()));
            umisuraPotenzaSpinner.setSelection(carico.getUmisuraPotenza());
            fattorePotenzaEditText.setText(NumberFormatter.format(carico.getFattorePotenza()));
            rendimentoEditText.setText(NumberFormatter.format(carico.getRendimento()));
        }

        // Places the cursor after any prefilled text in every field.
        moveCursorToEnd(nomeCaricoEditText);
        moveCursorToEnd(potenzaEditText);
        moveCursorToEnd(fattorePotenzaEditText);
        moveCursorToEnd(rendimentoEditText);
        moveCursorToEnd(quantitaEditText);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                try {
                    // A fresh load is built from the form on each click, and nothing is copied
                    // from the one passed in.
                    ElectricLoad carico = new ElectricLoad();
                    carico.setName(nomeCaricoEditText.getText().toString());
                    carico.setPotenza(readDouble(potenzaEditText),
                            umisuraPotenzaSpinner.getSelectedItemPosition(),
                            getPowerSettings());
                    carico.setFattorePotenza(readDouble(fattorePotenzaEditText));
                    carico.setRendimento(readDouble(rendimentoEditText));
                    // The quantity is truncated, so 2.7 becomes 2.
                    carico.setQuantita((int) readDouble(quantitaEditText));

                    Intent intent = new Intent();
                    intent.putExtra("Dati carico", carico);
                    intent.putExtra("Indice carico", indiceCarico);
                    // The activity finishes only when every field reads without an exception.
                    // Otherwise the form stays open and the error is shown.
                    setResult(RESULT_OK, intent);

                    finish();
                } catch (NessunParametroException e) {
                    showError(e);
                } catch (ParametroNonValidoException e) {
                    showError(e);
                } catch (NullPointerException e) {
                    // A null pointer only logs the stack trace and leaves the form open with no
                    // message.
                    e.printStackTrace();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // In new mode the button is hidden. If it still fires, finish runs without setting
                // a result.
                if (indiceCarico != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("Indice carico", indiceCarico);
                    setResult(RESULT_CANCELED, intent);
                }
                finish();
            }
        });
    }
}
