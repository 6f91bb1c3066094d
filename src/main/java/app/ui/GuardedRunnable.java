/*
 * Runnable that calls delegate only while cancelled is false; delegate must be set.
 */
package app.ui;

public final class GuardedRunnable implements Runnable {
    public Runnable delegate;
    public boolean cancelled;

    @Override
    public final void run() {
        if (!cancelled) {
            delegate.run();
        }
    }
}
