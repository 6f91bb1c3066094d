/*
 * SecurityException subtype built bare, from a message with a cause, or from a cause alone.
 */
package app.ui;

public final class WrappedSecurityException extends SecurityException {
    public WrappedSecurityException() {}

    public WrappedSecurityException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedSecurityException(Throwable cause) {
        super(cause);
    }
}
