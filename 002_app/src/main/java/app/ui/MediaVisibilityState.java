/*
 * Decides whether a prompt sticker should be shown to a session, and exposes the user ids of the
 * sticker's thread. Both methods read media directly, so media must be set before either is
 * called.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.Set;

public final class MediaVisibilityState {

    public TimedSlots rankingSignal;

    public TrayEntryPoint loader;

    public PromptStickerItem media;
    public boolean dirty;

    /**
     * Returns an unmodifiable view of the thread's user ids, or EmptySet2.INSTANCE when the
     * sticker has no thread info.
     */
    public final Set getUserIds() {
        ThreadInfo threadInfo = this.media.threadInfo;
        if (threadInfo != null) {
            return Collections.unmodifiableSet(threadInfo.userIds);
        }
        return EmptySet2.INSTANCE;
    }

    public final boolean shouldShow(UserSession userSession) {
        boolean shown = false;
        PromptStickerItem promptStickerItem = this.media;
        StickerKind stickerKind = promptStickerItem.kind;
        // A sticker that is removed, expired, ended or closed is never shown.
        if (stickerKind != StickerKind.REMOVED && stickerKind != StickerKind.EXPIRED && stickerKind != StickerKind.ENDED && !promptStickerItem.isClosed()) {
            if (!promptStickerItem.isLocked) {
                Boolean bool2 = promptStickerItem.forcedVisibility;
                boolean visible;
                // A forcedVisibility of true shows the sticker at once. A value of false does not
                // hide it; the session's ShareRouteHolder decides instead.
                if (bool2 != null) {
                    if (CollectionUtils4.getBooleanOrDefault(bool2, false)) {
                        return true;
                    }
                    visible = ShareRouteHolder.forSession(userSession).evaluate(promptStickerItem);
                } else {
                    // Without forcedVisibility the checks run in this order. An always-visible
                    // sticker shows. An empty audience with no recipients for the session hides
                    // it. An allowed session match, visibility to the session or ownership shows
                    // it. Otherwise isShownByDefault decides.
                    if (promptStickerItem.isAlwaysVisible()) {
                        return true;
                    }
                    PromptStickerItem promptStickerItem2 = this.media;
                    if (promptStickerItem2.isEmptyAudience && promptStickerItem2.getRecipients(userSession).isEmpty()) {
                        return false;
                    }
                    if (promptStickerItem.matchesSession(userSession) && promptStickerItem.isAllowed) {
                        return true;
                    }
                    if (promptStickerItem.isVisibleTo(userSession) || promptStickerItem.isOwnedBy(userSession)) {
                        return true;
                    }
                    visible = promptStickerItem.isShownByDefault;
                }
                if (!visible) {
                    return shown;
                }
                return true;
            }
            // A locked sticker is shown only to a session that owns it.
            shown = promptStickerItem.isOwnedBy(userSession);
        }
        return shown;
    }
}
