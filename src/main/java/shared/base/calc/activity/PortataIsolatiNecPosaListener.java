/*
 * On a new laying, stores its position in the activity's PortataCaviNec and resets the temperature
 * rating to the first. It then refills the size and temperature-rating spinners from that laying's
 * lists and refreshes the summary.
 */
package shared.base.calc.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataConduttoriIsolatiNec;
import lib.common.utils.EditTextUtils;

/** A change of laying refills the sizes and temperature ratings of that laying. */
public final class PortataIsolatiNecPosaListener implements AdapterView.OnItemSelectedListener {
    private final ActivityPortataConduttoriIsolatiNec activity;

    public PortataIsolatiNecPosaListener(ActivityPortataConduttoriIsolatiNec activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Set first, because getSezioni and getTemperatureConduttore read the lists of the current
        // laying.
        activity.cableParams.posaIndex = position;
        // Reset so the index does not keep pointing into the previous laying's ratings.
        activity.cableParams.temperaturaIndex = 0;
        EditTextUtils.fillWithStrings((Spinner) activity.findCachedView(R.id.sezione_spinner),
                (Object[]) activity.cableParams.getSezioni());
        EditTextUtils.fillWithStrings((Spinner) activity.findCachedView(R.id.temperatura_conduttore_spinner),
                (Object[]) activity.cableParams.getTemperatureConduttore());
        activity.updateSummary();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
