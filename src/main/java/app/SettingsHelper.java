package app;

import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;

public final class SettingsHelper {
    public boolean enabled;
    public final ActivityImpostazioni activity;
    public final ProAdapter helper;

    public SettingsHelper(ActivityImpostazioni activity) {
        this.activity = activity;
        // Creates its own ProAdapter bound to the same activity, accepted as a BaseActivity.
        helper = new ProAdapter(activity);
    }
}
