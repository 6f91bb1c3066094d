/*
 * Holds a thread-pool task's error and state; when the target is destroyed before markFinished, a
 * stored error is rethrown wrapped.
 */
package app.ui;

public final class ThreadPoolErrorHandler implements TargetListener {
    public Throwable error;
    public boolean finished;
    public boolean cancelled;

    public final synchronized void markFinished() {
        this.finished = true;
    }

    @Override
    public final synchronized void targetDestructed() {
        // An error recorded after markFinished is never thrown.
        if (!this.finished && this.error != null) {
            throw ValueHelpers.newRuntimeException("Unhandled exception in thread pool", this.error);
        }
    }

}
