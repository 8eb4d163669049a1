/*
 * Keeps the NEC calculator's laying and its temperature rating list in step with the laying
 * spinner, then refreshes the insulation types the page shows.
 */
package lib.common.calc.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloSezioneNEC;
import lib.common.utils.EditTextUtils;

/** The laying spinner of the NEC section page: each laying has its own temperature ratings. */
public class PosaSelectedListener implements AdapterView.OnItemSelectedListener {
    private final ActivityCalcoloSezioneNEC activity;

    public PosaSelectedListener(ActivityCalcoloSezioneNEC activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.necCalculator.posaIndex = position;
        // Reset to the first rating before the list is read, since getConductorTemperatures copies
        // this index into the table and the previous one belonged to another laying.
        activity.necCalculator.conductorTemperatureIndex = 0;
        EditTextUtils.fillSpinnerWithStrings((Spinner) activity.findCachedViewById(R.id.temperatura_conduttore_spinner),
                (Object[]) activity.necCalculator.getConductorTemperatures());
        ActivityCalcoloSezioneNEC.updateConductorTypes(activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
