// Stand-in for an internal of the Google Mobile Ads SDK (AdMob), an adapter creator under its
// minified name.
package com.google.android.gms.internal.ads;

public class zzank {
}
