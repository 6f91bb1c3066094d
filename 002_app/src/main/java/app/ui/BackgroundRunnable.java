/*
 * Wraps a Runnable so that ThreadTrace.enter is called before the delegate runs, on whichever
 * thread executes it.
 */
package app.ui;

public final class BackgroundRunnable implements Runnable {
    public final Tracer tracer;
    public final Runnable delegate;

    public BackgroundRunnable(Tracer tracer, Runnable delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // Any Throwable from ThreadTrace.enter is swallowed, so the delegate still runs.
        try {
            ThreadTrace.enter(10, -1602848579);
        } catch (Throwable th) {
        }
        this.delegate.run();
    }
}
