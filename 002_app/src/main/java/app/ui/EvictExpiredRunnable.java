/*
 * Drops preload cache entries older than the cache's maximum age and asks the controller to evict
 * their requests. It scans under the manager's lock, then reposts itself after the configured
 * interval, so each run schedules the next.
 */
package app.ui;

import android.os.SystemClock;

import java.util.Iterator;

public final class EvictExpiredRunnable implements Runnable {
    public final PreloadCache cache;
    
    public EvictExpiredRunnable(PreloadCache cache) {
        super();
        this.cache = cache;
    }
    
    @Override
    public final void run() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        PreloadCache cache = this.cache;
        PreloadManager manager = cache.manager;
        synchronized (manager.lock) {
            // Iterates a snapshot so that entries can be removed from the cache during the loop.
            Iterator iterator = CollectionUtils4.entryIterator(cache.snapshot());
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                long l = cache.maxAgeMs;
                long val = elapsedRealtime - ((CachedPreload) entry.getValue()).createdAtMs;
                // An entry exactly at the limit is kept. With maxAgeMs at 5000, an entry 5000 ms
                // old stays and one 5001 ms old is removed.
                if (val > l) {
                    cache.remove(ObjectHelpers.getEntryStringKey(entry));
                    if (entry.getValue() != null) {
                        manager.controller.evict(((CachedPreload) entry.getValue()).request.id);
                    }
                }
            }
        }
        manager.handler.postDelayed(this, manager.config.preloadConfig.cacheCheckIntervalMs);
    }
}
