/*
 * Cancels the held callback job, if any, and clears the reference so a second release does
 * nothing.
 */
package app.ui;

import android.view.Window;

import X._00V;

public final class WindowCallbackReleaser {
    public Cancellable7 callback;
    public _00V listenerHolder;
    public Window window;

    public final void release() {
        Cancellable7 job = this.callback;
        if (job != null) {
            job.cancel(null);
        }
        this.callback = null;
    }
}
