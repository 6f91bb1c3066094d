package app.ui;

/**
 * Implementers receive reply events with an account and thread events with responses.
 */
public interface ReplyListener {
    void onReplyEvent(LinkedAccount account);

    void onThreadEvent(ApiResponse response);
}
