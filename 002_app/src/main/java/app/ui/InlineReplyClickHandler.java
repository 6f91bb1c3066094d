/*
 * Handles a tap on a post's reply button by logging, signalling and optionally opening a reply
 * composer. Inline replies log an ad action. A post tap is logged for non-inline replies or when
 * forced. A comment-button signal is sent on every call. The composer opens only when requested
 * and a callback is present.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class InlineReplyClickHandler {
    public final BottomBarState callback;
    public final UserSession userSession;
    public final AdClickContext module;

    public InlineReplyClickHandler(BottomBarState callback, UserSession userSession, AdClickContext module) {
        ArgChecks.checkIndex(userSession, 1);
        ArgChecks.checkIndex(module, 2);
        this.callback = callback;
        this.userSession = userSession;
        this.module = module;
    }

    public final void handleReply(Boolean followState, Integer carouselIndex, String postId, String replyToId, String authorId, String adId, 
                                       String source, String trackingToken, String containerId, int position, 
                                       boolean isInlineReply, boolean fromThread, boolean isRepost, boolean openComposer, boolean forceLog) {
        
        if (isInlineReply) {
            AdActionLogger.logAdAction(userSession, module, null, null, postId, authorId, adId, containerId);
        }
        
        // When the reply is inline and forceLog is false, only the ad action above is logged.
        if (forceLog || !isInlineReply) {
            BarcelonaPostLogger.INSTANCE.logPostTap(
                null, null, null, module, userSession, null, followState, position, carouselIndex, postId, source, null, authorId, null, null, trackingToken, containerId, fromThread, isRepost
            );
        }

        BrowserLogger.dispatchSignal(userSession, module, AdRequestContextFactory.create("reply"),
                CarouselSwipeType.COMMENT_BUTTON_CLICK, postId);

        if (openComposer) {
            // The callback may be null, so the composer request is silently skipped then.
            BottomBarState candidate = callback;
            if (candidate != null) {
                candidate.publish(replyToId, this.module.getModuleName(), authorId, null, null, null, fromThread, true, true);
            }
        }
    }
}
