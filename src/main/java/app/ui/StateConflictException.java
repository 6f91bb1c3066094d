/*
 * Unchecked IllegalStateException that hands the caller's message unchanged to its superclass.
 */
package app.ui;

public final class StateConflictException extends IllegalStateException {
    public StateConflictException(String message) {
         super(message);
    }
}
