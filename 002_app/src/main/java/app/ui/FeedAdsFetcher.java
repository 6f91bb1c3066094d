/*
 * Contract for a feed-ads source: attach a request and callback, handle position carry-over,
 * deactivate.
 */
package app.ui;

public interface FeedAdsFetcher extends FetcherIdentity {
    boolean attach(FeedAdsRequest feedRequest, FeedAdsCallback feedCallback);

    boolean isCarryOverSupported();

    void carryOverHighestPosition();
    void deactivate();
}
