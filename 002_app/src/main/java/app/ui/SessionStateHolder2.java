/*
 * Holds a dispatcher, a state-flow cell seeded with an empty Snapshot2, and a pending-task queue.
 * readState returns the current snapshot from a screen's session state.
 */
package app.ui;

public final class SessionStateHolder2 {
    public final DefaultDispatcher2 host;
    public final StateFlowCell controlState = ObjectHelpers.newWrapper(new Snapshot2(null, null, null, null, 15, false));
    public final PendingTaskQueue pendingTasks = new PendingTaskQueue();

    public SessionStateHolder2(DefaultDispatcher2 defaultDispatcher2) {
        this.host = defaultDispatcher2;
    }

    public static Snapshot2 readState(ScreenHolder screen) {
        Snapshot2 snapshot = (Snapshot2) screen.sessionState.controlState.getValue();
        return snapshot;
    }
}
