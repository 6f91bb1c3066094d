/*
 * Throwable carrying a message and a transient FailureContext, which Java serialization leaves
 * out.
 */
package app.ui;

public final class SerializableError extends Throwable {
    public transient FailureContext context;

    public SerializableError(String message) {
        super(message);
    }
}
