/*
 * Exception whose getMessage returns a public field, which stays null until it is assigned.
 */
package app.ui;

public final class MessageException extends Exception {
    public String message;

    @Override
    public final String getMessage() {
        return this.message;
    }
}
