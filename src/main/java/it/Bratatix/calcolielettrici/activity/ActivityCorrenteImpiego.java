/*
 * Sums the operating current of a user-built list of electrical loads, scaled by a contemporaneity
 * factor that is entered with a supply voltage and a single- or three-phase choice. Any edit of
 * either field, a spinner change, or a load returned from ActivityDatiCarico runs recalculate.
 * That method pushes the voltage and phase type into every load, builds a BaseActivity from the
 * factor and the list to get the total, and redraws the load rows. Adding or editing a load is a
 * round trip through startActivityForResult with request code 0 and an "Indice carico" extra,
 * where -1 means a new load. The list survives recreation by being serialized inside a
 * BaseActivity under the "Serializzazione carico" key.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.BaseActivity;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ElectricLoad;

import java.util.ArrayList;
import java.util.List;

public class ActivityCorrenteImpiego extends GeneralActivity {

    /**
     * Kept so the anonymous listeners and the row builder can read strings without qualifying the
     * outer instance.
     */
    private final Context context = this;
    private TextView risultatoTextView;
    private EditText fattoreContemporaneitaEditText, tensioneEditText;
    private Spinner tipoCorrenteSpinner;
    /**
     * Shared by the display, the calculation and the save/restore path. A position in this list is
     * the index sent to and returned from ActivityDatiCarico, so the rows must be rebuilt after
     * any change to keep row positions and list positions matching.
     */
    private List<ElectricLoad> listaCarichi;
    private LinearLayout layoutCarichi;
    private Button buttonAggiungi;
    /**
     * One watcher serves both the voltage field and the factor field and recomputes after every
     * edit, so partial text, including an empty field, also goes through recalculate.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            recalculate();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.corrente_impiego);
        setTitleText(getTextFromRes(R.string.corrente_impiego));

        buttonAggiungi = (Button) findViewById(R.id.buttonAggiungi);
        risultatoTextView = (TextView) findViewById(R.id.textViewRisultato);
        fattoreContemporaneitaEditText = (EditText) findViewById(R.id.fattoreContemporaneitaEditText);
        tensioneEditText = (EditText) findViewById(R.id.tensioneEditText);
        tensioneEditText.requestFocus();
        setupEditTexts(new EditText[]{tensioneEditText, fattoreContemporaneitaEditText});
        tipoCorrenteSpinner = (Spinner) findViewById(R.id.tipoCorrenteSpinner);
        layoutCarichi = (LinearLayout) findViewById(R.id.layoutCarichi);
        // Position 0 is single-phase and 1 is three-phase; applyDefaultVoltage and the current
        // type pushed into each load both rely on this order.
        fillSpinner(tipoCorrenteSpinner, new int[] {R.string.radio_monofase, R.string.radio_trifase});
        moveCursorToEnd(fattoreContemporaneitaEditText);

        // The list is read back from the key onSaveInstanceState writes, and only its loads are
        // kept, because the factor saved with them is always 1.0.
        if (savedInstanceState != null) {
            // ripristino la lista carichi salvata
            BaseActivity serialized =
                    (BaseActivity) savedInstanceState.getSerializable("Serializzazione carico");
            listaCarichi = serialized.getLoads();
        } else {
            // l'activity viene avviata per la prima volta
            listaCarichi = new ArrayList<>();
        }

        // Runs once before any listener exists, so restored loads get the current voltage and
        // their rows are drawn at start.
        recalculate();

        tipoCorrenteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                applyDefaultVoltage();
                recalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        buttonAggiungi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Index -1 tells ActivityDatiCarico and onActivityResult that the load is new and
                // should be appended rather than replace an existing entry.
                Intent intent = new Intent(ActivityCorrenteImpiego.this, ActivityDatiCarico.class);
                // creo un nuovo carico
                intent.putExtra("Indice carico", -1);
                startActivityForResult(intent, 0);
            }
        });

        // The watchers are attached only after listaCarichi is assigned, because recalculate
        // iterates the list and a text change fired earlier would find it null.
        fattoreContemporaneitaEditText.addTextChangedListener(mTextWatcher);
        tensioneEditText.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result carries the edited load and its index: -1 appends it and any other index
        // replaces that position. A cancel that still carries data removes the load at the
        // returned index, and a cancel with no data changes nothing.
        if (resultCode == RESULT_OK && requestCode == 0) {
            ElectricLoad carico = (ElectricLoad) data.getSerializableExtra("Dati carico");
            int indice = data.getIntExtra("Indice carico", -1);
            if (indice == -1) listaCarichi.add(carico);
            else listaCarichi.set(indice, carico);
            recalculate();
        } else if (resultCode == RESULT_CANCELED && requestCode == 0 && data != null) {
            int indice = data.getIntExtra("Indice carico", -1);
            listaCarichi.remove(indice);
            recalculate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from ActivityDatiCarico, so the stored
        // default voltage is applied only while the voltage field is still empty.
        if (tensioneEditText.getText().length() == 0) applyDefaultVoltage();
    }

    @Override
    public void finish() {
        // ElectricLoad's static resetCounter is called each time this screen finishes, before the
        // normal finish runs, so its value does not carry into the next opening of the screen.
        ElectricLoad.resetCounter();
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // The list is wrapped in a BaseActivity with factor 1.0 only so it can be stored under
            // the key onCreate reads. If that constructor rejects the values, nothing is stored
            // for the list.
            outState.putSerializable("Serializzazione carico",
                    new BaseActivity(1.0, listaCarichi));
        } catch (ParametroNonValidoException ignored) {
        }
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    private void recalculate() {
        // Voltage and factor start at 0 so a missing field still lets the loads and the total be
        // computed. If the voltage reads but the factor is empty, the voltage keeps its value and
        // the factor stays 0.
        double corrente, tensione = 0, fattoreContemporaneita = 0;
        String testo;
        try {
            // Missing input is not an error here, so NessunParametroException is swallowed. The
            // Aggiungi button is then enabled only for a nonzero voltage and a factor in (0, 1]:
            // 230 with 0.8 enables it, while 230 with 1.2, or with an empty factor, disables it.
            try {
                tensione = readValue(tensioneEditText);
                fattoreContemporaneita = readValue(fattoreContemporaneitaEditText);
            } catch (NessunParametroException ignored) {
            }

            // abilito/disabilito pulsante "Aggiungi"
            buttonAggiungi.setEnabled(tensione != 0.0 &&
                    fattoreContemporaneita > 0 &&
                    fattoreContemporaneita <= 1);

            // Every load takes the screen's voltage and phase position before the total is
            // computed, so loads edited under other settings are brought in line. This happens
            // even when the constructor below then throws.
            for (ElectricLoad c : listaCarichi) {
                c.setVoltage(tensione);
                c.setCurrentType(tipoCorrenteSpinner.getSelectedItemPosition());
            }

            // The total comes from getCurrent of a BaseActivity built from the factor and the
            // updated list. Invalid values throw ParametroNonValidoException, which shows the
            // error and blanks the result line.
            BaseActivity correnteImpiego = new BaseActivity(fattoreContemporaneita, listaCarichi);
            corrente = correnteImpiego.getCurrent();
            testo = String.format("%s %s",
                    getString(R.string.corrente_impiego),
                    formatWithUnit(corrente, R.string.unit_ampere, R.string.unit_kiloampere, 0));
            risultatoTextView.setText(testo);

        } catch (ParametroNonValidoException e) {
            showInvalidParameterError(e);
            risultatoTextView.setText(null);
        }
        // The rows are rebuilt outside the try, so the per-load currents are refreshed even when
        // the total could not be computed.
        refreshLoadViews();
    }

    /**
     * Picks the preference key from the phase spinner; any position other than 0 or 1 returns
     * without touching the field.
     */
    private void applyDefaultVoltage() {
        String nomeVariabileTensioneDefault;
        if (tipoCorrenteSpinner.getSelectedItemPosition() == 0)
            nomeVariabileTensioneDefault = "tensione_monofase_default";
        else if (tipoCorrenteSpinner.getSelectedItemPosition() == 1)
            nomeVariabileTensioneDefault = "tensione_trifase_default";
        else return;

        SharedPreferences sharedPreferences = getSettings();

        // A stored 0, or an absent key, means no default, and the field is left as it is. For
        // example, a stored 400 for three-phase writes 400, formatted by
        // NumberFormatter.formatInt, and that text change triggers recalculate through the
        // watcher.
        int tensioneDefault = sharedPreferences.getInt(nomeVariabileTensioneDefault, 0);
        if (tensioneDefault != 0) {
            tensioneEditText.setText(NumberFormatter.formatInt(tensioneDefault));
            moveCursorToEnd(tensioneEditText);
        }
    }

    /**
     * Svuota e ricrea la lista dei carichi visualizzati
     */
    private void refreshLoadViews() {
        // All rows are dropped first because each row's tag is its list position, which shifts
        // after adds and removals.
        layoutCarichi.removeAllViews();

        LayoutInflater inflater = getLayoutInflater();

        for (int i = 0; i < listaCarichi.size(); i++) {
            ElectricLoad carico = listaCarichi.get(i);

            View view = inflater.inflate(R.layout.riga_carico_corrente_impiego, layoutCarichi,
                    false);

            final TextView nomeTextView = (TextView) view.findViewById(R.id.nomeCaricoTextView);
            final TextView correnteTextView = (TextView) view.findViewById(R.id.correnteTextView);

            nomeTextView.setText(carico.getName());
            String correnteString =
                    String.format("%s %s",
                            NumberFormatter.formatDecimals(carico.getCurrent(), 3),
                            context.getString(R.string.unit_ampere));
            correnteTextView.setText(correnteString);

            // The row stores its position as a tag, and the click reads it back instead of
            // capturing the loop variable. The editor receives this index and returns it, so
            // onActivityResult replaces that same entry.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int indice = (int) v.getTag();
                    Intent intent = new Intent(ActivityCorrenteImpiego.this, ActivityDatiCarico.class);
                    intent.putExtra("Indice carico", indice);
                    intent.putExtra("Dati carico", listaCarichi.get(indice));
                    startActivityForResult(intent, 0);
                }
            });

            layoutCarichi.addView(view);
        }
    }
}
