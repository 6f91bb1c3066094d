/*
 * Checked exception that carries only a message, handed unchanged to Exception.
 */
package app.ui;

public final class ExpiredTokenException extends Exception {
    public ExpiredTokenException(String message) {
        super(message);
    }
}
