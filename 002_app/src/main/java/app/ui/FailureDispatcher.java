/*
 * Runnable holding one callback and one exception; each run passes that exception to the
 * callback's onFailure.
 */
package app.ui;

public final class FailureDispatcher implements Runnable {
    public final FailureCallback callback;
    public final Exception failure;

    public FailureDispatcher(FailureCallback failureCallback, Exception exc) {
        this.callback = failureCallback;
        this.failure = exc;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.failure);
    }
}
