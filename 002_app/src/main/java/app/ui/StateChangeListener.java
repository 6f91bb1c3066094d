/*
 * For each incoming update event, records on the shared tracker whether its status counts as
 * active, then hands the event to the tracker's executor.
 */
package app.ui;

public final class StateChangeListener implements ResultListener {
    public final UpdateTracker state;

    public StateChangeListener(UpdateTracker tracker) {
        this.state = tracker;
    }

    @Override
    public void onEvent(Object obj) {
        UpdateEvent event = (UpdateEvent) obj;
        Preconditions.requireNonNull(event);
        UpdateTracker tracker = this.state;
        synchronized (tracker) {
            // The cast assumes every event delivered here is a StatusEvent.
            int i = ((StatusEvent) event).status;
            // Statuses 1, 2 and 4 mark the tracker as active.
            tracker.active = i == 2 || i == 1 || i == 4;
        }
        // Submitted after the lock is released, so even a direct executor runs EventDispatch
        // without holding the tracker lock.
        tracker.executor.execute(new EventDispatch(tracker, event));
    }
}
