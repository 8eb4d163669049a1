package shared.lib.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the licence state the splash screen settles on: settingsType is the code of how the app
 * was unlocked (6017: pro key verified, 7954: active subscription; any other code, such as 1579 or
 * 5793, is the free version). One instance for the whole app.
 */
public final class SettingsManager {
    private static SettingsManager instance;

    public final SharedPreferences preferences;
    public int settingsType;

    private SettingsManager(Context context) {
        this.preferences = context.getSharedPreferences("settings_manager", Context.MODE_PRIVATE);
        this.settingsType = preferences.getInt("SETTINGS_TYPE", 0);
    }

    public static synchronized SettingsManager getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsManager(context.getApplicationContext());
        }
        return instance;
    }

    /** True when settingsType is one of the codes that unlock the full version. */
    public boolean isSettingsEnabled() {
        return settingsType == 6017 || settingsType == 7954;
    }
}
