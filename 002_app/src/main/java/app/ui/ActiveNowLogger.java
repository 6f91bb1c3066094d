/*
 * Logs an impression for a target user: nothing happens without a target id, and the event built
 * for the module and session is sent only if it passes the sampling check, after the navigation
 * chain, target id and media id are attached.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ActiveNowLogger {
    public static final ActiveNowLogger instance;

    static {
        instance = new ActiveNowLogger(0);
    }

    public ActiveNowLogger() {
    }

    public final void logImpression(ModuleInfo module, UserSession session, Long targetUserId, Long mediaId) {
        if (targetUserId != null) {
            NavigationEventBuilder event = BundleUtils2.createEntry(EventLoggerFactory.forModule(module, session).newEventNamed("barcelona_active_now_impression"), 36);
            if (BundleUtils2.isSampled(event)) {
                event.setNavChain(_152.setModuleNameAndGetSession(event, module));
                event.putExtra("target_user_igid", targetUserId);
                event.setMediaId(mediaId);
                event.logEvent();
            }
        }
    }

    public ActiveNowLogger(int i) {
    }
}
