package shared.lib.app;

import android.content.Context;
import android.preference.PreferenceManager;

import it.Bratatix.calcolielettrici.R;

/**
 * The pro key apps: their packages (the first is the main one) and the note that an installed key
 * is too old and has to be updated.
 */
public final class ProKeyChecker {
    public final Context context;

    public ProKeyChecker(Context context) {
        this.context = context;
    }

    /** The packages of the pro key apps, the main one first. */
    public String[] getProPackages() {
        return new String[]{
                context.getString(R.string.pkg_eck),
                context.getString(R.string.pkg_eck_h)};
    }

    /** Notes in the default preferences that the installed pro key needs an update. */
    public void notifyUpdateRequired() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pro_key_update_required", true).apply();
    }
}
