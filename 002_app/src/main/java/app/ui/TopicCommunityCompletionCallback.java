/*
 * Forwards both a result event and completion to the same static TopicCommunityUseCase handler
 * along with the stored listener.
 */
package app.ui;

import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;

public final class TopicCommunityCompletionCallback implements TopicCallback {
    public final TopicCommunityUseCase useCase;
    public final CommunityBadge2 listener;

    public TopicCommunityCompletionCallback(CommunityBadge2 communityBadge, TopicCommunityUseCase topicCommunityUseCase) {
        this.useCase = topicCommunityUseCase;
        this.listener = communityBadge;
    }

    @Override
    public void onResult(Event7 event7) {
        TopicCommunityUseCase.A06(this.listener, this.useCase, event7);
    }

    @Override
    public void onComplete() {
        // Completion reuses the result path, passing null where an event would go.
        TopicCommunityUseCase.A06(this.listener, this.useCase, null);
    }
}
