// Stand-in for Firebase App Check's debug provider: no token is issued.
package com.google.firebase.appcheck.debug.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class DebugAppCheckProvider {
    /** The SDK's internal token exchange (minified name): refused. */
    public static Task<?> a(DebugAppCheckProvider provider, String debugSecret) {
        return Tasks.forException(new IllegalStateException("App Check is not available"));
    }

    /** The SDK's internal debug-secret lookup (minified name): no secret. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(FirebaseApp app, TaskCompletionSource source) {
        source.setException(new IllegalStateException("App Check is not available"));
    }
}
