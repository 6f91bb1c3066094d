/*
 * Holds the state of one search results feed as a value object with 41 fields: result lists,
 * pagination counters, media ids, module flags and search context. New states come from the full
 * constructor or from copy, which merges a preserved state with new values under two bit masks.
 * The with* and create helpers call copy with fixed masks, so each one replaces only a chosen few
 * fields. equals, hashCode and toString cover every field. Only isEmptySerp can change after
 * construction.
 */
package app.ui;

import com.dalnera.search.common.analytics.SearchContext;

import java.util.List;

public final class SerpFeedState {
    public final SeeMoreSection seeMoreSection;
    public final StringFlagHolder2 layoutShells;
    public final boolean isMixedContentSerp;
    public final String additionalMediaId;
    public final boolean isFinalChunk;
    public final int latestRequestedPage;
    public final int secondaryPage;
    public final int indexOfNewlyFetchedPage;
    /**
     * One of the six list fields (results, serpUnitsByPage, tentpoleAccounts,
     * retainedStrictShoppingItems) and two other fields (paginationState, metaAiHcmInfo) on which
     * equals calls equals directly, so none of these may be null.
     */
    public final List serpUnitsByPage;
    public final String lastMediaSeenId;
    public final String rankToken;
    public final String firstMediaSeenId;
    public final MetaAiHcmInfo metaAiHcmInfo;
    public final String reelsPageIndex;
    public final TentpoleHeroHeader tentpoleHeroHeader;
    public final PaginationState paginationState;
    /**
     * copy never replaces this field, so only the full constructor decides its value; every
     * derived state carries the preserved one.
     */
    public final MediaSearchContextProvider mediaSearchContextProvider;
    public final String hasMoreReels;
    public final List tentpoleAccounts;
    public final boolean isSensitivityScreenUpdatedByUser;
    public final String optimisticPlaylistId;
    public final MidScrollSuggestions midScrollSuggestions;
    public final String primaryExtraText;
    public final boolean isSensitivityScreenEnabled;
    public final String secondaryExtraText;
    public final List results;
    public final boolean isFetchingTimelineForSkwInProcess;
    public final boolean extraFlag;
    public final boolean forceStopLoading;
    public final PaginableList paginableList;
    public final List retainedStrictShoppingItems;
    public final boolean isMidScrollDeferFulfilled;
    public final boolean isQueryEligibleForPivotModule;
    public final boolean hasMedia;
    public final InformModule informModule;
    public final String tentpoleBackgroundColor;
    public final SearchContext searchContext;
    public final boolean hideInformModule;
    /**
     * A boxed Integer, printed through LoadingStateNames.of in toString and mixed into hashCode
     * together with that name.
     */
    public final Integer loadingState;
    /**
     * The only non-final field; changing it after the state is used as a key in a hash collection
     * changes its hashCode and equality.
     */
    public boolean isEmptySerp;
    public final boolean shouldShowTimestampBadgeOnMedia;

    /**
     * The empty starting state: the four lists are the shared empty list, the page counters are 0,
     * paginationState and loadingState use their DEFAULT values, and metaAiHcmInfo is a fresh
     * mostly empty instance. Of the booleans, only isFinalChunk, isQueryEligibleForPivotModule and
     * extraFlag start as true.
     */
    public SerpFeedState() {
        this(null, null, null, null, null, null, null, new MetaAiHcmInfo(null, null, "", "", null, SharedEmptySet.INSTANCE, false, false, false), InitialPaginationState.DEFAULT, null, LoadingStateValues.DEFAULT, null, null, null, null, null, null, null, null, null, null, SharedEmptyList.INSTANCE, SharedEmptyList.INSTANCE, SharedEmptyList.INSTANCE, SharedEmptyList.INSTANCE, 0, 0, 0, false, false, false, false, false, false, true, true, false, false, false, true, false);
    }

