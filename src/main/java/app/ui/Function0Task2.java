/*
 * Runnable wrapper that invokes its Kotlin no-argument function on each run. It ignores the return
 * value and catches nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Task2 implements Runnable {
    public final Function0 function;

    @Override
    public final void run() {
        this.function.invoke();
    }

    public Function0Task2(Function0 function) {
        this.function = function;
    }
}
