/*
 * Android LruCache whose entryRemoved does different cleanup for each kind, which is fixed at
 * construction. The Function1 constructor builds a kind-0 cache of at most five entries that
 * reports only size-driven evictions to the function. The other constructor holds a single entry
 * and serves a decoder owner (kind 1) or a runnable-keyed owner. For every kind each entry counts
 * as size 1, and a miss creates nothing, because LruCache's default create returns null.
 */
package app.ui;

import android.util.LruCache;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BoundedLruCache extends LruCache {
    // 0: cache backed by a Function1 callback; 1: decoder cache; other values: runnable-keyed cache
    public final int kind;
    /**
     * Cast in entryRemoved to the type that kind selects: a Function1, a ThumbnailCache or an
     * EvictingCache.
     */
    public final Object owner;

    public BoundedLruCache(Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    public BoundedLruCache(Function1 owner) {
        super(5);
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public final Object create(Object key) {
        if (this.kind != 0) {
            return super.create(key);
        } else {
            return null;
        }
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // LruCache calls this on eviction, on explicit removal and on replacement alike; evicted
        // is true only for size-driven eviction.
        int type = this.kind;
        if (type != 0) {
            if (type == 1) {
                DecoderKey decoderKey = (DecoderKey)key;
                DecoderResource resource = (DecoderResource)oldValue;
                Checks.requireNonNullValue(decoderKey);
                Checks.requireNotNull(resource);
                ThumbnailCache cache = (ThumbnailCache)this.owner;
                Object lock = ThumbnailCache.getLock(cache);
                int keepOpen;
                synchronized (lock) {
                    keepOpen = 1;
                }

                String id = decoderKey.getId();
                this.size();
                List tasks;
                // The key leaves the index and its pending tasks are collected under the cache
                // lock; logging and posting to the handler happen after the lock is released.
                synchronized (lock) {
                    ThumbnailCache.getIndex(cache).remove(decoderKey);
                    tasks = TaskCollector.collectTasks(decoderKey, ThumbnailCache.getSlots(cache));
                }

                for (PendingTask task : (List<PendingTask>) tasks) {
                    ThumbnailCache.getTracker(cache).logEvent(task.getResourceId(), "decoder_evicted", null);
                    ThumbnailCache.getHandler(cache).post(new ReportDecoderEvictedTask(task));
                }

                // The resource stays open only when it is the cache's current resource and the
                // entry was removed without a replacement; otherwise it leaves the active set and
                // is closed outside the lock.
                synchronized (lock) {
                    if (resource != ThumbnailCache.getCurrent(cache) || newValue != null) {
                        keepOpen = 0;
                        ThumbnailCache.getActive(cache).remove(resource);
                    }
                }

                if (keepOpen == 0) {
                    resource.close();
                }

                ThumbnailCache.removeSlot(cache, id);
                return;
            }

            String stringKey = (String)key;
            PlayerController3 controller = (PlayerController3)oldValue;
            // The match is computed before the pending runnable is removed and its callbacks
            // cancelled, and it is applied only when the key is not the owner's lastKey.
            boolean matches = ParcelObjectReader.matchesKey(stringKey, controller);
            EvictingCache cache = (EvictingCache)this.owner;
            Runnable pending = (Runnable)cache.entries.remove(stringKey);
            if (pending != null) {
                cache.handler.removeCallbacks(pending);
            }

            if (!stringKey.equals(cache.lastKey)) {
                controller.applyMatch(matches);
            }
        } else {
            Checks.requireNonNullValue(key);
            Checks.requireNotNull(oldValue);
            // Explicit removals and replacements are not reported to the function.
            if (evicted) {
                ObjectHelpers.invokeFunction1(this.owner, key);
                return;
            }
        }

    }

    @Override
    public final int sizeOf(Object key, Object value) {
        return this.kind != 0 ? super.sizeOf(key, value) : 1;
    }
}