    /**
     * Stores each argument as given, with no defensive copy of the lists. Only metaAiHcmInfo is
     * checked here, so other fields that equals relies on are checked only when the state comes
     * through copy.
     */
    public SerpFeedState(PaginableList paginableList, MidScrollSuggestions midScrollSuggestions, InformModule informModule, SearchContext searchContext, SeeMoreSection seeMoreSection, TentpoleHeroHeader tentpoleHeroHeader, StringFlagHolder2 layoutShells, MetaAiHcmInfo metaAiHcmInfo, PaginationState paginationState, MediaSearchContextProvider mediaSearchContextProvider, Integer loadingState, String rankToken, String lastMediaSeenId, String firstMediaSeenId, String additionalMediaId, String reelsPageIndex, String hasMoreReels, String primaryExtraText, String secondaryExtraText, String tentpoleBackgroundColor, String optimisticPlaylistId, List results, List serpUnitsByPage, List tentpoleAccounts, List retainedStrictShoppingItems, int latestRequestedPage, int secondaryPage, int indexOfNewlyFetchedPage, boolean hasMedia, boolean isMixedContentSerp, boolean isEmptySerp, boolean isSensitivityScreenEnabled, boolean isSensitivityScreenUpdatedByUser, boolean hideInformModule, boolean isFinalChunk, boolean isQueryEligibleForPivotModule, boolean isMidScrollDeferFulfilled, boolean isFetchingTimelineForSkwInProcess, boolean forceStopLoading, boolean extraFlag, boolean shouldShowTimestampBadgeOnMedia) {
        // The index 20 matches metaAiHcmInfo's bit position in copy's changedBits, just as the
        // checks in copy use each field's combined bit position.
        ParamChecks.checkIndex(metaAiHcmInfo, 20);
        this.results = results;
        this.informModule = informModule;
        this.seeMoreSection = seeMoreSection;
        this.loadingState = loadingState;
        this.paginationState = paginationState;
        this.rankToken = rankToken;
        this.latestRequestedPage = latestRequestedPage;
        this.secondaryPage = secondaryPage;
        this.hasMedia = hasMedia;
        this.indexOfNewlyFetchedPage = indexOfNewlyFetchedPage;
        this.isMixedContentSerp = isMixedContentSerp;
        this.lastMediaSeenId = lastMediaSeenId;
        this.firstMediaSeenId = firstMediaSeenId;
        this.additionalMediaId = additionalMediaId;
        this.reelsPageIndex = reelsPageIndex;
        this.hasMoreReels = hasMoreReels;
        this.isEmptySerp = isEmptySerp;
        this.isSensitivityScreenEnabled = isSensitivityScreenEnabled;
        this.isSensitivityScreenUpdatedByUser = isSensitivityScreenUpdatedByUser;
        this.hideInformModule = hideInformModule;
        this.metaAiHcmInfo = metaAiHcmInfo;
        this.isFinalChunk = isFinalChunk;
        this.serpUnitsByPage = serpUnitsByPage;
        this.isQueryEligibleForPivotModule = isQueryEligibleForPivotModule;
        this.midScrollSuggestions = midScrollSuggestions;
        this.isMidScrollDeferFulfilled = isMidScrollDeferFulfilled;
        this.paginableList = paginableList;
        this.searchContext = searchContext;
        this.isFetchingTimelineForSkwInProcess = isFetchingTimelineForSkwInProcess;
        this.mediaSearchContextProvider = mediaSearchContextProvider;
        this.forceStopLoading = forceStopLoading;
        this.primaryExtraText = primaryExtraText;
        this.secondaryExtraText = secondaryExtraText;
        this.extraFlag = extraFlag;
        this.tentpoleAccounts = tentpoleAccounts;
        this.tentpoleHeroHeader = tentpoleHeroHeader;
        this.shouldShowTimestampBadgeOnMedia = shouldShowTimestampBadgeOnMedia;
        this.tentpoleBackgroundColor = tentpoleBackgroundColor;
        this.optimisticPlaylistId = optimisticPlaylistId;
        this.retainedStrictShoppingItems = retainedStrictShoppingItems;
        this.layoutShells = layoutShells;
    }

