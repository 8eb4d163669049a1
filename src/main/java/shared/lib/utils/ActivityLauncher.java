package shared.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Records the outcome code of the start-up checks and opens the screen a failed check leads to.
 */
public final class ActivityLauncher {
    public final Context context;

    public ActivityLauncher(Context context) {
        this.context = context;
    }

    /**
     * Stores the code of the last start-up check under "vf" in the default preferences (kept out of
     * backups together with "vfk" and "SETTINGS").
     */
    public void record(int code) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("vf", code).apply();
    }

    /**
     * Opens the given activity for the check that gave code; the code travels as the extra
     * "kbisdi", which the settings screen reads to start the purchase setup.
     */
    public void launch(int code, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("kbisdi", String.valueOf(code));
        context.startActivity(intent);
    }
}
