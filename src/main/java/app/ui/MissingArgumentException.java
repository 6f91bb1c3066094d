/*
 * Checked exception holding just a message, forwarded unchanged to Exception.
 */
package app.ui;

public final class MissingArgumentException extends Exception {
    public MissingArgumentException(String message) {
        super(message);
    }
}