    // A set bit in changedBits / extraChangedBits keeps the matching value of preserved instead of the argument.
    public static SerpFeedState copy(
            PaginableList paginableList,
            MidScrollSuggestions midScrollSuggestions,
            InformModule defaultInformModule,
            SearchContext searchContext,
            SeeMoreSection seeMoreSection,
            TentpoleHeroHeader tentpoleHeroHeader,
            StringFlagHolder2 layoutShells,
            MetaAiHcmInfo metaAiHcmInfo,
            PaginationState paginationState,
            SerpFeedState preserved,
            Integer loadingState,
            String rankToken,
            String lastMediaSeenId,
            String firstMediaSeenId,
            String additionalMediaId,
            String reelsPageIndex,
            String hasMoreReels,
            String primaryExtraText,
            String secondaryExtraText,
            String tentpoleBackgroundColor,
            String optimisticPlaylistId,
            List results,
            List serpUnitsByPage,
            List tentpoleAccounts,
            List retainedStrictShoppingItems,
            int latestRequestedPage,
            int secondaryPage,
            int indexOfNewlyFetchedPage,
            int changedBits,
            int extraChangedBits,
            boolean hasMedia,
            boolean isMixedContentSerp,
            boolean isEmptySerp,
            boolean isSensitivityScreenEnabled,
            boolean isSensitivityScreenUpdatedByUser,
            boolean hideInformModule,
            boolean isFinalChunk,
            boolean isQueryEligibleForPivotModule,
            boolean isMidScrollDeferFulfilled,
            boolean isFetchingTimelineForSkwInProcess,
            boolean forceStopLoading,
            boolean extraFlag,
            boolean shouldShowTimestampBadgeOnMedia) {
        // Bit n of changedBits selects field n in this order (results is bit 0, worth 1;
        // searchContext is bit 27, worth 134217728). bit 0 of extraChangedBits follows with
        // secondaryExtraText, up to layoutShells at bit 8. A set bit keeps the preserved value; a
        // clear bit takes the argument, even when the argument is null, 0 or false. For example,
        // changedBits -2 clears only bit 0, so only results is replaced. preserved must be
        // non-null because its fields are read directly.
        List copyResults = (changedBits & 1) != 0 ? preserved.results : results;
        InformModule copyInformModule = (changedBits & 2) != 0 ? preserved.informModule : defaultInformModule;
        SeeMoreSection copySeeMoreSection = (changedBits & 4) != 0 ? preserved.seeMoreSection : seeMoreSection;
        Integer copyLoadingState = (changedBits & 8) != 0 ? preserved.loadingState : loadingState;
        PaginationState copyPaginationState = (changedBits & 16) != 0 ? preserved.paginationState : paginationState;
        String copyRankToken = (changedBits & 32) != 0 ? preserved.rankToken : rankToken;
        int copyLatestRequestedPage = (changedBits & 64) != 0 ? preserved.latestRequestedPage : latestRequestedPage;
        int copySecondaryPage = (changedBits & 128) != 0 ? preserved.secondaryPage : secondaryPage;
        boolean copyHasMedia = (changedBits & 256) != 0 ? preserved.hasMedia : hasMedia;
        int copyIndexOfNewlyFetchedPage = (changedBits & 512) != 0 ? preserved.indexOfNewlyFetchedPage : indexOfNewlyFetchedPage;
        boolean copyIsMixedContentSerp = (changedBits & 1024) != 0 ? preserved.isMixedContentSerp : isMixedContentSerp;
        String copyLastMediaSeenId = (changedBits & 2048) != 0 ? preserved.lastMediaSeenId : lastMediaSeenId;
        String copyFirstMediaSeenId = (changedBits & 4096) != 0 ? preserved.firstMediaSeenId : firstMediaSeenId;
        String copyAdditionalMediaId = (changedBits & 8192) != 0 ? preserved.additionalMediaId : additionalMediaId;
        String copyReelsPageIndex = (changedBits & 16384) != 0 ? preserved.reelsPageIndex : reelsPageIndex;
        String copyHasMoreReels = (changedBits & 32768) != 0 ? preserved.hasMoreReels : hasMoreReels;
        boolean copyIsEmptySerp = (changedBits & 65536) != 0 ? preserved.isEmptySerp : isEmptySerp;
        boolean copyIsSensitivityScreenEnabled = (changedBits & 131072) != 0 ? preserved.isSensitivityScreenEnabled : isSensitivityScreenEnabled;
        boolean copyIsSensitivityScreenUpdatedByUser = (changedBits & 262144) != 0 ? preserved.isSensitivityScreenUpdatedByUser : isSensitivityScreenUpdatedByUser;
        boolean copyHideInformModule = (changedBits & 524288) != 0 ? preserved.hideInformModule : hideInformModule;
        MetaAiHcmInfo copyMetaAiHcmInfo = (changedBits & 1048576) != 0 ? preserved.metaAiHcmInfo : metaAiHcmInfo;
        boolean copyIsFinalChunk = (changedBits & 2097152) != 0 ? preserved.isFinalChunk : isFinalChunk;
        List copySerpUnitsByPage = (changedBits & 4194304) != 0 ? preserved.serpUnitsByPage : serpUnitsByPage;
        boolean copyIsQueryEligibleForPivotModule = (changedBits & 8388608) != 0 ? preserved.isQueryEligibleForPivotModule : isQueryEligibleForPivotModule;
        MidScrollSuggestions copyMidScrollSuggestions = (changedBits & 16777216) != 0 ? preserved.midScrollSuggestions : midScrollSuggestions;
        boolean copyIsMidScrollDeferFulfilled = (changedBits & 33554432) != 0 ? preserved.isMidScrollDeferFulfilled : isMidScrollDeferFulfilled;
        PaginableList copyPaginableList = (changedBits & 67108864) != 0 ? preserved.paginableList : paginableList;
        SearchContext copySearchContext = (changedBits & 134217728) != 0 ? preserved.searchContext : searchContext;
        boolean copyIsFetchingTimelineForSkwInProcess = (changedBits & 268435456) != 0 ? preserved.isFetchingTimelineForSkwInProcess : isFetchingTimelineForSkwInProcess;
        // always taken from preserved
        MediaSearchContextProvider copyMediaSearchContextProvider = preserved.mediaSearchContextProvider;
        // No changedBits bit decides mediaSearchContextProvider, so setting or clearing bit 29
        // (536870912) changes nothing.
        boolean copyForceStopLoading = (changedBits & 1073741824) != 0 ? preserved.forceStopLoading : forceStopLoading;
        // 0x80000000 is the sign bit, so any negative mask such as -1 or -2 keeps the preserved
        // primaryExtraText.
        String copyPrimaryExtraText = (changedBits & 0x80000000) != 0 ? preserved.primaryExtraText : primaryExtraText;
        // extraChangedBits uses only bits 0 to 8, so 511 (all nine bits set) keeps every one of
        // these fields from preserved.
        String copySecondaryExtraText = (extraChangedBits & 1) != 0 ? preserved.secondaryExtraText : secondaryExtraText;
        boolean copyExtraFlag = (extraChangedBits & 2) != 0 ? preserved.extraFlag : extraFlag;
        List copyTentpoleAccounts = (extraChangedBits & 4) != 0 ? preserved.tentpoleAccounts : tentpoleAccounts;
        TentpoleHeroHeader copyTentpoleHeroHeader = (extraChangedBits & 8) != 0 ? preserved.tentpoleHeroHeader : tentpoleHeroHeader;
        boolean copyShouldShowTimestampBadgeOnMedia = (extraChangedBits & 16) != 0 ? preserved.shouldShowTimestampBadgeOnMedia : shouldShowTimestampBadgeOnMedia;
        String copyTentpoleBackgroundColor = (extraChangedBits & 32) != 0 ? preserved.tentpoleBackgroundColor : tentpoleBackgroundColor;
        String copyOptimisticPlaylistId = (extraChangedBits & 64) != 0 ? preserved.optimisticPlaylistId : optimisticPlaylistId;
        List copyRetainedStrictShoppingItems = (extraChangedBits & 128) != 0 ? preserved.retainedStrictShoppingItems : retainedStrictShoppingItems;
        StringFlagHolder2 copyLayoutShells = (extraChangedBits & 256) != 0 ? preserved.layoutShells : layoutShells;

        // The checks run on the merged values, so a field whose bit is clear while its argument is
        // null is caught here, not in the constructor. The second argument of each checkIndex is
        // the field's bit position counting extraChangedBits from 32: 22 for serpUnitsByPage, 34 =
        // 32 + 2 for tentpoleAccounts, 39 = 32 + 7 for retainedStrictShoppingItems.
        ParamChecks.requireNonNull(copyResults);
        ParamChecks.requireNonNullValue(copyLoadingState);
        ParamChecks.requireNonNullState(copyPaginationState);
        ParamChecks.checkIndex(copyMetaAiHcmInfo, 20);
        ParamChecks.checkIndex(copySerpUnitsByPage, 22);
        ParamChecks.checkIndex(copyTentpoleAccounts, 34);
        ParamChecks.checkIndex(copyRetainedStrictShoppingItems, 39);

        // The constructor takes mediaSearchContextProvider in the slot where copy takes preserved,
        // so the two parameter lists line up everywhere else.
        return new SerpFeedState(copyPaginableList, copyMidScrollSuggestions, copyInformModule, copySearchContext, copySeeMoreSection, copyTentpoleHeroHeader, copyLayoutShells, copyMetaAiHcmInfo, copyPaginationState, copyMediaSearchContextProvider, copyLoadingState, copyRankToken, copyLastMediaSeenId, copyFirstMediaSeenId, copyAdditionalMediaId, copyReelsPageIndex, copyHasMoreReels, copyPrimaryExtraText, copySecondaryExtraText, copyTentpoleBackgroundColor, copyOptimisticPlaylistId, copyResults, copySerpUnitsByPage, copyTentpoleAccounts, copyRetainedStrictShoppingItems, copyLatestRequestedPage, copySecondaryPage, copyIndexOfNewlyFetchedPage, copyHasMedia, copyIsMixedContentSerp, copyIsEmptySerp, copyIsSensitivityScreenEnabled, copyIsSensitivityScreenUpdatedByUser, copyHideInformModule, copyIsFinalChunk, copyIsQueryEligibleForPivotModule, copyIsMidScrollDeferFulfilled, copyIsFetchingTimelineForSkwInProcess, copyForceStopLoading, copyExtraFlag, copyShouldShowTimestampBadgeOnMedia);
    }

