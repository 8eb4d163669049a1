// Stand-in for an internal of Google's data transport runtime (its client metrics store).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
