/*
 * Share action that logs an add-to-story event for mediaId with the context's item id, then marks
 * itself shared.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ShareToStoryAction implements ShareAction {
    public AnalyticsLogger10 eventLogger;
    public String mediaId;
    public boolean shared;
    public UserSession userSession;

    @Override
    public final void perform(ShareContext shareContext) {
        ShareActions.logShareEvent(this.eventLogger, this.userSession, this.mediaId, "direct_share_sheet", "add_to_your_story", shareContext.itemId, "add_to_your_story");
        // Set after logging, so an exception from logShareEvent leaves shared false.
        this.shared = true;
    }
}
