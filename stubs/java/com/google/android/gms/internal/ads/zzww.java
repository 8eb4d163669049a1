// Stand-in for an internal of the Google Mobile Ads SDK (AdMob), its flag reader under its minified
// name: each flag reads its default value.
package com.google.android.gms.internal.ads;

public class zzww {
    public static final zzww zzcjy = new zzww();

    public final zzww zzcke = this;

    public <T> T zzd(zzabf<T> flag) {
        return flag.defaultValue;
    }
}
