// Stand-in for an internal of Google Play Billing (a billing log entry and its builder, minified
// names): zzc starts a builder, zzo/zza/zzm/zzp set its parts, zzf builds.
package com.google.android.gms.internal.play_billing;

public class zzlk {
    private zzku settings;
    private zzjz event;
    private zzkd data;
    private zzlq source;

    public static zzlk zzc() {
        return new zzlk();
    }

    public zzlk zzo(zzku settings) {
        this.settings = settings;
        return this;
    }

    public zzlk zza(zzjz event) {
        this.event = event;
        return this;
    }

    public zzlk zzm(zzkd data) {
        this.data = data;
        return this;
    }

    public zzlk zzp(zzlq source) {
        this.source = source;
        return this;
    }

    public Object zzf() {
        return this;
    }
}
