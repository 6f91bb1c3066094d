/*
 * Enqueues the start callback on the event bus only when the draft state is not released, has no
 * start pending, is READY and has a target. isStartPending is set before enqueueing, so repeated
 * runs do not queue the callback twice.
 */
package app.ui;

public final class PendingStartRunner implements Runnable {
    public final DraftState3 draftState;
    public final DraftState3 startCallback;

    public PendingStartRunner(DraftState3 c, DraftState3 callback) {
        startCallback = callback;
        draftState = c;
    }

    @Override
    public final void run() {
		DraftState3 c = draftState;
        if (!c.isReleased && !c.isStartPending && c.state == Constants2.READY) {
            DraftState3 c2 = c;
            if (c2.getTarget() != null) {
                c.isStartPending = true;
                EventBus3.INSTANCE.enqueue(startCallback);
            }
        }
    }
}
