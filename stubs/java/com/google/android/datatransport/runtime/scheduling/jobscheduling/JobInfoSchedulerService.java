// Stand-in for an internal of Google's data transport runtime (its job service): no job runs.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;

public class JobInfoSchedulerService {
    /** The SDK's internal end-of-job step (minified name). */
    public static void a(JobInfoSchedulerService service, JobParameters parameters) {
    }
}
