/*
 * Runs the callback through a ConfigGateThunk when run and swallows any RuntimeException or
 * LinkageError, so these failures do not reach the caller.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SafeCallbackRunnable implements Runnable {
    public final Function0 callback;

    public SafeCallbackRunnable(Function0 originalCallback) {
        this.callback = originalCallback;
    }

    @Override
    public final void run() {
        Function0 function = this.callback;
        // A new thunk wraps the callback on each run.
        ConfigGateThunk thunk = new ConfigGateThunk(function, 857);
        try {
            thunk.invoke();
        } catch (LinkageError | RuntimeException e) {
            // Failures are ignored.
        }
    }
}
