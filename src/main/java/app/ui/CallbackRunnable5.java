/*
 * Adapts a Function0 callback to Runnable, invoking it each time run is called. Any exception from
 * the callback propagates to the caller.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable5 implements Runnable {
    public final Function0 callback;

    public CallbackRunnable5(Function0 originalCallback) {
        this.callback = originalCallback;
    }

    @Override
    public final void run() {
        this.callback.invoke();
    }
}
