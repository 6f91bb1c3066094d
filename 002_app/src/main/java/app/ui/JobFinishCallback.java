/*
 * Reports an upload job's completion to the JobService running it: finishJob passes the stored
 * parameters and the caller's reschedule flag to jobFinished. The host must be a JobService, since
 * it is cast before that call.
 */
package app.ui;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.facebook.analytics2.logger.legacy.uploader.LollipopUpload;

public final class JobFinishCallback implements JobFinishListener {
    public final JobHost jobService;
    public final JobParameters parameters;
    public final LollipopUpload upload;

    public JobFinishCallback(final JobParameters parameters, final LollipopUpload upload, final JobHost jobHost) {
        this.upload = upload;
        this.parameters = parameters;
        this.jobService = jobHost;
    }

    @Override
    public final void finishJob(final boolean needsReschedule) {
        JobParameters parameters = this.parameters;
        parameters.getJobId();
        ((JobService) this.jobService).jobFinished(parameters, needsReschedule);
    }
}
