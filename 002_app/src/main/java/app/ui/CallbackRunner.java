/*
 * Lets a tracker's cancel callback be handed anywhere a Runnable is expected.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

// Runs the tracker's callback, if one is set.
public final class CallbackRunner implements Runnable {
    public final ImageDisplayTracker callback;

    public CallbackRunner(ImageDisplayTracker callback) {
        this.callback = callback;
    }

    /**
     * onCancel is read when run executes, not at construction, so a callback set or cleared after
     * posting is the one that counts. A null callback makes the run do nothing.
     */
    @Override
    public void run() {
        Function0 c = this.callback.onCancel;
        if (c != null) {
            c.invoke();
        }
    }
}
