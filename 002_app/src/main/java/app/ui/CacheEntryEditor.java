/*
 * Tracks a single edit of a disk cache entry: it holds the owning entry, the cache config,
 * per-value flags and closed/flush state, and it commits through CacheConfig.finish.
 */
package app.ui;

public final class CacheEntryEditor {
    public final CacheConfig config;
    public boolean flush;
    public final boolean[] flags;
    public final DiskCacheEntry owner;
    public boolean closed;

    public CacheEntryEditor(DiskCacheEntry entry, CacheConfig cache) {
        this.config = cache;
        this.owner = entry;
        // An entry that is already committed gets null flags. Otherwise there is one flag per
        // cache value, sized by valueCount.
        this.flags = entry.committed ? null : new boolean[cache.valueCount];
    }

    // Ends the edit and marks it successful.
    public final void commit() {
        CacheConfig.finish(this, this.config, true);
    }
}
