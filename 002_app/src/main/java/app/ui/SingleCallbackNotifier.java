/*
 * Reports one outcome to one callback on the running thread: the result on success, or the
 * exception on failure.
 */
package app.ui;

import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class SingleCallbackNotifier implements Runnable {
    public final boolean success;
    public final Callback callback;
    public final Object result;
    public final Exception exception;

    public SingleCallbackNotifier(Callback callback, Exception exception, Object result, boolean success) {
        this.success = success;
        this.callback = callback;
        this.result = result;
        this.exception = exception;
    }

    @Override
    public final void run() {
        boolean success = this.success;
        Callback callback = this.callback;
        Object result = this.result;
        Exception exception = this.exception;

        // On success the result is passed as it is, null included, with no check.
        if (success) {
            callback.onSuccess(result);
        } else {
            // A failure must carry an exception; a null one fails the requireNonNull check with
            // NullPointerException before onFailure is reached. A CancellationException is passed
            // on unchanged.
            if (!(exception instanceof CancellationException)) {
                exception = Objects.requireNonNull(exception);
            }

            callback.onFailure(exception);
        }
    }
}
