package shared.core.app.conversion;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;


/**
 * The convert button of the magnetic flux density (µT, mT, T, kT, G, kG, MG; in tesla) conversion: the factors follow the order of the units of the
 * spinner.
 */
public class GaussTeslaConversionListener implements View.OnClickListener {
    private final BaseConversionActivity activity;
    private final EditText inputEditText;
    private final Spinner unitaMisuraSpinner;
    private final String[] unita;

    public GaussTeslaConversionListener(BaseConversionActivity activity, EditText inputEditText, Spinner unitaMisuraSpinner, String[] unita) {
        this.activity = activity;
        this.inputEditText = inputEditText;
        this.unitaMisuraSpinner = unitaMisuraSpinner;
        this.unita = unita;
    }

    @Override
    public void onClick(View v) {
        activity.convertByFactors(inputEditText, unitaMisuraSpinner, new double[]{1e-6, 1e-3, 1, 1e3, 1e-4, 0.1, 100}, unita);
    }
}
