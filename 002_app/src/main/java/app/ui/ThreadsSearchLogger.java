/*
 * Logs at-mention search click and dismiss events: each builds an event for the module and
 * session, and fills and sends it only if sampled.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ThreadsSearchLogger {
    public static final void logSearchClick(ModuleInfo moduleInfo, UserSession userSession, String str, String str2, String str3, String str4, int i) {
        NavigationEventBuilder navigationEventBuilderCreateEntry = ObjectHelpers.createEntry(AnalyticsFactory2.create(moduleInfo, userSession).newEvent("threads_at_mention_search_click"), 718);
        // Unsampled events are dropped without setting any fields or logging.
        if (ObjectHelpers.isSampled(navigationEventBuilderCreateEntry)) {
            navigationEventBuilderCreateEntry.setSearchSessionId(str);
            navigationEventBuilderCreateEntry.setStringExtra("query_text", str3);
            // Argument order differs between the two methods: here str2 is the selected id and
            // str3 the query text, while logSearchDismiss takes the query text as str2 and the
            // selected id as str3.
            navigationEventBuilderCreateEntry.setStringExtra("selected_id", str2);
            // The int position is boxed as a long extra.
            navigationEventBuilderCreateEntry.setExtra("selected_position", ObjectHelpers.boxLong(i));
            navigationEventBuilderCreateEntry.setStringExtra("selected_source", str4);
            // The nav chain is derived from the builder and module and set just before the event
            // is sent.
            navigationEventBuilderCreateEntry.setNavChain(UiHelpers2.getActiveSessionIdForLog(navigationEventBuilderCreateEntry, moduleInfo));
            navigationEventBuilderCreateEntry.logEvent();
        }
    }

    public static final void logSearchDismiss(ModuleInfo moduleInfo, UserSession userSession, String str, String str2, String str3) {
        NavigationEventBuilder navigationEventBuilderCreateEntry = ObjectHelpers.createEntry(AnalyticsFactory2.create(moduleInfo, userSession).newEvent("threads_at_mention_search_dismiss"), 719);
        if (ObjectHelpers.isSampled(navigationEventBuilderCreateEntry)) {
            navigationEventBuilderCreateEntry.setSearchSessionId(str);
            navigationEventBuilderCreateEntry.setStringExtra("query_text", str2);
            navigationEventBuilderCreateEntry.setStringExtra("selected_id", str3);
            navigationEventBuilderCreateEntry.setNavChain(UiHelpers2.getActiveSessionIdForLog(navigationEventBuilderCreateEntry, moduleInfo));
            navigationEventBuilderCreateEntry.logEvent();
        }
    }
}
