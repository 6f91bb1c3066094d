/*
 * Drains buffered tracking events while holding the list's own lock. With a sink present, each
 * event is dispatched straight to it; otherwise each is posted as a task. The volatile hasPending
 * flag lets flush skip the work when nothing is queued.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class PendingQueue {
    public MediaSession2 dispatcher;
    public ArrayList pendingEvents;
    public EventSink sink;
    public boolean immediate;
    public volatile boolean hasPending;

    public final void flush() {
        AbstractCollection collection = this.pendingEvents;
        synchronized (collection) {
            if (this.hasPending) {
                try {
                    EventSink eventSink = this.sink;
                    if (eventSink != null) {
                        for (TrackingEvent trackingEvent : (AbstractCollection<TrackingEvent>) collection) {
                            this.dispatcher.dispatch(trackingEvent, eventSink, this.immediate);
                        }
                    } else {
                        for (TrackingEvent trackingEvent : (AbstractCollection<TrackingEvent>) collection) {
                            this.dispatcher.post(new DispatchTask7(37, this, trackingEvent));
                        }
                    }
                } finally {
                    collection.clear();
                    this.hasPending = false;
                }
            }
        }
    }
}
