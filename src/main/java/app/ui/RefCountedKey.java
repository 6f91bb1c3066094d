/*
 * Pairs a CacheKey with an atomic reference count and a creation time. equals, hashCode and
 * toString use only the key, so two instances with different counts or times are equal when their
 * keys are.
 */
package app.ui;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedKey {
    public final CacheKey key;
    public final AtomicInteger refCount;
    public final long createdAtMs;

    public RefCountedKey(CacheKey key, int i) {
        this.key = key;
        this.refCount = new AtomicInteger(i);
        // elapsedRealtime counts milliseconds since boot, so ages computed from it are unaffected
        // by wall-clock changes.
        this.createdAtMs = SystemClock.elapsedRealtime();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof RefCountedKey) && this.key.equals(((RefCountedKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return this.key.toString();
    }
}
