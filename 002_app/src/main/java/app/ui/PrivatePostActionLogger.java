/*
 * Logs analytics events for actions on private posts. logPrivatePostReplyTap first logs a thread
 * view. For a private post it then picks a reply message kind and forwards it to
 * logPrivatePostAction. That method builds the event only when the direct-share gate is enabled
 * for the session, and writes it only when the event is sampled.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class PrivatePostActionLogger {
    public static final PrivatePostActionLogger INSTANCE = new PrivatePostActionLogger(0);

    public PrivatePostActionLogger() {}

    /**
     * messageKind is always written as the action field, while entryPoint and str are added only
     * when non-null.
     */
    public final void logPrivatePostAction(EntryPoint entryPoint, MessageKind messageKind, AnalyticsLogger analyticsLogger, UserSession userSession, String str) {
        NullChecks.requireNonNull(userSession);
        NullChecks.requireNonNullValue(analyticsLogger);
        if (DirectShareGate.INSTANCE.isEnabled(userSession)) {
            AnalyticsEvent create = EventLoggerFactory.create(analyticsLogger, userSession).newEvent("barcelona_slide_post_private_action");
            if (create.isSampled()) {
                InteropHelpers.putModule(create, analyticsLogger);
                create.putEnum(messageKind, "action");
                if (entryPoint != null) {
                    create.putEnum(entryPoint, "entry_point");
                }
                if (str != null) {
                    create.putString("thread_id", str);
                }
                ActionBarBinder.logEvent(create);
            }
        }
    }

    public final void logPrivatePostReplyTap(AnalyticsLogger analyticsLogger, UserSession userSession, String str) {
        BarcelonaItem barcelonaItem;
        Boolean isPrivate;
        CollectionUtils.logPrivateThreadView(userSession, analyticsLogger, str);
        if (SessionFeatureGate.isPrivatePost(userSession, str)) {
            // A reply to the poster switches to the message-poster kind and always logs. Any other
            // reply can be suppressed, in which case nothing further is logged.
            MessageKind messageKind = MessageKind.TAP_PRIVATE_POST_REPLY_TO_POSTER;
            if (SessionFeatureGate.isPosterReply(userSession, str)) {
                messageKind = MessageKind.TAP_PRIVATE_POST_REPLY_MESSAGE_POSTER;
            } else {
                MediaModel findMedia = CollectionUtils.findMedia(userSession, str);
                boolean z = false;
                // The media's private flag defaults to false when the media, its item or the flag
                // is missing.
                if (findMedia != null && (barcelonaItem = findMedia.mediaDetails.barcelonaItem) != null && (isPrivate = barcelonaItem.isPrivate()) != null) {
                    z = isPrivate.booleanValue();
                }
                if (SessionFeatureGate.isSuppressed(userSession, SessionFeatureGate.getPosterFlag(userSession, str), z)) {
                    return;
                }
            }
            // No entry point or thread id is passed, so the event carries only the module and the
            // action.
            logPrivatePostAction(null, messageKind, analyticsLogger, userSession, null);
        }
    }

    public PrivatePostActionLogger(int marker) {}
}
