/*
 * Runnable that reports a job as finished to its JobInfoSchedulerService, passing false so the job
 * is not rescheduled.
 */
package app.ui;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobInfoSchedulerService service;
    public final JobParameters parameters;

    public JobFinishRunnable(JobParameters jobParameters, JobInfoSchedulerService jobInfoSchedulerService) {
        this.service = jobInfoSchedulerService;
        this.parameters = jobParameters;
    }

    @Override
    public final void run() {
        this.service.jobFinished(this.parameters, false);
    }
}
