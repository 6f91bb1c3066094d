/*
 * Wraps the reference in a WeakRefDispatchTask, wraps that in a PostedRunnableTask, and hands the
 * result to onWarmUp. When that runs, it passes the dispatch task to onWarmUp, which submits a
 * WeakRefCallbackTask to the fetch executor.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakRefDispatchPosterTask implements Runnable {
    public final WeakReference reference;

    @Override
    public final void run() {
        WeakReference reference = this.reference;
        ConcurrentHashMap firstContent = SignalSessionRegistry.firstContentByUser;
        WeakRefDispatchTask dispatchTask = new WeakRefDispatchTask(reference);
        SignalSessionRegistry.onWarmUp.invoke(new PostedRunnableTask(dispatchTask));
    }

    public WeakRefDispatchPosterTask(WeakReference reference) {
        this.reference = reference;
    }
}
