/*
 * Configures a temperature conversion screen on inherited views: the label text, a spinner of
 * Celsius, Fahrenheit and Kelvin in that order, a numeric input with an input accessory, and
 * TemperaturaCalcolaClickListener on the calculate button. All inherited fields are touched only
 * after super.onCreate.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import shared.core.input.DefaultInputAccessory;
import shared.core.input.InputAccessory;
import lib.common.utils.EditTextUtils;
import shared.core.calc.conversions.TemperaturaCalcolaClickListener;
import shared.core.app.conversion.BaseConversionActivity;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;

import java.util.Arrays;

public final class ActivityConversioneTemperatura extends BaseConversionActivity {
    public String[] unitNames;
    /**
     * Set to 0 in the static block; position 0 of the spinner is Celsius.
     */
    public static final int defaultIndex;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ElementoScheda title = this.getActivityTitle();
        this.setActivityTitle(title != null ? Integer.valueOf(title.titleRes) : null);
        this.labelTextView.setText(R.string.temperatura);
        String[] names = new String[]{this.getString(R.string.unit_gradi_celsius), this.getString(R.string.unit_gradi_fahrenheit), this.getString(R.string.unit_gradi_kelvin)};
        this.unitNames = names;
        Spinner spinner = this.unitaMisuraSpinner;
        String[] units = this.unitNames;
        // Passes a copy of unitNames rather than the field's own array.
        EditTextUtils.setSpinnerItems(spinner, Arrays.copyOf(units, units.length));
        EditText editText = this.inputEditText;
        // signed decimal number
        editText.setInputType(12290);
        // The accessory is bound only to the temperature field. It is added to the activity's
        // collection first and then attached.
        InputAccessory accessory = new DefaultInputAccessory(this);
        accessory.setEditTexts(new EditText[]{editText});
        this.getInputAccessories().add(accessory);
        this.getInputAccessories().attach();
        this.calcolaButton.setOnClickListener(new TemperaturaCalcolaClickListener(this));
    }

    static {
        defaultIndex = 0;
    }
}
