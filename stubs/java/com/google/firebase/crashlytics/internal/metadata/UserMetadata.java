// Stand-in for an internal of Firebase Crashlytics (user metadata): nothing is stored.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;

public class UserMetadata {
    /** The SDK's internal step that writes rollout state (minified name). */
    public static Object b(UserMetadata metadata, List<?> rollouts) {
        return null;
    }
}
