/*
 * Adapts a Kotlin Function0 to Runnable: run invokes the function and discards its return value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable2 implements Runnable {
    public final Function0 function;

    public FunctionRunnable2(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
