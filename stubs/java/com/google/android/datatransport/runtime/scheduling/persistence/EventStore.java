// Stand-in for an internal of Google's data transport runtime (its event store).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    int cleanUp();
}
