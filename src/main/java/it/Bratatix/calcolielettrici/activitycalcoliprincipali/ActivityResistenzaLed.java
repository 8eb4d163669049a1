/*
 * Sets up the LED series-resistor screen. The connection spinner (single, series, parallel) swaps
 * the schematic image, resets the LED count, and shows or hides the count row. The search button
 * is handled by CercaTensioneLedListener. A result arriving with request code 1 and RESULT_OK
 * fills the LED voltage field from the "tensione" extra. The calculation is delegated to
 * CalcolaResistenzaLedListener, which receives the spinner, the input fields, the result view and
 * the scroll view.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import lib.common.app.StandardResistorsButton;
import lib.common.app.listener.CercaTensioneLedListener;
import lib.common.app.listener.CalcolaResistenzaLedListener;
import app.ui.layout.BaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityResistenzaLed extends BaseActivity {
    public ResultViewHelper presenter;
    /**
     * Wraps the standard-resistors button; it is kept in a public field so code holding this
     * activity can reach it.
     */
    public StandardResistorsButton resistoriStandard;

    /**
     * Kept as a field, unlike the other inputs, because onActivityResult writes the voltage
     * returned by the search screen into it.
     */
    public EditText tensioneLedEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resistenza_per_led);
        setTitleResource(getActivityTitle().titleRes);

        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        resistoriStandard = new StandardResistorsButton((Button) findViewById(R.id.button_resistori_standard));
        final EditText numeroLedEditText = (EditText) findViewById(R.id.numeroLedEditText);
        final EditText tensioneInEditText = (EditText) findViewById(R.id.edit_tensione_in);
        tensioneLedEditText = (EditText) findViewById(R.id.edit_tensione_led);
        EditText assorbimentoEditText = (EditText) findViewById(R.id.edit_assorbimento);
        setupEditTexts(
                numeroLedEditText,
                tensioneInEditText,
                tensioneLedEditText,
                assorbimentoEditText
        );
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
        final Spinner collegamentoSpinner = (Spinner) findViewById(R.id.collegamento_spinner);
        EditTextUtils.populateSpinner(this, collegamentoSpinner,
                new String[]{
                        getString(R.string.tipo_collegamento_singolo),
                        getString(R.string.tipo_collegamento_in_serie),
                        getString(R.string.tipo_collegamento_in_parallelo)
                });
        final TableRow numeroLedTableRow = (TableRow) findViewById(R.id.numeroLedTableRow);
        final ImageView schemaImageView = (ImageView) findViewById(R.id.schemaImageView);
        ImageButton cercaButton = (ImageButton) findViewById(R.id.cercaButton);

        presenter = new ResultViewHelper(risultatoTextView);
        presenter.reset();
        // Places the cursor after any text already in these two fields.
        EditTextUtils.moveCursorToEnd(tensioneLedEditText);
        EditTextUtils.moveCursorToEnd(assorbimentoEditText);

        collegamentoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Hides the keyboard on each selection, including the first one delivered when the
                // listener is attached.
                hideKeyboard();
                // Each selection overwrites the LED count, so switching from series to parallel
                // resets a user-entered 5 back to 2. The single case sets 1 and hides the row, so
                // that count can't be edited. Any position outside 0–2 falls through to the single
                // case.
                switch (pos) {
                    case 2:
                        schemaImageView.setImageResource(R.drawable.resistore_per_led_parallelo);
                        numeroLedEditText.setText("2");
                        numeroLedTableRow.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        schemaImageView.setImageResource(R.drawable.resistore_per_led_serie);
                        numeroLedEditText.setText("2");
                        numeroLedTableRow.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                    default:
                        schemaImageView.setImageResource(R.drawable.resistore_per_led);
                        numeroLedEditText.setText("1");
                        numeroLedTableRow.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        cercaButton.setOnClickListener(new CercaTensioneLedListener(this));

        calcolaButton.setOnClickListener(new CalcolaResistenzaLedListener(
                this, collegamentoSpinner, tensioneInEditText, assorbimentoEditText,
                numeroLedEditText, risultatoTextView, scrollView
        ));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data intent is dereferenced only when both the result code and request code 1 match.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            String tensione = data.getStringExtra("tensione");
            tensioneLedEditText.setText(tensione);
            // Moves the cursor after the inserted value, then focuses the field so the user can
            // continue editing from there.
            EditTextUtils.moveCursorToEnd(tensioneLedEditText);
            tensioneLedEditText.requestFocus();
        }
    }

}
