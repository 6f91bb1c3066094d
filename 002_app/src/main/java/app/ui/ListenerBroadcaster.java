/*
 * Forwards each dispatchEvent call to every listener, without passing on the timestamp.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerBroadcaster implements EventSink {
    public EventOwner owner;
    public EventDelegate delegate;
    public CopyOnWriteArrayList listeners;

    @Override
    public final void dispatchEvent(long timestamp) {
        // The copy-on-write list iterates over a snapshot taken when the loop starts.
        for (Listener listener : (CopyOnWriteArrayList<Listener>) listeners) {
            listener.onEvent();
        }
    }
}
