// Stand-in for an internal of Firebase Crashlytics (native crash component proxy): no native
// component is ever provided.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    /** The SDK's internal handler for the provider's arrival (minified name). */
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
    }
}
