/*
 * Calculate button of the NEC cable temperature page. It keeps the section and temperature
 * spinners it was given and, on each press, passes them with the pressed view to the activity's
 * calcola.
 */
package lib.core.calcoli.activity;

import android.view.View;
import android.widget.Spinner;

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloTemperaturaCavoNEC;

/** The calculate button of the NEC cable temperature page. */
public final class TemperaturaCavoNecClickListener implements View.OnClickListener {
    private final ActivityCalcoloTemperaturaCavoNEC activity;
    private final Spinner sezioneSpinner;
    private final Spinner temperaturaSpinner;

    public TemperaturaCavoNecClickListener(ActivityCalcoloTemperaturaCavoNEC activity, Spinner sezioneSpinner, Spinner temperaturaSpinner) {
        this.activity = activity;
        this.sezioneSpinner = sezioneSpinner;
        this.temperaturaSpinner = temperaturaSpinner;
    }

    @Override
    public void onClick(View view) {
        // The spinners are the ones fixed at construction, not looked up at click time.
        activity.calcola(sezioneSpinner, temperaturaSpinner, view);
    }
}
