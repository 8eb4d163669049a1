// Stand-in for an internal of the Google Mobile Ads SDK (AdMob), its ads client under its minified
// name: every call does nothing.
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.ObjectWrapper;

public class zzyh {
    public void zza(zzank adapterCreator) {
    }

    public void initialize() {
    }

    public void zza(String applicationCode, ObjectWrapper<?> listener) {
    }

    public void setAppMuted(boolean muted) {
    }
}
