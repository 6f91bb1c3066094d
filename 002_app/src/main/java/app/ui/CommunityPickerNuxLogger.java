/*
 * Builds and sends analytics events for a community picker screen, covering screen and row
 * impressions, row and suggestion taps, selections and the final screen action. Each public static
 * method follows one pattern. It gets an event logger for the given AnalyticsLogger10 and session,
 * opens a named event tagged with a fixed number, and fills in fields and calls logEvent only if
 * the event is enabled. Action events stamp their action enum with BooleanUtils.setActionType,
 * while impression events call ViewHelpers2.logModuleName instead. No state is shared between
 * calls apart from the two static logger instances.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Map;

public abstract class CommunityPickerNuxLogger {
    /**
     * Two AnalyticsLogger10 instances are built once when the class loads; the methods here take
     * their logger as a parameter and do not read these fields.
     */
    public static final AnalyticsLogger10 defaultLoggerProvider = new DefaultModuleLogger();
    public static final AnalyticsLogger10 alternateLoggerProvider = new AlternateModuleLogger();
    
    /**
     * Logs a tap on an action inside a row's detail view. The session must be non-null and is
     * checked before any logger is created; the community id is passed to putLong as given, so a
     * null id stays null.
     */
    public static final void logRowDetailAction(EntryPoint entryPoint, SelectionMode selectionMode, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Long l) {
        Preconditions.requireNonNull(userSession);
        // The event name and the number given to createEntry are paired per method; each method in
        // this class uses its own name and its own number.
        NavigationEventBuilder navigationEventBuilder = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(analyticsLogger10, userSession).newEvent("threads_nux_community_picker_row_detail_action"), 860);
        // Everything below runs only when isEventEnabled accepts the builder; otherwise the call
        // ends here and no field is converted or written.
        if (ObjectHelpers.isEventEnabled(navigationEventBuilder)) {
            BooleanUtils.setActionType(selectionMode, navigationEventBuilder, analyticsLogger10);
            navigationEventBuilder.setEntryPoint(entryPoint, "content_type");
            navigationEventBuilder.putLong("community_id", l);
            navigationEventBuilder.logEvent();
        }
    }
    /**
     * Logs a row being picked. Count and position arrive as boxed Integers and are widened to
     * long, while the profiles and communities lists are attached as given.
     */
    public static final void logRowSelection(EntryPoint entryPoint, SelectionKind selectionKind, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Integer num, Integer num2, Long l, List list, List list2) {
        Preconditions.requireNonNull(userSession);
        NavigationEventBuilder navigationEventBuilder = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(analyticsLogger10, userSession).newEvent("threads_nux_community_picker_row_selection"), 863);
        if (ObjectHelpers.isEventEnabled(navigationEventBuilder)) {
            BooleanUtils.setActionType(selectionKind, navigationEventBuilder, analyticsLogger10);
            navigationEventBuilder.setEntryPoint(entryPoint, "content_type");
            navigationEventBuilder.putLong("community_id", l);
            // A null Integer stays null rather than becoming zero, so an absent count remains
            // distinct from a count of 0; for example num = 5 is written as 5L and num = null as
            // null.
            navigationEventBuilder.putLong("profile_count", num != null ? ModelHelpers.toLong(num) : null);
            navigationEventBuilder.putList("profiles", list);
            navigationEventBuilder.putList("communities", list2);
            navigationEventBuilder.putLong("position", num2 != null ? ModelHelpers.toLong(num2) : null);
            navigationEventBuilder.logEvent();
        }
    }
    /**
     * Logs a tap on a suggestion; position, profile id and community id are each optional and pass
     * through as null when absent.
     */
    public static final void logSuggestionClick(EntryPoint entryPoint, ToggleAction3 toggleAction3, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Integer num, Long l, Long l2) {
        Preconditions.requireNonNull(userSession);
        NavigationEventBuilder navigationEventBuilder = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(analyticsLogger10, userSession).newEvent("threads_nux_community_picker_suggestion_click"), 867);
        if (ObjectHelpers.isEventEnabled(navigationEventBuilder)) {
            BooleanUtils.setActionType(toggleAction3, navigationEventBuilder, analyticsLogger10);
            navigationEventBuilder.setEntryPoint(entryPoint, "content_type");
            navigationEventBuilder.putLong("position", num != null ? ModelHelpers.toLong(num) : null);
            navigationEventBuilder.putLong("profile_id", l);
            navigationEventBuilder.putLong("community_id", l2);
            navigationEventBuilder.logEvent();
        }
    }
    /**
     * Logs one picker row coming into view, including whether it was already selected;
     * is_preselected may be null.
     */
    public static final void logRowImpression(EntryPoint entryPoint, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Boolean bool, Integer num, Integer num2, Long l) {
        Preconditions.requireNonNull(userSession);
        NavigationEventBuilder navigationEventBuilder = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(analyticsLogger10, userSession).newEvent("threads_nux_community_picker_row_impression"), 862);
        if (ObjectHelpers.isEventEnabled(navigationEventBuilder)) {
            // Impression events call logModuleName where action events call setActionType, so no
            // action value is attached here.
            ViewHelpers2.logModuleName(navigationEventBuilder, analyticsLogger10);
            navigationEventBuilder.setEntryPoint(entryPoint, "content_type");
            navigationEventBuilder.putLong("community_id", l);
            navigationEventBuilder.putLong("profile_count", num != null ? ModelHelpers.toLong(num) : null);
            navigationEventBuilder.putLong("position", num2 != null ? ModelHelpers.toLong(num2) : null);
            navigationEventBuilder.putBoolean("is_preselected", bool);
            navigationEventBuilder.logEvent();
        }
    }
    public static final void logSuggestionImpression(EntryPoint entryPoint, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Integer num, Long l, Long l2) {
        Preconditions.requireNonNull(userSession);
        NavigationEventBuilder navigationEventBuilder = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(analyticsLogger10, userSession).newEvent("threads_nux_community_picker_suggestion_impression"), 868);
        if (ObjectHelpers.isEventEnabled(navigationEventBuilder)) {
            ViewHelpers2.logModuleName(navigationEventBuilder, analyticsLogger10);
            navigationEventBuilder.setEntryPoint(entryPoint, "content_type");
            navigationEventBuilder.putLong("position", num != null ? ModelHelpers.toLong(num) : null);
            navigationEventBuilder.putLong("profile_id", l);
            navigationEventBuilder.putLong("community_id", l2);
            navigationEventBuilder.logEvent();
        }
    }
    /**
     * Logs the row detail screen being shown. Unlike most methods here, it does not call
     * Preconditions.requireNonNull on the session before building the logger.
     */
    @NeverInline
    public static final void logRowDetailScreenImpression(EntryPoint entryPoint, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Long l) {
        NavigationEventBuilder navigationEventBuilder = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(analyticsLogger10, userSession).newEvent("threads_nux_community_picker_row_detail_screen_impression"), 861);
        if (ObjectHelpers.isEventEnabled(navigationEventBuilder)) {
            ViewHelpers2.logModuleName(navigationEventBuilder, analyticsLogger10);
            navigationEventBuilder.setEntryPoint(entryPoint, "content_type");
            navigationEventBuilder.putLong("community_id", l);
            navigationEventBuilder.logEvent();
        }
    }
    public static final void logScreenAction(InterestType2 interestType2, AnalyticsLogger10 analyticsLogger10, UserSession userSession) {
        logScreenActionWithProfiles(interestType2, analyticsLogger10, userSession, null, null, null);
    }
    /**
     * Logs the screen-level action together with three maps of what was followed. The maps go into
     * the builder's extras rather than through the typed put methods, and null maps are passed on
     * as they are.
     */
    public static final void logScreenActionWithProfiles(InterestType2 interestType2, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Map map, Map map2, Map map3) {
        Preconditions.requireNonNull(userSession);
        NavigationEventBuilder navigationEventBuilder = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(analyticsLogger10, userSession).newEvent("threads_nux_community_picker_screen_action"), 864);
        if (ObjectHelpers.isEventEnabled(navigationEventBuilder)) {
            BooleanUtils.setActionType(interestType2, navigationEventBuilder, analyticsLogger10);
            navigationEventBuilder.extras.putEntry("followed_community_profiles", map);
            navigationEventBuilder.extras.putEntry("followed_graph_nux_profiles", map2);
            navigationEventBuilder.extras.putEntry("followed_communities", map3);
            navigationEventBuilder.logEvent();
        }
    }
    /**
     * Logs a selection together with its raw text. This method builds its logger through
     * ComposeHelpers2.createSessionAccess instead of EventLoggerFactory and makes no non-null
     * check on the session.
     */
    public static final void logSelection(SelectionKind selectionKind, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Long l, String str) {
        NavigationEventBuilder navigationEventBuilder = ObjectHelpers.createEntry(ComposeHelpers2.createSessionAccess(analyticsLogger10, userSession).newEvent("threads_nux_community_picker_selection"), 866);
        if (ObjectHelpers.isEventEnabled(navigationEventBuilder)) {
            BooleanUtils.setActionType(selectionKind, navigationEventBuilder, analyticsLogger10);
            navigationEventBuilder.putString("raw_text", str);
            // The community id goes through ViewMathUtils.setCommunityIdValue here, not through
            // the putLong("community_id", ...) call that the other methods use.
            ViewMathUtils.setCommunityIdValue(navigationEventBuilder, l);
            navigationEventBuilder.logEvent();
        }
    }
    /**
     * Logs the picker screen itself being shown; the event carries only the module name, with no
     * entry point or ids.
     */
    @NeverInline
    public static final void logScreenImpression(AnalyticsLogger10 analyticsLogger10, UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        NavigationEventBuilder navigationEventBuilder = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(analyticsLogger10, userSession).newEvent("threads_nux_community_picker_screen_impression"), 865);
        if (ObjectHelpers.isEventEnabled(navigationEventBuilder)) {
            ViewHelpers2.logModuleName(navigationEventBuilder, analyticsLogger10);
            navigationEventBuilder.logEvent();
        }
    }
}
