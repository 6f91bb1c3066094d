/*
 * Gives a fetcher a name for debugging; BarcelonaFeedAdsProxyFetcher returns an empty one.
 */
package app.ui;

public interface FetcherIdentity {
    String getDebugName();
}
