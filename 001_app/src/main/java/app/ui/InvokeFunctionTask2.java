/*
 * Calls a stored function with a stored ImageRequestState when run, so the call can be deferred to
 * another thread or queue.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class InvokeFunctionTask2 implements Runnable {
    public final Function1 function;
    public final ImageRequestState item;

    public InvokeFunctionTask2(ImageRequestState imageRequestState, Function1 function1) {
        this.function = function1;
        this.item = imageRequestState;
    }

    @Override
    public final void run() {
        this.function.invoke(this.item);
    }
}
