/*
 * Moves result-listener callbacks onto the StallMonitor's executor. A success wraps the snapshot
 * in a CompletionCallback and an error wraps the throwable in a DispatchTask9, and each is run as
 * a Runnable on the executor. A RejectedExecutionException from the executor is caught and
 * ignored, so neither method throws it.
 */
package app.ui;

import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.functions.Function0;

public final class CallbackDispatcher6 implements ResultListener8 {
    public final StallMonitor owner;

    public CallbackDispatcher6(StallMonitor jankMonitor) {
        this.owner = jankMonitor;
    }

    @Override
    public final void onSuccessResult(CatalogSnapshot result) {
        StallMonitor jankMonitor = this.owner;
        // The task holds both the snapshot and the monitor, so the executor thread can invoke it
        // later without reading this dispatcher again.
        Function0 function0 = new CompletionCallback(6, result, jankMonitor);
        try {
            jankMonitor.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    function0.invoke();
                }
            });
        } catch (RejectedExecutionException unused) {
        }
    }

    @Override
    public final void onError(Throwable error) {
        StallMonitor jankMonitor = this.owner;
        Function0 function = new DispatchTask9(4, error, jankMonitor);
        try {
            jankMonitor.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    function.invoke();
                }
            });
        } catch (RejectedExecutionException unused) {
        }
    }
}
