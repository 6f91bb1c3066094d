/*
 * Converts between the feed state and its config in both directions. Each direction reads fields
 * one at a time and passes them by position into a factory or a constructor. The two directions
 * are not mirror images. copyConfigInto passes the existing state itself as one factory argument
 * next to the config fields. toConfig also carries the title, subtitle and pivot eligibility,
 * which the other direction does not read.
 */
package app.ui;

import java.util.List;

public abstract class ConfigMapper {
    public static final SerpFeedState copyConfigInto(SerpFeedState state, SerpConfig config) {
        List<SerpItem> serpItems = config.results;
        InformModule informModule = config.informModule;
        SearchContext searchContext = config.searchContext;
        boolean midScrollDeferred = config.midScrollDeferred;
        boolean isFetchingTimeline = config.fetchingTimeline;
        List<ThreadsUserRef> tentpoleAccounts = config.tentpoleAccounts;
        TentpoleHeroHeaderModel tentpoleHeroHeader = config.heroHeader;
        boolean showTimestampBadge = config.showTimestampBadge;
        // Apart from state and the config values read above, plus pageIndex, pageOffset and
        // forceStopLoading, every argument is a null, a zero, a false or a fixed constant passed
        // as written.
        return SerpFeedState.createFromParts(null, searchContext, null, null, null, tentpoleHeroHeader, null, informModule, null, state, null, null, null, null, null, null, null, config.pageIndex, config.pageOffset, null, null, serpItems, null, tentpoleAccounts, null, 0, 0, 0, 1819279358, 482, false, false, false, false, false, false, false, config.forceStopLoading, midScrollDeferred, isFetchingTimeline, false, false, showTimestampBadge);
    }

    public static final SerpConfig toConfig(SerpFeedState state) {
        List<SerpItem> serpItems = state.results;
        InformModule metaAiHcmInfo = state.metaAiHcmInfo;
        SearchContext midScrollSuggestions = state.midScrollSuggestions;
        boolean isMidScrollDeferFulfilled = state.isMidScrollDeferFulfilled;
        boolean isFetchingTimeline = state.isFetchingTimelineForSkwInProcess;
        List<ThreadsUserRef> tentpoleAccounts = state.tentpoleAccounts;
        TentpoleHeroHeaderModel tentpoleHeroHeader = state.tentpoleHeroHeader;
        boolean shouldShowTimestampBadgeOnMedia = state.shouldShowTimestampBadgeOnMedia;
        String tentpoleTitle = state.tentpoleTitle;
        String tentpoleSubtitle = state.tentpoleSubtitle;
        boolean isQueryEligibleForPivotModule = state.isQueryEligibleForPivotModule;
        // Values that the state does not supply go in as the literals -1 and 0 and two false
        // flags; every other argument comes from the state fields read above.
        return new SerpConfig(midScrollSuggestions, tentpoleHeroHeader, metaAiHcmInfo, tentpoleTitle, tentpoleSubtitle, serpItems, tentpoleAccounts, -1, 0, isMidScrollDeferFulfilled, isFetchingTimeline, false, shouldShowTimestampBadgeOnMedia, false, isQueryEligibleForPivotModule);
    }
}
