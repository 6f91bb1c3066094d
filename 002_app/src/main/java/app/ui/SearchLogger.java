/*
 * Builds and sends search analytics events. Each log method creates a named event, wraps it with
 * ObjectHelpers.createEntry and a numeric id, and writes fields and calls logEvent only when
 * ObjectHelpers.isSampled approves it. The constructor resolves the signals source, session
 * tracker and event logger once, and the methods share them. Result clicks and viewport views also
 * record time-since signals before the sampling check, so those side effects happen even when no
 * event is sent.
 */
package app.ui;

import android.location.Location;
import android.util.Base64;

import com.facebook.common.stringformat.StringFormatUtil;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class SearchLogger {
    public final UserSession userSession;
    public final ActionBarConfigurable searchSource;
    /**
     * Checked for null before each use.
     */
    public final SignalsSource performanceLogger;
    /**
     * Also checked for null before use; a result click resets it.
     */
    public final SearchSessionTracker searchSessionTracker;
    public final Function0 sessionIdFactory;
    /**
     * Logger bound to searchSource, used by every log method except logSearchResultClick and
     * logSearchSessionInitiated, which build one from the logger passed to them.
     */
    public final EventLoggerFactory analyticsLogger;

    /**
     * The session tracker is looked up from the session by class and key, while the signals source
     * and event logger are created for each instance.
     */
    public SearchLogger(UserSession userSession, ActionBarConfigurable searchSource) {
        SignalsSource signalsSource = SignalTrackerFactory.create(userSession);
        SearchSessionTracker sessionTracker = (SearchSessionTracker) userSession.A04(SearchSessionTracker.class, SearchSessionTrackerKey.KEY);
        ShareCancelAction sessionIdFactoryWrapper = new ShareCancelAction(userSession, 10);
        this.userSession = userSession;
        this.searchSource = searchSource;
        this.performanceLogger = signalsSource;
        this.searchSessionTracker = sessionTracker;
        this.sessionIdFactory = sessionIdFactoryWrapper;
        this.analyticsLogger = EventLoggerFactory.create(searchSource, userSession);
    }

    /**
     * Maps by ordinal, so the order of the SearchDateRange constants matters: ordinal 2 gives
     * THIS_MONTH. Any ordinal above 4 throws the exception from createUnreachableException, so a
     * new range needs its own case here.
     */
    public static final DateRangePreset mapTimeFilter(SearchDateRange searchDateRange) {
        switch (searchDateRange.ordinal()) {
            case 0:
                return DateRangePreset.PAST_24_HOURS;
            case 1:
                return DateRangePreset.THIS_WEEK;
            case 2:
                return DateRangePreset.THIS_MONTH;
            case 3:
                return DateRangePreset.LAST_3_MONTHS;
            case 4:
                return DateRangePreset.LAST_6_MONTHS;
            default:
                throw CollectionUtils4.createUnreachableException();
        }
    }

    /**
     * Needs a non-null session id and logger. Both time-since signals are recorded and the session
     * tracker is reset before the event is built, whether or not the event is sampled.
     */
    public final void logSearchResultClick(AnalyticsLogger10 analyticsLogger, SerpType serpType, SearchResultClick searchResultClick, Integer keywordContext, String searchSessionId, String query, String queryRankToken, String typeaheadRankToken, String tabName, int position) {
        NullChecks.requireNonNull(searchSessionId);
        NullChecks.requireNonNullLogger(analyticsLogger);
        SignalsSource signalsSource = this.performanceLogger;
        if (signalsSource != null) {
            signalsSource.recordSignal(null, InteractionType3.TIME_SINCE_LAST_SEARCH, null);
            signalsSource.recordSignal(null, InteractionType3.TIME_SINCE_LAST_SEARCH_RESULT_CLICK, null);
        }
        SearchSessionTracker searchSessionTracker = this.searchSessionTracker;
        if (searchSessionTracker != null) {
            searchSessionTracker.reset();
        }
        UserSession userSession = this.userSession;
        // The event comes from a factory bound to the passed logger, not to searchSource.
        NavigationEventBuilder nativeEventBuilder = ObjectHelpers.createEntry(EventLoggerFactory.create(analyticsLogger, userSession).createEvent("search_results_page"), 685);
        if (ObjectHelpers.isSampled(nativeEventBuilder)) {
            SearchResultClick.addCommonFields(nativeEventBuilder, searchResultClick, serpType, position);
            nativeEventBuilder.putString("click_type", searchResultClick.clickType);
            nativeEventBuilder.putString("query_text", query);
            nativeEventBuilder.putString("rank_token", queryRankToken);
            nativeEventBuilder.setSearchSessionId(searchSessionId);
            SearchResultClick.addField(nativeEventBuilder, searchResultClick, "typeahead_rank_token", typeaheadRankToken);
            // The last location is requested with this class's name and the search location
            // source.
            Location lastLocation = AppUtils.getLocationPlugin().getLastLocation(userSession, "SearchLogger", LocationSource3.IG_SEARCH);
            String locationSignature = null;
            // Without a last location the field is written as null. Otherwise latitude and
            // longitude are formatted after a fixed prefix and the string's bytes are
            // Base64-encoded; for latitude 1.5 and longitude 2.5, the text ends in ,1.5,2.5.
            if (lastLocation != null) {
                Object[] objArr = {Double.valueOf(lastLocation.getLatitude()), Double.valueOf(lastLocation.getLongitude())};
                String locationSignature2 = StringFormatUtil.formatStrLocaleSafe("locsig_ig_search_DO_NOT_USE_THIS,%s,%s", objArr);
                NullChecks.requireNonNullResult(locationSignature2);
                locationSignature = Base64.encodeToString(ObjectHelpers2.getBytes(locationSignature2), 0);
            }
            nativeEventBuilder.putString("encoded_latlon_privacy_sensitive_do_not_use", locationSignature);
            String keywordSourceType = null;
            // keyword_context stays null when keywordContext is NO_KEYWORD_CONTEXT; any other
            // value is turned into a string by keywordSourceToString.
            if (keywordContext != Constants2.NO_KEYWORD_CONTEXT) {
                keywordSourceType = KeywordSourceType.keywordSourceToString(keywordContext);
            }
            nativeEventBuilder.putString("keyword_context", keywordSourceType);
            LayoutInflaterUtils.applyDefaults(nativeEventBuilder);
            nativeEventBuilder.putString("source", tabName);
            // A looked-up key is written as false, and social_context_type is always null.
            nativeEventBuilder.putBoolean(StringTable.lookupString(1205), Boolean.FALSE);
            nativeEventBuilder.putString("social_context_type", null);
            // Without counts, the topic name and both counts are written as null.
            TopicCounts topicCounts = searchResultClick.counts;
            nativeEventBuilder.putString("topic_name", topicCounts != null ? topicCounts.topicName : null);
            nativeEventBuilder.putNumber("user_count", topicCounts != null ? topicCounts.userCount : null);
            nativeEventBuilder.putNumber("post_count", topicCounts != null ? topicCounts.postCount : null);
            // putValue takes the value first and the key second, unlike putString.
            nativeEventBuilder.putValue(null, "nullstate_suggestion_inventory_source");
            nativeEventBuilder.logEvent();
        }
    }

    @NeverInline
    public final void logSearchSessionInitiated(AnalyticsLogger10 analyticsLogger, String searchSessionId) {
        NavigationEventBuilder nativeEventBuilder = ObjectHelpers.createEntry(EventLoggerFactory.create(analyticsLogger, this.userSession).createEvent("instagram_search_session_initiated"), 565);
        if (ObjectHelpers.isSampled(nativeEventBuilder)) {
            nativeEventBuilder.setSearchSessionId(searchSessionId);
            LayoutInflaterUtils.applyDefaults(nativeEventBuilder);
            nativeEventBuilder.logEvent();
        }
    }

    public final void logSearchViewportView(SearchViewport searchViewport, String searchSessionId, String query, String queryRankToken, String typeaheadRankToken, String tabName) {
        // tabName is required, and only TIME_SINCE_LAST_SEARCH is recorded, before the sampling
        // check.
        NullChecks.requireNonNullSource(tabName);
        SignalsSource signalsSource = this.performanceLogger;
        if (signalsSource != null) {
            signalsSource.recordSignal(null, InteractionType3.TIME_SINCE_LAST_SEARCH, null);
        }
        NavigationEventBuilder nativeEventBuilder = ObjectHelpers.createEntry(this.analyticsLogger.createEvent("search_viewport_view"), 686);
        if (ObjectHelpers.isSampled(nativeEventBuilder)) {
            // Each list field is copied from the matching list on the viewport.
            MiscUtils.logResultsLists(nativeEventBuilder, searchViewport);
            nativeEventBuilder.setSearchSessionId(searchSessionId);
            nativeEventBuilder.putString("typeahead_rank_token", typeaheadRankToken);
            nativeEventBuilder.putList("typeahead_rank_token_list", searchViewport.typeaheadRankTokens);
            nativeEventBuilder.putList("results_section_list", searchViewport.resultsSections);
            nativeEventBuilder.putList("results_position_list", searchViewport.resultsPositions);
            nativeEventBuilder.putString("query_text", query);
            nativeEventBuilder.putString("rank_token", queryRankToken);
            nativeEventBuilder.putList("results_keyword_context_list", searchViewport.keywordContexts);
            nativeEventBuilder.putString("source", tabName);
            LayoutInflaterUtils.applyDefaults(nativeEventBuilder);
            nativeEventBuilder.putList("nullstate_suggestion_inventory_source_list", searchViewport.inventorySources);
            nativeEventBuilder.logEvent();
        }
    }

    /**
     * Logs a community trend pivot with the entity type, numeric id, position and raw text, and
     * writes the source argument as search_query_text.
     */
    public final void logCommunityTrendPivot(String source, String entityId, String rawText, int position) {
        NavigationEventBuilder nativeEventBuilder = ObjectHelpers.createEntry(this.analyticsLogger.createEvent(StringLookup3.lookupString(11)), 892);
        if (ObjectHelpers.isSampled(nativeEventBuilder)) {
            AnalyticsSessionHelper.logModuleName(nativeEventBuilder, this.searchSource);
            nativeEventBuilder.putValue(RecommendedEntityType.COMMUNITY_TREND_PIVOT, "ent_type");
            // entityId is converted to a number with NumberParser.parseLong.
            nativeEventBuilder.putNumber("ent_fbid", NumberParser.parseLong(entityId));
            InteropHelpers.putPosition(nativeEventBuilder, position);
            nativeEventBuilder.putString("raw_text", rawText);
            nativeEventBuilder.putString("search_query_text", source);
            nativeEventBuilder.logEvent();
        }
    }

    /**
     * Writes the same fields as logCommunityTrendPivot; only the looked-up event name and the
     * entry id, 893 instead of 892, differ.
     */
    public final void logCommunityTrendPivotSecondary(String source, String entityId, String rawText, int position) {
        NavigationEventBuilder nativeEventBuilder = ObjectHelpers.createEntry(this.analyticsLogger.createEvent(StringLookup3.lookupString(12)), 893);
        if (ObjectHelpers.isSampled(nativeEventBuilder)) {
            AnalyticsSessionHelper.logModuleName(nativeEventBuilder, this.searchSource);
            nativeEventBuilder.putValue(RecommendedEntityType.COMMUNITY_TREND_PIVOT, "ent_type");
            nativeEventBuilder.putNumber("ent_fbid", NumberParser.parseLong(entityId));
            InteropHelpers.putPosition(nativeEventBuilder, position);
            nativeEventBuilder.putString("raw_text", rawText);
            nativeEventBuilder.putString("search_query_text", source);
            nativeEventBuilder.logEvent();
        }
    }

    /**
     * query is required. The event always sets is_mixed_serp_content to false and takes is_tag
     * from TagDetector applied to the query.
     */
    public final void logSerpNoResultsFound(String searchSessionId, String serpSessionId, String serpType, String query, String queryRankToken) {
        NullChecks.requireNonNullQuery(query);
        NavigationEventBuilder nativeEventBuilder = ObjectHelpers.createEntry(this.analyticsLogger.createEvent("instagram_serp_no_results_found"), 569);
        if (ObjectHelpers.isSampled(nativeEventBuilder)) {
            nativeEventBuilder.setSearchSessionId(searchSessionId);
            nativeEventBuilder.putString("serp_session_id", serpSessionId);
            nativeEventBuilder.putString("query_text", query);
            nativeEventBuilder.putBoolean("is_mixed_serp_content", false);
            nativeEventBuilder.putString("rank_token", queryRankToken);
            nativeEventBuilder.putBoolean("is_tag", TagDetector.isTag(query));
            LayoutInflaterUtils.applyDefaults(nativeEventBuilder);
            nativeEventBuilder.putString("serp_type", serpType);
            nativeEventBuilder.logEvent();
        }
    }
}
