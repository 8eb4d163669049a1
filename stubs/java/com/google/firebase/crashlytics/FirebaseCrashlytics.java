// Stand-in for Firebase Crashlytics: nothing is reported; keys and breadcrumbs go to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private static final String TAG = "Crashlytics";

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, boolean value) {
        Log.d(TAG, key + " = " + value);
    }

    public void log(String message) {
        Log.d(TAG, message);
    }
}
