/*
 * Gives the tracker a Choreographer frame callback and registers it. If the callback is absent,
 * one is created from the calling thread's Choreographer and the tracker's callback holder.
 */
package app.ui;

import android.view.Choreographer;

public final class ScrollPerfSetupRunnable implements Runnable {
    public final ScrollPerfTracker tracker;

    public ScrollPerfSetupRunnable(final ScrollPerfTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        ScrollPerfTracker scrollTracker = this.tracker;
        int sessionId = ScrollPerfTracker.sSessionId;
        // The callback is created only on the first run and reused afterwards, so repeated runs
        // register the same object.
        if (scrollTracker.frameCallback == null) {
            Choreographer choreographer = Choreographer.getInstance();
            FrameCallbackHolder holder = scrollTracker.frameCallbackHolder;
            scrollTracker.frameCallback = new ChoreographerFrameCallback(choreographer, holder);
        }

        // Register the callback
        ScrollPerfTracker.registerFrameCallback(scrollTracker);
    }
}
