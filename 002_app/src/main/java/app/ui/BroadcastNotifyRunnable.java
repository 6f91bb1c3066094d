/*
 * Delivers one broadcast event to every subscriber registered on a ListenerRegistry, and does
 * nothing when the registry is disabled.
 */
package app.ui;

import java.util.AbstractCollection;

public final class BroadcastNotifyRunnable implements Runnable {
    public final BroadcastEvent broadcastListener;
    public final ListenerRegistry listenerHolder;

    public BroadcastNotifyRunnable(final BroadcastEvent broadcastListener, final ListenerRegistry listenerHolder) {
        this.broadcastListener = broadcastListener;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void run() {
        final ListenerRegistry listenerHolder = this.listenerHolder;
        // The enabled flag is read under the registry's lock, but that lock is released before
        // delivery, so a disable that lands afterward does not stop this event.
        synchronized (listenerHolder) {
            if (!listenerHolder.enabled) {
                return;
            }
        }
        // Snapshot the subscribers so they are notified outside the lock.
        final AbstractCollection newCollection = CollectionUtils4.newCollection();
        final java.util.Set listeners = listenerHolder.listeners;
        synchronized (listeners) {
            newCollection.addAll(listeners);
        }
        // Because this loop walks the copy, a subscriber that changes the listener set during
        // onBroadcast does not affect it.
        for (final BroadcastSubscriber subscriber : (AbstractCollection<BroadcastSubscriber>) newCollection) {
            subscriber.onBroadcast(this.broadcastListener);
        }
    }
}
