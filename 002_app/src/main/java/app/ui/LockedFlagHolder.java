/*
 * Answers two questions about a flags integer, reading it each time while holding the
 * ReentrantLock.
 */
package app.ui;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedFlagHolder {
    public final ReentrantLock lock = new ReentrantLock();
    public int flags = 0;

    public final boolean isBitOneSet() {
        this.lock.lock();
        try {
            // Tests only the lowest bit: flags 3 gives true and 2 gives false.
            return (this.flags & 1) == 1;
        } finally {
            this.lock.unlock();
        }
    }

    public final boolean isFlagged() {
        this.lock.lock();
        try {
            return CollectionUtils4.isBitSet(this.flags);
        } finally {
            this.lock.unlock();
        }
    }
}
