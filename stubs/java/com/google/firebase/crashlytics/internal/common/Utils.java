// Stand-in for an internal of Firebase Crashlytics (its Utils): releases the waiting latch.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public class Utils {
    /** The SDK's internal step that wakes a waiter when a task finishes (minified name). */
    public static Object a(CountDownLatch latch, Task<?> task) {
        latch.countDown();
        return null;
    }
}
