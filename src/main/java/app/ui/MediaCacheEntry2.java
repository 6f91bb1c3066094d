/*
 * Mutable state for one cached media item; four fields are volatile, and pendingRequestId and
 * lastAccessMillis start at -1.
 */
package app.ui;

public final class MediaCacheEntry2 {

    public volatile String sourceUrl;
    public volatile boolean isLoaded;
    public boolean isStale;
    public volatile long loadedAtMillis;

    public volatile long pendingRequestId = -1L;

    public long createdAtMillis;
    public long lastAccessMillis = -1L;
    public long expiresAtMillis;
    public long lastModifiedMillis;
}
