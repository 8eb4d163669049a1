// Stand-in for an internal of the Google Mobile Ads SDK (AdMob) under its minified name: does
// nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzane {
    public static zzane zzdmt;

    public void zzc(Context context, String applicationCode) {
    }
}
