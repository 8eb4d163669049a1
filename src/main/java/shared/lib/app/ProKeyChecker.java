package shared.lib.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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

    /** The packages of the pro key apps (the same as getProPackages). */
    public String[] getKeys() {
        return getProPackages();
    }

    /**
     * Asks the installed key app of this package for the state of its icon; it answers the activity
     * (under requestCode) with the extra "key_stato_icona". Without an activity, or without an app
     * that answers, nothing happens.
     */
    public void registerKey(String packageName, int requestCode) {
        if (!(context instanceof Activity)) return;
        Intent intent = new Intent(packageName + ".ICON_STATE").setPackage(packageName);
        try {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the installed key apps to hide (mode 2) or show (mode 3) their icon, as the settings'
     * icon items do (request 1, extra "key_stato_icona"), then hands the callback whether the icon
     * was asked to show.
     */
    public void updateIcon(int mode, kotlin.jvm.functions.Function1 callback) {
        boolean visible = mode == 3;
        if (context instanceof Activity) {
            for (String packageName : getKeys()) {
                Intent intent = new Intent(packageName + ".ICON_STATE").setPackage(packageName)
                        .putExtra("key_stato_icona", visible);
                try {
                    ((Activity) context).startActivityForResult(intent, 1);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        callback.invoke(visible);
    }

    /** Notes in the default preferences that the installed pro key needs an update. */
    public void notifyUpdateRequired() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pro_key_update_required", true).apply();
    }
}