    /**
     * Builds a feed update from the listed values. Every field it does not take is passed as null
     * or false, so the caller's masks must keep those from preserved. That means bit 22
     * (serpUnitsByPage), extra bit 2 (tentpoleAccounts) and extra bit 7
     * (retainedStrictShoppingItems) must be set, or the checks in copy see null.
     */
    public static SerpFeedState create(InformModule informModule, SearchContext searchContext, SeeMoreSection seeMoreSection, MetaAiHcmInfo metaAiHcmInfo,
                                       PaginationState paginationState, SerpFeedState preserved, Integer loadingState,
                                       String rankToken, String lastMediaSeenId, String firstMediaSeenId, String additionalMediaId,
                                       String reelsPageIndex, String hasMoreReels, String tentpoleBackgroundColor, List results,
                                       int latestRequestedPage, int secondaryPage, int indexOfNewlyFetchedPage,
                                       int changedBits, int extraChangedBits, boolean hasMedia, boolean isMixedContentSerp,
                                       boolean isEmptySerp, boolean isSensitivityScreenEnabled, boolean isFinalChunk) {
        return copy(null, null, informModule, searchContext, seeMoreSection, null, null, metaAiHcmInfo, paginationState, preserved, loadingState, rankToken, lastMediaSeenId, firstMediaSeenId, additionalMediaId, reelsPageIndex, hasMoreReels, null, null, tentpoleBackgroundColor, null, results, null, null, null, latestRequestedPage, secondaryPage, indexOfNewlyFetchedPage, changedBits, extraChangedBits, hasMedia, isMixedContentSerp, isEmptySerp, isSensitivityScreenEnabled, false, false, isFinalChunk, false, false, false, false, false, false);
    }

