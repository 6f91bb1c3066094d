/*
 * Logs actions taken on the in-app notification banner, along with the slide context, the thread
 * id, a fixed entry point and the baseline variant.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class InAppNotificationBannerLogger {
    public UserSession session;

    /**
     * The event builder is created on every call, but it is filled and sent only when its logger
     * is sampled, so unsampled calls log nothing. The session is read from the logger argument, so
     * that argument must not be null.
     */
    public static final void logBannerAction(SlideContext slideContext, InAppNotificationBannerLogger logger, String threadId) {
        UserSession userSession = logger.session;
        NavigationEventBuilder builder = NavigationEventBuilder.forBarcelonaSlideFeedMessageAction(EventLoggerFactory.createLogger(new SearchLogName("in_app_notification_banner"), userSession));
        if (builder.logger.isSampled()) {
            String module = "in_app_notification_banner";
            builder.setModule(module);
            builder.setEnumExtra(slideContext, "action");
            builder.setEnumExtra(EventTypes.NOTIFICATION_BANNER, "entry_point");
            builder.setStringExtra("thread_id", threadId);
            builder.setEnumExtra(BannerVariant.BASELINE, "in_app_notif_banner_variant");
            builder.logEvent();
        }
    }
}
