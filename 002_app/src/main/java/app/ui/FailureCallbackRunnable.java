/*
 * Packages a PublishCallback's onFailure call as a Runnable so it can be handed to a thread or
 * handler; run passes no arguments and returns nothing.
 */
package app.ui;

/**
 * Runnable that invokes {@code onFailure} on a {@link PublishCallback}.
 */
public final class FailureCallbackRunnable implements Runnable {

    public final PublishCallback callback;
    public final RetryPolicy retryPolicy;

    public FailureCallbackRunnable(PublishCallback callback, RetryPolicy retryPolicy) {
        this.callback = callback;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final void run() {
        callback.onFailure();
    }
}
