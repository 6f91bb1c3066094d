/*
 * Runs functions under a read-write lock, waiting at most one second to acquire it; readMode makes
 * runWithLock use the shared read lock instead of the write lock. lock must be set before any
 * method is called.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;

public final class ReadWriteGuard {
    public ReentrantReadWriteLock lock;
    public boolean readMode;

    @NeverInline
    public final void assertWriteLockHeld() {
        // In read mode the check always passes; otherwise the calling thread must hold the write
        // lock.
        if (!this.readMode && !this.lock.writeLock().isHeldByCurrentThread()) {
            throw ErrorFactory.newException();
        }
    }

    public final Object runWithLock(Function0 function) throws InterruptedException {
        Lock lock = this.readMode ? this.lock.readLock() : this.lock.writeLock();
        // The lock is released in finally, even if the function throws; failing to get it in time
        // throws InterruptedException.
        if (lock.tryLock(1L, TimeUnit.SECONDS)) {
            try {
                return function.invoke();
            }
            finally {
                lock.unlock();
            }
        }
        throw new InterruptedException("Failed to claim lock after 1 seconds");
    }

    public final Object runWithWriteLock(Function0 function) throws InterruptedException {
        Lock lock = this.lock.writeLock();
        if (lock.tryLock(1L, TimeUnit.SECONDS)) {
            try {
                return function.invoke();
            }
            finally {
                this.lock.writeLock().unlock();
            }
        }
        throw new InterruptedException("Failed to claim lock after 1 seconds");
    }
}
