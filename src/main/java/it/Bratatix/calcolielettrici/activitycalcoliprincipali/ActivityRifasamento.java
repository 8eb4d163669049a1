/*
 * Sets up the power-factor correction screen for a capacitor bank. The type spinner (single-phase,
 * three-phase star, three-phase delta) only swaps the schematic image. A text watcher copies every
 * change of the supply voltage into the capacitor voltage field. Default voltage and frequency are
 * applied for single-phase after the watcher is attached. The calculation is done by
 * CalcolaRifasamentoListener, which receives the unit and type spinners, the input fields, the
 * result view and the scroll view.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import defaults.DefaultValues;
import lib.common.app.listener.CalcolaRifasamentoListener;
import app.ui.layout.BaseActivity;
import lib.common.app.calc.Circuit;

import it.Bratatix.calcolielettrici.R;

import java.security.InvalidParameterException;

public class ActivityRifasamento extends BaseActivity {
    public ResultViewHelper presenter;
    public DefaultValues defaultValues;

    /**
     * Kept as fields, unlike the other inputs, so code holding this activity can reach the voltage
     * and frequency fields.
     */
    public EditText tensioneEditText;
    public EditText frequenzaEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rifasamento);
        setTitleResource(getActivityTitle().titleRes);

        defaultValues = new DefaultValues(this);

        Spinner tipoSpinner = (Spinner) findViewById(R.id.tipo_spinner);
        final ImageView tipoImageView = (ImageView) findViewById(R.id.tipoImageView);
        tensioneEditText = (EditText) findViewById(R.id.tensione_edittext);
        frequenzaEditText = (EditText) findViewById(R.id.frequenza_edittext);
        EditText potenzaEditText = (EditText) findViewById(R.id.potenza_edittext);
        Spinner umisuraPotenzaSpinner = (Spinner) findViewById(R.id.umisura_potenza_spinner);
        EditText cosPhiEditText = (EditText) findViewById(R.id.cosphi_edittext);
        final EditText cosPhiDesideratoEditText = (EditText) findViewById(R.id.cosPhiDesideratoEditText);
        final EditText tensioneCondensatoreEditText = (EditText) findViewById(R.id.tensioneCondensatoreEditText);
        setupEditTexts(
                tensioneEditText,
                frequenzaEditText,
                potenzaEditText,
                cosPhiEditText,
                cosPhiDesideratoEditText,
                tensioneCondensatoreEditText
        );
        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

        presenter = new ResultViewHelper(risultatoTextView);
        presenter.reset();

        // Index 0 is watt and index 1 is kilowatt; the listener receives this spinner.
        fillSpinner(umisuraPotenzaSpinner, new int[]{
                R.string.unit_watt,
                R.string.unit_kilowatt
        });
        // The star and delta entries reuse the three-phase label with the Y or Δ symbol appended.
        // Their positions 1 and 2 match the image switch below.
        EditTextUtils.populateSpinner(this, tipoSpinner, new String[]{
                getString(R.string.monofase),
                String.format("%s  Y", getString(R.string.trifase)),
                String.format("%s  \u0394", getString(R.string.trifase))
        });

        // Each change to the supply voltage overwrites the capacitor voltage field, discarding any
        // edit made there; edits in the capacitor field don't flow back. Because the watcher is
        // registered before the defaults are applied, any voltage they write into tensioneEditText
        // is mirrored as well.
        tensioneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tensioneCondensatoreEditText.setText(s.toString());
                EditTextUtils.moveCursorToEnd(tensioneCondensatoreEditText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Always uses single-phase defaults, whatever the spinner shows; choosing another type
        // later changes only the image.
        defaultValues.applyDefaultVoltageFrequency(Circuit.Phase.MONOFASE, tensioneEditText, frequenzaEditText);

        tipoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                switch (pos) {
                    case 0:
                        tipoImageView.setImageResource(R.drawable.batteria_condensatori_monofase);
                        break;
                    case 1:
                        tipoImageView.setImageResource(R.drawable.batteria_condensatori_stella);
                        break;
                    case 2:
                        tipoImageView.setImageResource(R.drawable.batteria_condensatori_triangolo);
                        break;
                    default:
                        // Positions other than 0–2 throw instead of leaving the previous image in
                        // place.
                        throw new InvalidParameterException(
                                "Posizione spinner tipo non gestita: " + pos);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The listener receives the power and cos phi inputs, the desired cos phi, the capacitor
        // voltage, the type spinner, the result view and the scroll view.
        calcolaButton.setOnClickListener(new CalcolaRifasamentoListener(
                this,
                umisuraPotenzaSpinner, potenzaEditText, cosPhiEditText,
                cosPhiDesideratoEditText, tensioneCondensatoreEditText, tipoSpinner,
                risultatoTextView, scrollView
        ));
    }
}
