// Stand-in for an internal of RevenueCat (its dispatcher): runs work at once on the calling thread.
package com.revenuecat.purchases.common;

public class Dispatcher {
    /** The SDK's internal rethrow of a background failure (minified name). */
    public static void a(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new RuntimeException(t);
    }

    /** The SDK's internal run of queued work (minified name). */
    public static void b(Runnable runnable, Dispatcher dispatcher) {
        runnable.run();
    }
}
