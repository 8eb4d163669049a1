// Stand-in for an internal of Google Play Billing (its logger, minified name): writes to the
// Android log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public class zze {
    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzm(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
