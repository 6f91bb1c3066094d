/*
 * Decides whether a cache entry is stale. An entry not past threshold never is. Past it, an
 * expiring entry is stale unless active, a module or keyed entry is stale unless its key is in
 * allowedKeys, and any other entry always is.
 */
package app.ui;

public final class StaleEntryFilter {
    public long threshold;
    public CacheConfig3 cacheConfig;

    public final boolean isStale(CacheEntry7 entry) {
        Preconditions.requireNonNullParameter(entry, 0);
        CacheMetadata2 metadata = cacheConfig.metadata;
        boolean inclusive = metadata.inclusive;
        long timestamp = entry.getTimestamp();
        // With threshold 100, timestamp 100 counts as past only when metadata is inclusive; 101 is
        // past either way.
        boolean isExpired = inclusive ? (timestamp >= threshold) : (timestamp > threshold);

        if (!isExpired) {
            return false;
        } else if (entry instanceof ExpiringEntry) {
            boolean isActive = ((ExpiringEntry) entry).isActive();
            return !isActive;
        } else if (entry instanceof ModuleInfo2) {
            String key = ((ModuleInfo2) entry).moduleName;
            boolean isAllowed = metadata.allowedKeys.contains(key);
            return !isAllowed;
        } else if (entry instanceof KeyedCacheEntry) {
            String key = ((KeyedCacheEntry) entry).key;
            boolean isAllowed = metadata.allowedKeys.contains(key);
            return !isAllowed;
        } else {
            return true;
        }
    }
}
