// Stand-in for Firebase App Check's token refresher: never refreshes.
package com.google.firebase.appcheck.internal;

public class DefaultTokenRefresher {
    /** The SDK's internal failure handler (minified name). */
    public static void a(DefaultTokenRefresher refresher, Exception e) {
    }

    /** The SDK's internal refresh step (minified name). */
    public static void b(DefaultTokenRefresher refresher) {
    }
}
