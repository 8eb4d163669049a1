// Stand-in for an internal of Google's data transport runtime (its synchronization guard).
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
