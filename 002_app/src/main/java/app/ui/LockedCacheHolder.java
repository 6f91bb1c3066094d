/*
 * Holds a cache map guarded by a read/write lock and clears it on lifecycle events, each time
 * passing the consumer the empty-cache state. Backgrounding clears only when hasListener is set
 * and the holder is not yet closed. Session end unregisters from the app state monitor if needed,
 * clears the cache and marks the holder closed, so later backgrounding leaves the cache alone.
 * Both paths need the write lock, and a ReentrantReadWriteLock cannot upgrade a read hold to a
 * write hold.
 */
package app.ui;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockedCacheHolder implements AppLifecycleListener3, SessionListener5 {
    public ConfigReader configReader;
    public StateConsumer consumer;
    public java.util.Map cache;
    public ReentrantReadWriteLock lock;
    public boolean hasListener;
    public boolean closed;

    @Override
    public final void onAppBackgrounded() {
        // The begin token is handed to end so the trace section spans the whole method, even when
        // no listener is set.
        int i = TraceTokens.begin(1251651501);
        if (hasListener) {
            ReentrantReadWriteLock lock = this.lock;
            ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
            int readHoldCount;
            // Read locks held by this thread are released so the write lock can be taken, then restored.
            if (lock.getWriteHoldCount() == 0) {
                readHoldCount = lock.getReadHoldCount();
                for (int i2 = 0; i2 < readHoldCount; i2++) {
                    readLock.unlock();
                }
            } else {
                // A thread that already owns the write lock can re-enter it directly, so no read
                // holds are dropped.
                readHoldCount = 0;
            }
            ReentrantReadWriteLock.WriteLock writeLockAcquireWriteLock = AtomicFactory2.acquireWriteLock(lock);
            try {
                if (!closed) {
                    cache.clear();
                    consumer.accept(EmptyCacheState.INSTANCE);
                }
            } finally {
                // Read holds are taken back before the write lock is released, which the lock
                // allows as a downgrade, so the caller ends with the same read count it started
                // with.
                for (int i3 = 0; i3 < readHoldCount; i3++) {
                    readLock.lock();
                }
                writeLockAcquireWriteLock.unlock();
            }
        }
        TraceTokens.end(-2091376554, i);
    }

    @Override
    public final void onAppForegrounded() {
        // Only records an empty trace section; foregrounding does not touch the cache.
        TraceTokens.end(399907999, TraceTokens.begin(193786123));
    }

    @Override
    public final void onSessionWillEnd() {
        ReentrantReadWriteLock lock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount;
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
            for (int i = 0; i < readHoldCount; i++) {
                readLock.unlock();
            }
        } else {
            readHoldCount = 0;
        }
        ReentrantReadWriteLock.WriteLock writeLockAcquireWriteLock = AtomicFactory2.acquireWriteLock(lock);
        try {
            if (hasListener) {
                AppStateMonitor.remove(this);
            }
            cache.clear();
            consumer.accept(EmptyCacheState.INSTANCE);
            // From here on, onAppBackgrounded skips clearing.
            closed = true;
        } finally {
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                readLock.lock();
            }
            writeLockAcquireWriteLock.unlock();
        }
    }
}
