/*
 * Deferred task bound to one ThumbnailCache; each run ends by setting the cache's state to
 * Constants2.NONE, whatever its ready and stale flags are.
 */
package app.ui;

public final class FlushPendingUpdateTask implements Runnable {
    public final ThumbnailCache owner;

    public FlushPendingUpdateTask(ThumbnailCache thumbnailCache) {
        this.owner = thumbnailCache;
    }

    @Override
    public final void run() {
        Integer NONE = Constants2.NONE;
        ThumbnailCache thumbnailCache = this.owner;
        boolean ready = ThumbnailCache.isReady(thumbnailCache);
        boolean stale = ThumbnailCache.isStale(thumbnailCache);
        if (ready && !stale) {
            ThumbnailCache.getPendingKeys(thumbnailCache).size();
        }
        ThumbnailCache.setState(thumbnailCache, NONE);
    }
}
