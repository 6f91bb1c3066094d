/*
 * No-argument share action. When enabled, it logs a chat-share event and sends the share through
 * the navigator; when disabled it does nothing and still returns Unit.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareSheetLauncher extends Lambda implements Function0 {
    public final EventLogger10 analytics;
    public final String caption;
    public final boolean enabled;
    public final java.util.Map extras;
    public final Source3 sendParams;
    public final Audience3 source;
    public final IdeaCardNavigator shareRepository;
    public final PageState recipients;
    public final String threadId;
    public final ShareTarget threadType;

    /**
     * The audience is stored as source, the navigator as shareRepository and the page state as
     * recipients.
     */
    public ShareSheetLauncher(EventLogger10 analytics, Audience3 audience, Source3 sendParams, IdeaCardNavigator ideaCardNavigator, ShareTarget shareTarget, String threadId, String caption, java.util.Map extras, PageState pageState, boolean enabled) {
        super(0);
        this.enabled = enabled;
        this.analytics = analytics;
        this.sendParams = sendParams;
        this.source = audience;
        this.extras = extras;
        this.shareRepository = ideaCardNavigator;
        this.threadId = threadId;
        this.recipients = pageState;
        this.threadType = shareTarget;
        this.caption = caption;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.analytics.logEvent(ActionType7.CHAT_SHARE, Action4.CHAT, this.source, this.sendParams, this.extras);
            IdeaCardNavigator ideaCardNavigator = this.shareRepository;
            String threadId = this.threadId;
            // Recipients become a list drawn from the page state, and an empty list is sent as
            // null.
            List itemsOf = ListUtils5.itemsOf(this.recipients);
            ShareTarget shareTarget = this.threadType;
            ShareTarget chatTarget = ShareTarget.CHAT;
            // The caption is only sent for chat targets
            ideaCardNavigator.sendShare(shareTarget, threadId, shareTarget == chatTarget ? this.caption : null, itemsOf.isEmpty() ? null : itemsOf);
        }
        return Unit.INSTANCE;
    }
}
