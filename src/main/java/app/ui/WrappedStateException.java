/*
 * Unchecked IllegalStateException that carries a message and its cause.
 */
package app.ui;

public final class WrappedStateException extends IllegalStateException {
    public WrappedStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
