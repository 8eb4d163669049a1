/*
 * Runs the IEC raceway calculation on a click. It reads the number in the field and, depending on
 * the type spinner, asks the screen's DimensionamentoCanaleIEC for a least cross-section or a
 * least inner diameter. It then writes one line into the result view. On success the groups helper
 * is shown in the scroll view; on an empty or unreadable field it is hidden and the screen's error
 * is shown.
 */
package lib.common.elettrici.canali;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoCanaliIEC;
import lib.common.elettrici.calcoli.DimensionamentoCanaleIEC;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the IEC raceway screen: for a tube (types 0-2) the least inner diameter
 * for the bundle ratio in the field, for the trunking (type 3) the least cross-section for the
 * fill percentage in the field.
 */
public class CalcolaIECListener implements View.OnClickListener {
    private final ActivityDimensionamentoCanaliIEC activity;
    private final Spinner tipoSpinner;
    private final EditText occupamentoEditText;
    private final TextView risultatoTextView;
    private final ScrollView scrollView;

    public CalcolaIECListener(ActivityDimensionamentoCanaliIEC activity, Spinner tipoSpinner, EditText occupamentoEditText,
                              TextView risultatoTextView, ScrollView scrollView) {
        this.activity = activity;
        this.tipoSpinner = tipoSpinner;
        this.occupamentoEditText = occupamentoEditText;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // A blocked calculation returns before the try, so the earlier result and the helper stay
        // as they were.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            // The cast relies on the IEC screen keeping a DimensionamentoCanaleIEC in the shared
            // field.
            DimensionamentoCanaleIEC canale = (DimensionamentoCanaleIEC) activity.dimensionamentoCanale;
            // One value serves both branches: a fill percentage for the trunking, a bundle ratio
            // for tubes. An empty field throws NessunParametroException and a non-number
            // ParametroNonValidoException.
            double valore = EditTextUtils.readDouble(occupamentoEditText);
            // Position 3 is the trunking; every other position takes the diameter branch.
            if (tipoSpinner.getSelectedItemPosition() == 3) {
                risultatoTextView.setText(String.format("%s: %s %s", activity.getString(R.string.area_minima),
                        NumberFormatter.formatDecimals(canale.areaMinima(valore), 2), activity.getString(R.string.unit_mm2)));
            } else {
                risultatoTextView.setText(String.format("%s: %s %s", activity.getString(R.string.diametro_minimo),
                        NumberFormatter.formatDecimals(canale.diametroMinimo(valore), 2), activity.getString(R.string.unit_millimeter)));
            }
            activity.groupsHelper.show(scrollView);
        } catch (NessunParametroException e) {
            activity.groupsHelper.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.groupsHelper.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
