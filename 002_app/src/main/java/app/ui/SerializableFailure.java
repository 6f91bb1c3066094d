/*
 * Throwable with a message and a transient FailureContext that Java serialization omits.
 */
package app.ui;

public final class SerializableFailure extends Throwable {
    public transient FailureContext context;

    public SerializableFailure(String message) {
        super(message);
    }
}
