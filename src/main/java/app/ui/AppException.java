package app.ui;

/**
 * Super class of App's checked exceptions.
 */
public class AppException extends Exception {
    /**
     * Constructs an instance.
     *
     * @param message string
     */
    public AppException(final String message) {
        super(message);
    }

    /**
     * Constructs an instance.
     *
     * @param message string
     * @param cause cause
     */
    public AppException(final String message, final Throwable cause) {
        // The cause stays reachable through getCause() so callers can see the wrapped failure.
        super(message, cause);
    }
}
