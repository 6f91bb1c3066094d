/*
 * Keeps the feed-ads request and callback passed to attach so that other code can read them later;
 * it loads no ads itself. SponsoredFeedController reads feedCallback, itemFactory and userSession
 * from it. Carry-over is reported as unsupported, the carry-over method throws, deactivate does
 * nothing, and the debug name is empty.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class BarcelonaFeedAdsProxyFetcher implements FeedAdsFetcher {
    public final UserSession userSession;
    public final ModelIdentifier itemFactory;
    /**
     * Null until attach is called; each attach call overwrites it. SponsoredFeedController checks
     * it for null before delivering.
     */
    public FeedAdsCallback feedCallback;
    public FeedAdsRequest feedRequest;

    @NeverInline
    public BarcelonaFeedAdsProxyFetcher(UserSession userSession, ModelIdentifier modelIdentifier) {
        this.itemFactory = modelIdentifier;
        this.userSession = userSession;
    }

    @Override
    public final boolean isCarryOverSupported() {
        return false;
    }

    @Override
    public final String getDebugName() {
        return "";
    }

    @Override
    public final void carryOverHighestPosition() {
        // Callers must check isCarryOverSupported first, because it always returns false and this
        // call always throws.
        throw new UnsupportedOperationException("Highest position carry-over is not supported in BarcelonaFeedAdsProxyFetcher.");
    }

    @Override
    public final void deactivate() {
    }

    @Override
    public final boolean attach(FeedAdsRequest request, FeedAdsCallback callback) {
        this.feedCallback = callback;
        this.feedRequest = request;
        // Always succeeds and replaces any earlier request and callback.
        return true;
    }
}
