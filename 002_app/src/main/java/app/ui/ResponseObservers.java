/*
 * Holds the listeners that receive cache events.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ResponseObservers {
    public final Object lock = new Object();
    public final List observers = new ArrayList(1);

    public final SubscriptionHandle subscribe(ResponseListener listener) {
        ObserverCleanup finalizer = new ObserverCleanup(this, 5);
        ObserverSubscription callback = new ObserverSubscription(listener, finalizer);
        synchronized (this.lock) {
            this.observers.add(callback);
        }
        return new SubscriptionHandle(callback);
    }

    public final void dispatch(Object event) {
        List snapshot;
        synchronized (this.lock) {
            // Copies the list under the lock and calls listeners outside it, so a listener can
            // subscribe during dispatch without blocking or changing the list being iterated.
            snapshot = CollectionHelpers.copyOf(this.observers);
        }
        for (ObserverSubscription subscription : (List<ObserverSubscription>) snapshot) {
            ResponseListener listener = subscription.listener;
            // A cleared listener is skipped instead of being called.
            if (listener != null) {
                listener.onEvent(event);
            }
        }
    }
}
