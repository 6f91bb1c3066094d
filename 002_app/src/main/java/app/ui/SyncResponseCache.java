/*
 * Lets callers look up a cached response synchronously by query key.
 */
package app.ui;

public interface SyncResponseCache {
  CachedResponseEntry syncFetchResponse(QueryCacheKey key);
}
