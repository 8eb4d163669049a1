// Stand-in for an internal of Firebase Crashlytics (session reporting): nothing is sent.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    /** The SDK's internal step after a report send (minified name): reports that nothing was sent. */
    public static Object b(SessionReportingCoordinator coordinator, Task<?> task) {
        return Boolean.FALSE;
    }
}
