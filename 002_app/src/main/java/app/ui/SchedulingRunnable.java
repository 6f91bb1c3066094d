/*
 * Queued task that calls FeedRefresher2.runPending on the refresher it was created with; the
 * superclass receives fixed constructor arguments.
 */
package app.ui;

public final class SchedulingRunnable extends PrioritizedTask {
    public final FeedRefresher2 target;

    public SchedulingRunnable(FeedRefresher2 feedRefresher2) {
        super(26374082, 3, false);
        this.target = feedRefresher2;
    }

    @Override
    public final void run() {
        FeedRefresher2.runPending(this.target);
    }
}
