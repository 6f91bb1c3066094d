/*
 * A checked exception that carries only a message string.
 */
package app.ui;

public final class ViperException extends Exception {
    public ViperException(String message) {
        super(message);
    }
}
