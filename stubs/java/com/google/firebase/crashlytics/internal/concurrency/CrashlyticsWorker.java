// Stand-in for an internal of Firebase Crashlytics (its worker): runs the chained step at once.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class CrashlyticsWorker {
    /** The SDK's internal step that runs a queued runnable after a task (minified name). */
    public static Object d(Runnable runnable, Task<?> task) {
        runnable.run();
        return null;
    }

    /** The SDK's internal step that chains a success continuation (minified name). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object e(SuccessContinuation continuation, Task<?> task) throws Exception {
        return continuation.then(task.getResult());
    }
}
