/*
 * Defers the end of an alarm upload job. run builds a JobFinishTask from the stored parameters and
 * service and posts it to the service's handler, instead of running it in place.
 */
package app.ui;

import android.app.job.JobParameters;

import com.facebook.analytics2.fabric.onefabric.FFAlarmUploadJobService;

public final class AlarmUploadFinishTask implements Runnable {
    public final FFAlarmUploadJobService service;
    public final JobParameters parameters;

    public AlarmUploadFinishTask(final JobParameters parameters, final FFAlarmUploadJobService service) {
        super();
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        final FFAlarmUploadJobService jobService = this.service;
        final JobParameters jobParameters = this.parameters;
        jobService.handler.post(new JobFinishTask(jobParameters, jobService));
    }
}
