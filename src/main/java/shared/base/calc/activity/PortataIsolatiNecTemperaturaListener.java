/*
 * Refreshes the activity's summary whenever another temperature rating is chosen. The position is
 * not stored here, since the calculate listener reads temperaturaIndex from the spinner on each
 * click.
 */
package shared.base.calc.activity;

import android.view.View;
import android.widget.AdapterView;

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataConduttoriIsolatiNec;

/** A change of temperature rating updates the insulation types shown. */
public final class PortataIsolatiNecTemperaturaListener implements AdapterView.OnItemSelectedListener {
    private final ActivityPortataConduttoriIsolatiNec activity;

    public PortataIsolatiNecTemperaturaListener(ActivityPortataConduttoriIsolatiNec activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.updateSummary();
    }

    /**
     * With no selection there is nothing to refresh.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
