// Stand-in for an internal of the Google Mobile Ads SDK (AdMob), its flags under their minified
// names: the initialisation flag is on.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzabq {
    public static final zzabf<Boolean> zzcwx = new zzabf<>(Boolean.TRUE);

    public static void initialize(Context context) {
    }
}
