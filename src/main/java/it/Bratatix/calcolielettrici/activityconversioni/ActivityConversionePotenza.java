/*
 * Sets up the power conversion screen. It labels the inherited quantity view and fills the unit
 * spinner with five units: watt, kilowatt, horsepower, BTU/h and kcal/h. A PowerConversionListener
 * on the calculate button receives a DefaultValues made from this activity, the input field, the
 * spinner and the unit names, and performs the conversion.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import lib.common.utils.EditTextUtils;
import defaults.DefaultValues;
import shared.core.app.conversion.BaseConversionActivity;
import shared.core.app.conversion.PowerConversionListener;

import it.Bratatix.calcolielettrici.R;

public class ActivityConversionePotenza extends BaseConversionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getActivityTitle().titleRes);
        DefaultValues val = new DefaultValues(this);
        quantityTextView.setText(R.string.potenza);

        EditText inputEditText = this.inputEditText;
        Spinner unitaMisuraSpinner = this.unitaMisuraSpinner;

        // Inizializza la Spinner con le unità di misura
        String[] unita = new String[]{
                getString(R.string.unit_watt),
                getString(R.string.unit_kilowatt),
                getString(R.string.unit_horsepower),
                getString(R.string.unit_btuh),
                getString(R.string.unit_kcalh)
        };
        EditTextUtils.setupSpinner(this,
                unitaMisuraSpinner,
                unita);

        PowerConversionListener listener;
        calcolaButton.setOnClickListener(listener = new PowerConversionListener(this,
                val,
                inputEditText,
                unitaMisuraSpinner,
                unita));
    }
}
