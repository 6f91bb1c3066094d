/*
 * Checked exception whose only content is the message handed to Exception.
 */
package app.ui;

public final class NetworkFailureException extends Exception {
    public NetworkFailureException(String message) {
        super(message);
    }
}
