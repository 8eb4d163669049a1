// Stand-in for an internal of Google Play Billing (its precondition check, minified name).
package com.google.android.gms.internal.play_billing;

public class zzbe {
    public static Object zzc(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
