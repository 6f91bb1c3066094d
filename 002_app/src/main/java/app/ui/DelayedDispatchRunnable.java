/*
 * A Runnable that sends the fixed code 3 to the dispatcher given at construction each time it
 * runs.
 */
package app.ui;

public final class DelayedDispatchRunnable implements Runnable {
    public final StateDispatcher target;

    public DelayedDispatchRunnable(StateDispatcher dispatcher) {
        this.target = dispatcher;
    }

    @Override
    public final void run() {
        this.target.dispatch(3);
    }
}
