package app.ui;

/**
 * Receives the outcome of a message send: sent over the wire, acknowledged, or failed with an
 * error.
 */
public interface MessageSendCallback {
    void onMessageAcked();

    void onMessageSentOverWire();

    void onSendFailure(SendError sendError);
}
