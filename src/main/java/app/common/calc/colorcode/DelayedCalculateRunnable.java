package app.common.calc.colorcode;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityColoreResistoreDaValore;

/** Runs the calculation of a value passed in the Intent, once the screen is laid out. */
public class DelayedCalculateRunnable implements Runnable {
    private final ActivityColoreResistoreDaValore activity;

    public DelayedCalculateRunnable(ActivityColoreResistoreDaValore activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.calcola_button).performClick();
    }
}
