/*
 * A CancellationException for timeouts that records the timeout length and skips stack trace
 * capture.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public int timeoutMillis;
    public String message;

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final String toString() {
        return StringUtils.concatWithParts("TimeoutCancellationException(", message, ", ", ')', timeoutMillis);
    }

    public TimeoutCancellationException(String message) {
        super(message);
    }
}
