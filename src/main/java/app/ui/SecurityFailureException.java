/*
 * SecurityException subtype built either bare or with a message.
 */
package app.ui;

public final class SecurityFailureException extends SecurityException {
    public SecurityFailureException() {}

    public SecurityFailureException(String message) {
        super(message);
    }
}
