/*
 * Single-slot claim built on an atomic reference and a lock signal. take tries to put a fresh
 * Placeholder7 into the slot and, if that works, spins on the lock until its check passes. put
 * swaps the given placeholder back out of the slot.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSlotCache {
    public final LockSignal lock;
    public final StateFlow2 waiters;
    public final AtomicReference slot;

    public SingleSlotCache() {
        lock = BundleUtils2.newWrapper(ResultFactory.defaultResult());
        // waiters is built from lock, so lock has to be assigned first.
        waiters = BundleUtils2.newCoroutineHolder(lock);
        slot = new AtomicReference(null);
    }

    public final Placeholder7 take() {
        Placeholder7 dst = new Placeholder7(0);
        if (!AtomicSwap.compareAndSwap(null, dst, slot)) {
            // When the swap fails, take returns null at once and never touches the lock.
            return null;
        }

        LockSignal signal = lock;
        // spin until the check succeeds
        while (!AnalyticsUtils.incrementAndCheck(signal)) {}
        return dst;
    }

    public final void put(Placeholder7 id) {
        // A null id does nothing here, so a failed take's null result can be passed to put.
        if (id != null) {
            AtomicSwap.compareAndSwap(id, null, slot);
        }
    }
}
