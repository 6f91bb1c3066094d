/*
 * Adapts a one-argument function to Runnable, passing null as the argument on every run.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CallbackRunnable22 implements Runnable {
    public final Function1 callback;

    @Override
    public final void run() {
        this.callback.invoke(null);
    }

    public CallbackRunnable22(Function1 callback) {
        this.callback = callback;
    }
}
