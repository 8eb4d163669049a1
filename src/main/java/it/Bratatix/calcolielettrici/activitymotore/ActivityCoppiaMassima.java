/*
 * Sets up the maximum torque screen. It binds the power and rpm inputs, fills the power unit
 * spinner with watt, kilowatt and horsepower, and resets the result view. Reading the inputs and
 * computing the torque is left to CoppiaMassimaCalcolaListener, which receives this activity, the
 * spinner, both edit texts, the result text view and the scroll view.
 */
package it.Bratatix.calcolielettrici.activitymotore;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import defaults.DefaultValues;
import app.ui.layout.BaseActivity;
import app.core.calc.listeners.CoppiaMassimaCalcolaListener;

import it.Bratatix.calcolielettrici.R;

public class ActivityCoppiaMassima extends BaseActivity {
    public ResultViewHelper risultatoPresenter;
    public DefaultValues defaultValues;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coppia_massima);

        setActivityTitle(getActivityTitle().resId);

        defaultValues = new DefaultValues(this);

        Button calcolaButton = findViewById(R.id.calcola_button);
        final EditText potenzaEditText = findViewById(R.id.potenza_edittext);
        final EditText rpmEditText = findViewById(R.id.rpmEditText);
        setupEditTexts(potenzaEditText, rpmEditText);

        final TextView risultatoTextView = findViewById(R.id.risultato_textview);
        final Spinner umisuraPotenzaSpinner = findViewById(R.id.umisura_potenza_spinner);
        final ScrollView scrollView = findViewById(R.id.scrollview);

        fillSpinner(umisuraPotenzaSpinner, new int[] {
                R.string.unit_watt,
                R.string.unit_kilowatt,
                R.string.unit_horsepower
        });

        // risultatoPresenter and defaultValues are public and are created before the listener is
        // attached, so they already exist when the listener gets this activity.
        risultatoPresenter = new ResultViewHelper(risultatoTextView);
        risultatoPresenter.reset();

        calcolaButton.setOnClickListener(new CoppiaMassimaCalcolaListener(this, umisuraPotenzaSpinner,
                potenzaEditText, rpmEditText, risultatoTextView, scrollView));
    }

}
