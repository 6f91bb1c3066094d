/*
 * Unchecked IllegalStateException that hands the caller's message unchanged to its superclass.
 */
package app.ui;

public final class StateViolationException extends IllegalStateException {
    public StateViolationException(String message) {
        super(message);
    }
}
