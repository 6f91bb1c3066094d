/*
 * Wraps one TextAppMessagingLiveChatMessagePreviewRepository in a final field, so it can be passed
 * around as a single value that the constructor sets once.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.quotemessage.data.TextAppMessagingLiveChatMessagePreviewRepository;

public final class LiveChatPreviewRepositoryHolder {
    public final TextAppMessagingLiveChatMessagePreviewRepository repository;
    public LiveChatPreviewRepositoryHolder(TextAppMessagingLiveChatMessagePreviewRepository repository) {
        this.repository = repository;
    }
}
