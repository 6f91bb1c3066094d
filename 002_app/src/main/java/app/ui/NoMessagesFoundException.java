/*
 * Network-response exception for a response that holds no messages. The no-argument form supplies
 * a fixed message.
 */
package app.ui;

public final class NoMessagesFoundException extends NetworkResponseException {
    public NoMessagesFoundException() {
        super("No messages found in network response.");
    }

    public NoMessagesFoundException(String str) {
        super(str);
    }
}
