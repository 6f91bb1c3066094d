/*
 * Keeps per-session lookup maps and uses them to build a RequestModel for one feed list item.
 * forSession returns the single cache for a session. buildRequestModel narrows the item to its
 * optional subtypes, fills in the section, trends, subtitle, audio, engagement and viewer details,
 * and passes them positionally to RequestModel. Nothing in this class writes to the maps, so they
 * must be filled elsewhere before the build for the lookups to find anything.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.TextAppPostRelatedTrendsInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RelatedTrendsCache {
    /**
     * Maps an item key to the model that engagement stats are read from. ConcurrentHashMap rejects
     * null keys, so a null item key makes the lookups in buildRequestModel throw.
     */
    public final Map trendsById = new ConcurrentHashMap<>();
    /**
     * Maps an item key to the model that the viewer state is read from.
     */
    public final Map seenIds = new ConcurrentHashMap<>();
    /**
     * Holds string labels keyed both by item key and by owner id; both lookups use this one map.
     */
    public final Map sessionTrends = new ConcurrentHashMap<>();

    public static final RelatedTrendsCache forSession(UserSession userSession) {
        NullChecks.checkParameter(userSession, 0);
        // Returns the instance kept in the session's scope, so every caller with the same session
        // shares the same maps.
        return (RelatedTrendsCache) userSession.getScopedLazy(RelatedTrendsCache.class, new ScopedFactory(3)).getValue();
    }

    /**
     * Each nested piece of the result is null when none of its inputs are present, so the
     * RequestModel's fields may be null in many combinations.
     */
    public final RequestModel buildRequestModel(FeedListItem listItem, Boolean subtitleLocked, Boolean extraFlag, Integer firstCount, Integer secondCount, String moduleName, String subtitleBlockType, String subtitleLimitValue, String subtitleEndDate, String subtitleRemainingCount, String firstTag, String secondTag, String thirdTag, int position, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean itasEligible) {
        SectionedItem sectionModel;
        FeedSectionType sectionType;
        TextAppPostRelatedTrendsInfo textAppPostRelatedTrendsInfo;
        boolean itasEnabled;
        ViewerState viewerState = null;
        if (listItem instanceof SectionedItem) {
            sectionModel = (SectionedItem) listItem;
        } else {
            sectionModel = null;
        }
        TrendsItem trendsItem = listItem instanceof TrendsItem ? (TrendsItem) listItem : null;
        RelatedItem relatedItem = listItem instanceof RelatedItem ? (RelatedItem) listItem : null;
        // itasEligible counts only for video or reel items; every other item gets false.
        if ((listItem instanceof VideoItem) || (listItem instanceof ReelItem)) {
            itasEnabled = itasEligible;
        } else {
            itasEnabled = false;
        }
        if (sectionModel != null) {
            sectionType = sectionModel.sectionType;
        } else {
            sectionType = null;
        }
        if (trendsItem != null) {
            textAppPostRelatedTrendsInfo = trendsItem.trendsInfo;
        } else {
            textAppPostRelatedTrendsInfo = null;
        }
        // The related item's trends info is a fallback, used only when the item gives none as a
        // trends item.
        if (textAppPostRelatedTrendsInfo == null && relatedItem != null) {
            textAppPostRelatedTrendsInfo = relatedItem.trendsInfo;
        }
        // Known section types are kept; otherwise trends info or a thread item decides the context type
        FeedSectionType contextType;
        if (sectionType == FeedSectionType.PINNED_FEED || sectionType == FeedSectionType.RELATED_TRENDS || sectionType == FeedSectionType.REPLIES_YOU_MIGHT_LIKE || sectionType == FeedSectionType.SHARED_COMMUNITY) {
            contextType = sectionType;
        } else if (textAppPostRelatedTrendsInfo != null) {
            contextType = FeedSectionType.RELATED_TRENDS;
        } else if (listItem instanceof ThreadItem) {
            contextType = FeedSectionType.BEST_OF_THREADS;
        } else {
            contextType = null;
        }
        Map map = this.trendsById;
        String itemKey = listItem.getItemKey();
        ModelBase engagementModel = (ModelBase) map.get(itemKey);
        ModelBase viewerModel = (ModelBase) this.seenIds.get(itemKey);
        String authorId = listItem.getUserId();
        String body = listItem.getCaption();
        // Non-FeedItem items get null; feed items get ALTERNATE when locked and DEFAULT otherwise.
        Integer priority = listItem instanceof FeedItem ? ((FeedItem) listItem).isLocked ? Constants.ALTERNATE : Constants.DEFAULT : null;
        String collectionVersion = sectionModel != null ? sectionModel.collectionId : null;
        OwnerInfo owner = listItem.getOwnerHolder().owner;
        // A subtitle is built only when a block type or a limit value is given; the lock, end date
        // and remaining count alone produce null.
        SubtitleInfo subtitleInfo = subtitleBlockType == null && subtitleLimitValue == null ? null : new SubtitleInfo(subtitleLocked, subtitleBlockType, subtitleLimitValue, subtitleEndDate, subtitleRemainingCount);
        String sectionName;
        // A pinned item has no section name here, yet it still gets PINNED_FEED as its context
        // type above.
        if (sectionType != null && sectionType != FeedSectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE && sectionType != FeedSectionType.FIRST_POST && sectionType != FeedSectionType.REPOST && sectionType != FeedSectionType.PINNED_FEED) {
            sectionName = sectionType.toString();
        } else {
            sectionName = null;
        }
        SocialContext socialContext;
        // A non-null section name implies that sectionType, and therefore sectionModel, is
        // non-null, so sectionModel.subtitle below cannot be read from null.
        if (sectionName == null && (sectionModel == null || sectionModel.subtitle == null)) {
            socialContext = null;
        } else {
            socialContext = new SocialContext(sectionName, sectionModel.subtitle);
        }
        String sectionLabel = sectionModel != null ? sectionModel.label : null;
        TrendsContext trendsContext;
        if (contextType == null && textAppPostRelatedTrendsInfo == null && sectionLabel == null) {
            trendsContext = null;
        } else {
            trendsContext = new TrendsContext(contextType, textAppPostRelatedTrendsInfo, sectionLabel);
        }
        AudioFlags musicInfo = listItem.getAudioFlags();
        String str = musicInfo.label;
        ContentInfo contentInfo;
        // Content info exists when the audio label is present or label display is enabled.
        if (str == null && !musicInfo.labelEnabled) {
            contentInfo = null;
        } else {
            contentInfo = new ContentInfo(musicInfo.labelEnabled, str);
        }
        EngagementStats engagementStats;
        if (engagementModel != null) {
            ModelNode node = engagementModel.node;
            // A null relevance value counts as false, while the rank and the score stay null when
            // absent.
            Boolean relevantValue = node.getBooleanValue(-1530104048);
            boolean isRelevant = Boolean.valueOf(true).equals(relevantValue);
            Integer trendRank = node.getIntegerObject(318061651);
            Double engagementScore = node.getDoubleObject(2002131518);
            engagementStats = new EngagementStats(engagementScore, trendRank, isRelevant);
        } else {
            engagementStats = null;
        }
        Map map2 = this.sessionTrends;
        String lastLabel = (String) map2.get(itemKey);
        OwnerInfo ownerInfo = listItem.getOwnerHolder().owner;
        // Items without an owner get a null owner label and skip the lookup.
        String ownerLabel = ownerInfo != null ? (String) map2.get(ownerInfo.id) : null;
        // With no viewer model, viewerState keeps the null it was set to at the start.
        if (viewerModel != null) {
            ModelNode node2 = viewerModel.node;
            boolean hasComment = node2.hasFieldFlag(-2005038523);
            boolean isCancelledOrPaused = node2.hasFieldFlag(100743639);
            // The UNSET value is passed as the fallback for a missing or unrecognized state; the
            // source on the next lines works the same way.
            TrendState state = (TrendState) node2.getEnumObject(TrendState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 98629247);
            String pinnedByUser = node2.getStringObject(1394945789);
            String pinnedUntil = node2.getStringObject(513256429);
            TrendSource trendSource = (TrendSource) node2.getEnumValue(TrendSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1890087195);
            viewerState = new ViewerState(state, trendSource, pinnedByUser, pinnedUntil, hasComment, isCancelledOrPaused);
        }
        // getAudioFlags is called again here, and this call supplies the owner and source fields.
        AudioFlags editStatus = listItem.getAudioFlags();
        boolean hasOwner = editStatus.hasOwner;
        String verticalLabel = editStatus.sourceLabel;
        String likeTimestamp = editStatus.sourceId;
        CardDisplayOptions cardDisplayConfig = listItem.getDisplayOptions();
        Float trendNumber = cardDisplayConfig.ratio;
        boolean cardEnabled = cardDisplayConfig.isEnabled;
        int trendIndex = cardDisplayConfig.index;
        // The RequestModel arguments are positional and several share a type, so reordering them
        // compiles but swaps values.
        return new RequestModel(owner, engagementStats, contentInfo, trendsContext, subtitleInfo, socialContext, viewerState, extraFlag, trendNumber, priority, firstCount, secondCount, authorId, itemKey, body, firstTag, secondTag, moduleName, collectionVersion, thirdTag, lastLabel, ownerLabel, verticalLabel, likeTimestamp, position, trendIndex, firstFlag, secondFlag, thirdFlag, itasEnabled, hasOwner, cardEnabled);
    }
}
