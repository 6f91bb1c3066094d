/*
 * Invokes the callback when run and logs any exception as a cleanup failure. A
 * CancellationException is dropped silently, so cancellation is not reported as an error.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

public final class SafeInvokeRunnable implements Runnable {
    public final Function0 callback;

    public SafeInvokeRunnable(Function0 scaledCallback) {
        this.callback = scaledCallback;
    }

    @Override
    public final void run() {
        try {
            this.callback.invoke();
        } catch (Exception error) {
            if (!(error instanceof CancellationException)) {
                Logger9.logError("BcnMuseFloatingButtonRepository", "Cleanup failed", error);
            }
        }
    }
}
