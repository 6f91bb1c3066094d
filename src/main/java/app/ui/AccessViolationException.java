/*
 * SecurityException subtype built either bare or with a message.
 */
package app.ui;

public final class AccessViolationException extends SecurityException {
    public AccessViolationException() {}

    public AccessViolationException(String message) {
        super(message);
    }
}
