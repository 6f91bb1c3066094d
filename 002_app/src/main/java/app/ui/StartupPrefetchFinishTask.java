/*
 * A registry event that, when run, marks the feed image preloader's startup as finished and drops
 * its startup callback.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class StartupPrefetchFinishTask extends RegistryEvent {
    public final FeedImagePreloader prefetcher;

    @NeverInline
    public StartupPrefetchFinishTask(FeedImagePreloader feedImagePreloader) {
        super(288230301, 3, "NotifyStartupPrefetcherStartFinished", false);
        this.prefetcher = feedImagePreloader;
    }

    @Override
    public final void markStartupFinished() {
        FeedImagePreloader feedImagePreloader = this.prefetcher;
        // Both fields change while holding the preloader's monitor, so other code locking on the
        // preloader sees the two updates together.
        synchronized (feedImagePreloader) {
            feedImagePreloader.startupFinished = true;
            if (feedImagePreloader.startupCallback != null) {
                feedImagePreloader.startupCallback = null;
            }
        }
    }
}
