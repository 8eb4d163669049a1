// Stand-in for an internal of Google's data transport runtime (its uploader): nothing is uploaded.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.HashMap;

public class Uploader {
    /** The SDK's internal steps of an upload (minified names): nothing to do. */
    public static Object c(Uploader uploader) {
        return null;
    }

    public static Object e(Uploader uploader, Iterable<?> events) {
        return null;
    }

    public static Object h(Uploader uploader, HashMap<?, ?> counts) {
        return null;
    }
}
