/*
 * Callback for a topic community action. Each result goes straight to the use case handler
 * together with the action type. Completion may call that handler once more with a null event to
 * show a one-time NUX, depending on a per-action seen flag in the use case's preferences and a
 * config parameter.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;

public final class TopicCommunityNuxCallback implements TopicCallback {
    public final TopicCommunityUseCase useCase;
    public final TopicAction type;
    public final CommunityBadge2 listener;

    public TopicCommunityNuxCallback(CommunityBadge2 communityBadge, TopicAction networkError4, TopicCommunityUseCase topicCommunityUseCase) {
        this.useCase = topicCommunityUseCase;
        this.type = networkError4;
        this.listener = communityBadge;
    }

    @Override
    public void onResult(Event7 event7) {
        TopicCommunityUseCase.A05(this.listener, this.type, this.useCase, event7);
    }

    @Override
    public void onComplete() {
        TopicCommunityUseCase useCase = this.useCase;
        TopicAction type = this.type;
        // Ordinal 0 selects the join flag and any other ordinal the notif flag. The same choice is
        // made again when the flag is written.
        int ordinal = type.ordinal();
        EditorProvider editorProvider = useCase.A03.A00;
        // The NUX is shown only once per action kind.
        if (!editorProvider.getBoolean(ordinal != 0 ? "has_seen_topic_community_notif_nux" : "has_seen_topic_community_join_nux",
                false)) {
            MobileConfigSync reader = MobileConfigProvider.getReader(useCase.A05, false);
            MobileConfigScope scope = MobileConfigScope.TOPIC_COMMUNITY;
            // The handler runs and the seen flag is set only when this config check returns false.
            // When it returns true, nothing is recorded, so the check repeats on the next
            // completion.
            if (!((MobileConfigUnsafeContext) reader).AsE(scope, 36330655915535480L)) {
                TopicCommunityUseCase.A05(this.listener, type, useCase, null);
                PrefsEditor3 prefs = editorProvider.edit();
                prefs.putBoolean(ordinal != 0 ? "has_seen_topic_community_notif_nux" : "has_seen_topic_community_join_nux",
                        true);
                prefs.apply();
            }
        }
    }
}
