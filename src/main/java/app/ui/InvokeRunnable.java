/*
 * Wraps a Kotlin Function0 so it can be passed wherever a Runnable is required.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

// Runs a Function0 as a Runnable.
public final class InvokeRunnable implements Runnable {
    public final Function0 action;

    public InvokeRunnable(Function0 action) {
        this.action = action;
    }

    /**
     * action is invoked on every run, and its return value is discarded.
     */
    @Override
    public void run() {
        this.action.invoke();
    }
}
