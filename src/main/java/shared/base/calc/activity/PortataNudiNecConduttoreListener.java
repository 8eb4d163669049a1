/*
 * Stores the chosen material on the activity's WireAmpacity and refills the size spinner with that
 * material's sizes.
 */
package shared.base.calc.activity;

import android.widget.Spinner;

import app.electrical.ConductorMaterial;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataConduttoriNudiNEC;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import lib.common.utils.EditTextUtils;

/** Sets the chosen material and refills the size spinner with its sizes. */
public final class PortataNudiNecConduttoreListener implements ConduttoreSpinner.OnConductorSelectedListener {
    private final ActivityPortataConduttoriNudiNEC activity;

    public PortataNudiNecConduttoreListener(ActivityPortataConduttoriNudiNEC activity) {
        this.activity = activity;
    }

    @Override
    public void onConductorSelected(ConductorMaterial conductor) {
        // Must come before the refill, because getSezioni picks the aluminium or copper sizes from
        // this field.
        activity.bareConductorData.ampacity.material = conductor;
        // Any material other than ALLUMINIO gets the copper sizes.
        EditTextUtils.fillWithStrings((Spinner) activity.findCachedView(R.id.sezione_spinner),
                (Object[]) activity.bareConductorData.getSezioni());
    }
}
