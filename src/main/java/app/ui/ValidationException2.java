/*
 * Checked exception that carries only a message, which it passes to Exception's constructor.
 */
package app.ui;

public final class ValidationException2 extends Exception {
    public ValidationException2(String message) {
        super(message);
    }
}
