/*
 * Network-response exception for a thread load whose data came back null. The no-argument form
 * uses a fixed message.
 */
package app.ui;

public final class ThreadNotFoundException extends NetworkResponseException {
    public ThreadNotFoundException() {
        super("Failed to load thread from server: data is null.");
    }

    public ThreadNotFoundException(String str) {
        super(str);
    }
}
