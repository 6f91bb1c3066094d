/*
 * Defers a one-argument call: each run invokes func with the stored ClipItem and discards the
 * result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionRunnable4 implements Runnable {
    public final ClipItem arg;
    public final Function1 func;

    public FunctionRunnable4(ClipItem clipItem, Function1 function1) {
        this.func = function1;
        this.arg = clipItem;
    }

    @Override
    public final void run() {
        this.func.invoke(this.arg);
    }
}
