/*
 * Keeps releasable sources in two LRU caches at once: one global cache of all entries and, for
 * each string key, a smaller cache of that key's entries. put adds to both layers, lookup reads
 * the global cache and touches the per-key one, remove drops an entry from both, and clear empties
 * everything. All four are synchronized on the instance, so the two layers change together.
 */
package app.ui;

import android.util.LruCache;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;

public final class DataSourceCache {
    /**
     * maxEntries is not read when the cache is built; the global cache gets its own literal size
     * of 120. maxSourcesPerKey is read each time a new per-key cache is created, so changing it
     * affects only caches created afterwards.
     */
    public int maxEntries = 120;
    public int maxSourcesPerKey = 12;
    public final HashMap cachesByKey = CollectionFactory.newHashMap();
    public LruCache entryCache = new SourceLruCache(this, 120, 0);

    /**
     * Only an IOException from close is logged and swallowed; any other exception propagates to
     * the caller.
     */
    public static final void closeQuietly(Releasable releasable) {
        try {
            // Lets the compiler accept the IOException handler.
            if (false) {
                throw (IOException) null;
            }
            releasable.close();
        } catch (IOException e) {
            Logs.logError("DataSourceCache", StringConstants.lookupString(246), e);
        }
    }

    @NeverInline
    public DataSourceCache() {
    }

    public final synchronized void clear() {
        this.entryCache.evictAll();
        AbstractMap map = this.cachesByKey;
        // Each per-key cache is evicted before the map is cleared, so no per-key cache is dropped
        // with entries still in it.
        Iterator iterator = MapViews.valueIterator(map);
        while (iterator.hasNext()) {
            ((LruCache) RuntimeHelpers.next(iterator)).evictAll();
        }
        map.clear();
    }

    public final synchronized void put(Releasable source, SourceKey sourceKey) {
        AbstractMap map = this.cachesByKey;
        String key = sourceKey.key;
        LruCache forKey = (LruCache) map.get(key);
        if (forKey == null) {
            int size = this.maxSourcesPerKey;
            forKey = new SourceLruCache(this, size, 1);
            // With a null key the new per-key cache serves only this put and is not stored, so
            // each such put builds another one.
            if (key != null) {
                map.put(key, forKey);
            }
        }
        forKey.put(sourceKey, source);
        this.entryCache.put(sourceKey, source);
    }

    public final synchronized Releasable lookup(SourceKey sourceKey) {
        // A global miss returns null without touching any per-key cache. A hit also calls get on
        // the key's cache, so that cache's recency order follows the global one.
        Releasable releasable = (Releasable) this.entryCache.get(sourceKey);
        if (releasable != null) {
            LruCache forKey = (LruCache) this.cachesByKey.get(sourceKey.key);
            if (forKey != null) {
                forKey.get(sourceKey);
            }
        }
        return releasable;
    }

    public final synchronized void remove(SourceKey sourceKey) {
        // An entry found in the global cache must have a per-key cache unless its key is null. If
        // it has none, the method throws an illegal state.
        if (this.entryCache.remove(sourceKey) != null) {
            Object obj = this.cachesByKey.get(sourceKey.key);
            if (obj == null) {
                if (sourceKey.key == null) {
                    return;
                }
                throw RuntimeHelpers.illegalState();
            }
            ((LruCache) obj).remove(sourceKey);
        }
    }
}
