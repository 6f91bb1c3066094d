/*
 * Throwable that wraps a cause and answers diagnostic queries: the cause message and underlying
 * error come from getCause, while diagnostics and the logging id come from an optional
 * ErrorDetails.
 */
package app.ui;

import java.util.List;

public final class WrappedFailure extends Throwable implements DiagnosableError {
    public ErrorDetails details;

    @Override
    public final List getDiagnostics() {
        // With no details set, both detail lookups return null instead of throwing.
        ErrorDetails currentDetails = details;
        return currentDetails != null ? currentDetails.getDiagnostics() : null;
    }

    @Override
    public final String getCauseMessage() {
        Throwable cause = getCause();
        // A null cause, or a cause without a message, yields null.
        return cause != null ? cause.getMessage() : null;
    }

    @Override
    public final Throwable getUnderlyingError() {
        return getCause();
    }

    @Override
    public final String getLoggingId() {
        ErrorDetails currentDetails = details;
        return currentDetails != null ? currentDetails.getLoggingId() : null;
    }

    public WrappedFailure(Throwable cause) {
        super(cause);
    }
}
