/*
 * Reports one finished outcome to a list of callbacks on the running thread. On success each
 * callback gets the result; otherwise each gets the exception. A failure with no callbacks is
 * rethrown wrapped in a RuntimeException rather than dropped.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class CallbackNotifier implements Runnable {
    public final boolean success;
    public final ArrayList callbacks;
    public final Exception exception;
    public final Object result;

    public CallbackNotifier(Exception exception, Object result, ArrayList callbacks, boolean success) {
        this.success = success;
        this.callbacks = callbacks;
        this.exception = exception;
        this.result = result;
    }

    @Override
    public final void run() {
        boolean success = this.success;
        AbstractCollection callbacks = this.callbacks;
        Exception exception = this.exception;
        Object result = this.result;

        // Success with an empty list does nothing; failure with an empty list throws here.
        if (!success && callbacks.isEmpty()) {
            throw new RuntimeException(exception);
        } else {
            // Callbacks run in the list's iteration order, and one that throws stops the rest from
            // being called.
            Iterator iterator = callbacks.iterator();

            while (iterator.hasNext()) {
                Callback callback = (Callback) iterator.next();

                if (success) {
                    callback.onSuccess(result);
                } else {
                    // A null exception is not a CancellationException, so a failure without an
                    // exception throws NullPointerException here, on the first callback and before
                    // its onFailure.
                    if (!(exception instanceof CancellationException)) {
                        exception = Objects.requireNonNull(exception);
                    }

                    callback.onFailure(exception);
                }
            }
        }
    }
}
