package app.ui;

/**
 * Super class of App's run-time exceptions.
 */
public class AppRuntimeException extends RuntimeException {
    /**
     * Constructs an instance.
     *
     * @param message string
     */
    public AppRuntimeException(final String message) {
        super(message);
    }

    /**
     * Constructs an instance.
     *
     * @param message string
     * @param cause cause
     */
    public AppRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Construct an instance.
     *
     * @param cause Exception
     */
    public AppRuntimeException(final Throwable cause) {
        // With only a cause, the message follows RuntimeException: cause.toString(), or null when
        // cause is null.
        super(cause);
    }
}
