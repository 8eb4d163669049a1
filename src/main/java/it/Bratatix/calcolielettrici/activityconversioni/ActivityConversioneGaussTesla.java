/*
 * Sets up the magnetic induction conversion screen. It labels the inherited quantity view and
 * fills the unit spinner with three tesla-based units and then four gauss-based units. It hands
 * the input field, spinner and unit names to a GaussTeslaConversionListener, which runs when the
 * calculate button is pressed.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import lib.common.utils.EditTextUtils;
import shared.core.app.conversion.BaseConversionActivity;
import shared.core.app.conversion.GaussTeslaConversionListener;

import it.Bratatix.calcolielettrici.R;

public class ActivityConversioneGaussTesla extends BaseConversionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getActivityTitle().titleRes);
        quantityTextView.setText(R.string.induzione_magnetica);

        EditText inputEditText = this.inputEditText;
        Spinner unitaMisuraSpinner = this.unitaMisuraSpinner;

        // The listener receives this array and the spinner, so a spinner position names the unit
        // at the same index here; adding or reordering units changes that pairing.
        final String[] unita = new String[]{
                getString(R.string.unit_microtesla),
                getString(R.string.unit_millitesla),
                getString(R.string.unit_tesla),
                getString(R.string.unit_kilotesla),
                getString(R.string.unit_gauss),
                getString(R.string.unit_kilogauss),
                getString(R.string.unit_megagauss)
        };

        // Inizializza la Spinner con le unità di misura
        EditTextUtils.setupSpinner(this,
                unitaMisuraSpinner,
                unita);

        calcolaButton.setOnClickListener(new GaussTeslaConversionListener(this,
                inputEditText,
                unitaMisuraSpinner,
                unita));
    }
}
