// Stand-in for an internal of the Google Mobile Ads SDK (AdMob), its fallback initialisation
// status under its minified name.
package com.google.android.gms.internal.ads;

public class zzzt {
    public zzzt(zzzs settings) {
    }
}
