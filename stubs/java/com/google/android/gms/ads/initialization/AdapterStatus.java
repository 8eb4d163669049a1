// Stand-in for the Google Mobile Ads SDK's AdapterStatus (AdMob).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
