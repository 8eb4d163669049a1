// Stand-in for Firebase Cloud Messaging's ImageDownload: no image is downloaded.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ImageDownload {
    /** The SDK's internal download step (minified name): completes without an image. */
    public static void b(ImageDownload download, TaskCompletionSource<Void> source) {
        source.setResult(null);
    }
}
