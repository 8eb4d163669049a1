package shared.core.app.conversion;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;


/**
 * The convert button of the length (m, ft, yd, mi, nmi, cm, in; in metres) conversion: the factors follow the order of the units of the
 * spinner.
 */
public class LengthConversionListener implements View.OnClickListener {
    private final BaseConversionActivity activity;
    private final EditText inputEditText;
    private final Spinner unitaMisuraSpinner;
    private final String[] unita;

    public LengthConversionListener(BaseConversionActivity activity, EditText inputEditText, Spinner unitaMisuraSpinner, String[] unita) {
        this.activity = activity;
        this.inputEditText = inputEditText;
        this.unitaMisuraSpinner = unitaMisuraSpinner;
        this.unita = unita;
    }

    @Override
    public void onClick(View v) {
        activity.convertByFactors(inputEditText, unitaMisuraSpinner, new double[]{1, 0.3048, 0.9144, 1609.344, 1852, 0.01, 0.0254}, unita);
    }
}
