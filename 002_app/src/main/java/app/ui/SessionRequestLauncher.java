/*
 * Launches a request for a session. It chooses a logger factory, builds the analytics factory and
 * a SerpResultBuilder, then dispatches everything through a new EventDispatcher.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class SessionRequestLauncher {
    public SessionRequestLauncher() {}

    public static final void launch(EventSource4 eventSource, SerpParams serpParams, ModuleInfo moduleInfo,
                                    UserSession userSession, SerpConfig serpConfig, String eventId) {
        Preconditions.checkIndex(userSession, 0);
        Preconditions.checkIndex(serpParams, 2);
        Preconditions.checkIndex(serpConfig, 3);
        Preconditions.checkIndex(eventSource, 6);
        
        // Determine analytics logger factory based on condition
        AnalyticsLoggerFactory loggerFactory = AnalyticsLoggerFactory.DEFAULT;
        // The experimental logger factory needs two conditions: eventId must equal the configured
        // target entry point string, and the session's experiment flag must be on. Otherwise
        // DEFAULT is used.
        if (Preconditions.areEqual(eventId, ConfigStrings.get(IntConstants.TARGET_ENTRY_POINT))) {
            if (((MobileConfigUnsafeContext) ExperimentGate3.getExperimentContext(userSession, false))
                    .getBoolean(36319269953482774L)) {
                loggerFactory = AnalyticsLoggerFactory.EXPERIMENTAL;
            }
        }

        // Build analytics logger
        RequestBuilder5 builder = new RequestBuilder5(userSession);
        builder.module = moduleInfo;
        builder.loggerFactory = loggerFactory;
        AnalyticsFactory2 analyticsFactory = builder.build();

        // Create result builder
        SerpResultBuilder resultBuilder = new SerpResultBuilder(serpParams, serpConfig);

        // Launch the request via EventDispatcher
        EventDispatcher eventDispatcher = new EventDispatcher(analyticsFactory);
        // The same serpParams go both into the result builder and to dispatch, along with eventId.
        eventDispatcher.dispatch(eventSource, serpParams, resultBuilder, eventId);
    }

    public SessionRequestLauncher(int unused) {}
}
