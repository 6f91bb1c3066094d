/*
 * Calls NiceTuner.apply with two fixed arguments, then runs the wrapped runnable directly on the
 * calling thread.
 */
package app.ui;

public final class SafeRunnableWrapper implements Runnable {
    public final TaskOwner owner;
    public final Runnable delegate;

    public SafeRunnableWrapper(TaskOwner ops, Runnable run) {
        this.owner = ops;
        this.delegate = run;
    }

    @Override
    public final void run() {
        NiceTuner.apply(10, 976644231);
        this.delegate.run();
    }
}
