/*
 * Unchecked exception whose constructor only passes its message to RuntimeException.
 */
package app.ui;

public final class InternalStateException extends RuntimeException {
    public InternalStateException(String message) {
        super(message);
    }
}
