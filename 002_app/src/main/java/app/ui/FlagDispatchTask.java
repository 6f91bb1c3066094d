/*
 * Forwards a stored timestamp and boolean flag to the target's callback through dispatchFlag, so
 * the call can be queued as a Runnable.
 */
package app.ui;

public final class FlagDispatchTask implements Runnable {
    public final EventTarget target;
    public final long timestamp;
    public final boolean flag;

    public FlagDispatchTask(EventTarget eventTarget, long j, boolean z) {
        this.target = eventTarget;
        this.timestamp = j;
        this.flag = z;
    }

    @Override
    public final void run() {
        this.target.callback.dispatchFlag(this.timestamp, this.flag);
    }
}
