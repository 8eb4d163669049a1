// Stand-in for an internal of Google Play Billing (the billing log's client settings, minified
// name): toBuilder is zzn.
package com.google.android.gms.internal.play_billing;

public class zzku {
    int code;

    public Object zzn() {
        zzks builder = new zzks();
        builder.code = code;
        return builder;
    }
}
