/*
 * Cancels the holder's job and empties its slot. This happens only if the holder still holds the
 * exact job captured here and is active.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class RequestCancelRunnable implements Runnable {
    public final JobHolder holder;
    public final Job2 request;

    @NeverInline
    public RequestCancelRunnable(Job2 request, JobHolder holder) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final void run() {
        JobHolder jobHolder = this.holder;
        Job2 job = jobHolder.job;
        Job2 job2 = this.request;
        if (job == job2 && jobHolder.active) {
            // The identity check already matched job to request, so null here means both were
            // null; the slot is still set to null.
            if (job != null) {
                job.cancel();
            }
            jobHolder.job = null;
        }
    }
}
