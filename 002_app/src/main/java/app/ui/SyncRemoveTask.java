package app.ui;

/**
 * Removes the item from the queue's items while holding the queue's monitor, then runs next.
 */
public final class SyncRemoveTask implements Runnable {

    public final SyncQueue queue;
    public final Object item;
    public final Runnable next;

    public SyncRemoveTask(SyncQueue queue, Object item, Runnable next) {
        this.queue = queue;
        this.item = item;
        this.next = next;
    }

    @Override
    public final void run() {
        SyncQueue self = this.queue;
        Object item = this.item;

        synchronized (self) {
            self.items.remove(item);
        }

        // next runs after the lock is released and must not be null.
        this.next.run();
    }
}
