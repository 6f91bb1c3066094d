/*
 * Each run asks the fetcher's own scheduler to refresh that same fetcher, passing true.
 */
package app.ui;

public final class ScheduledRefreshTask extends BaseTask {
    public final LiveBroadcastFetcher fetcher;

    public ScheduledRefreshTask(LiveBroadcastFetcher fetcher) {
        super(131, 2, false);
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        LiveBroadcastFetcher fetcher = this.fetcher;
        fetcher.scheduler.refresh(fetcher, true);
    }
}
