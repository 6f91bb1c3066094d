/*
 * Each list element is cast to Callback before it runs. A non-Callback element throws
 * ClassCastException, and any callbacks after it are skipped.
 */
package app.ui;

import java.util.List;

// Executes each callback of the list in order.
public final class CallbackListRunnable implements Runnable {
    public final List callbacks;

    public CallbackListRunnable(List callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        java.util.Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((Callback) it.next()).execute();
        }
    }
}
