package app.ui;

import redex.$StoreFenceHelper;

/**
 * Wraps the request in a job and submits it to the job queue.
 */
public final class SubmitUpdateTask extends PrioritizedTask {
    public final UpdateRequest request;

    public SubmitUpdateTask(UpdateRequest request) {
        super(1386848661, 3, false);
        this.request = request;
    }

    @Override public void run() {
        Integer job = IntConstants.JOB_TYPE;
        UpdateRequest request = this.request;
        // A new job is built on every run, so repeated runs submit separate jobs.
        SubmitUpdateJob updateJob = new SubmitUpdateJob();
        updateJob.request = request;
        // Store fence so the job's field is published before it is handed off.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        JobQueue.submit(updateJob, job);
    }
}
