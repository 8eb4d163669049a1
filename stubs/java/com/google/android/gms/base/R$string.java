// Stand-in for an internal of Google Play services (AdMob's logger, minified under the name
// com.google.android.gms.base.R$string): writes to the Android log.
package com.google.android.gms.base;

import android.util.Log;

public class R$string {
    private static final String TAG = "Ads";

    public static void zzex(String message) {
        Log.w(TAG, message);
    }

    public static void zzd(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void zzc(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
