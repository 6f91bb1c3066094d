/*
 * Enter/exit listener that drives a host's event queue: entering stops the queue and exiting
 * flushes it. Each callback first calls prepare() on the host and only then reads its eventQueue
 * field, and a missing queue ends in an exception.
 */
package app.ui;

public final class EventQueueControl implements EnterExitListener {
    public final EventQueueHolder _hostEventQueue;

    public EventQueueControl(EventQueueHolder _hostEventQueue) {
        this._hostEventQueue = _hostEventQueue;
    }

    @Override
    public final void onEnter() {
        // The holder must be an EventQueueHost, or this cast fails.
        EventQueueHost host = (EventQueueHost) this._hostEventQueue;
        host.prepare();
        EventQueue eventQueue = host.eventQueue;
        if (eventQueue == null) {
            NullChecks.throwUninitialized("eventQueue");
            throw ThrowHelper.createAndThrow();
        }
        eventQueue.stop();
    }

    @Override
    public final void onExit() {
        EventQueueHost host = (EventQueueHost) this._hostEventQueue;
        host.prepare();
        EventQueue eventQueue = host.eventQueue;
        if (eventQueue == null) {
            NullChecks.throwUninitialized("eventQueue");
            throw ThrowHelper.createAndThrow();
        }
        eventQueue.flush();
    }
}
