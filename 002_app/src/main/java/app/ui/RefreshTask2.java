/*
 * Timer task that, each time it runs, enqueues on the listener an ActionWrapper built from the
 * owner and the fixed value 359.
 */
package app.ui;

import java.util.TimerTask;

/**
 * Timer task for refreshing.
 */
public final class RefreshTask2 extends TimerTask {
    public final RefreshOwner owner;
    public final AnimTarget listener;

    public RefreshTask2(AnimTarget listener, RefreshOwner owner) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        RefreshOwner owner = this.owner;
        // Loaded but not used.
        RefreshOwnerCompanion companion = RefreshOwner.companion;
        // A new wrapper is created on every run, so repeated timer firings enqueue separate
        // actions.
        listener.enqueue(new ActionWrapper(owner, 359));
    }
}
