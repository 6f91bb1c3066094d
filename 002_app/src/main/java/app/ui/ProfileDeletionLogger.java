/*
 * Logs two profile deletion taps: preliminary delete and reactivate. Each builds a navigation
 * event from the logger for the session, and only a sampled event gets its navigation chain set
 * from the module and is logged.
 */
package app.ui;

public final class ProfileDeletionLogger {
    public static final ProfileDeletionLogger INSTANCE = new ProfileDeletionLogger(0);

    public ProfileDeletionLogger() {}

    public final void logPreliminaryDeleteTap(AnalyticsLogger analyticsLogger, SessionHolder sessionHolder) {
        // Apart from the event name, the two methods differ only in the second argument to wrap:
        // 100 here and 101 below.
        NavigationEventBuilder event = ObjectHelpers.wrap(CallbackFactory.loggerFor(analyticsLogger, sessionHolder).newEvent("barcelona_profile_deletion_preliminary_delete_tap"), 100);
        if (ObjectHelpers.isSampled(event)) {
            event.setNavChain(MapUtils.setModuleNameAndGetSession(event, analyticsLogger));
            event.logEvent();
        }
    }

    public final void logReactivateTap(AnalyticsLogger analyticsLogger, SessionHolder sessionHolder) {
        NavigationEventBuilder event = ObjectHelpers.wrap(CallbackFactory.loggerFor(analyticsLogger, sessionHolder).newEvent("barcelona_profile_deletion_reactivate_tap"), 101);
        if (ObjectHelpers.isSampled(event)) {
            event.setNavChain(MapUtils.setModuleNameAndGetSession(event, analyticsLogger));
            event.logEvent();
        }
    }

    public ProfileDeletionLogger(int marker) {}
}
