/*
 * Carries the session, click context, ads cache and related thread details used to log author
 * post-notification toggles and to resolve media ids from the ads cache. logAuthorToggle reads
 * userSession and clickContext from fields, so both must be set before it is called.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ThreadState2 {
    public ActionBarConfigurable clickContext;

    public AttributionType attributionType;

    public AdsCache adsCache;

    public UserSession userSession;

    public String category;

    public String title;

    public String mediaId;

    public String label;

    public TagSetHolder tagSetHolder;

    public java.util.Set seenKeys;

    public boolean enabled;

    /**
     * Logs nothing and returns quietly when mediaId has no underscore, when no current user id is
     * available, or when the wrapped event is not enabled; for example, mediaId "12345" stops at
     * the first check. Otherwise the author id is derived from mediaId and sent along with the
     * action and click point.
     */
    public final void logAuthorToggle(String mediaId, String action, String clickPoint) {
        UserSession userSession = this.userSession;
        ActionBarConfigurable clickContext = this.clickContext;
        Preconditions.checkIndex(userSession, 0);
        Preconditions.requireNonNullValue(clickContext);
        if (!StringUtils2.contains(mediaId, "_", false)) {
            return;
        }

        String userId = ComposeUtils2.currentUserId();
        if (userId == null) {
            return;
        }

        IUserLoggerFactory factory = EventLoggerFactory.forModule(clickContext, userSession);
        NavigationEventBuilder event = ObjectHelpers.wrapEvent(factory.createEvent("barcelona_author_post_notification_toggle"), 45);
        if (!ObjectHelpers.isEnabled(event)) {
            return;
        }

        ViewHelpers2.setModule(event, clickContext);
        event.setActorId(userId);
        UiHelpers2.setMediaId(event, mediaId);
        event.setField("media_author_id", InteropHelpers.authorIdFromMediaId(mediaId));
        event.setStringField("click_point", clickPoint);
        event.setStringField("action", action);
        event.log();
    }

    /**
     * Returns the id of the cached media stored under the given key, or null
     * when nothing is cached for it.
     */
    public static final String findMediaId(ThreadState2 thisArg, String mediaKey) {
        MediaModel4 media = thisArg.adsCache.findMedia(mediaKey);
        if (media == null) return null;
        return media.details.id;
    }
}
