package libs.utils.app.activity;

import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;

/**
 * Shows the answer of the plan query in the settings' plan item: its summary.
 */
public final class PlanQueryListener {
    public final ActivityImpostazioni activity;

    public PlanQueryListener(ActivityImpostazioni activity) {
        this.activity = activity;
    }

    public void showPlan(String summary) {
        activity.subscriptionPref.setSummary(summary);
    }
}
