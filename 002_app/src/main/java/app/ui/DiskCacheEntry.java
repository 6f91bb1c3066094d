/*
 * Describes one key of a DiskCacheStore: its per-value sizes, commit flag and current writer, plus
 * the cache and temp files built from the key inside the store's directory.
 */
package app.ui;

import java.io.File;

/**
 * Individual cache entry metadata.
 */
public final class DiskCacheEntry {
    public final DiskCacheStore cache;
    public final String key;
    public final long[] sizes;
    public boolean committed;
    public SessionState7 writer;

    public DiskCacheEntry(final DiskCacheStore this$0, final String key) {
        this.cache = this$0;
        this.key = key;
        // Holds one size slot per value, so the length follows the store's valueCount when the
        // entry is created.
        this.sizes = new long[this$0.valueCount];
    }

    public final File getCacheFile() {
        return ObjectHelpers.newFile(this.cache.directory, StringUtils.appendAt(this.key, ".", 0));
    }

    public final File getTempFile() {
        return ObjectHelpers.newFile(this.cache.directory, StringUtils.joinWithIndex(0, this.key, ".", ".tmp"));
    }
}
