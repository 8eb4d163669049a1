// Stand-in for an internal of Google Play Billing (builder of the billing log's client settings,
// minified name): zza sets a code, zzf builds.
package com.google.android.gms.internal.play_billing;

public class zzks {
    int code;

    public zzks zza(int code) {
        this.code = code;
        return this;
    }

    public Object zzf() {
        zzku settings = new zzku();
        settings.code = code;
        return settings;
    }
}
