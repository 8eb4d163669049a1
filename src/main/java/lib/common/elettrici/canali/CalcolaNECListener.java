/*
 * Runs the NEC raceway calculation on a click. The spinner position picks the raceway row of
 * AREE_CANALI and the fill field supplies the percentage. DimensionamentoCanaleNEC.calcola returns
 * the smallest fitting trade size, which is written as three lines. As on the IEC screen, the
 * groups helper is shown on success and hidden on any error.
 */
package lib.common.elettrici.canali;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoCanaliNEC;
import lib.common.elettrici.calcoli.DimensionamentoCanaleNEC;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the NEC raceway screen: the smallest trade size of the chosen raceway
 * for the fill in the screen's field, with the conductors' area and the raceway's area.
 */
public class CalcolaNECListener implements View.OnClickListener {
    private final ActivityDimensionamentoCanaliNEC activity;
    private final Spinner tipoSpinner;
    private final TextView risultatoTextView;
    private final ScrollView scrollView;

    public CalcolaNECListener(ActivityDimensionamentoCanaliNEC activity, Spinner tipoSpinner, TextView risultatoTextView,
                              ScrollView scrollView) {
        this.activity = activity;
        this.tipoSpinner = tipoSpinner;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            DimensionamentoCanaleNEC canale = (DimensionamentoCanaleNEC) activity.dimensionamentoCanale;
            // Example: EMT (position 0), conductors 0.2 in², fill 40. Size 1/2 allows 0.304 × 0.4
            // = 0.1216, too small; 3/4 allows 0.533 × 0.4 = 0.2132 ≥ 0.2, so 3/4 [21]. A fill
            // outside 0–100, or no size large enough, throws ParametroNonValidoException.
            DimensionamentoCanaleNEC.Risultato r = canale.calcola(tipoSpinner.getSelectedItemPosition(),
                    EditTextUtils.readDouble(activity.occupancyEditText));
            // Trade size with its metric designator in brackets, then both areas to four decimals
            // in in²; the raceway area is the full internal area, not the allowed part.
            risultatoTextView.setText(String.format("%s %s  [%s]\n%s %s %s\n%s %s %s",
                    activity.getString(R.string.raceway), r.tradeSize, r.metricDesignator,
                    activity.getString(R.string.ingombro_cavi), NumberFormatter.formatDecimals(r.cablesArea, 4), activity.getString(R.string.unit_in2),
                    activity.getString(R.string.area_canale), NumberFormatter.formatDecimals(r.racewayArea, 4), activity.getString(R.string.unit_in2)));
            activity.groupsHelper.show(scrollView);
        } catch (NessunParametroException e) {
            // The helper is hidden so no stale result area stays open beside the error.
            activity.groupsHelper.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.groupsHelper.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
