/*
 * Sets up the torque conversion screen. It labels the inherited quantity view and fills the unit
 * spinner with four units: newton-metre, kilogram-metre, foot-pound and inch-pound. The calculate
 * button gets a TorqueConversionListener, which receives the input field, spinner and unit names
 * and performs the conversion.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import lib.common.utils.EditTextUtils;
import shared.core.app.conversion.BaseConversionActivity;
import shared.core.app.conversion.TorqueConversionListener;

import it.Bratatix.calcolielettrici.R;

public class ActivityConversioneMomento extends BaseConversionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getActivityTitle().titleRes);
        quantityTextView.setText(R.string.momento);

        EditText inputEditText = this.inputEditText;
        Spinner unitaMisuraSpinner = this.unitaMisuraSpinner;

        // The spinner and the listener share this array, so an entry's index is also the spinner
        // position of that unit.
        final String[] unita = new String[]{
                getString(R.string.unit_newton_metre),
                getString(R.string.unit_kilogram_metre),
                getString(R.string.unit_ft_lb),
                getString(R.string.unit_in_lb)
        };

        // Inizializza la Spinner con le unità di misura
        EditTextUtils.setupSpinner(this,
                unitaMisuraSpinner,
                unita);

        calcolaButton.setOnClickListener(new TorqueConversionListener(this,
                inputEditText,
                unitaMisuraSpinner,
                unita));
    }
}
