package app.ui;

/**
 * A final {@link AppRuntimeException}.
 */
public final class AppFailureException extends AppRuntimeException {
    /**
     * Constructs an instance.
     *
     * @param message string
     */
    public AppFailureException(final String message) {
        super(message);
    }

    /**
     * Constructs an instance.
     *
     * @param message string
     * @param cause cause
     */
    public AppFailureException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Construct an instance.
     *
     * @param cause Exception
     */
    public AppFailureException(final Throwable cause) {
        // With only a cause, the message follows RuntimeException: cause.toString(), or null when
        // cause is null.
        super(cause);
    }
}
