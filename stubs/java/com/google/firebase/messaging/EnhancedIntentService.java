// Stand-in for Firebase Cloud Messaging's EnhancedIntentService: a service that binds to nothing.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;

public abstract class EnhancedIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The SDK's internal step run when an intent's work is done (minified name). */
    public static void b(EnhancedIntentService service, Intent intent, Task<?> task) {
    }
}
