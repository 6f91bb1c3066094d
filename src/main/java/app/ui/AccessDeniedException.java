/*
 * SecurityException subtype built either bare or with a message.
 */
package app.ui;

public final class AccessDeniedException extends SecurityException {
    public AccessDeniedException() {}

    public AccessDeniedException(String message) {
        super(message);
    }
}
