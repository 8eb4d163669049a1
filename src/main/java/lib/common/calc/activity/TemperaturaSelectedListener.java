package lib.common.calc.activity;

import android.view.View;
import android.widget.AdapterView;

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloSezioneNEC;

/** The temperature rating spinner of the NEC section page: the insulation types shown follow it. */
public class TemperaturaSelectedListener implements AdapterView.OnItemSelectedListener {
    private final ActivityCalcoloSezioneNEC activity;

    public TemperaturaSelectedListener(ActivityCalcoloSezioneNEC activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ActivityCalcoloSezioneNEC.updateConductorTypes(activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
