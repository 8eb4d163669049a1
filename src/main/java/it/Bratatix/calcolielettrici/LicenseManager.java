package it.Bratatix.calcolielettrici;

import android.content.Context;

import it.Bratatix.androidutils.jni.AndroidUtilsNativeLib;
import shared.lib.app.SettingsManager;

/**
 * The pro state of the older pro-check screen: the local licence is the state the splash settled
 * on (SettingsManager); setPro changes it for this manager only. The installed pro key is checked
 * through the native library's signature check, as the splash does.
 */
public class LicenseManager {
    private final Context context;
    private boolean pro;

    public LicenseManager(Context context) {
        this.context = context;
        this.pro = SettingsManager.getInstance(context).isSettingsEnabled();
    }

    public boolean isPro() {
        return pro;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }

    /** Whether the installed pro key app carries the store's signature. */
    public boolean isKeyValid() {
        return AndroidUtilsNativeLib.bs2olhFromJNI(context, context.getString(R.string.pkg_eck), "google") >= 4.2f;
    }
}
