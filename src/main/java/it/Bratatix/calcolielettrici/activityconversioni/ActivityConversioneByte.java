/*
 * Sets up the data-size conversion screen. onCreate fills the inherited unit spinner with six
 * units, from bit to terabyte, and gives the input field, spinner and unit names to a
 * ByteConversionListener on the calculate button, which performs the conversion. The quantity
 * label is cleared with null text.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import lib.common.utils.EditTextUtils;
import shared.core.app.conversion.BaseConversionActivity;
import shared.core.app.conversion.ByteConversionListener;

import it.Bratatix.calcolielettrici.R;

public class ActivityConversioneByte extends BaseConversionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getActivityTitle().titleRes);
        quantityTextView.setText(null);

        EditText inputEditText = this.inputEditText;
        Spinner unitaMisuraSpinner = this.unitaMisuraSpinner;

        // Array order sets the spinner positions, and the listener receives this same array, so
        // positions and names stay paired.
        final String[] unita = new String[]{
                getString(R.string.unit_bit),
                getString(R.string.unit_byte),
                getString(R.string.unit_kilobyte),
                getString(R.string.unit_megabyte),
                getString(R.string.unit_gigabyte),
                getString(R.string.unit_terabyte)
        };

        // Inizializza la Spinner con le unità di misura
        EditTextUtils.setupSpinner(this,
                unitaMisuraSpinner,
                unita);

        calcolaButton.setOnClickListener(new ByteConversionListener(this,
                inputEditText,
                unitaMisuraSpinner,
                unita));
    }
}
