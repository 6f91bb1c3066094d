package app.ui;

import java.lang.ref.WeakReference;

// Dispatches the callback through the fetch executor; invokes it directly if dispatch fails
public final class WeakRefDispatchTask implements Runnable {
    public final WeakReference reference;

    @Override
    public final void run() {
        try {
            SignalSessionRegistry.fetchExecutor.execute(new WeakRefCallbackTask(this.reference));
        } catch (Throwable e) {
            // The fallback runs on the current thread and still skips a collected callback.
            Object cb = this.reference.get();
            if (cb != null) {
                SignalSessionRegistry.onLaneStart.invoke(cb);
            }
        }
    }

    public WeakRefDispatchTask(WeakReference reference) {
        this.reference = reference;
    }
}
