/*
 * When run, reads the holder's current value, and invokes it as a Function0 if it is not null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LazyFunctionRunnable implements Runnable {
    public final StateHolder5 state;

    public LazyFunctionRunnable(StateHolder5 state) {
        super();
        this.state = state;
    }

    @Override
    public final void run() {
        // The value is read at run time, not at construction, so the task sees whatever function
        // the holder holds when it executes.
        Function0 function0 = (Function0)this.state.getValue();
        if(function0 != null) {
            function0.invoke();
        }
    }
}
