/*
 * Sweeps a ThumbnailCache and drops pending keys whose timestamps are old enough and whose entries
 * are not in use. While holding the cache lock, it collects the keys of the current entries and
 * copies the timestamp snapshot. All age checks run after the lock is released. Expired keys are
 * removed from the pending set, and while any pending keys remain the task posts the cache's
 * cleanup runnable again, delayed by the max age.
 */
package app.ui;

import android.os.SystemClock;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ExpiredEntryCleanupTask implements Runnable {
    public final ThumbnailCache cache;

    public ExpiredEntryCleanupTask(ThumbnailCache thumbnailCache) {
        this.cache = thumbnailCache;
    }

    @Override
    public final void run() {
        // Ages are measured in uptime, which ignores wall-clock changes and does not advance
        // during deep sleep.
        long uptimeMillis = SystemClock.uptimeMillis();
        ThumbnailCache thumbnailCache = this.cache;
        LinkedHashSet hashSet;
        java.util.Map map;
        synchronized (ThumbnailCache.getLock(thumbnailCache)) {
            java.util.Set keySet = ThumbnailCache.getEntries(thumbnailCache).keySet();
            hashSet = ObjectHelpers.newLinkedHashSet();
            for (CacheKey cacheKey : (java.util.Set<CacheKey>) keySet) {
                hashSet.add(cacheKey.getKey());
            }
            // Copying the snapshot inside the lock gives a stable map to iterate after the lock is
            // released.
            map = MapFactory.copyOf(ThumbnailCache.getEntrySnapshot(thumbnailCache));
        }
        AbstractMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        Iterator it2 = CollectionUtils4.entryIterator(map);
        while (it2.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(it2);
            Object key = entry.getKey();
            // Example: with a max age of 1000, an uptime of 5000 and a stored time of 3900, the
            // age is 1100 ≥ 1000, so the key expires if no live entry uses it.
            long asLong = CollectionUtils4.asLong(entry.getValue());
            // Entries not currently in use that have outlived the max age expire
            if (!hashSet.contains(key) && uptimeMillis - asLong >= ThumbnailCache.getMaxAgeMillis(thumbnailCache)) {
                CommonUtils.putEntry(newLinkedHashMap, entry);
            }
        }
        if (!newLinkedHashMap.isEmpty()) {
            newLinkedHashMap.size();
        }
        Iterator it3 = CollectionUtils4.entrySetIterator(newLinkedHashMap);
        while (it3.hasNext()) {
            Object key = CollectionUtils4.nextEntry(it3).getKey();
            ThumbnailCache.getPendingKeys(thumbnailCache).remove(key);
        }
        // Rescheduling stops once nothing is pending, so the task does not keep reposting itself
        // when there is nothing left to clean.
        if (ThumbnailCache.getPendingKeys(thumbnailCache).size() > 0) {
            ThumbnailCache.getHandler(thumbnailCache).postDelayed(ThumbnailCache.getCleanupRunnable(thumbnailCache), ThumbnailCache.getMaxAgeMillis(thumbnailCache));
        }
    }
}
