/*
 * Waits for the native sampling bridge before it triggers an alarm job's upload flush. run polls
 * FFSamplingBridgeJava.sIsInitialized. Once that flag is set, and unless the service's jobStopped
 * flag is set, it stores an AlarmUploadFinishTask in sAlarmFinishCallback and calls
 * triggerUploadFlushDirectlyForInternalUse. A stopped job returns with nothing posted. Running out
 * of attempts logs a message and posts a JobFinishTask directly.
 */
package app.ui;

import android.app.job.JobParameters;

import com.facebook.analytics2.fabric.onefabric.FFAlarmUploadJobService;
import com.facebook.falco.fabric.FFSingletonJNILogger;
import com.facebook.falco.sampling.FFSamplingBridgeJava;

public final class AlarmUploadInitPoller implements Runnable {
    public final FFAlarmUploadJobService service;
    public final JobParameters parameters;

    public AlarmUploadInitPoller(final JobParameters parameters, final FFAlarmUploadJobService service) {
        super();
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        try {
            final FFAlarmUploadJobService jobService = this.service;
            JobParameters jobParameters = this.parameters;
            // Attempts run from 1 to 300, with a 100 ms sleep before each check, so giving up
            // takes about 300 × 100 = 30000 ms, the figure logged below.
            int i = 1;
            // Polls every 100 ms, at most 300 times, until the native sampling bridge is initialized.
            while (i <= 300) {
                if (!jobService.jobStopped) {
                    Thread.sleep(100L);
                    if (FFSamplingBridgeJava.sIsInitialized) {
                        // Checked again because the flag may have changed during the sleep.
                        if (!jobService.jobStopped) {
                            FFSamplingBridgeJava.sAlarmFinishCallback.set(new AlarmUploadFinishTask(jobParameters, jobService));
                            FFSingletonJNILogger.triggerUploadFlushDirectlyForInternalUse();
                        }
                        return;
                    }
                    ++i;
                }
                else {
                    return;
                }
            }
            Logger9.logFormatted("FFAlarmUploadJobService", "Native not initialized after %d ms, giving up", 30000L);
            jobService.handler.post(new JobFinishTask(jobParameters, jobService));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
