/*
 * Keeps query responses in memory under their key strings, with each entry removed after its
 * time-to-live by a runnable on a dedicated low-priority cleanup thread. Every mutation happens
 * under one lock, rebuilds the shared snapshot map and dispatches it to the registered observers.
 * Storing replaces an entry and cancels its pending eviction first. A zero time-to-live turns a
 * store into a removal. Lookups only read the map under the same lock.
 */
package app.ui;

import android.os.Handler;
import android.os.HandlerThread;

import com.dalnera.common.garvoria.payload.GarvoriaComponentQueryResources;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class GarvoriaComponentQueryLruCache implements SyncResponseCache {

    /**
     * Runs eviction runnables on the background thread started in the constructor, so expiry never
     * blocks the caller.
     */
    public final Handler cleanupHandler;
    public final Object lock;
    public final ResponseObservers observers;
    /**
     * Replaced wholesale on each store or removal and dispatched as a LinkedHashMap, so readers
     * see a whole map rather than a half-updated one.
     */
    public Map snapshot;
    public final BoundedLruMap cache;

    public GarvoriaComponentQueryLruCache() {
        // Priority 19 makes this cleanup thread run below the read/write thread, which uses 10.
        HandlerThread thread = new HandlerThread("Garvoria_ACQ_CleanupThread", 19);
        thread.start();
        this.lock = new Object();
        this.observers = new ResponseObservers();
        synchronized (this.lock) {
            // Built under the lock so the map and its first snapshot are published together.
            this.cache = new BoundedLruMap(50);
            this.snapshot = cache.snapshot();
        }
        this.cleanupHandler = new Handler(thread.getLooper());
    }

    public final void storeResponseForKey(
            ComponentQueryResponse response,
            QueryCacheKey key,
            FetchType type,
            CachePolicy options,
            GarvoriaComponentQueryResources resources,
            Integer origin,
            long firstUpdateTime,
            long lastUpdateTime,
            boolean isOptimistic) {
        String keyString = key.getKeyString();
        try {
            if (Tracer.backend.isTracing()) {
                Tracer.beginSection(StringConcat.concat("GarvoriaComponentQueryLRUMemoryCache:storeResponseForKey:", keyString));
            }
            synchronized (this.lock) {
                CachedResponseEntry entry = (CachedResponseEntry) this.cache.get(keyString);
                // Cancels the old entry's scheduled eviction so it cannot remove the new entry
                // stored under the same key.
                if (entry != null && entry.cleanupRunnable != null) {
                    this.cleanupHandler.removeCallbacks(entry.cleanupRunnable);
                }
            }
            // For example, a normal fetch with ttl 0 only removes the key, while a parallel fetch
            // with ttl 0 is still stored and evicted after 5 seconds.
            if (type != FetchType.PARALLEL_FETCH && options.ttlSeconds == 0) {
                this.removeResponseForKey(key);
            } else {
                long expiration = options.ttlSeconds;
                EvictionRunnable eviction;
                // Long.MAX_VALUE means the entry never expires, so no eviction is scheduled.
                if (expiration == Long.MAX_VALUE) {
                    eviction = null;
                } else {
                    eviction = new EvictionRunnable(this, key);
                    Handler handler = this.cleanupHandler;
                    // Parallel fetches are kept at least 5 seconds: ttl 2 gives a 5000 ms delay,
                    // while ttl 30 gives 30000 ms for either fetch type.
                    long delay = type == FetchType.PARALLEL_FETCH ? Math.max(expiration, 5L) : expiration;
                    handler.postDelayed(eviction, TimeUnit.SECONDS.toMillis(delay));
                }
                synchronized (this.lock) {
                    // The eviction runnable is kept in the entry so a later store can cancel it.
                    this.cache.put(keyString, new CachedResponse(response, type, resources, origin, eviction, null, firstUpdateTime, lastUpdateTime, isOptimistic));
                    this.snapshot = this.cache.snapshot();
                    this.observers.dispatch(new CacheSnapshotEvent(((LinkedHashMap) this.snapshot)));
                }
                // Called after the lock is released, so the notifier never runs while holding the
                // cache lock.
                CacheUpdateNotifier.INSTANCE.onCacheUpdated();
            }
        } finally {
            if (Tracer.backend.isTracing()) {
                Tracer.endSection();
            }
        }
    }

    public final void removeResponseForKey(QueryCacheKey key) {
        String keyString = key.getKeyString();
        try {
            if (Tracer.backend.isTracing()) {
                Tracer.beginSection("GarvoriaComponentQueryLRUMemoryCache:removeResponseForKey");
            }
            synchronized (this.lock) {
                // Unlike a store, removal notifies while still holding the lock, before the entry
                // is gone.
                CacheUpdateNotifier.INSTANCE.onCacheUpdated();
                this.cache.remove(keyString);
                this.snapshot = this.cache.snapshot();
                this.observers.dispatch(new CacheSnapshotEvent(((LinkedHashMap) this.snapshot)));
            }
        } finally {
            if (Tracer.backend.isTracing()) {
                Tracer.endSection();
            }
        }
    }

    @Override
    public final CachedResponseEntry syncFetchResponse(QueryCacheKey key) {
        String keyString = key.getKeyString();
        Object lruCacheResult;
        try {
            if (Tracer.backend.isTracing()) {
                Tracer.beginSection(StringConcat.concat("GarvoriaComponentQueryLRUMemoryCache:syncFetchResponseForKey:", keyString));
            }
            synchronized (this.lock) {
                // Only the map read is locked. Tracing ends before the cast result is returned.
                lruCacheResult = this.cache.get(keyString);
            }
        } finally {
            if (Tracer.backend.isTracing()) {
                Tracer.endSection();
            }
        }
        return (CachedResponseEntry) lruCacheResult;
    }
}
