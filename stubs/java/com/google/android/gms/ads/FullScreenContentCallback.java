// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (AdMob): events of a
// full-screen ad, none of which happen here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
