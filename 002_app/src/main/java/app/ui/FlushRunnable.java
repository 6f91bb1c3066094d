/*
 * Flushes the scheduler's pending-write store, passing null, but only when the store reports
 * pending writes. Otherwise it does nothing.
 */
package app.ui;

public final class FlushRunnable implements Runnable {
    public final FlushScheduler owner;
    
    public FlushRunnable(FlushScheduler owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        PendingWriteStore store = this.owner.store;
        if (store.hasPendingWrites()) {
            store.flush(null);
        }
    }
}
