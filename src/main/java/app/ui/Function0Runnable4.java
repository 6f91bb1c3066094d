/*
 * Adapts a Kotlin no-argument function to Runnable and discards the function's return value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable4 implements Runnable {
    public final Function0 function;

    public Function0Runnable4(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
