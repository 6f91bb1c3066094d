/*
 * Logs the steps of a feed surface waterfall as sampled analytics events. Each event carries a
 * shared waterfall id, the feed tab and the step name. logUserDismissed checks its arguments and
 * logs the USER_DISMISSED step.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class WaterfallLogger {
    public static final WaterfallLogger instance = new WaterfallLogger(0);
    /**
     * Created once when the class loads and shared by every event. Being volatile, a reassignment
     * is visible to all threads.
     */
    public static volatile String waterfallId = CollectionUtils4.newWaterfallId();

    public WaterfallLogger() {}

    public static final void logWaterfallStep(final WaterfallStep waterfallStep, final FeedTab feedTab,
                                              final AnalyticsLogger10 analyticsLogger10, UserSession userSession) {
        ExampleLogMonad exampleLogMonadCreate =
                EventLoggerFactory.create(analyticsLogger10, userSession);
        NavigationEventBuilder navigationEventBuilderCreateEntry =
                ObjectHelpers.createEntry(exampleLogMonadCreate.newEvent("threads_graph_surface_waterfall"), 815);
        // Fields are only added, and the event only sent, when the event is sampled.
        if (ObjectHelpers.isSampled(navigationEventBuilderCreateEntry)) {
            ModuleFields.add(navigationEventBuilderCreateEntry, analyticsLogger10);
            navigationEventBuilderCreateEntry.addString("waterfall_id", waterfallId);
            navigationEventBuilderCreateEntry.addValue(feedTab, "surface");
            navigationEventBuilderCreateEntry.addValue(waterfallStep, "step_name");
            navigationEventBuilderCreateEntry.logEvent();
        }
    }

    public final void logUserDismissed(FeedTab profile, AnalyticsLogger10 analyticsLogger10,
                                       UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(analyticsLogger10);
        logWaterfallStep(WaterfallStep.USER_DISMISSED, profile, analyticsLogger10, userSession);
    }

    public WaterfallLogger(int i) {}
}
