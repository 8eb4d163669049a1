// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no messaging service is reachable, so
// the token and topic requests fail at once; the SDK's internal callbacks do nothing.
package com.google.firebase.messaging;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** The SDK's internal handler of a received cloud message (minified name). */
    public static void g(FirebaseMessaging messaging, CloudMessage message) {
    }

    /** The SDK's internal step that completes a pending operation (minified name). */
    public static void c(FirebaseMessaging messaging, TaskCompletionSource<Void> source) {
        source.setResult(null);
    }
}
