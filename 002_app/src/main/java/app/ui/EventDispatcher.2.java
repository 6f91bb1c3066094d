/*
 * Singleton sink that, once enabled, buffers events in a concurrent queue and forwards them to the
 * listener sets held by ConcurrentSetHolder. Reportable events with code 2 or 4 also go straight
 * to the active set, whether or not the main path buffered them.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventDispatcher implements DispatchEventListener {
    /**
     * Starts false. While it is false, onEvent drops every event.
     */
    public boolean enabled;
    public final List listeners;
    public final Queue pendingEvents;
    public final EventClock clock;
    public static EventDispatcher instance;

    public EventDispatcher(EventClock clock) {
        this.clock = clock;
        this.pendingEvents = new ConcurrentLinkedQueue();
        this.enabled = false;
        this.listeners = Collections.synchronizedList(new ArrayList());
    }

    /**
     * Creates the shared instance on first use with the default clock. The method is synchronized,
     * so concurrent callers get one instance.
     */
    public static synchronized EventDispatcher getInstance() {
        EventDispatcher existing = EventDispatcher.instance;
        if (existing == null) {
            EventClock clock = EventClock.DEFAULT;
            existing = new EventDispatcher(clock);
            EventDispatcher.instance = existing;
        }
        return existing;
    }

    @NeverInline
    public static void dispatchTo(DispatchEvent event, Set set) {
        for (DispatchEventListener listener : (Set<DispatchEventListener>)set) {
            listener.onEvent(event);
        }
    }

    // Events are buffered until listeners exist and at least 50 are pending, then flushed together.
    @Override
    public void onEvent(DispatchEvent event) {
        if (this.enabled) {
            final Set augmentedListeners = ConcurrentSetHolder.registeredSet;
            // Example: with listeners registered and 50 events pending, the next event is
            // dispatched first and the 50 buffered ones follow in queue order.
            boolean queue = augmentedListeners.isEmpty() || this.pendingEvents.size() < 50;
            if (queue) {
                this.pendingEvents.add(event);
            } else {
                dispatchTo(event, augmentedListeners);
                // The queue is polled until empty, and a null poll result from a concurrent drain
                // is skipped.
                while (!this.pendingEvents.isEmpty()) {
                    final Object remove = this.pendingEvents.poll();
                    if (remove != null) {
                        dispatchTo((DispatchEvent)remove, augmentedListeners);
                    }
                }
            }

            if (event.reportable) {
                int code = event.code;
                if (code != 2 && code != 4) {
                    return;
                }
                dispatchTo(event, ConcurrentSetHolder.activeSet);
            }
        }
    }
}
