package shared.core.app.conversion;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;


/**
 * The convert button of the torque (N·m, kgf·m, ft·lb, in·lb; in newton metres) conversion: the factors follow the order of the units of the
 * spinner.
 */
public class TorqueConversionListener implements View.OnClickListener {
    private final BaseConversionActivity activity;
    private final EditText inputEditText;
    private final Spinner unitaMisuraSpinner;
    private final String[] unita;

    public TorqueConversionListener(BaseConversionActivity activity, EditText inputEditText, Spinner unitaMisuraSpinner, String[] unita) {
        this.activity = activity;
        this.inputEditText = inputEditText;
        this.unitaMisuraSpinner = unitaMisuraSpinner;
        this.unita = unita;
    }

    @Override
    public void onClick(View v) {
        activity.convertByFactors(inputEditText, unitaMisuraSpinner, new double[]{1, 9.80665, 1.3558179483, 0.1129848290}, unita);
    }
}
