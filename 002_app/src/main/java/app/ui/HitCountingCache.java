/*
 * Wraps an LruCache of IconEntry values keyed by non-empty strings and counts lookups that find an
 * entry against those that miss. Lookups, removals and clears synchronize on the instance, and
 * clear resets both counters with the entries.
 */
package app.ui;

import android.text.TextUtils;
import android.util.LruCache;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicLong;

// LruCache wrapper that counts lookup hits and misses.
public final class HitCountingCache {
    public static HitCountingCache sInstance;

    public final AtomicLong hitCount;
    public final AtomicLong missCount;
    public final LruCache cache;

    @NeverInline
    public HitCountingCache(int maxSize) {
        this.hitCount = new AtomicLong(0);
        this.missCount = new AtomicLong(0);
        // A size of 0 or less, such as -1, becomes 5, since LruCache rejects non-positive sizes.
        if (maxSize <= 0) {
            maxSize = 5; // default size for non-positive values
        }
        this.cache = new LruCache(maxSize);
    }

    public static HitCountingCache getInstance() {
        synchronized (HitCountingCache.class) {
            // Returns the current sInstance, or null if unset, read under the class lock.
            return sInstance == null ? null : sInstance;
        }
    }

    @NeverInline
    public final synchronized IconEntry get(String key) {
        // Null or empty keys return null without changing either counter.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        IconEntry value = (IconEntry) cache.get(key);
        if (value != null) {
            hitCount.incrementAndGet();
        } else {
            missCount.incrementAndGet();
        }
        return value;
    }

    public final synchronized void clear() {
        cache.evictAll();
        hitCount.set(0);
        missCount.set(0);
    }

    @NeverInline
    public final synchronized void remove(String key) {
        if (!TextUtils.isEmpty(key)) {
            cache.remove(key);
        }
    }
}
