/*
 * Wraps a Function0 as a Runnable: each run invokes the function once and discards its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable3 implements Runnable {
    public final Function0 function;

    public FunctionRunnable3(Function0 function) {
        super();
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
