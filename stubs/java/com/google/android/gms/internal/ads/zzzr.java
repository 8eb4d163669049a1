// Stand-in for an internal of the Google Mobile Ads SDK (AdMob), its initialisation listener under
// its minified name.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzzr {
    public zzzr(zzzs settings, Context context) {
    }
}
