// Stand-in for an internal of Google's data transport runtime (its work initializer): schedules
// nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    /** The SDK's internal scheduling steps (minified names). */
    public static Object a(WorkInitializer initializer) {
        return null;
    }

    public static void b(WorkInitializer initializer) {
    }
}
