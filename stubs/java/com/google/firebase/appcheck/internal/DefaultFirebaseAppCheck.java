// Stand-in for Firebase App Check's default implementation: no token is issued.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckToken;

public class DefaultFirebaseAppCheck {
    /** The SDK's internal step that stores a new token (minified name): nothing is stored. */
    public static void a(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
    }

    /** The SDK's internal step that hands on a fetched token (minified name). */
    public static Task<?> c(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        return Tasks.forResult(token);
    }

    /** The SDK's internal load of a stored token (minified name): none stored. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(DefaultFirebaseAppCheck appCheck, TaskCompletionSource source) {
        source.setResult(null);
    }
}
