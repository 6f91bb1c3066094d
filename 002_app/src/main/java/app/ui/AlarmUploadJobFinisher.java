/*
 * Reports an alarm upload job finished at most once, first to the job service and then to
 * JobHelper, without asking for a reschedule in either call.
 */
package app.ui;

import android.app.job.JobParameters;

import com.facebook.analytics2.fabric.onefabric.FFAlarmUploadJobService;

public final class AlarmUploadJobFinisher implements Runnable {
    public final FFAlarmUploadJobService service;
    public final JobParameters parameters;

    public AlarmUploadJobFinisher(JobParameters parameters,
                                  FFAlarmUploadJobService service) {
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        FFAlarmUploadJobService svc = this.service;
        // The finished flag lives on the shared service, so any later run of this task, or of
        // another finisher for the same service, does nothing.
        if (svc.finished) return;
        svc.finished = true;

        JobParameters params = this.parameters;
        svc.jobFinished(params, false);
        JobHelper.finish(params, svc, false);
    }
}
