// Stand-in for an internal of the Google Mobile Ads SDK (AdMob), its precondition checks under
// their minified name.
package com.google.android.gms.ads.internal.util;

public class zzbn {
    public static void checkState(boolean expression, Object message) {
        if (!expression) throw new IllegalStateException(String.valueOf(message));
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }
}
