/*
 * Checked exception with a message only, passed straight to Exception.
 */
package app.ui;

public final class InvalidStateException extends Exception {
    public InvalidStateException(String message) {
        super(message);
    }
}
