package app.ui;

/**
 * A final run-time exception with an optional detail message.
 */
public final class AppStateException extends RuntimeException {
    /**
     * Constructs an instance with <code>null</code> detail message.
     */
    public AppStateException() {
    }

    /**
     * Constructs an instance.
     *
     * @param message string
     */
    public AppStateException(final String message) {
        // A null message behaves like the no-argument constructor: getMessage() returns null.
        super(message);
    }
}
