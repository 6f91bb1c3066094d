/*
 * When run, starts the job held by its BaseFeedJob through JobRunner.start, reading the job field
 * at that moment.
 */
package app.ui;

public final class ViewStateTask implements Runnable {
    public final BaseFeedJob feedJob;

    public ViewStateTask(BaseFeedJob baseFeedJob) {
        this.feedJob = baseFeedJob;
    }

    @Override
    public final void run() {
        JobRunner.start(this.feedJob.job);
    }
}
