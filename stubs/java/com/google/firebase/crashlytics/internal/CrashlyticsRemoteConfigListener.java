// Stand-in for an internal of Firebase Crashlytics (remote config listener).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
}
