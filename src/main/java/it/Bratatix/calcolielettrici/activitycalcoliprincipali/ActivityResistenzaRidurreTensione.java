/*
 * Sets up the screen that sizes a resistor to drop an input voltage to an output voltage for a
 * given load. It registers the three input fields and fills the load-unit spinner. All reading and
 * computing happens in CalcolaResistenzaRidurreTensioneListener, which receives the fields, the
 * unit spinner, the result view and the scroll view.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.app.StandardResistorsButton;
import lib.common.app.listener.CalcolaResistenzaRidurreTensioneListener;
import app.ui.layout.BaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityResistenzaRidurreTensione extends BaseActivity {
    public ResultViewHelper presenter;
    public StandardResistorsButton resistoriStandard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_res_ridurre_tensione);
        setTitleResource(getActivityTitle().titleRes);

        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        resistoriStandard = new StandardResistorsButton((Button) findViewById(R.id.button_resistori_standard));
        final EditText tensioneInEditText = (EditText) findViewById(R.id.edit_tensione_in);
        final EditText tensioneOutEditText = (EditText) findViewById(R.id.edit_tensione_out);
        EditText assorbimentoEditText = (EditText) findViewById(R.id.edit_assorbimento);

        setupEditTexts(
                tensioneInEditText,
                tensioneOutEditText,
                assorbimentoEditText
        );
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
        final Spinner umisuraCaricoSpinner = (Spinner) findViewById(R.id.umisura_carico_spinner);
        // The order watt, ampere, milliampere fixes the index each unit has in the spinner that
        // the listener reads.
        fillSpinner(
                umisuraCaricoSpinner,
                new int[] {
                        R.string.unit_watt,
                        R.string.unit_ampere,
                        R.string.unit_milliampere
                }
        );
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

        // The presenter is reset before the listener is attached, so the result view starts from
        // its reset state.
        presenter = new ResultViewHelper(risultatoTextView);
        presenter.reset();

        // The listener is given this activity together with the views it reads and writes.
        calcolaButton.setOnClickListener(new CalcolaResistenzaRidurreTensioneListener(this,
                tensioneInEditText, tensioneOutEditText, umisuraCaricoSpinner, assorbimentoEditText,
                risultatoTextView, scrollView));
    }
}
