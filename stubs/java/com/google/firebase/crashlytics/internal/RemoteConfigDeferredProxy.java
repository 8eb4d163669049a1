// Stand-in for an internal of Firebase Crashlytics (remote config proxy): no remote config exists.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {
    /** The SDK's internal handler for the provider's arrival (minified name). */
    public static void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
    }
}
