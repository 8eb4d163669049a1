package shared.lib.app.activity;

import it.Bratatix.calcolielettrici.activityvarie.ActivitySplash;

/**
 * Receives the result of the purchase restore made on the first launch and lets the splash go on:
 * a null error means the entitlement is active (7954), anything else the free version (5793).
 */
public final class FirstRunListener {
    public final ActivitySplash activity;

    public FirstRunListener(ActivitySplash activity) {
        this.activity = activity;
    }

    public void onResult(String error) {
        activity.startSettingsActivity(error == null ? 7954 : 5793);
    }
}
