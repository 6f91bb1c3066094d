/*
 * Logs a tap in the GIF composer flow as a sampled analytics event, choosing which module name to
 * report and a logger built for that name.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class GifComposerFlowLogger {
    public static final void logFlowTap(GifComposerStep step, AnalyticsLogger10 analyticsLogger10, SessionContext6 sessionContext6) {
        String sessionId;
        EventLoggerFactory loggerFactory;
        // The fixed composer name replaces the module name only when three things hold: the
        // logger's module is main_activity, the session is a UserSession, and the config flag is
        // enabled. Otherwise the logger's own module name is kept.
        if (!"main_activity".equals(analyticsLogger10.getModuleName())) {
            sessionId = analyticsLogger10.getModuleName();
        } else if ((sessionContext6 instanceof UserSession) && CollectionUtils4.isEnabled(MobileConfigProvider.forSession(sessionContext6), 2342176302235284870L)) {
            sessionId = "ig_text_feed_composer";
        } else {
            sessionId = analyticsLogger10.getModuleName();
        }
        // When the name was kept, the logger comes straight from the analytics logger; otherwise a
        // RequestBuilder5 carries the substituted module name.
        if (Preconditions.areEqual(sessionId, analyticsLogger10.getModuleName())) {
            loggerFactory = EventLoggerFactory.create(analyticsLogger10, sessionContext6);
        } else {
            RequestBuilder5 builder = new RequestBuilder5(sessionContext6);
            builder.moduleName = sessionId;
            loggerFactory = builder.build();
        }
        NavigationEventBuilder event = ObjectHelpers.createEntry(loggerFactory.newEvent("barcelona_gif_composer_flow_tap"), 74);
        // Unsampled events are dropped before any field is set.
        if (!ObjectHelpers.isSampled(event)) {
            return;
        }
        event.setNavChain(HashUtils3.getNavChain());
        event.putString("module_name", sessionId);
        event.putValue(step, "step_name");
        event.logEvent();
    }
}
