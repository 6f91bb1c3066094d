/*
 * Zeroes both cache ages, disables ensured cache writes, and sets request purpose 3.
 */
package app.ui;

public abstract class UncachedRequestConfigurer {
    public static final CacheQuery uncachedRequest(CacheQuery cacheQuery) {
        return cacheQuery.setFreshCacheAgeMs(0L).setMaxToleratedCacheAgeMs(0L).setEnsureCacheWrite(false).setRequestPurpose(3);
    }
}
