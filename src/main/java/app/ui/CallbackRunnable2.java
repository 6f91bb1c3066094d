/*
 * Runnable adapter that calls its one-argument function with null each time it runs.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CallbackRunnable2 implements Runnable {
    public final Function1 callback;

    @Override
    public final void run() {
        this.callback.invoke(null);
    }

    public CallbackRunnable2(Function1 callback) {
        this.callback = callback;
    }
}
