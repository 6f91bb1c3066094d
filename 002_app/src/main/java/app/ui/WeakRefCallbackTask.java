/*
 * Reads the weak reference only when run, and passes the callback to the registry's onLaneStart
 * only if the reference has not been cleared. Otherwise it does nothing.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakRefCallbackTask implements Runnable {
    public final WeakReference reference;

    @Override
    public final void run() {
        Object cb = this.reference.get();
        if (cb != null) {
            SignalSessionRegistry.onLaneStart.invoke(cb);
        }
    }

    public WeakRefCallbackTask(WeakReference reference) {
        this.reference = reference;
    }
}
