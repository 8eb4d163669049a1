/*
 * Reacts to a new conductor material by asking the activity to refresh its summary. The material
 * is not stored here: the calculate listener reads it from the ConduttoreSpinner on each click.
 */
package shared.base.calc.activity;

import app.electrical.ConductorMaterial;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataConduttoriIsolatiNec;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;

/** A change of conductor material updates the insulation types shown. */
public final class PortataIsolatiNecConduttoreListener implements ConduttoreSpinner.OnConductorSelectedListener {
    private final ActivityPortataConduttoriIsolatiNec activity;

    public PortataIsolatiNecConduttoreListener(ActivityPortataConduttoriIsolatiNec activity) {
        this.activity = activity;
    }

    @Override
    public void onConductorSelected(ConductorMaterial conductor) {
        activity.updateSummary();
    }
}
