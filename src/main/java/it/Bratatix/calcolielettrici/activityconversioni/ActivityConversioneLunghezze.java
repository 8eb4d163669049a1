/*
 * Sets up the length conversion screen. It labels the inherited quantity view and fills the unit
 * spinner with seven units: metre, foot, yard, mile, nautical mile, centimetre and inch. It
 * attaches a LengthConversionListener to the calculate button, which receives the input field,
 * spinner and unit names and does the conversion.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import lib.common.utils.EditTextUtils;
import shared.core.app.conversion.BaseConversionActivity;
import shared.core.app.conversion.LengthConversionListener;

import it.Bratatix.calcolielettrici.R;

public class ActivityConversioneLunghezze extends BaseConversionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getActivityTitle().titleRes);
        quantityTextView.setText(R.string.lunghezza);

        EditText inputEditText = this.inputEditText;
        Spinner unitaMisuraSpinner = this.unitaMisuraSpinner;

        // Array index equals spinner position; the listener gets this same array, so changing the
        // order changes which unit each position means.
        final String[] unita = new String[]{
                getString(R.string.unit_meter),
                getString(R.string.unit_foot),
                getString(R.string.unit_yard),
                getString(R.string.unit_miles),
                getString(R.string.unit_nautical_miles),
                getString(R.string.unit_centimeter),
                getString(R.string.unit_inch)
        };

        // Inizializza la Spinner con le unità di lunghezza
        EditTextUtils.setupSpinner(this,
                unitaMisuraSpinner,
                unita);

        calcolaButton.setOnClickListener(new LengthConversionListener(this,
                inputEditText,
                unitaMisuraSpinner,
                unita));
    }
}
