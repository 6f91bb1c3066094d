/*
 * Logs search results page analytics: the back button tap, overflow menu actions and the overflow
 * menu tap. Each method builds a navigation event from the logger and session and writes fields
 * only when sampled. The two overflow methods parse optional numeric strings into summary_ent_fbid
 * and a community tag id, leaving null when the string is null. They also log a boolean flag under
 * a looked-up key.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

public final class SearchLogger2 {
    public static final SearchLogger2 INSTANCE = new SearchLogger2(0);

    public SearchLogger2() {
    }

    /**
     * The destination module is a fixed value, and the session must not be null.
     */
    public static final void logBackButtonTap(AnalyticsLogger10 analyticsLogger,
            UserSession userSession) {
        Preconditions.checkNotNull(userSession);
        NavigationEventBuilder builder = ObjectHelpers.createEntry(
                EventLoggerFactory.create(analyticsLogger,
                        userSession).withEvent("threads_search_back_button_tap"),
                899);
        if (!ObjectHelpers.isSampled(builder)) return;
        ViewHelpers2.logModuleName(builder, analyticsLogger);
        builder.putString("dest_module", "ig_text_feed_timeline");
        builder.logEvent();
    }

    /**
     * str is the serp session id, str2 the query text, str3 the summary id and str4 the community
     * tag id. Null text fields become empty strings, except the two ids, which stay null.
     */
    public final void logSerpOverflowActions(MenuAction menuAction,
            DisplayMode2 displayMode,
            AnalyticsLogger10 analyticsLogger,
            UserSession userSession,
            String str,
            String str2,
            String str3,
            String str4,
            boolean z) {
        AnalyticsEventFactory4 createSessionAccess = ActionStateHelper.createSessionAccess(analyticsLogger,
                userSession);
        NavigationEventBuilder navigationEventBuilder = ObjectHelpers.createEntry(
                createSessionAccess.withEvent("threads_serp_overflow_actions"),
                920);
        if (ObjectHelpers.isSampled(navigationEventBuilder)) {
            ViewHelpers2.logModuleName(navigationEventBuilder, analyticsLogger);
            navigationEventBuilder.putString("search_query_text", str2);
            // str5 serves twice: first as the empty fallback for serp_type, then replaced by str
            // when non-null for serp_session_id.
            String str5 = "";
            String str6 = displayMode == null ? str5 : displayMode.serpType;
            if (str6 == null) {
                str6 = str5;
            }
            navigationEventBuilder.putString("serp_type", str6);
            if (str != null) {
                str5 = str;
            }
            navigationEventBuilder.putString("serp_session_id", str5);
            Long l = null;
            navigationEventBuilder.putLong("summary_ent_fbid",
                    str3 != null ? ComposeUtils.parseLongString(str3) : null);
            // action_type is always BUTTON_TAP, whatever menu option was chosen.
            navigationEventBuilder.putEnum(SerpActionType.BUTTON_TAP, "action_type");
            navigationEventBuilder.putString("menu_option_selected", menuAction.optionName);
            if (str4 != null) {
                l = ComposeUtils.parseLongString(str4);
            }
            ViewMathUtils.setCommunityTagId(navigationEventBuilder, l);
            navigationEventBuilder.putBoolean(StringTable2.getString(26), Boolean.valueOf(z));
            navigationEventBuilder.logEvent();
        }
    }

    /**
     * Unlike logSerpOverflowActions, serp_type stays null for a missing display mode. The search
     * context is written as a nested parameter map.
     */
    public final void logSerpOverflowMenuTap(ErrorSource errorSource,
            DisplayMode2 displayMode,
            AnalyticsLogger10 analyticsLogger,
            UserSession userSession,
            SearchContext searchContext,
            String str,
            String str2,
            String str3,
            boolean z) {
        AnalyticsEventFactory4 createSessionAccess = ActionStateHelper.createSessionAccess(analyticsLogger,
                userSession);
        NavigationEventBuilder navigationEventBuilder = ObjectHelpers.createEntry(
                createSessionAccess.withEvent("threads_serp_overflow_menu_tap"),
                921);
        if (ObjectHelpers.isSampled(navigationEventBuilder)) {
            navigationEventBuilder.putModuleInfo(ModuleHelpers.setModuleNameAndGetSession(navigationEventBuilder, analyticsLogger));
            ParamWriter builder = new MapParamWriter(0);
            // A null searchContext still writes search_context, with all five entries set to null.
            builder.put("click_id", searchContext != null ? searchContext.clickId : null);
            builder.put("query_text", searchContext != null ? searchContext.queryText : null);
            builder.put("rank_token", searchContext != null ? searchContext.rankToken : null);
            builder.put("serp_session_id", searchContext != null ? searchContext.serpSessionId : null);
            builder.put("search_session_id", searchContext != null ? searchContext.searchSessionId : null);
            navigationEventBuilder.putParams(builder, "search_context");
            navigationEventBuilder.putString("serp_type", displayMode != null ? displayMode.serpType : null);
            SerpTabType serpTabType = null;
            // Maps by ordinal: 0 and 2 give TOP and 1 gives RECENT. Any other ordinal throws, and
            // a null errorSource logs a null tab type.
            if (errorSource != null) {
                int i = errorSource.ordinal();
                if (i != 0) {
                    if (i == 1) {
                        serpTabType = SerpTabType.RECENT;
                    } else if (i == 2) {
                        serpTabType = SerpTabType.TOP;
                    } else {
                        throw CollectionUtils4.unsupported();
                    }
                } else {
                    serpTabType = SerpTabType.TOP;
                }
            }
            navigationEventBuilder.putEnum(serpTabType, "serp_tab_type");
            navigationEventBuilder.putString("topic", str);
            Long l = null;
            navigationEventBuilder.putLong("summary_ent_fbid", str2 != null ? ComposeUtils.parseLongString(str2) : null);
            if (str3 != null) {
                l = ComposeUtils.parseLongString(str3);
            }
            ViewMathUtils.setCommunityTagId(navigationEventBuilder, l);
            navigationEventBuilder.putBoolean(StringTable2.getString(26), Boolean.valueOf(z));
            navigationEventBuilder.logEvent();
        }
    }

    /**
     * The int argument is ignored; this constructor is used only to build INSTANCE.
     */
    public SearchLogger2(int i) {
    }
}
