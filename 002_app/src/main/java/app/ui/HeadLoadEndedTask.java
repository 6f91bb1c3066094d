/*
 * Runnable that, while holding the FeedTtrcTracker's monitor, ends the tracker's feed-clear
 * measurement. It does so only when the tracker is still waiting for content and is active, and it
 * tags the end as "head_load_ended_first".
 */
package app.ui;

public final class HeadLoadEndedTask implements Runnable {
    public HeadLoadEndedTask(FeedTtrcTracker feedTtrcTracker) {
        this.loader = feedTtrcTracker;
    }

    @Override
    public final void run() {
        FeedTtrcTracker feedTtrcTracker = this.loader;
        synchronized (feedTtrcTracker) {
            if (feedTtrcTracker.waitingForContent && feedTtrcTracker.isActive()) {
                FeedTtrcTracker.finishFeedClear(feedTtrcTracker, "head_load_ended_first");
            }
        }
    }

    public final FeedTtrcTracker loader;
}