    /**
     * The extra mask 511 keeps all nine extra fields, but changedBits comes from the caller, so
     * every bit it leaves clear takes null, 0 or false. To replace only searchContext (bit 27) and
     * the fetching flag (bit 28), pass ~(134217728 | 268435456) = -402653185.
     */
    public static SerpFeedState withSearchContext(SearchContext searchContext, SerpFeedState preserved, int changedBits, boolean isFetchingTimelineForSkwInProcess) {
        return copy(null, null, null, searchContext, null, null, null, null, null, preserved, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, changedBits, 511, false, false, false, false, false, false, false, false, false, isFetchingTimelineForSkwInProcess, false, false, false);
    }

    /**
     * The extra mask 255 leaves bit 8 clear, so layoutShells is always replaced while the other
     * eight extra fields are kept. Whether results is replaced depends on bit 0 of the caller's
     * changedBits.
     */
    public static SerpFeedState withLayoutShells(StringFlagHolder2 layoutShells, SerpFeedState preserved, List results, int changedBits) {
        return copy(null, null, null, null, null, null, layoutShells, null, null, preserved, null, null, null, null, null, null, null, null, null, null, null, results, null, null, null, 0, 0, 0, changedBits, 255, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * -1048578 is ~(1 | 1048576): only bit 0 (results) and bit 20 (metaAiHcmInfo) are clear, so
     * only those two fields take the new values.
     */
    public static SerpFeedState withMetaAiHcmInfo(MetaAiHcmInfo metaAiHcmInfo, SerpFeedState preserved, List results) {
        return copy(null, null, null, null, null, null, null, metaAiHcmInfo, null, preserved, null, null, null, null, null, null, null, null, null, null, null, results, null, null, null, 0, 0, 0, -1048578, 511, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * All value arguments are empty, so each bit the caller clears resets its field to null, 0 or
     * false. withMask(s, -1) gives a field-for-field copy of s.
     */
    public static SerpFeedState withMask(SerpFeedState preserved, int changedBits) {
        return copy(null, null, null, null, null, null, null, null, null, preserved, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, changedBits, 511, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * -9 is ~8, so only bit 3 (loadingState) is clear and only the loading state changes.
     */
    public static SerpFeedState withLoadingState(SerpFeedState preserved, Integer loadingState) {
        return copy(null, null, null, null, null, null, null, null, null, preserved, loadingState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, -9, 511, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * The extra mask 447 is 511 minus 64, so optimisticPlaylistId is always replaced. results is
     * replaced only if the caller clears bit 0.
     */
    public static SerpFeedState withOptimisticPlaylistIdAndResults(SerpFeedState preserved, String optimisticPlaylistId, List results, int changedBits) {
        return copy(null, null, null, null, null, null, null, null, null, preserved, null, null, null, null, null, null, null, null, null, null, optimisticPlaylistId, results, null, null, null, 0, 0, 0, changedBits, 447, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * changedBits -1 keeps every main field. The extra mask 383 is 511 minus 128, so
     * retainedStrictShoppingItems is the only field replaced.
     */
    public static SerpFeedState withRetainedStrictShoppingItems(SerpFeedState preserved, List retainedStrictShoppingItems) {
        return copy(null, null, null, null, null, null, null, null, null, preserved, null, null, null, null, null, null, null, null, null, null, null, null, null, null, retainedStrictShoppingItems, 0, 0, 0, -1, 383, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * -2 is ~1, so results is the only field replaced; all extra fields are kept by 511.
     */
    public static SerpFeedState withResults(SerpFeedState preserved, List results) {
        return copy(null, null, null, null, null, null, null, null, null, preserved, null, null, null, null, null, null, null, null, null, null, null, results, null, null, null, 0, 0, 0, -2, 511, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Combines the two masks above: -2 replaces results, and 383 replaces
     * retainedStrictShoppingItems.
     */
    public static SerpFeedState withResultsAndRetainedItems(SerpFeedState preserved, List results, List retainedStrictShoppingItems) {
        return copy(null, null, null, null, null, null, null, null, null, preserved, null, null, null, null, null, null, null, null, null, null, null, results, null, null, retainedStrictShoppingItems, 0, 0, 0, -2, 383, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every field, mediaSearchContextProvider included. Nullable fields go through
        // ParamChecks.areEqual, and the lists, paginationState and metaAiHcmInfo call equals
        // directly.
        if (this == other) return true;
        if (!(other instanceof SerpFeedState)) return false;
        SerpFeedState that = (SerpFeedState) other;
        return this.results.equals(that.results)
                && ParamChecks.areEqual(this.informModule, that.informModule)
                && ParamChecks.areEqual(this.seeMoreSection, that.seeMoreSection)
                && this.loadingState == that.loadingState
                && this.paginationState.equals(that.paginationState)
                && ParamChecks.areEqual(this.rankToken, that.rankToken)
                && this.latestRequestedPage == that.latestRequestedPage
                && this.secondaryPage == that.secondaryPage
                && this.hasMedia == that.hasMedia
                && this.indexOfNewlyFetchedPage == that.indexOfNewlyFetchedPage
                && this.isMixedContentSerp == that.isMixedContentSerp
                && ParamChecks.areEqual(this.lastMediaSeenId, that.lastMediaSeenId)
                && ParamChecks.areEqual(this.firstMediaSeenId, that.firstMediaSeenId)
                && ParamChecks.areEqual(this.additionalMediaId, that.additionalMediaId)
                && ParamChecks.areEqual(this.reelsPageIndex, that.reelsPageIndex)
                && ParamChecks.areEqual(this.hasMoreReels, that.hasMoreReels)
                && this.isEmptySerp == that.isEmptySerp
                && this.isSensitivityScreenEnabled == that.isSensitivityScreenEnabled
                && this.isSensitivityScreenUpdatedByUser == that.isSensitivityScreenUpdatedByUser
                && this.hideInformModule == that.hideInformModule
                && this.metaAiHcmInfo.equals(that.metaAiHcmInfo)
                && this.isFinalChunk == that.isFinalChunk
                && this.serpUnitsByPage.equals(that.serpUnitsByPage)
                && this.isQueryEligibleForPivotModule == that.isQueryEligibleForPivotModule
                && ParamChecks.areEqual(this.midScrollSuggestions, that.midScrollSuggestions)
                && this.isMidScrollDeferFulfilled == that.isMidScrollDeferFulfilled
                && ParamChecks.areEqual(this.paginableList, that.paginableList)
                && ParamChecks.areEqual(this.searchContext, that.searchContext)
                && this.isFetchingTimelineForSkwInProcess == that.isFetchingTimelineForSkwInProcess
                && ParamChecks.areEqual(this.mediaSearchContextProvider, that.mediaSearchContextProvider)
                && this.forceStopLoading == that.forceStopLoading
                && ParamChecks.areEqual(this.primaryExtraText, that.primaryExtraText)
                && ParamChecks.areEqual(this.secondaryExtraText, that.secondaryExtraText)
                && this.extraFlag == that.extraFlag
                && this.tentpoleAccounts.equals(that.tentpoleAccounts)
                && ParamChecks.areEqual(this.tentpoleHeroHeader, that.tentpoleHeroHeader)
                && this.shouldShowTimestampBadgeOnMedia == that.shouldShowTimestampBadgeOnMedia
                && ParamChecks.areEqual(this.tentpoleBackgroundColor, that.tentpoleBackgroundColor)
                && ParamChecks.areEqual(this.optimisticPlaylistId, that.optimisticPlaylistId)
                && this.retainedStrictShoppingItems.equals(that.retainedStrictShoppingItems)
                && ParamChecks.areEqual(this.layoutShells, that.layoutShells);
    }

    @Override
    public final int hashCode() {
        // Folds each field into one int in the same order equals compares them, multiplying the
        // running value by 31 between steps. Overflow simply wraps, as int arithmetic does in
        // Java.
        int result = ((CommonUtils.hashOfCollection(this.results) + HashUtils3.hashOfObject(this.informModule)) * 31 + HashUtils3.hashOfObject(this.seeMoreSection)) * 31;
        Integer loadingState = this.loadingState;
        // loadingState contributes both its value and its name from LoadingStateNames, the same
        // name that toString prints.
        result = EnumHashUtils.combineEnum(loadingState, LoadingStateNames.of(loadingState), result);
        result = (((CommonUtils.hashObjectWith(this.paginationState, result) + HashUtils3.hashOfString(this.rankToken)) * 31 + this.latestRequestedPage) * 31 + this.secondaryPage) * 31;
        result = (HashUtils3.combineBoolean(this.hasMedia, result) + this.indexOfNewlyFetchedPage) * 31;
        result = (((((HashUtils3.combineBoolean(this.isMixedContentSerp, result) + HashUtils3.hashOfString(this.lastMediaSeenId)) * 31 + HashUtils3.hashOfString(this.firstMediaSeenId)) * 31 + HashUtils3.hashOfString(this.additionalMediaId)) * 31
                + HashUtils3.hashOfString(this.reelsPageIndex)) * 31 + HashUtils3.hashOfString(this.hasMoreReels)) * 31;
        result = HashUtils3.combineBoolean(this.isEmptySerp, result);
        result = HashUtils3.combineBoolean(this.isSensitivityScreenEnabled, result);
        result = HashUtils3.combineBoolean(this.isSensitivityScreenUpdatedByUser, result);
        result = HashUtils3.combineBoolean(this.hideInformModule, result);
        result = CommonUtils.hashObjectWith(this.metaAiHcmInfo, result);
        result = HashUtils3.combineBoolean(this.isFinalChunk, result);
        result = CommonUtils.hashObjectWith(this.serpUnitsByPage, result);
        result = (HashUtils3.combineBoolean(this.isQueryEligibleForPivotModule, result) + HashUtils3.hashOfObject(this.midScrollSuggestions)) * 31;
        result = ((HashUtils3.combineBoolean(this.isMidScrollDeferFulfilled, result) + HashUtils3.hashOfObject(this.paginableList)) * 31 + HashUtils3.hashOfObject(this.searchContext)) * 31;
        result = (HashUtils3.combineBoolean(this.isFetchingTimelineForSkwInProcess, result) + HashUtils3.hashOfObject(this.mediaSearchContextProvider)) * 31;
        result = ((HashUtils3.combineBoolean(this.forceStopLoading, result) + HashUtils3.hashOfString(this.primaryExtraText)) * 31 + HashUtils3.hashOfString(this.secondaryExtraText)) * 31;
        result = HashUtils3.combineBoolean(this.extraFlag, result);
        result = (CommonUtils.hashObjectWith(this.tentpoleAccounts, result) + HashUtils3.hashOfObject(this.tentpoleHeroHeader)) * 31;
        result = ((HashUtils3.combineBoolean(this.shouldShowTimestampBadgeOnMedia, result) + HashUtils3.hashOfString(this.tentpoleBackgroundColor)) * 31 + HashUtils3.hashOfString(this.optimisticPlaylistId)) * 31;
        // layoutShells is the last field mixed in, added without a further multiply by 31.
        return CommonUtils.hashObjectWith(this.retainedStrictShoppingItems, result) + HashUtils3.hashOfNullable(this.layoutShells);
    }

    @Override
    public final String toString() {
        // Every field is read into a local first, and the output is built in the same order as
        // equals.
        List results = this.results;
        InformModule informModule = this.informModule;
        SeeMoreSection seeMoreSection = this.seeMoreSection;
        Integer loadingState = this.loadingState;
        PaginationState paginationState = this.paginationState;
        String rankToken = this.rankToken;
        int latestRequestedPage = this.latestRequestedPage;
        int secondaryPage = this.secondaryPage;
        boolean hasMedia = this.hasMedia;
        int indexOfNewlyFetchedPage = this.indexOfNewlyFetchedPage;
        boolean isMixedContentSerp = this.isMixedContentSerp;
        String lastMediaSeenId = this.lastMediaSeenId;
        String firstMediaSeenId = this.firstMediaSeenId;
        String additionalMediaId = this.additionalMediaId;
        String reelsPageIndex = this.reelsPageIndex;
        String hasMoreReels = this.hasMoreReels;
        boolean isEmptySerp = this.isEmptySerp;
        boolean isSensitivityScreenEnabled = this.isSensitivityScreenEnabled;
        boolean isSensitivityScreenUpdatedByUser = this.isSensitivityScreenUpdatedByUser;
        boolean hideInformModule = this.hideInformModule;
        MetaAiHcmInfo metaAiHcmInfo = this.metaAiHcmInfo;
        boolean isFinalChunk = this.isFinalChunk;
        List serpUnitsByPage = this.serpUnitsByPage;
        boolean isQueryEligibleForPivotModule = this.isQueryEligibleForPivotModule;
        MidScrollSuggestions midScrollSuggestions = this.midScrollSuggestions;
        boolean isMidScrollDeferFulfilled = this.isMidScrollDeferFulfilled;
        PaginableList paginableList = this.paginableList;
        SearchContext searchContext = this.searchContext;
        boolean isFetchingTimelineForSkwInProcess = this.isFetchingTimelineForSkwInProcess;
        MediaSearchContextProvider mediaSearchContextProvider = this.mediaSearchContextProvider;
        boolean forceStopLoading = this.forceStopLoading;
        String primaryExtraText = this.primaryExtraText;
        String secondaryExtraText = this.secondaryExtraText;
        boolean extraFlag = this.extraFlag;
        List tentpoleAccounts = this.tentpoleAccounts;
        TentpoleHeroHeader tentpoleHeroHeader = this.tentpoleHeroHeader;
        boolean shouldShowTimestampBadgeOnMedia = this.shouldShowTimestampBadgeOnMedia;
        String tentpoleBackgroundColor = this.tentpoleBackgroundColor;
        String optimisticPlaylistId = this.optimisticPlaylistId;
        List retainedStrictShoppingItems = this.retainedStrictShoppingItems;
        StringBuilder sb = CommonUtils.newBuilder(results, "SerpFeed(results=");
        sb.append(", informModule=");
        sb.append(informModule);
        sb.append(", seeMoreSection=");
        sb.append(seeMoreSection);
        sb.append(", loadingState=");
        sb.append(LoadingStateNames.of(loadingState));
        sb.append(", paginationState=");
        sb.append(paginationState);
        sb.append(", rankToken=");
        sb.append(rankToken);
        sb.append(", latestRequestedPage=");
        sb.append(latestRequestedPage);
        // This label comes from a lookup table, not a literal, and is written right before
        // secondaryPage.
        sb.append(LabelStrings.get(25));
        sb.append(secondaryPage);
        sb.append(", hasMedia=");
        sb.append(hasMedia);
        sb.append(", indexOfNewlyFetchedPage=");
        sb.append(indexOfNewlyFetchedPage);
        sb.append(", isMixedContentSerp=");
        sb.append(isMixedContentSerp);
        sb.append(", lastMediaSeenId=");
        sb.append(lastMediaSeenId);
        sb.append(", firstMediaSeenId=");
        sb.append(firstMediaSeenId);
        // The labels before additionalMediaId, primaryExtraText, secondaryExtraText and extraFlag
        // also come from the SharedStrings lookup.
        sb.append(SharedStrings.get(1545));
        sb.append(additionalMediaId);
        sb.append(", reelsPageIndex=");
        sb.append(reelsPageIndex);
        sb.append(", hasMoreReels=");
        sb.append(hasMoreReels);
        sb.append(", isEmptySerp=");
        sb.append(isEmptySerp);
        sb.append(", isSensitivityScreenEnabled=");
        sb.append(isSensitivityScreenEnabled);
        sb.append(", isSensitivityScreenUpdatedByUser=");
        sb.append(isSensitivityScreenUpdatedByUser);
        sb.append(", hideInformModule=");
        sb.append(hideInformModule);
        sb.append(", metaAiHcmInfo=");
        sb.append(metaAiHcmInfo);
        sb.append(", isFinalChunk=");
        sb.append(isFinalChunk);
        sb.append(", serpUnitsByPage=");
        sb.append(serpUnitsByPage);
        sb.append(", isQueryEligibleForPivotModule=");
        sb.append(isQueryEligibleForPivotModule);
        sb.append(", midScrollSuggestions=");
        sb.append(midScrollSuggestions);
        sb.append(", isMidScrollDeferFulfilled=");
        sb.append(isMidScrollDeferFulfilled);
        sb.append(", paginableList=");
        sb.append(paginableList);
        sb.append(", searchContext=");
        sb.append(searchContext);
        sb.append(", isFetchingTimelineForSkwInProcess=");
        sb.append(isFetchingTimelineForSkwInProcess);
        sb.append(", mediaSearchContextProvider=");
        sb.append(mediaSearchContextProvider);
        sb.append(", forceStopLoading=");
        sb.append(forceStopLoading);
        sb.append(SharedStrings.get(733));
        sb.append(primaryExtraText);
        sb.append(SharedStrings.get(1578));
        sb.append(secondaryExtraText);
        sb.append(SharedStrings.get(1561));
        sb.append(extraFlag);
        sb.append(", tentpoleAccounts=");
        sb.append(tentpoleAccounts);
        sb.append(", tentpoleHeroHeader=");
        sb.append(tentpoleHeroHeader);
        sb.append(", shouldShowTimestampBadgeOnMedia=");
        sb.append(shouldShowTimestampBadgeOnMedia);
        sb.append(", tentpoleBackgroundColor=");
        sb.append(tentpoleBackgroundColor);
        sb.append(", optimisticPlaylistId=");
        sb.append(optimisticPlaylistId);
        sb.append(", retainedStrictShoppingItems=");
        sb.append(retainedStrictShoppingItems);
        // finishToString appends the layoutShells label and value, and the text it returns becomes
        // the result.
        return HashUtils3.finishToString(this.layoutShells, ", layoutShells=", sb);
    }
}
