/*
 * Sends analytics events for suggested-user bundles: impressions, taps, list and profile-sheet
 * views, skip buttons and user selection. Each method builds a session-scoped event and fills and
 * sends it only when EventHelpers.isSampled returns true. The bundle and list events share a
 * waterfall id created once per class load, so events from one process carry the same value.
 * resolveBundleType chooses the SuggestedUserEvent that callers pass in as the impression or
 * interaction source.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SuggestedBundleLogger {
    public static final SuggestedBundleLogger INSTANCE = new SuggestedBundleLogger(0);
    /**
     * Generated once, when the class is initialised, and reused unchanged by every event that
     * writes a waterfall_id.
     */
    public static final String WATERFALL_ID = ViewModel2.generateWaterfallId();

    public SuggestedBundleLogger() {}

    /**
     * Maps the source type's ordinal to an event: 1 and 7 give NUX_IG_CLUSTER, 2 and 8 give
     * NUX_IG_SU_FEED, 3 through 6 each map to one NUX value, and any ordinal above 8 throws. A
     * null source or ordinal 0 falls through to a comparison of the bundleType string. bundleType
     * is required to be non-null even when the source decides the result.
     */
    public static final SuggestedUserEvent resolveBundleType(BundleSourceType bundleSourceType, String bundleType) {
        ArgChecks.requireNonNull(bundleType);
        if (bundleSourceType != null) {
            switch (bundleSourceType.ordinal()) {
                case 0:
                    break;
                case 1:
                case 7:
                    return SuggestedUserEvent.NUX_IG_CLUSTER;
                case 2:
                case 8:
                    return SuggestedUserEvent.NUX_IG_SU_FEED;
                case 3:
                    return SuggestedUserEvent.NUX_POPULAR_SU;
                case 4:
                    return SuggestedUserEvent.NUX_PRODUCTION_SU;
                case 5:
                    return SuggestedUserEvent.NUX_USER_SIGNAL_SU;
                case 6:
                    return SuggestedUserEvent.NUX_IG_SIGNAL_SU;
                default:
                    throw ObjectHelpers.createUnexpectedValueException();
            }
        }
        // A bundleType equal to table string 107 gives NUX_FOLLOW_BUNDLE; every other string gives
        // SU_FOLLOW_BUNDLE.
        return bundleType.equals(StringTable2.getString(107)) ? SuggestedUserEvent.NUX_FOLLOW_BUNDLE : SuggestedUserEvent.SU_FOLLOW_BUNDLE;
    }

    /**
     * Records one recommended user at a position. The user id string is parsed to a long and
     * stored under a key looked up from the string table.
     */
    public static final void logRecommendedUserImpression(SuggestedUserEvent suggestedUserEvent, AnalyticsLogger10 analyticsLogger10, SessionContext6 sessionContext, String userId, int position) {
        NavigationEventBuilder navigationEventBuilder = EventHelpers.createEntry(ComposeHelpers2.createSessionAccess(analyticsLogger10, sessionContext).createEvent("threads_nux_recommended_user_impression"), 869);
        if (EventHelpers.isSampled(navigationEventBuilder)) {
            ViewHelpers2.logModuleName(navigationEventBuilder, analyticsLogger10);
            InteropHelpers.putPosition(navigationEventBuilder, position);
            navigationEventBuilder.setEnumField(suggestedUserEvent, "impression_source");
            Long parseLong = NumberParser2.parseLong(userId);
            navigationEventBuilder.putLongField(StringTable.getString(645), parseLong);
            navigationEventBuilder.logEvent();
        }
    }

    public final void logBundleProfileSheetNullImpression(SuggestedUserEvent suggestedUserEvent, AnalyticsLogger10 analyticsLogger10, SessionContext6 sessionContext) {
        NavigationEventBuilder navigationEventBuilder = EventHelpers.createEntry(ComposeHelpers2.createSessionAccess(analyticsLogger10, sessionContext).createEvent("threads_suggested_bundle_profile_sheet_null_impression"), 945);
        if (EventHelpers.isSampled(navigationEventBuilder)) {
            ViewHelpers2.logModuleName(navigationEventBuilder, analyticsLogger10);
            navigationEventBuilder.setEnumField(suggestedUserEvent, "impression_source");
            navigationEventBuilder.setNavChain(HashUtils3.newRankingToken());
            navigationEventBuilder.logEvent();
        }
    }

    /**
     * times_shown and nux_su_sources are null when their inputs are null. Otherwise, each source
     * entry adds one parameter object holding its parsed target user id (a missing or empty id
     * goes through the OrZero parser) and its source string.
     */
    public final void logBundleListImpression(SuggestedUserEvent suggestedUserEvent, AnalyticsLogger10 analyticsLogger10, SessionContext6 sessionContext, Integer timesShown, List nuxSources) {
        NavigationEventBuilder navigationEventBuilder = EventHelpers.createEntry(ComposeHelpers2.createSessionAccess(analyticsLogger10, sessionContext).createEvent("threads_suggested_bundle_list_impression"), 943);
        if (EventHelpers.isSampled(navigationEventBuilder)) {
            navigationEventBuilder.setNavChain(UiHelpers.setModuleNameAndGetSession(navigationEventBuilder, analyticsLogger10));
            navigationEventBuilder.putStringField("waterfall_id", WATERFALL_ID);
            navigationEventBuilder.setEnumField(suggestedUserEvent, "impression_source");
            navigationEventBuilder.putLongField("times_shown", timesShown != null ? LongConversions.toLong(timesShown) : null);
            ArrayList arrayList = null;
            if (nuxSources != null) {
                ArrayList newArrayListFrom = ListFactory2.newArrayListFrom(nuxSources);
                for (NuxSourceEntry nuxSourceEntry : (List<NuxSourceEntry>) nuxSources) {
                    EmptyBase2 recommendedParams = new RecommendedParams(0);
                    recommendedParams.putLong("target_user_id", UiHelpers2.parseLongOrZero(nuxSourceEntry.userId));
                    recommendedParams.putString("nux_su_source", nuxSourceEntry.source);
                    newArrayListFrom.add(recommendedParams);
                }
                arrayList = newArrayListFrom;
            }
            navigationEventBuilder.putListField("nux_su_sources", arrayList);
            navigationEventBuilder.logEvent();
        }
    }

    /**
     * The user id list is converted by a helper that is handed the iterator and must consume one
     * element per call for the loop to end; a null list is logged as null. follow_status is the
     * string "1" or "0", not a boolean.
     */
    public final void logBundleImpression(SuggestedUserEvent suggestedUserEvent, AnalyticsLogger10 analyticsLogger10, UserSession userSession, String feedId, String bundleType, List userIds, int position, boolean following) {
        NavigationEventBuilder navigationEventBuilder = EventHelpers.createEntry(ComposeHelpers2.createSessionAccess(analyticsLogger10, userSession).createEvent("threads_suggested_bundle_impression"), 942);
        if (EventHelpers.isSampled(navigationEventBuilder)) {
            ArrayList arrayList = null;
            if (userIds != null) {
                ArrayList newArrayList = ObjectHelpers.newArrayList();
                Iterator it = userIds.iterator();
                while (it.hasNext()) {
                    UiHelpers2.addParsedLong(newArrayList, it);
                }
                arrayList = newArrayList;
            }
            navigationEventBuilder.putLongField("feed_fbid", NumberParser2.parseLong(feedId));
            InteropHelpers.putPosition(navigationEventBuilder, position);
            navigationEventBuilder.putStringField("follow_status", following ? "1" : "0");
            navigationEventBuilder.putStringField("waterfall_id", WATERFALL_ID);
            navigationEventBuilder.setEnumField(suggestedUserEvent, "impression_source");
            navigationEventBuilder.setNavChain(UiHelpers.setModuleNameAndGetSession(navigationEventBuilder, analyticsLogger10));
            navigationEventBuilder.putListField("user_igids", arrayList);
            navigationEventBuilder.putStringField("bundle_type", bundleType);
            navigationEventBuilder.logEvent();
        }
    }

    /**
     * Fills the same fields as logBundleImpression, but under the tap event and with the source
     * enum written to interaction_source instead of impression_source.
     */
    public final void logBundleTap(SuggestedUserEvent suggestedUserEvent, AnalyticsLogger10 analyticsLogger10, UserSession userSession, String feedId, String bundleType, List userIds, int position, boolean following) {
        NavigationEventBuilder navigationEventBuilder = EventHelpers.createEntry(ComposeHelpers2.createSessionAccess(analyticsLogger10, userSession).createEvent("threads_suggested_bundle_tap"), 947);
        if (EventHelpers.isSampled(navigationEventBuilder)) {
            ArrayList arrayList = null;
            if (userIds != null) {
                ArrayList newArrayList = ObjectHelpers.newArrayList();
                Iterator it = userIds.iterator();
                while (it.hasNext()) {
                    UiHelpers2.addParsedLong(newArrayList, it);
                }
                arrayList = newArrayList;
            }
            navigationEventBuilder.putLongField("feed_fbid", NumberParser2.parseLong(feedId));
            InteropHelpers.putPosition(navigationEventBuilder, position);
            navigationEventBuilder.putStringField("follow_status", following ? "1" : "0");
            navigationEventBuilder.putStringField("waterfall_id", WATERFALL_ID);
            navigationEventBuilder.setEnumField(suggestedUserEvent, "interaction_source");
            navigationEventBuilder.setNavChain(UiHelpers.setModuleNameAndGetSession(navigationEventBuilder, analyticsLogger10));
            navigationEventBuilder.putListField("user_igids", arrayList);
            navigationEventBuilder.putStringField("bundle_type", bundleType);
            navigationEventBuilder.logEvent();
        }
    }

    /**
     * Maps the nav button's ordinal to a button type: 0 is BACK, 1 is DONE, 2 is SKIP and 3 is X.
     * Any other ordinal throws before anything is sent, but only when the event is sampled. The
     * interaction source is always NUX_FOLLOW_BUNDLE.
     */
    public final void logSkipButtonTap(ShareNavButton shareNavButton, AnalyticsLogger10 analyticsLogger10, SessionContext6 sessionContext) {
        NavigationEventBuilder navigationEventBuilder = EventHelpers.createEntry(ComposeHelpers2.createSessionAccess(analyticsLogger10, sessionContext).createEvent("threads_skip_button_tap"), 931);
        if (EventHelpers.isSampled(navigationEventBuilder)) {
            navigationEventBuilder.setNavChain(UiHelpers.setModuleNameAndGetSession(navigationEventBuilder, analyticsLogger10));
            navigationEventBuilder.putStringField("waterfall_id", WATERFALL_ID);
            navigationEventBuilder.setEnumField(SuggestedUserEvent.NUX_FOLLOW_BUNDLE, "interaction_source");
            int ordinal = shareNavButton.ordinal();
            SkipButtonType skipButtonType = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : SkipButtonType.X_BUTTON : SkipButtonType.SKIP_BUTTON : SkipButtonType.DONE_BUTTON : SkipButtonType.BACK_BUTTON;
            if (skipButtonType != null) {
                navigationEventBuilder.setEnumField(skipButtonType, "button_type");
                navigationEventBuilder.logEvent();
                return;
            }
            throw ObjectHelpers.createUnexpectedValueException();
        }
    }

    public final void logUserSelection(AnalyticsLogger10 analyticsLogger10, SessionContext6 sessionContext, Integer selection) {
        NavigationEventBuilder navigationEventBuilder = EventHelpers.createEntry(ComposeHelpers2.createSessionAccess(analyticsLogger10, sessionContext).createEvent("threads_suggested_user_selection"), 948);
        if (EventHelpers.isSampled(navigationEventBuilder)) {
            navigationEventBuilder.setNavChain(UiHelpers.setModuleNameAndGetSession(navigationEventBuilder, analyticsLogger10));
            // The selection value is unboxed, so it must not be null. Zero is logged as ALL and
            // any non-zero value as NONE; for example, 2 gives NONE.
            navigationEventBuilder.setEnumField(selection.intValue() != 0 ? SelectionType.NONE : SelectionType.ALL, "selection_type");
            navigationEventBuilder.logEvent();
        }
    }

    public SuggestedBundleLogger(int i) {}
}
