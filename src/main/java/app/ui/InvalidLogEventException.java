/*
 * Checked exception carrying one fixed message about an invalid log event.
 */
package app.ui;

public final class InvalidLogEventException extends Exception {
    public InvalidLogEventException() {
        super("Invalid event for log creation.");
    }
}
