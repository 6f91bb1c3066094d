/*
 * A Lock that never blocks or excludes: lock and unlock do nothing, and both tryLock forms succeed
 * at once, so code written against Lock runs without any guarding.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class NoOpLock implements Lock {
    public final void lock() {
    }

    public final void lockInterruptibly() {
    }

    /**
     * Conditions are not supported, and asking for one always throws.
     */
    public final Condition newCondition() {
        throw PaintFactory.createException("NoOpLock has no condition");
    }

    public final boolean tryLock() {
        return true;
    }

    public final boolean tryLock(long j, TimeUnit timeUnit) {
        return true;
    }

    public final void unlock() {
    }

    public NoOpLock() {
    }

    /**
     * The int argument is ignored.
     */
    public NoOpLock(int i) {
    }
}
