/*
 * Adapts a Kotlin no-argument function to Runnable by invoking it on each run. The result is
 * discarded and exceptions propagate.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DeferredFunction0Task implements Runnable {
    public final Function0 function;

    @Override
    public final void run() {
        this.function.invoke();
    }

    public DeferredFunction0Task(Function0 function) {
        this.function = function;
    }
}
