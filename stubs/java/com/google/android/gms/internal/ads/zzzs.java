// Stand-in for an internal of the Google Mobile Ads SDK (AdMob), its settings manager as the app
// calls it under its minified name: holds the state the app sets; loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;

public class zzzs {
    private static zzzs instance;

    public final Object lock = new Object();
    public boolean zzcll;
    public boolean zzzq;
    public zzyh zzclk;
    public zzzt zzclo;
    public RequestConfiguration zzcln;

    public static synchronized zzzs zzry() {
        if (instance == null) instance = new zzzs();
        return instance;
    }

    public void zzg(Context context) {
        if (zzclk == null) zzclk = new zzyh();
    }

    public String getVersionString() {
        return "0";
    }
}
