// Stand-in for an internal of the Google Mobile Ads SDK (AdMob), a flag with its default value under
// its minified name.
package com.google.android.gms.internal.ads;

public class zzabf<T> {
    final T defaultValue;

    public zzabf(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
