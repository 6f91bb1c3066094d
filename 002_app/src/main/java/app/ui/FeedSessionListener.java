/*
 * Forwards feed-source callbacks to the session's shared image preloader: feed info goes to
 * preloadImagesForClipsFeed, and a request start marks a performance event.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class FeedSessionListener implements FeedSourceCallbacks {
    public final FeedSessionComponents sessionComponents;

    @Override
    public void onRequestStart() {
		// Locks on the shared preloader object, so this mark cannot interleave with other code
		// synchronized on it.
		synchronized (this.sessionComponents.feedManager) {
			PerfLogger logger = PerfLogger.get(ConfigScope2.INSTANCE);
			logger.markEvent(logger.instanceKey, StringLookup.getString(591));
		}
	}

    public FeedSessionListener(FeedSessionComponents sessionComponents) {
        this.sessionComponents = sessionComponents;
    }

    @Override
    @NeverInline
    public void onFeedInfo(FeedInfo feedInfo) {
        this.sessionComponents.feedManager.preloadImagesForClipsFeed(feedInfo);
    }
}
