package app.ui;

import kotlin.jvm.functions.Function0;

/* Runnable that invokes an attached Kotlin function object when executed. */
public final class Function0Task implements Runnable {
    public final Function0 function;

    public Function0Task(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        // The invoke result is discarded; a null function fails here at run time, not at
        // construction.
        function.invoke();
    }
}
