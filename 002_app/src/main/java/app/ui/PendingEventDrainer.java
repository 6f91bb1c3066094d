/*
 * Takes at most one pending event from the store and processes it on the held coroutine scope. The
 * event's timestamp and the store snapshot's thread are copied into a TimedPayload. That payload,
 * this drainer and the event are then handed to a SuspendTask8.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function3;

public final class PendingEventDrainer {
    public Function3 callback;
    public UserSession session;
    public PendingEventHandler handler;
    public ScreenHolder store;
    public CoroutineScopeHolder scope;


    public final void drainPendingEvent() {
        // getAndSet(null) claims the event and empties the slot in one step, so two calls cannot
        // both take the same event.
        PendingEvent pendingEvent = (PendingEvent) store.eventHolder.pendingEvent.getAndSet(null);
        if (pendingEvent != null) {
            // The payload is filled before the task is built, so the task sees the event's
            // timestamp and the snapshot thread.
            TimedPayload payload = new TimedPayload();
            payload.timestampMs = pendingEvent.timestampMs;
            payload.thread = Snapshot2.snapshotOf(store).thread;
            CollectionUtils4.runTask(
                    new SuspendTask8(
                            payload,
                            this,
                            pendingEvent,
                            null,
                            6),
                    scope
            );
        }
    }
}
