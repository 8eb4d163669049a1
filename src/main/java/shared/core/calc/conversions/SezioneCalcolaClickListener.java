/*
 * Converts a cross-section from the unit selected in the spinner into every unit of the page. It
 * goes through square millimetres as the common base, using the activity's list of UnitOfMeasure
 * objects. The activity shows the results, or hides them and shows the error.
 */
package shared.core.calc.conversions;

import android.view.View;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneSezione;
import lib.common.utils.EditTextUtils;
import shared.core.calc.units.UnitOfMeasure;

/** The convert button of the section page: the value in the unit of the spinner, shown in every unit of the page. */
public class SezioneCalcolaClickListener implements View.OnClickListener {
    private final ActivityConversioneSezione activity;

    public SezioneCalcolaClickListener(ActivityConversioneSezione activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.beforeCalculation();
        try {
            double valore = EditTextUtils.readDouble(activity.inputEditText);
            // A negative section is rejected; zero passes and gives zero in every unit.
            if (valore < 0) throw new ParametroNonValidoException(valore, R.string.sezione);
            // The spinner position indexes conversions, so both must list the units in the same
            // order.
            double mm2 = activity.conversions.get(activity.unitaMisuraSpinner.getSelectedItemPosition()).toMm2(valore);
            String[] valori = new String[activity.conversions.size()];
            for (int i = 0; i < valori.length; i++) {
                UnitOfMeasure unit = activity.conversions.get(i);
                // Example: 1 kcmil is 0.5067074790975 mm², which gives 1000 circular mil.
                valori[i] = NumberFormatter.formatDigits(unit.fromMm2(mm2), 8);
            }
            // unitLabels is paired with valori by index, so it must follow the order of
            // conversions.
            activity.showConversionResults(null, valori, activity.unitLabels.toArray(new String[0]));
        } catch (NessunParametroException e) {
            // Hidden so that values from an earlier conversion are not left next to the error.
            activity.resultsViewManager.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.resultsViewManager.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
