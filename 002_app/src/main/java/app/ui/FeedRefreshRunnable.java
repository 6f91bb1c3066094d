/*
 * When run, this task only schedules a FeedRefreshTask on the coordinator's scheduler, built from
 * the stored screen state. The refresh work happens in that later task.
 */
package app.ui;

public final class FeedRefreshRunnable extends BaseTask {
    public final FeedScreenState feedView;

    public FeedRefreshRunnable(FeedScreenState feedScreenState) {
        super(555, 3, false);
        this.feedView = feedScreenState;
    }

    @Override
    public final void run() {
        FeedScreenState feedState = this.feedView;
        FeedCoordinator coordinator = feedState.coordinator;
        coordinator.scheduler.schedule(new FeedRefreshTask(feedState, coordinator));
    }
}
