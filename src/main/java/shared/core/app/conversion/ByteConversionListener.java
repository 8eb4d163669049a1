package shared.core.app.conversion;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;


/**
 * The convert button of the bit and byte (bit, byte, kB, MB, GB, TB, by powers of 1024) conversion: the factors follow the order of the units of the
 * spinner.
 */
public class ByteConversionListener implements View.OnClickListener {
    private final BaseConversionActivity activity;
    private final EditText inputEditText;
    private final Spinner unitaMisuraSpinner;
    private final String[] unita;

    public ByteConversionListener(BaseConversionActivity activity, EditText inputEditText, Spinner unitaMisuraSpinner, String[] unita) {
        this.activity = activity;
        this.inputEditText = inputEditText;
        this.unitaMisuraSpinner = unitaMisuraSpinner;
        this.unita = unita;
    }

    @Override
    public void onClick(View v) {
        activity.convertByFactors(inputEditText, unitaMisuraSpinner, new double[]{1, 8, 8.0 * 1024, 8.0 * 1024 * 1024, 8.0 * 1024 * 1024 * 1024, 8.0 * 1024 * 1024 * 1024 * 1024}, unita);
    }
}
