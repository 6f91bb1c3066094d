/*
 * Keeps a list of Listener2 objects until close is called, then calls onClosed on each listener
 * held at that moment. Adds, removes and the close step all hold the instance lock. Once closed,
 * further adds are ignored, and isDirty reports the closed state.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class ListenerRegistry8 implements ItemListener {
    public final List<Listener2> listeners = CollectionUtils4.newArrayList();
    /**
     * Volatile, so isDirty can read it without taking the lock.
     */
    public volatile boolean closed;

    @Override
    public final boolean isDirty() {
        return this.closed;
    }

    @Override
    public final void onItemAdded(Listener2 listener) {
        synchronized (this) {
            // An add that comes after close is dropped, because close has already notified and
            // cleared the list.
            if (!this.closed) {
                this.listeners.add(listener);
            }
        }
    }

    @Override
    public final void onItemRemoved(Listener2 listener) {
        synchronized (this) {
            this.listeners.remove(listener);
        }
    }

    public final void close() {
        ThreadGuard.check(null);
        List<Listener2> listeners;
        synchronized (this) {
            // A second close returns here, so only the first close notifies listeners.
            if (this.closed) {
                return;
            }
            this.closed = true;
            listeners = ListUtils4.copyOf((List)this.listeners);
            this.listeners.clear();
        }

        // Callbacks run after the synchronized block, so other threads can take the lock
        // meanwhile. Any add they make is ignored because closed is already set.
        for (Iterator<Listener2> i = listeners.iterator(); i.hasNext();) {
            Listener2 listener = i.next();
            listener.onClosed();
        }
    }
}
