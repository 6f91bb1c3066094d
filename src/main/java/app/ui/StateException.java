package app.ui;

/**
 * An unchecked exception that carries only a message.
 */
public final class StateException extends RuntimeException {
    public StateException(String message) {
        super(message);
    }
}
