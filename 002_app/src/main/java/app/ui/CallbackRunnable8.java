/*
 * Adapts a CallbackHost and a Kotlin Function0 into a Runnable, and run() passes the stored
 * function to the host's invokeCallback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable8 implements Runnable {
    public final Function0 callback;
    public final CallbackHost target;

    public CallbackRunnable8(CallbackHost callbackHost, Function0 function0) {
        this.target = callbackHost;
        this.callback = function0;
    }

    @Override
    public final void run() {
        this.target.invokeCallback(this.callback);
    }
}
