package shared.core.app.conversion;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import defaults.DefaultValues;

/**
 * The convert button of the power (W, kW, hp of the settings, BTU/h, kcal/h; in watts) conversion: the factors follow the order of the units of the
 * spinner.
 */
public class PowerConversionListener implements View.OnClickListener {
    private final BaseConversionActivity activity;
    private final DefaultValues defaultValues;
    private final EditText inputEditText;
    private final Spinner unitaMisuraSpinner;
    private final String[] unita;

    public PowerConversionListener(BaseConversionActivity activity, DefaultValues defaultValues, EditText inputEditText, Spinner unitaMisuraSpinner, String[] unita) {
        this.activity = activity;
        this.defaultValues = defaultValues;
        this.inputEditText = inputEditText;
        this.unitaMisuraSpinner = unitaMisuraSpinner;
        this.unita = unita;
    }

    @Override
    public void onClick(View v) {
        activity.convertByFactors(inputEditText, unitaMisuraSpinner, new double[]{1, 1000, defaultValues.getHorsepowerUnit().convert(1.0), 0.29307107, 1.163}, unita);
    }
}
