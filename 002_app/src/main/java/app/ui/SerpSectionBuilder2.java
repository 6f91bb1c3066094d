/*
 * Turns a list of search-result grid units into one SerpSectionState in a single static pass:
 * buildSections walks the units in list order and, for each, either emits a section title or
 * dispatches on the unit's display-type ordinal to a parser or builder whose output is merged into
 * the running item list. Every step reassigns serpSectionState from a copy helper, and later units
 * read fields that earlier units set, such as the clips header, the pinned flag, the insert index,
 * the item offset and the media-loaded flag, so the order of units matters. One case also looks
 * ahead at the next unit in the list. After the loop, an optional refresh clean-up runs, the first
 * HiddenItem is moved to the front, and SectionBuilderHelper.finalizeItems runs on the items
 * before the state is returned.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Abstract and holding only the static buildSections, so it acts as a namespace for that method;
 * nothing in it keeps state between calls.
 */
public abstract class SerpSectionBuilder2 {
    /**
     * Every element of list is cast to SerpGridUnit, so any other element type ends the call with
     * a ClassCastException. searchRequest may be null, which changes how results are counted and
     * leaves media units without lazyUnits. serpFeedState seeds the starting flags, and the
     * Function and callback parameters are only handed through to the media-layout and
     * search-results builders. The return value is always the last state built, which is the
     * seeded state when list is empty or no unit matches a handled case.
     */
    public static final SerpSectionState buildSections(Context context, MediaSelection3 mediaSelection,
            UserSession userSession, SearchRequest searchRequest, MetaAiLogger metaAiLogger,
            SearchSectionConfig searchSectionConfig, SerpConfig serpConfig, SerpFeedState serpFeedState,
            MetaAiResponseState metaAiResponseState, List list, Function0 onRefresh, Function1 onItemSelected,
            Function1 onPillSelected, SerpItemCallback itemCallback, boolean isInitialFetch, boolean isMetaAiEnabled,
            boolean isRefreshRequest) {
        // resultCount is computed once, before any unit is seen, and is only read by media units
        // (case 15). With a request the count goes through countResults with that request; without
        // one countAll sees the whole list.
        int resultCount = searchRequest != null ? CommonSectionHelper.countResults(searchRequest, list)
                : CommonSectionHelper.countAll(list);
        // Built only when searchRequest is non-null; without a request case 15 receives null here,
        // so buildMediaItems has to accept a null lazy value.
        LazyValue lazyUnits = searchRequest != null ? LazyFactory.lazyMemo(new ClickHandler10(list, 40)) : null;
        // These locals copy feed-state and config values once so every unit sees the same inputs.
        // searchContext may be null; it is passed as is to the parsers and is only null-checked
        // where a field is read from it directly (cases 6 and 22).
        SearchContext searchContext = serpFeedState.searchContext;
        int sectionIndex = searchSectionConfig.sectionIndex;
        boolean showTimestampBadge = serpFeedState.shouldShowTimestampBadgeOnMedia;
        MetaAiHcmInfo metaAiHcmInfo = serpFeedState.metaAiHcmInfo;
        MidScrollSuggestions midScrollSuggestions = serpFeedState.midScrollSuggestions;
        boolean deferFulfilled = serpFeedState.isMidScrollDeferFulfilled;
        boolean fetchingTimeline = serpFeedState.isFetchingTimelineForSkwInProcess;
        // The shared empty list doubles as the empty result for branches that produce nothing, and
        // as the starting items and suggestions of the seed state.
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        // Seed state: mid-scroll suggestions, HCM info and the defer, timeline and timestamp-badge
        // flags come from the feed state, items and suggestions start empty, insertIndex starts at
        // -1 and itemOffset at 0. Case 7 reads an insertIndex of -1 as no insert point yet.
        SerpSectionState serpSectionState = new SerpSectionState(midScrollSuggestions, null, metaAiHcmInfo, null, null,
                emptyList, emptyList, -1, 0, deferFulfilled, fetchingTimeline, false, showTimestampBadge, false, true);
        // Zero-based position of the current unit in list. Besides the loop bookkeeping it feeds
        // the case 8 look-ahead, synthesized hero ids and buildMediaItems.
        int index = 0;
        for (Object item : list) {
            // nextIndex is taken before the body runs, so anything in the body that bumps index
            // (case 8 does) cannot skip or repeat a unit: the loop always resumes from nextIndex.
            int nextIndex = index + 1;
            // index can only be negative after the count wraps past Integer.MAX_VALUE; in that
            // case an exception is built and thrown instead of continuing with a wrong position.
            if (index < 0) {
                ListFactory4.checkOverflow();
                throw ExceptionFactory2.createAndThrow();
            }
            SerpGridUnit serpGridUnit = (SerpGridUnit) item;
            MediaGridUnit mediaGridUnit = serpGridUnit.getMediaGridUnit();
            MediaKind mediaKind;
            int ordinal;
            // The media kind enum is read only when the unit carries a MediaGridUnit; no grid unit
            // or a null enum read both give ordinal -1, which never matches the span check below.
            if (mediaGridUnit != null
                    && (mediaKind = (MediaKind) mediaGridUnit.getMediaModel().innerData
                            .getEnumObject(MediaKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1109722326)) != null) {
                ordinal = mediaKind.ordinal();
            } else {
                ordinal = -1;
            }
            // Only media kind ordinal 3 widens the span to 2; every other kind, and -1, keeps 1.
            // The value is only used by case 15 when building media items.
            int columnSpan = 1;
            if (ordinal == 3) {
                columnSpan = 2;
            }
            // Header path: when the unit resolves to a header whose section type matches VALUE_00,
            // the unit becomes a single title item and the display-type dispatch below is skipped
            // for it. Otherwise control falls through to the dispatch even if a header model
            // exists.
            SectionHeaderModel sectionHeader = SectionTypeResolver.resolveHeader(serpGridUnit);
            // All per-unit work sits in this block; any break out of it leaves only the index
            // advance at the bottom of the loop.
            unitDone: {
                if (sectionHeader != null) {
                    Integer sectionType = SectionTypeResolver.resolveSectionType(sectionHeader);
                    // headerType starts as VALUE_00 for the comparison and is then reused as the
                    // title's type, so display ordinal 9 keeps VALUE_00 unchanged.
                    Integer headerType = IntConstants.VALUE_00;
                    if (sectionType == headerType) {
                        // The id string of the header model becomes the title text of the emitted
                        // item.
                        String headerId = sectionHeader.innerData.getStringField(-499132515);
                        SerpGridUnitDisplayType displayType = serpGridUnit.getDisplayType();
                        // Type mapping by display ordinal: 9 keeps VALUE_00, 13 gives VALUE_01, 5
                        // gives VALUE_0C or VALUE_0N depending on the destination kind, any other
                        // ordinal gives null, and a null display type also gives null. For example
                        // ordinal 7 yields a title item whose type is null.
                        if (displayType != null) {
                            int displayOrdinal = displayType.ordinal();
                            if (displayOrdinal != 9) {
                                if (displayOrdinal == 13) {
                                    headerType = IntConstants.VALUE_01;
                                } else {
                                    Enum destinationKind = null;
                                    if (displayOrdinal == 5) {
                                        // For ordinal 5 the destination kind comes from a fragment
                                        // tree of the unit; if that fragment is absent
                                        // destinationKind stays null, which falls to VALUE_0N
                                        // below.
                                        GraphQLData unitData = serpGridUnit.innerData.getFragmentTree(
                                                StringTable.get(992), null, "include_layout_units", null, -1311323582);
                                        if (unitData != null) {
                                            GraphQLData destinationData = unitData.getRequiredTree(13894810);
                                            destinationKind = new DestinationUnit(destinationData).innerData
                                                    .getEnumObject(DestinationKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                            -1490571476);
                                        }
                                        // Only an exact DESTINATIONS kind selects VALUE_0C; the
                                        // unset or unrecognized value and null both land on
                                        // VALUE_0N.
                                        if (destinationKind == DestinationKind.DESTINATIONS) {
                                            headerType = IntConstants.VALUE_0C;
                                        } else {
                                            headerType = IntConstants.VALUE_0N;
                                        }
                                    } else {
                                        headerType = null;
                                    }
                                }
                            }
                        } else {
                            headerType = null;
                        }
                        // headerId goes through NullChecks.checkParam before it becomes the title,
                        // so a header model without an id string is not turned into a title
                        // silently.
                        NullChecks.checkParam(headerId, 0);
                        SectionTitleItem titleItem = new SectionTitleItem();
                        titleItem.title = headerId;
                        titleItem.type = headerType;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The title item is wrapped in a one-element list so it can go through the
                        // same mergeLists path as every other case.
                        List headerItems = Collections.singletonList(titleItem);
                        NullChecks.checkValue(headerItems);
                        // After the title is merged the unit is finished; none of the display-type
                        // cases below run for it.
                        serpSectionState = SerpSectionState.copyWithItems(serpSectionState,
                                ListUtils5.mergeLists(headerItems, serpSectionState.items));
                        break unitDone;
                    }
                }
                // Dispatch path. A null display type maps to ordinal -1, which has no case and so
                // falls to default and adds nothing.
                SerpGridUnitDisplayType displayType = serpGridUnit.getDisplayType();
                int displayOrdinal = displayType == null ? -1 : displayType.ordinal();
                // nextDisplayType is only set by case 8, from the unit after this one, and stays
                // null otherwise.
                SerpGridUnitDisplayType nextDisplayType = null;
                // sourceValue is scratch reused by case 8 (next unit's display type) and case 22
                // (search context entry point); it is reset to null for every unit.
                Object sourceValue = null;
                // The key compared against searchSectionConfig.expectedId in the header-only
                // guards of cases 2 and 29.
                String headerOnlyKey = StringTable.get(2233);
                // isActive is a per-unit flag whose meaning depends on the case: clips header
                // present (1), existing insert point (7) or media loaded (15).
                boolean isActive = false;
                // Only case 7 clears this, when the state still has the seed insertIndex of -1.
                boolean hasInsertIndex = true;
                List newItems;
                // Three exits share tail code: breaking appendItems merges newItems into the
                // items, breaking appendSingle adds singleItem to the current items, and breaking
                // replaceItems stores an already updated list. Cases that update the state
                // themselves break unitDone instead.
                appendItems: {
                    AbstractList updatedItems;
                    replaceItems: {
                        Object singleItem;
                        List currentItems;
                        appendSingle: {
                            // Assigned only in cases 4 and 25, which are also the only cases that
                            // leave the switch through break dispatch, so it is always set when
                            // the code after the switch reads it.
                            int matchIndex;
                            dispatch: switch (displayOrdinal) {
                                case 1:
                                    {
                                        // Case 1: a clips header already set by an earlier case 28
                                        // unit makes the parser run in active mode.
                                        if (serpSectionState.clipsHeader != null) {
                                            isActive = true;
                                        }
                                        boolean hasPinnedItems = serpSectionState.hasPinnedItems;
                                        // The parser is given the running itemOffset, so positions
                                        // it assigns continue from the links earlier units have
                                        // already counted.
                                        List parsedItems = PrimaryUnitParser.parse(searchContext, serpGridUnit,
                                                serpSectionState.itemOffset, isActive, hasPinnedItems);
                                        // Only PromptLinkMarker entries are kept from the parsed
                                        // output; any other parsed item is not added to the state
                                        // by this case.
                                        ArrayList promptLinks = ComposerUtils.newList();
                                        for (Object parsed : parsedItems) {
                                            if (parsed instanceof PromptLinkMarker) {
                                                promptLinks.add(parsed);
                                            }
                                        }
                                        // markLast is 1 when a clips header exists or the state
                                        // already has pinned items, and 0 only when neither holds.
                                        // It controls both the marking of the last hidden link and
                                        // whether the links are added to the suggestions.
                                        int markLast;
                                        if (serpSectionState.clipsHeader == null) {
                                            boolean pinned = serpSectionState.hasPinnedItems;
                                            markLast = 0;
                                            if (pinned) {
                                                markLast = 1;
                                            }
                                        } else {
                                            markLast = 1;
                                        }
                                        // Only links whose isVisible is false enter the item list;
                                        // visible links still count toward the offset and, with
                                        // markLast set, toward the suggestions.
                                        ArrayList hiddenLinks = ComposerUtils.newList();
                                        Iterator linkIterator = promptLinks.iterator();
                                        while (linkIterator.hasNext()) {
                                            Object next;
                                            Object link = next = linkIterator.next();
                                            if (!((PromptLinkMarker) next).isVisible) {
                                                hiddenLinks.add(link);
                                            }
                                        }
                                        // The hidden links are merged into the existing items; the
                                        // merged list replaces the items in the new state.
                                        ArrayList mergeLists = ListUtils5.mergeLists(hiddenLinks, serpSectionState.items);
                                        int insertIndex;
                                        // With no hidden links the previous insertIndex is kept;
                                        // otherwise it points at the last merged entry. For
                                        // example, 4 existing items and 1 hidden link give a
                                        // merged size of 5 and insertIndex 4.
                                        if (hiddenLinks.isEmpty()) {
                                            insertIndex = serpSectionState.insertIndex;
                                        } else {
                                            insertIndex = mergeLists.size() - 1;
                                        }
                                        List suggestions;
                                        if (markLast != 0) {
                                            // The entry at insertIndex is swapped for a new
                                            // PromptLinkMarker built from the last hidden link's
                                            // item and visibility with the middle flag set to
                                            // true; the merged list goes through copyList first so
                                            // set works on the list that is stored.
                                            if (!hiddenLinks.isEmpty()) {
                                                mergeLists = ListUtils5.copyList(mergeLists);
                                                PromptLinkMarker lastLink = (PromptLinkMarker) ListUtils5
                                                        .lastElement(hiddenLinks);
                                                FriendMediaItem linkItem = lastLink.item;
                                                boolean visible = lastLink.isVisible;
                                                mergeLists.set(insertIndex, new PromptLinkMarker(linkItem, true, visible));
                                            }
                                            // With markLast set, the FriendMediaItem of each
                                            // prompt link, hidden or visible, is merged into the
                                            // existing suggestions; without it the suggestions are
                                            // left as they were.
                                            List currentSuggestions = serpSectionState.suggestions;
                                            AbstractCollection linkItems = ListFactory5.toMutable(promptLinks);
                                            Iterator itemIterator = promptLinks.iterator();
                                            while (itemIterator.hasNext()) {
                                                linkItems.add(((PromptLinkMarker) itemIterator.next()).item);
                                            }
                                            suggestions = ListUtils5.mergeLists(linkItems, currentSuggestions);
                                        } else {
                                            suggestions = serpSectionState.suggestions;
                                        }
                                        // itemOffset grows by the number of prompt links parsed,
                                        // visible and hidden alike. For example, an offset of 2
                                        // and 3 parsed links gives 5 for the next unit.
                                        serpSectionState = SerpSectionState.copyWith$default(null, null, null,
                                                serpSectionState, null, null, mergeLists, suggestions, insertIndex,
                                                serpSectionState.itemOffset + promptLinks.size(), 32740, false, false,
                                                false, false, false);
                                        break unitDone;
                                    }
                                case 2:
                                    // Header-only sections drop this unit unless the configured
                                    // expected id equals headerOnlyKey; sections that are not
                                    // header-only always parse it. Case 29 uses the same guard.
                                    if (searchSectionConfig.isHeaderOnly
                                            && !headerOnlyKey.equals(searchSectionConfig.expectedId)) {
                                        break unitDone;
                                    }
                                    // Each parser-only case below sets newItems and leaves through
                                    // appendItems, where the result is merged into the running
                                    // items.
                                    newItems = ReelsSerpParser.INSTANCE.parse(userSession, searchContext, serpGridUnit);
                                    break appendItems;
                                case 3:
                                    newItems = CarreraSuggestionsParser.parseSuggestions(searchSectionConfig,
                                            serpGridUnit);
                                    break appendItems;
                                case 4:
                                    // Case 4 uses only the first parsed trending topic; an empty
                                    // parse result adds nothing for this unit.
                                    singleItem = ListUtils5
                                            .firstOrNull(TrendingTopicParser.parse(searchContext, serpGridUnit));
                                    if (singleItem != null) {
                                        currentItems = serpSectionState.items;
                                        matchIndex = 0;
                                        // Looks for the first ContinueMarker in the current items.
                                        // On a match, break dispatch leaves the switch with
                                        // matchIndex at that position so the marker is replaced in
                                        // place; with none, break appendSingle adds the topic
                                        // instead. For example, items [A, ContinueMarker, B] give
                                        // matchIndex 1.
                                        for (Object existing : currentItems) {
                                            if (!(existing instanceof ContinueMarker)) {
                                                matchIndex++;
                                                continue;
                                            }
                                            break dispatch;
                                        }
                                        break appendSingle;
                                    }
                                    break unitDone;
                                case 5:
                                    newItems = SearchTopicParser.parse(serpGridUnit);
                                    break appendItems;
                                case 6:
                                    {
                                        // Case 6 builds a creator spotlight. Any absent piece
                                        // along the way, the fragment, the creator, the creator
                                        // id, or every item lacking metadata, ends in an empty
                                        // newItems.
                                        GraphQLData unitData = serpGridUnit.innerData.getFragmentTree(
                                                "XDTTopSerpCreatorSpotlightUnit", null, "include_layout_units", null,
                                                1045708489);
                                        if (unitData != null) {
                                            GraphQLData spotlightData = unitData.getRequiredTree(1991649313);
                                            GraphQLModelBase2 spotlight = new CreatorSpotlightUnit(spotlightData);
                                            GraphQLData innerData = spotlight.innerData;
                                            Class spotlightClass = spotlight.getClass();
                                            // Cached lookups hold a sentinel when the field was already resolved as absent.
                                            Object cachedCreator = innerData.getCachedValue(2011270307, spotlightClass);
                                            // On a cache miss the creator tree is read once,
                                            // wrapped, and the result, null included, is written
                                            // back with putCachedValue so the next lookup for this
                                            // class and key hits the cache. The same read-through
                                            // pattern repeats for every cached field below.
                                            Creator creator = null;
                                            if (cachedCreator != null) {
                                                if (cachedCreator == CacheSentinel.NULL_VALUE) {
                                                    cachedCreator = null;
                                                }
                                            } else {
                                                GraphQLData creatorData = innerData.getOptionalTree(2011270307);
                                                if (creatorData != null) {
                                                    creator = new Creator(creatorData);
                                                }
                                                cachedCreator = creator;
                                                innerData.putCachedValue(spotlightClass, creator, 2011270307);
                                            }
                                            GraphQLModelBase2 creatorModel = (GraphQLModelBase2) cachedCreator;
                                            if (creatorModel != null) {
                                                // The creator's id string is required: it prefixes
                                                // every card id and labels the header action, so
                                                // without it the whole spotlight is skipped.
                                                String creatorId = creatorModel.innerData.getStringField(-499132515);
                                                if (creatorId != null) {
                                                    ActionBuilder headerItem = null;
                                                    SearchContext spotlightContext;
                                                    // The spotlight's own rank token wins; when it is
                                                    // absent the search context's token is used. With no
                                                    // search context there is no spotlight context and
                                                    // items get a null query source.
                                                    if (searchContext != null) {
                                                        String rankToken = spotlight.innerData
                                                                .getStringObject(1582405670);
                                                        if (rankToken == null) {
                                                            rankToken = searchContext.rankToken;
                                                        }
                                                        spotlightContext = SearchContextUtils
                                                                .copyWithRankToken(searchContext, rankToken);
                                                    } else {
                                                        spotlightContext = null;
                                                    }
                                                    GraphQLData itemsData = spotlight.innerData;
                                                    // The list of item trees is cached the same way as
                                                    // single fields, except that a hit goes through
                                                    // asCachedValue and a miss wraps every tree as a
                                                    // CreatorItem before caching the list.
                                                    Object cachedItems = itemsData.getCachedValue(-1591573360,
                                                            spotlightClass);
                                                    Object creatorItems;
                                                    if (cachedItems != null) {
                                                        creatorItems = ComposerUtils.asCachedValue(cachedItems);
                                                    } else {
                                                        AbstractCollection itemTrees = itemsData
                                                                .getTreeList(-1591573360);
                                                        AbstractCollection wrappedItems = ListFactory5
                                                                .toMutable(itemTrees);
                                                        Iterator treeIterator = itemTrees.iterator();
                                                        while (treeIterator.hasNext()) {
                                                            GraphQLData itemData = ComposerUtils.nextTree(treeIterator);
                                                            wrappedItems.add(new CreatorItem(itemData));
                                                        }
                                                        creatorItems = TreeModelData.cacheList(itemsData,
                                                                spotlightClass, wrappedItems, -1591573360);
                                                    }
                                                    AbstractCollection creatorItemList = ResultFactory
                                                            .wrapResult(creatorItems);
                                                    List spotlightItems = ComposerUtils.newList();
                                                    int position = 0;
                                                    // position counts every creator item, including ones
                                                    // skipped for lacking metadata, so card ids keep the
                                                    // item's index in the source list. The negative
                                                    // check guards against int wrap-around like the
                                                    // outer loop.
                                                    for (Object creatorItem : creatorItemList) {
                                                        int nextPosition = position + 1;
                                                        if (position < 0) {
                                                            ListFactory4.checkOverflow();
                                                            throw ExceptionFactory2.createAndThrow();
                                                        }
                                                        GraphQLModelBase2 itemModel = (GraphQLModelBase2) creatorItem;
                                                        GraphQLData itemInnerData = itemModel.innerData;
                                                        Class itemClass = itemModel.getClass();
                                                        // The item's metadata tree is read through the
                                                        // cache; an item without it contributes no entries.
                                                        Object cachedMeta = itemInnerData.getCachedValue(3599307,
                                                                itemClass);
                                                        CreatorMeta creatorMeta = null;
                                                        if (cachedMeta != null) {
                                                            if (cachedMeta == CacheSentinel.NULL_VALUE) {
                                                                cachedMeta = null;
                                                            }
                                                        } else {
                                                            GraphQLData metaData = itemInnerData
                                                                    .getOptionalTree(3599307);
                                                            if (metaData != null) {
                                                                creatorMeta = new CreatorMeta(metaData);
                                                            }
                                                            cachedMeta = creatorMeta;
                                                            itemInnerData.putCachedValue(itemClass, creatorMeta,
                                                                    3599307);
                                                        }
                                                        GraphQLModelBase2 metaModel = (GraphQLModelBase2) cachedMeta;
                                                        List itemEntries;
                                                        if (metaModel != null) {
                                                            GraphQLData mediaData = metaModel.innerData
                                                                    .getRequiredTree(2111293999);
                                                            CreatorMediaModel mediaModel = new CreatorMediaModel(
                                                                    mediaData);
                                                            // FriendMediaItem(0) is filled field by field: the
                                                            // creator media model, a null audience token,
                                                            // content index -1, and querySource from the
                                                            // spotlight context's id when a context exists.
                                                            FriendMediaItem friendMediaItem = new FriendMediaItem(0);
                                                            friendMediaItem.creatorModel = mediaModel;
                                                            ((MediaItemBase) friendMediaItem).audienceToken = null;
                                                            ((MediaItemBase) friendMediaItem).contentIndex = -1;
                                                            ((MediaItemBase) friendMediaItem).querySource = spotlightContext != null
                                                                    ? spotlightContext.getId()
                                                                    : null;
                                                            // hasViewed is true whenever the item's id differs
                                                            // from userSession.userId, and false only when they
                                                            // are equal.
                                                            friendMediaItem.hasViewed = !NullChecks.areEqual(
                                                                    friendMediaItem.getId(), userSession.userId);
                                                            friendMediaItem.isCreatorSpotlight = true;
                                                            // cardId joins the media item's id with a builder
                                                            // holding creatorId, ":creator:" and the position,
                                                            // using ":" as separator. For example, creator id c1
                                                            // at position 2 contributes c1:creator:2.
                                                            String cardId = StringJoinUtils.appendAndBuild(":",
                                                                    friendMediaItem.getId(),
                                                                    StringBuilders.newBuilder(creatorId)
                                                                            .append(":creator:").append(position));
                                                            GraphQLData refData = itemModel.innerData;
                                                            // The media reference is optional; without it the
                                                            // thumbnail stays null and CardBuilder decides
                                                            // whether a card can still be built.
                                                            Object cachedRef = refData.getCachedValue(3492754,
                                                                    itemClass);
                                                            CreatorMediaRef mediaRef = null;
                                                            if (cachedRef != null) {
                                                                if (cachedRef == CacheSentinel.NULL_VALUE) {
                                                                    cachedRef = null;
                                                                }
                                                            } else {
                                                                GraphQLData refTree = refData.getOptionalTree(3492754);
                                                                if (refTree != null) {
                                                                    mediaRef = new CreatorMediaRef(refTree);
                                                                }
                                                                cachedRef = mediaRef;
                                                                refData.putCachedValue(itemClass, mediaRef, 3492754);
                                                            }
                                                            GraphQLModelBase2 refModel = (GraphQLModelBase2) cachedRef;
                                                            ThumbnailModel thumbnail;
                                                            if (refModel != null) {
                                                                GraphQLData thumbnailData = refModel.innerData
                                                                        .getRequiredTree(-975694692);
                                                                thumbnail = new ThumbnailModel(thumbnailData);
                                                            } else {
                                                                thumbnail = null;
                                                            }
                                                            // A null result from CardBuilder means no CardUnit
                                                            // is created for this item.
                                                            SectionModel cardSection = CardBuilder.buildCards(thumbnail,
                                                                    IntConstants.VALUE_00, cardId);
                                                            PromptLinkMarker linkMarker = new PromptLinkMarker(
                                                                    friendMediaItem, false, false);
                                                            CardUnit cardUnit;
                                                            if (cardSection != null) {
                                                                cardUnit = new CardUnit();
                                                                cardUnit.section = cardSection;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            } else {
                                                                cardUnit = null;
                                                            }
                                                            // Each item with metadata contributes its link
                                                            // marker followed by its card unit, which is null
                                                            // when no card section was built.
                                                            itemEntries = CollectionUtils
                                                                    .asList(new ListItem3[]{linkMarker, cardUnit});
                                                        } else {
                                                            itemEntries = emptyList;
                                                        }
                                                        // Entries of every item are gathered into
                                                        // spotlightItems in source order before the header
                                                        // is attached.
                                                        AbstractCollectionUtilsKt.addAllFrom(itemEntries,
                                                                spotlightItems);
                                                        position = nextPosition;
                                                    }
                                                    // The header is looked up only when at least one
                                                    // item produced entries; an empty spotlightItems
                                                    // falls through to the empty result.
                                                    if (!spotlightItems.isEmpty()) {
                                                        GraphQLData headerData = spotlight.innerData;
                                                        Object cachedHeader = headerData.getCachedValue(358079900,
                                                                spotlightClass);
                                                        CreatorHeader creatorHeader = null;
                                                        if (cachedHeader != null) {
                                                            if (cachedHeader == CacheSentinel.NULL_VALUE) {
                                                                cachedHeader = null;
                                                            }
                                                        } else {
                                                            GraphQLData headerTree = headerData
                                                                    .getOptionalTree(358079900);
                                                            if (headerTree != null) {
                                                                creatorHeader = new CreatorHeader(headerTree);
                                                            }
                                                            cachedHeader = creatorHeader;
                                                            headerData.putCachedValue(spotlightClass, creatorHeader,
                                                                    358079900);
                                                        }
                                                        GraphQLModelBase2 headerModel = (GraphQLModelBase2) cachedHeader;
                                                        // headerItem stays null when the spotlight has no
                                                        // header model; the action falls back to none when
                                                        // the header has no footer.
                                                        if (headerModel != null) {
                                                            String headerText = GraphQLFieldReader
                                                                    .readText(headerModel.innerData);
                                                            String headerTitle = ModelTextReader.readTitle(headerModel);
                                                            GraphQLData footerData = headerModel.innerData;
                                                            Class headerClass = headerModel.getClass();
                                                            Object cachedFooter = footerData.getCachedValue(-1422950858,
                                                                    headerClass);
                                                            CreatorFooter creatorFooter = null;
                                                            if (cachedFooter != null) {
                                                                if (cachedFooter == CacheSentinel.NULL_VALUE) {
                                                                    cachedFooter = null;
                                                                }
                                                            } else {
                                                                GraphQLData footerTree = footerData
                                                                        .getOptionalTree(-1422950858);
                                                                if (footerTree != null) {
                                                                    creatorFooter = new CreatorFooter(footerTree);
                                                                }
                                                                cachedFooter = creatorFooter;
                                                                footerData.putCachedValue(headerClass, creatorFooter,
                                                                        -1422950858);
                                                            }
                                                            GraphQLModelBase2 footerModel = (GraphQLModelBase2) cachedFooter;
                                                            headerItem = ActionBuilder.build(
                                                                    ActionMapper.toAction(footerModel != null
                                                                            ? ActionSource.fromModel(footerModel)
                                                                            : null),
                                                                    creatorId, headerText, headerTitle);
                                                        }
                                                        // The item entries are merged with a one-element
                                                        // list holding the header action, which becomes
                                                        // newItems for the shared append step.
                                                        newItems = ListUtils5.mergeLists(spotlightItems,
                                                                ListFactory4.singletonList(headerItem));
                                                        break appendItems;
                                                    }
                                                }
                                            }
                                        }
                                        newItems = emptyList;
                                        break appendItems;
                                    }
                                case 7:
                                    {
                                        // Case 7: the seed insertIndex of -1 means no earlier unit
                                        // set an insert point, and the parser is told so through
                                        // hasInsertIndex.
                                        if (serpSectionState.insertIndex == -1) {
                                            hasInsertIndex = false;
                                        }
                                        // Unlike case 1, every parsed item is merged, not only
                                        // prompt links.
                                        List parsedItems = ArrayListHelper.parse(searchContext, serpGridUnit,
                                                serpSectionState.itemOffset, hasInsertIndex);
                                        if (serpSectionState.insertIndex != -1) {
                                            isActive = true;
                                        }
                                        ArrayList mergedItems = ListUtils5.mergeLists(parsedItems,
                                                serpSectionState.items);
                                        int itemOffset = serpSectionState.itemOffset;
                                        // The offset only grows when an insert point already
                                        // existed; for example, 2 prompt links among the parsed
                                        // items move offset 3 to 5, while with insertIndex -1 it
                                        // stays 3.
                                        if (isActive) {
                                            ArrayList promptLinks = ComposerUtils.newList();
                                            for (Object parsed : parsedItems) {
                                                if (parsed instanceof PromptLinkMarker) {
                                                    promptLinks.add(parsed);
                                                }
                                            }
                                            itemOffset += promptLinks.size();
                                        }
                                        serpSectionState = SerpSectionState.copyWith$default(null, null, null,
                                                serpSectionState, null, null, mergedItems, null, 0, itemOffset, 32750,
                                                false, false, false, false, false);
                                        break unitDone;
                                    }
                                case 8:
                                    {
                                        // Case 8 looks one unit ahead: when PivotHelper reports
                                        // the next unit as visible, nothing is added for this
                                        // unit.
                                        PivotHelper pivotHelper = PivotHelper.INSTANCE;
                                        int followingIndex = index + 1;
                                        SerpGridUnit nextUnit = (SerpGridUnit) ListUtils5.getOrNull(list,
                                                followingIndex);
                                        boolean midScrollPivotEnabled = serpConfig.isMidScrollPivotEnabled;
                                        boolean storyPreviewEnabled = serpConfig.isStoryPreviewEnabled;
                                        // MultiCaseLazyFunction instances are built fresh for each
                                        // check from the user session; the mid-scroll pivot and
                                        // story preview flags from serpConfig are passed through.
                                        if (!pivotHelper.isCurrentVisible(nextUnit,
                                                new MultiCaseLazyFunction(userSession, 17), midScrollPivotEnabled,
                                                storyPreviewEnabled)) {
                                            // The following unit's display type is only read when
                                            // the next unit exists, so on the last unit
                                            // nextDisplayType stays null.
                                            SerpGridUnit followingUnit = (SerpGridUnit) ListUtils5.getOrNull(list,
                                                    followingIndex);
                                            if (followingUnit != null) {
                                                nextDisplayType = followingUnit.getDisplayType();
                                                sourceValue = nextDisplayType;
                                            }
                                            boolean showVisualPivot = serpConfig.shouldShowVisualMidScrollPivotModule;
                                            int sectionPosition = searchSectionConfig.sectionPosition;
                                            // currentUnit is the element at index, the same unit
                                            // as serpGridUnit. When its display type is HEADER,
                                            // header visibility is decided by the unit after it.
                                            SerpGridUnit currentUnit = (SerpGridUnit) ListUtils5.getOrNull(list, index);
                                            boolean headerVisible;
                                            if ((currentUnit != null ? currentUnit.getDisplayType()
                                                    : null) == SerpGridUnitDisplayType.HEADER) {
                                                // The bump only changes which unit isHeaderVisible
                                                // reads; the loop resumes from nextIndex, computed
                                                // before the body ran, so no unit is skipped.
                                                index++;
                                                boolean visible = SectionBuilderHelper
                                                        .isHeaderVisible((SerpGridUnit) ListUtils5.getOrNull(list, index));
                                                headerVisible = true;
                                                if (!visible) {
                                                    headerVisible = false;
                                                }
                                            } else {
                                                headerVisible = false;
                                            }
                                            // The builder receives the next display type, the
                                            // section id, a second look-ahead check on the
                                            // following unit, section index and position, the
                                            // visual pivot flag and header visibility.
                                            List pivotItems = ContentSectionBuilder.build(nextDisplayType, serpGridUnit,
                                                    searchSectionConfig.sectionId,
                                                    pivotHelper.shouldShow(
                                                            (SerpGridUnit) ListUtils5.getOrNull(list, followingIndex),
                                                            new MultiCaseLazyFunction(userSession, 18),
                                                            midScrollPivotEnabled),
                                                    sectionIndex, sectionPosition, showVisualPivot, headerVisible);
                                            // pivotItems passes NullChecks.checkParam before its
                                            // elements are filtered.
                                            NullChecks.checkParam(pivotItems, 1);
                                            // Only the first PromptPillMarker matters: its
                                            // isSelected sets pillSelected, and no pill at all
                                            // gives 0.
                                            ArrayList pills = ComposerUtils.newList();
                                            for (Object pivotItem : pivotItems) {
                                                if (pivotItem instanceof PromptPillMarker) {
                                                    pills.add(pivotItem);
                                                }
                                            }
                                            PromptPillMarker firstPill = (PromptPillMarker) ListUtils5
                                                    .firstOrNull(pills);
                                            int pillSelected;
                                            if (firstPill != null) {
                                                boolean selected = firstPill.isSelected;
                                                pillSelected = 1;
                                                if (!selected) {
                                                    pillSelected = 0;
                                                }
                                            } else {
                                                pillSelected = 0;
                                            }
                                            ArrayList mergedItems = ListUtils5.mergeLists(pivotItems,
                                                    serpSectionState.items);
                                            boolean hasPinnedItems;
                                            // hasPinnedItems only ever turns on: once true in the
                                            // state it stays true, and otherwise it becomes true
                                            // only when the first pill is selected.
                                            if (!serpSectionState.hasPinnedItems) {
                                                hasPinnedItems = false;
                                                if (pillSelected != 0) {
                                                    hasPinnedItems = true;
                                                }
                                            } else {
                                                hasPinnedItems = true;
                                            }
                                            serpSectionState = SerpSectionState.copyWith$default(null, null, null,
                                                    serpSectionState, null, null, mergedItems, null, 0, 0, 32510, false,
                                                    false, hasPinnedItems, false, false);
                                        }
                                        // Reached both after building the pivot and when the next
                                        // unit was visible, so case 8 never uses the shared append
                                        // path.
                                        break unitDone;
                                    }
                                case 9:
                                    {
                                        // Case 9 turns a hero unit into one card; a unit that does
                                        // not resolve to a hero model adds nothing.
                                        HeroModel heroModel = CreatorSpotlightResolver.resolve(serpGridUnit);
                                        if (heroModel == null) {
                                            newItems = emptyList;
                                            break appendItems;
                                        }
                                        GraphQLModelBase2 cachedGraphQLModel = heroModel.getCachedGraphQLModel();
                                        String heroId;
                                        // Without a cached model id a stable id is synthesized
                                        // from section id, section position, section index and
                                        // unit index. For example, section s, position 1, section
                                        // index 0 and unit 4 give s:1:HERO:0:4.
                                        if (cachedGraphQLModel == null || (heroId = cachedGraphQLModel.innerData
                                                .getStringField(-499132515)) == null) {
                                            String sectionId = searchSectionConfig.sectionId;
                                            int sectionPosition = searchSectionConfig.sectionPosition;
                                            heroId = StringBuilders.newBuilder(sectionId).append(":")
                                                    .append(sectionPosition).append(":HERO:").append(sectionIndex)
                                                    .append(":").append(index).toString();
                                        }
                                        GraphQLData innerData = heroModel.innerData;
                                        Class heroClass = heroModel.getClass();
                                        // The hero media list is cached like the spotlight items;
                                        // only its first element is used for the card image and
                                        // badge.
                                        Object cachedMedia = innerData.getCachedValue(94852023, heroClass);
                                        Object heroMediaItems;
                                        if (cachedMedia != null) {
                                            heroMediaItems = ComposerUtils.asCachedValue(cachedMedia);
                                        } else {
                                            AbstractCollection mediaTrees = innerData.getTreeList(94852023);
                                            AbstractCollection wrappedMedia = ListFactory5.toMutable(mediaTrees);
                                            Iterator treeIterator = mediaTrees.iterator();
                                            while (treeIterator.hasNext()) {
                                                GraphQLData mediaTree = ComposerUtils.nextTree(treeIterator);
                                                wrappedMedia.add(new HeroMediaItem(mediaTree));
                                            }
                                            heroMediaItems = TreeModelData.cacheList(innerData, heroClass, wrappedMedia,
                                                    94852023);
                                        }
                                        // With no media at all the card has neither media item nor
                                        // badge.
                                        GraphQLModelBase2 firstMedia = (GraphQLModelBase2) ListUtils5
                                                .firstOrNull(CollectionCasts.castToList(heroMediaItems));
                                        ActionSource actionSource = null;
                                        MediaWrapper mediaWrapper;
                                        String badge;
                                        if (firstMedia != null) {
                                            GraphQLData mediaData = firstMedia.innerData.getRequiredTree(-414322438);
                                            mediaWrapper = new MediaWrapper(mediaData);
                                            MediaBundleItems bundleItems = MediaBundleResolver.resolve(mediaWrapper)
                                                    .getItems();
                                            // The badge is the string field of the first image
                                            // candidate; any absent step, bundle items, item list
                                            // or first candidate, leaves it null.
                                            if (bundleItems != null) {
                                                ImmutableList candidates = bundleItems.getItemsList();
                                                if (candidates != null) {
                                                    MediaImageCandidate candidate = (MediaImageCandidate) ListUtils5
                                                            .firstOrNull(candidates);
                                                    if (candidate != null) {
                                                        badge = candidate.reader.getStringObject(116079);
                                                    } else {
                                                        badge = null;
                                                    }
                                                } else {
                                                    badge = null;
                                                }
                                            } else {
                                                badge = null;
                                            }
                                        } else {
                                            mediaWrapper = null;
                                            badge = null;
                                        }
                                        // The title is a string field of the hero model, while the
                                        // subtitle comes from ModelTextReader.readTitle.
                                        String title = heroModel.innerData.getStringField(-1751125549);
                                        String subtitle = ModelTextReader.readTitle(heroModel);
                                        MediaItem mediaItem;
                                        // A null badge becomes an empty string for the media item,
                                        // while the card itself keeps the nullable badge.
                                        if (mediaWrapper != null) {
                                            TreeModelData titleData = mediaWrapper.treeData.getTreeValue(1313513966);
                                            String mediaTitle = MediaTextUtils.formatTitle(new MediaTitleModel(titleData));
                                            String badgeText = badge == null ? "" : badge;
                                            mediaItem = new MediaItem(mediaWrapper, null, mediaTitle, badgeText, null,
                                                    null, null);
                                        } else {
                                            mediaItem = null;
                                        }
                                        GraphQLData footerData = heroModel.innerData;
                                        // The footer is optional; with no footer
                                        // ActionMapper.toAction receives null.
                                        Object cachedFooter = footerData.getCachedValue(98832, heroClass);
                                        HeroFooter heroFooter = null;
                                        if (cachedFooter != null) {
                                            if (cachedFooter == CacheSentinel.NULL_VALUE) {
                                                cachedFooter = null;
                                            }
                                        } else {
                                            GraphQLData footerTree = footerData.getOptionalTree(98832);
                                            if (footerTree != null) {
                                                heroFooter = new HeroFooter(footerTree);
                                            }
                                            cachedFooter = heroFooter;
                                            footerData.putCachedValue(heroClass, heroFooter, 98832);
                                        }
                                        GraphQLModelBase2 footerModel = (GraphQLModelBase2) cachedFooter;
                                        if (footerModel != null) {
                                            actionSource = ActionSource.fromModel(footerModel);
                                        }
                                        ActionInfo2 action = ActionMapper.toAction(actionSource);
                                        // title passes NullChecks.checkParam before it is put on
                                        // the card.
                                        NullChecks.checkParam(title, 1);
                                        CardModel cardModel = new CardModel();
                                        cardModel.id = heroId;
                                        cardModel.title = title;
                                        cardModel.subtitle = subtitle;
                                        cardModel.badge = badge;
                                        cardModel.media = mediaItem;
                                        cardModel.action = action;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        CardMarker cardMarker = new CardMarker();
                                        cardMarker.card = cardModel;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // The card marker is the only item this case adds,
                                        // appended through the shared append step.
                                        newItems = Collections.singletonList(cardMarker);
                                        break appendItems;
                                    }
                                case 11:
                                    {
                                        // Case 11 builds an info card. The fragment, its model and
                                        // the model's id string are all required; if any is absent
                                        // the case ends with an empty newItems.
                                        GraphQLData unitData = serpGridUnit.innerData.getFragmentTree(
                                                "XDTTopSerpInfoCardUnit", null, "include_layout_units", null,
                                                -346439905);
                                        // Breaking infoCardDone abandons the card and falls to the
                                        // empty result.
                                        infoCardDone: {
                                            if (unitData != null) {
                                                GraphQLData cardData = unitData.getRequiredTree(-305702281);
                                                InfoCardUnit infoCardUnit = new InfoCardUnit(cardData);
                                                GraphQLData innerData = infoCardUnit.innerData;
                                                Class cardClass = infoCardUnit.getClass();
                                                Object cachedModel = innerData.getCachedValue(2011270307, cardClass);
                                                InfoCardModel infoCardModel = null;
                                                if (cachedModel != null) {
                                                    if (cachedModel == CacheSentinel.NULL_VALUE) {
                                                        cachedModel = null;
                                                    }
                                                } else {
                                                    GraphQLData modelTree = innerData.getOptionalTree(2011270307);
                                                    if (modelTree != null) {
                                                        infoCardModel = new InfoCardModel(modelTree);
                                                    }
                                                    cachedModel = infoCardModel;
                                                    innerData.putCachedValue(cardClass, infoCardModel, 2011270307);
                                                }
                                                GraphQLModelBase2 cardModel = (GraphQLModelBase2) cachedModel;
                                                if (cardModel != null) {
                                                    String cardId = cardModel.innerData.getStringField(-499132515);
                                                    if (cardId != null) {
                                                        GraphQLData itemsData = infoCardUnit.innerData;
                                                        // The card's item list is cached like other lists;
                                                        // firstItem is its first element, or null when the
                                                        // list is empty.
                                                        Object cachedItems = itemsData.getCachedValue(100526016,
                                                                cardClass);
                                                        Object infoCardItems;
                                                        if (cachedItems != null) {
                                                            infoCardItems = ComposerUtils.asCachedValue(cachedItems);
                                                        } else {
                                                            AbstractCollection itemTrees = itemsData
                                                                    .getTreeList(100526016);
                                                            AbstractCollection wrappedItems = ListFactory5
                                                                    .toMutable(itemTrees);
                                                            Iterator treeIterator = itemTrees.iterator();
                                                            while (treeIterator.hasNext()) {
                                                                GraphQLData itemTree = ComposerUtils
                                                                        .nextTree(treeIterator);
                                                                wrappedItems.add(new InfoCardItem(itemTree));
                                                            }
                                                            infoCardItems = TreeModelData.cacheList(itemsData,
                                                                    cardClass, wrappedItems, 100526016);
                                                        }
                                                        GraphQLModelBase2 firstItem = (GraphQLModelBase2) ListUtils5
                                                                .firstOrNull(CollectionCasts.castToList(infoCardItems));
                                                        TreeModelData layoutData = infoCardUnit.innerData;
                                                        LayoutType unsetLayout = LayoutType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                                        // The layout enum decides the shape: SINGLE builds a
                                                        // text card and an optional media card from the
                                                        // first item, any other layout builds a group of
                                                        // label and value entries.
                                                        Enum layoutType = layoutData.getEnumObject(unsetLayout,
                                                                -1030338573);
                                                        LayoutType singleLayout = LayoutType.SINGLE;
                                                        ActionSource actionSource = null;
                                                        String itemTitle;
                                                        TextCardMarker textCard;
                                                        // A text card needs SINGLE layout, a first item, and
                                                        // a non-null, non-blank title on it; for example, a
                                                        // title of only spaces gives no text card.
                                                        if (layoutType == singleLayout && firstItem != null
                                                                && (itemTitle = ModelTextReader
                                                                        .readTitle(firstItem)) != null
                                                                && !StringUtils3.isBlank(itemTitle)) {
                                                            TextCardModel textCardModel = new TextCardModel();
                                                            textCardModel.id = cardId;
                                                            textCardModel.text = itemTitle;
                                                            textCardModel.expanded = false;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            textCard = new TextCardMarker();
                                                            textCard.card = textCardModel;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        } else {
                                                            textCard = null;
                                                        }
                                                        Object extraItem;
                                                        // extraItem ends as a media CardUnit, a
                                                        // SubItemGroupMarker, or null, depending on the
                                                        // branch below.
                                                        extraItemReady: {
                                                            // The layout is read again here rather than reusing
                                                            // layoutType; both reads use the same field and
                                                            // default.
                                                            if (infoCardUnit.innerData.getEnumObject(unsetLayout,
                                                                    -1030338573) == singleLayout) {
                                                                if (firstItem != null) {
                                                                    GraphQLData mediaData = firstItem.innerData;
                                                                    Class itemClass = firstItem.getClass();
                                                                    Object cachedMedia = mediaData
                                                                            .getCachedValue(103772132, itemClass);
                                                                    InfoCardMedia infoCardMedia = null;
                                                                    if (cachedMedia != null) {
                                                                        if (cachedMedia == CacheSentinel.NULL_VALUE) {
                                                                            cachedMedia = null;
                                                                        }
                                                                    } else {
                                                                        GraphQLData mediaTree = mediaData
                                                                                .getOptionalTree(103772132);
                                                                        if (mediaTree != null) {
                                                                            infoCardMedia = new InfoCardMedia(mediaTree);
                                                                        }
                                                                        cachedMedia = infoCardMedia;
                                                                        mediaData.putCachedValue(itemClass,
                                                                                infoCardMedia, 103772132);
                                                                    }
                                                                    GraphQLModelBase2 mediaModel = (GraphQLModelBase2) cachedMedia;
                                                                    if (mediaModel != null) {
                                                                        GraphQLData wrapperData = mediaModel.innerData
                                                                                .getRequiredTree(-414322438);
                                                                        MediaWrapper mediaWrapper = new MediaWrapper(
                                                                                wrapperData);
                                                                        MediaBundleItems bundleItems = MediaBundleResolver
                                                                                .resolve(mediaWrapper).getItems();
                                                                        if (bundleItems != null) {
                                                                            ImmutableList candidates = bundleItems
                                                                                    .getItemsList();
                                                                            if (candidates != null) {
                                                                                MediaImageCandidate candidate = (MediaImageCandidate) ListUtils5
                                                                                        .firstOrNull(candidates);
                                                                                if (candidate != null) {
                                                                                    String badge = candidate.reader
                                                                                            .getStringObject(116079);
                                                                                    // The media card is built only when the first image
                                                                                    // candidate has a non-blank badge string. Its
                                                                                    // section takes VALUE_0C and VALUE_00, the card id,
                                                                                    // and one media item whose title is a string field
                                                                                    // of the first item.
                                                                                    if (badge != null
                                                                                            && !StringUtils3.isBlank(badge)) {
                                                                                        Integer sectionKind = IntConstants.VALUE_0C;
                                                                                        String mediaText = firstItem.innerData
                                                                                                .getStringField(2116204999);
                                                                                        List mediaItems = Collections
                                                                                                .singletonList(new MediaItem(
                                                                                                        mediaWrapper, null,
                                                                                                        mediaText, badge,
                                                                                                        null, null, null));
                                                                                        Integer sectionStyle = IntConstants.VALUE_00;
                                                                                        SectionModel sectionModel = new SectionModel(
                                                                                                sectionKind, sectionStyle,
                                                                                                cardId, mediaItems);
                                                                                        CardUnit cardUnit = new CardUnit();
                                                                                        extraItem = cardUnit;
                                                                                        cardUnit.section = sectionModel;
                                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                        break extraItemReady;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // With SINGLE layout and no media card, the card
                                                                // survives only if a text card was built; with
                                                                // neither, the whole card is dropped.
                                                                extraItem = null;
                                                                if (textCard == null) {
                                                                    break infoCardDone;
                                                                }
                                                            } else {
                                                                // For other layouts, an empty entry list drops the
                                                                // card even if a header exists.
                                                                if (infoCardUnit.getEntries().isEmpty()) {
                                                                    break infoCardDone;
                                                                }
                                                                AbstractCollection entries = infoCardUnit.getEntries();
                                                                ArrayList infoEntries = ListFactory5.toMutable(entries);
                                                                Iterator entryIterator = entries.iterator();
                                                                while (entryIterator.hasNext()) {
                                                                    // Each entry becomes an InfoEntry with its label and
                                                                    // value strings, both passed through
                                                                    // NullChecks.checkParam first, and all are grouped
                                                                    // under the card id.
                                                                    GraphQLModelBase2 entryModel = CollectionCasts
                                                                            .nextModel(entryIterator);
                                                                    String label = entryModel.innerData
                                                                            .getStringField(102727412);
                                                                    String value = entryModel.innerData
                                                                            .getStringField(111972721);
                                                                    NullChecks.checkParam(label, 0);
                                                                    NullChecks.checkParam(value, 1);
                                                                    InfoEntry infoEntry = new InfoEntry();
                                                                    infoEntry.label = label;
                                                                    infoEntry.value = value;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    infoEntries.add(infoEntry);
                                                                }
                                                                SubItemGroup group = new SubItemGroup();
                                                                group.id = cardId;
                                                                group.entries = infoEntries;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                SubItemGroupMarker groupMarker = new SubItemGroupMarker();
                                                                extraItem = groupMarker;
                                                                groupMarker.group = group;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            }
                                                        }
                                                        GraphQLData headerData = infoCardUnit.innerData;
                                                        Object cachedHeader = headerData.getCachedValue(358079900,
                                                                cardClass);
                                                        InfoCardHeader infoCardHeader = null;
                                                        if (cachedHeader != null) {
                                                            if (cachedHeader == CacheSentinel.NULL_VALUE) {
                                                                cachedHeader = null;
                                                            }
                                                        } else {
                                                            GraphQLData headerTree = headerData
                                                                    .getOptionalTree(358079900);
                                                            if (headerTree != null) {
                                                                infoCardHeader = new InfoCardHeader(headerTree);
                                                            }
                                                            cachedHeader = infoCardHeader;
                                                            headerData.putCachedValue(cardClass, infoCardHeader,
                                                                    358079900);
                                                        }
                                                        GraphQLModelBase2 headerModel = (GraphQLModelBase2) cachedHeader;
                                                        String headerText;
                                                        // Header text comes from the header model; when
                                                        // there is no header or its text is null, the first
                                                        // item's text is used, and with no first item it
                                                        // stays null.
                                                        if (headerModel == null || (headerText = GraphQLFieldReader
                                                                .readText(headerModel.innerData)) == null) {
                                                            if (firstItem != null) {
                                                                headerText = ItemTextReader.readText(firstItem);
                                                            } else {
                                                                headerText = null;
                                                            }
                                                        }
                                                        ItemListBuilder cardItems = new ItemListBuilder<>(10);
                                                        // The action row is added only for non-empty header
                                                        // text; its title and footer action exist only when
                                                        // a header model does.
                                                        if (headerText != null && headerText.length() != 0) {
                                                            String headerTitle;
                                                            if (headerModel != null) {
                                                                headerTitle = ModelTextReader.readTitle(headerModel);
                                                                GraphQLData footerData = headerModel.innerData;
                                                                Class headerClass = headerModel.getClass();
                                                                Object cachedFooter = footerData
                                                                        .getCachedValue(-1422950858, headerClass);
                                                                InfoCardFooter infoCardFooter = null;
                                                                if (cachedFooter != null) {
                                                                    if (cachedFooter == CacheSentinel.NULL_VALUE) {
                                                                        cachedFooter = null;
                                                                    }
                                                                } else {
                                                                    GraphQLData footerTree = footerData
                                                                            .getOptionalTree(-1422950858);
                                                                    if (footerTree != null) {
                                                                        infoCardFooter = new InfoCardFooter(footerTree);
                                                                    }
                                                                    cachedFooter = infoCardFooter;
                                                                    footerData.putCachedValue(headerClass,
                                                                            infoCardFooter, -1422950858);
                                                                }
                                                                GraphQLModelBase2 footerModel = (GraphQLModelBase2) cachedFooter;
                                                                if (footerModel != null) {
                                                                    actionSource = ActionSource.fromModel(footerModel);
                                                                }
                                                            } else {
                                                                headerTitle = null;
                                                            }
                                                            cardItems.add(ActionBuilder.build(
                                                                    ActionMapper.toAction(actionSource), cardId,
                                                                    headerText, headerTitle));
                                                        }
                                                        // Items are added in a fixed order: action row, text
                                                        // card, then the extra item. For example, header
                                                        // text plus a text card and no media gives [action,
                                                        // text card].
                                                        if (textCard != null) {
                                                            cardItems.add(textCard);
                                                        }
                                                        if (extraItem != null) {
                                                            cardItems.add(extraItem);
                                                        }
                                                        // The builder's contents become newItems and are
                                                        // appended through the shared step.
                                                        newItems = ListFactory5.toItemList(cardItems);
                                                        break appendItems;
                                                    }
                                                }
                                            }
                                        }
                                        newItems = emptyList;
                                        break appendItems;
                                    }
                                case 12:
                                    {
                                        // Case 12: journey header text from the unit and the
                                        // section title are applied to a copyList of the items,
                                        // and the text is also kept in the state.
                                        String journeyHeaderText = SerpFeedUpdater.getJourneyHeaderText(serpGridUnit);
                                        String sectionTitle = searchSectionConfig.sectionTitle;
                                        ArrayList copyList = ListUtils5.copyList(serpSectionState.items);
                                        SerpFeedUpdater.updateFeedItems(copyList, journeyHeaderText, sectionTitle);
                                        serpSectionState = SerpSectionState.copyWith$default(null, null, null,
                                                serpSectionState, journeyHeaderText, null, copyList, null, 0, 0, 30718,
                                                false, false, false, false, false);
                                        break unitDone;
                                    }
                                case 13:
                                    newItems = StoryUnitParser.parse(serpGridUnit);
                                    break appendItems;
                                case 15:
                                    {
                                        // Case 15: a unit counts as active when the state already
                                        // has media loaded, or when its media model carries the
                                        // boolean field checked here.
                                        if (!serpSectionState.isMediaLoaded) {
                                            MediaGridUnit gridUnit = serpGridUnit.getMediaGridUnit();
                                            if (gridUnit != null
                                                    && gridUnit.getMediaModel().innerData.hasBoolean(-1722017185)) {
                                                isActive = true;
                                            }
                                        } else {
                                            isActive = true;
                                        }
                                        // The media items get the unit's index, column span,
                                        // result count and lazy units computed before the loop,
                                        // plus a unit set built by SectionBuilderHelper from the
                                        // feed's per-page units and the full list.
                                        List mediaItems = CommonSectionHelper.INSTANCE.buildMediaItems(userSession,
                                                searchRequest, searchContext, serpGridUnit,
                                                SectionBuilderHelper.INSTANCE.build(serpGridUnit,
                                                        serpFeedState.serpUnitsByPage, list, sectionIndex),
                                                lazyUnits, resultCount, index, columnSpan, isActive);
                                        NullChecks.checkParam(mediaItems, 1);
                                        // Besides merging the media items, isActive is stored with
                                        // the new state as well.
                                        serpSectionState = SerpSectionState.copyWith$default(null, null, null,
                                                serpSectionState, null, null,
                                                ListUtils5.mergeLists(mediaItems, serpSectionState.items), null, 0, 0,
                                                32254, false, false, false, isActive, false);
                                        break unitDone;
                                    }
                                case 16:
                                    {
                                        // Case 16 hands the current items and all callbacks to
                                        // MediaLayoutBuilder and merges what it returns.
                                        List currentList = serpSectionState.items;
                                        SearchResultsState resultsState = MediaLayoutBuilder.build(context,
                                                mediaSelection, userSession, metaAiLogger, searchSectionConfig,
                                                serpGridUnit, serpConfig, serpFeedState, metaAiResponseState,
                                                currentList, onItemSelected, onPillSelected, itemCallback,
                                                isInitialFetch, isMetaAiEnabled, isRefreshRequest);
                                        // When the builder asks for it, prompt pills whose
                                        // positionType is VALUE_02 are dropped from the existing
                                        // items before the merge; every other item is kept.
                                        if (resultsState.removePromptPills) {
                                            ArrayList keptItems = ComposerUtils.newList();
                                            for (Object existing : currentList) {
                                                Object candidate;
                                                Object kept = candidate = existing;
                                                ListItem3 listItem = (ListItem3) candidate;
                                                if (listItem instanceof PromptPillMarker
                                                        && ((PromptPillMarker) listItem).item.positionType == IntConstants.VALUE_02) {
                                                    continue;
                                                }
                                                keptItems.add(kept);
                                            }
                                            currentList = keptItems;
                                        }
                                        // The builder's HCM info replaces the state's, together
                                        // with the merged item list.
                                        ArrayList mergedItems = ListUtils5.mergeLists(resultsState.items, currentList);
                                        serpSectionState = SerpSectionState.copyWithMetaInfo$default(
                                                resultsState.metaAiHcmInfo, serpSectionState, mergedItems);
                                        break unitDone;
                                    }
                                case 18:
                                    newItems = AnnouncementParser.parse(searchContext, serpGridUnit,
                                            searchSectionConfig.sectionTitle);
                                    break appendItems;
                                case 20:
                                    // Case 20 only stores the parsed action link in the state; the
                                    // item list is left as it was.
                                    serpSectionState = SerpSectionState.copyWith$default(null, null, null,
                                            serpSectionState, null, ActionLinkParser.parse(serpGridUnit), null, null, 0,
                                            0, 28671, false, false, false, false, false);
                                    break unitDone;
                                case 21:
                                    {
                                        // Case 21 asks PivotHelper to build a pivot from the
                                        // current mid-scroll suggestions; a null result leaves the
                                        // state unchanged.
                                        PivotHelper pivotHelper = PivotHelper.INSTANCE;
                                        MidScrollSuggestions currentSuggestions = serpSectionState.midScrollSuggestions;
                                        boolean midScrollPivotEnabled = serpConfig.isMidScrollPivotEnabled;
                                        boolean storyPreviewEnabled = serpConfig.isStoryPreviewEnabled;
                                        int sectionPosition = searchSectionConfig.sectionPosition;
                                        PivotBuildResult pivotResult = pivotHelper.buildPivot(userSession,
                                                currentSuggestions, searchContext, serpGridUnit,
                                                searchSectionConfig.sectionId, searchSectionConfig.sectionTitle,
                                                new MultiCaseLazyFunction(userSession, 19), sectionIndex,
                                                sectionPosition, midScrollPivotEnabled, storyPreviewEnabled);
                                        if (pivotResult != null) {
                                            List currentList = serpSectionState.items;
                                            // Existing pivot chips and pivot cards whose pivot
                                            // matches the result are removed before the new pivot
                                            // items are merged, so a pivot is not shown twice.
                                            if (pivotResult.removeExisting) {
                                                ArrayList keptItems = ComposerUtils.newList();
                                                for (Object existing : currentList) {
                                                    Object candidate;
                                                    Object kept = candidate = existing;
                                                    ListItem3 listItem = (ListItem3) candidate;
                                                    if (listItem instanceof PivotChipMarker
                                                            && pivotResult.matches(((PivotChipMarker) listItem).pivot)
                                                            || listItem instanceof PivotCardMarker
                                                                    && pivotResult.matches(((PivotCardMarker) listItem).pivot)) {
                                                        continue;
                                                    }
                                                    keptItems.add(kept);
                                                }
                                                currentList = keptItems;
                                            }
                                            ArrayList mergedItems = ListUtils5.mergeLists(pivotResult.items,
                                                    currentList);
                                            // Pill removal runs on the merged list, so it can drop
                                            // pills that came from the new pivot items as well as
                                            // older ones.
                                            if (pivotResult.removePills) {
                                                ArrayList keptItems = ComposerUtils.newList();
                                                Iterator itemIterator = mergedItems.iterator();
                                                while (itemIterator.hasNext()) {
                                                    Object next;
                                                    Object kept = next = itemIterator.next();
                                                    ListItem3 listItem = (ListItem3) next;
                                                    if (listItem instanceof PromptPillMarker) {
                                                        String pillId = pivotResult.pillId;
                                                        PillModel pill = ((PromptPillMarker) listItem).item;
                                                        // A result pill id removes pills with that exact id.
                                                        // With no id, only id-less pills of positionType
                                                        // VALUE_03 whose section index and position equal
                                                        // the result's are removed.
                                                        if (pillId != null) {
                                                            if (pillId.equals(pill.id)) {
                                                                continue;
                                                            }
                                                        } else if (pill.id == null
                                                                && pill.positionType == IntConstants.VALUE_03) {
                                                            // For example, a pill with section index 2 and
                                                            // position 5 is removed for a result at section 2
                                                            // position 5; a pill whose section index or position
                                                            // is null is kept.
                                                            Number pillSection = pill.sectionIndex;
                                                            int resultSection = pivotResult.sectionIndex;
                                                            if (pillSection != null
                                                                    && pillSection.intValue() == resultSection) {
                                                                Number pillPosition = pill.sectionPosition;
                                                                int resultPosition = pivotResult.sectionPosition;
                                                                if (pillPosition != null
                                                                        && pillPosition.intValue() == resultPosition) {
                                                                    continue;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    keptItems.add(kept);
                                                }
                                                mergedItems = keptItems;
                                            }
                                            MidScrollSuggestions updatedSuggestions;
                                            boolean updatedDeferFulfilled;
                                            // Mid-scroll suggestions and the defer flag are
                                            // replaced together only when the result asks for it;
                                            // otherwise both keep their current values.
                                            if (pivotResult.replaceMidScroll) {
                                                updatedSuggestions = pivotResult.midScrollSuggestions;
                                                updatedDeferFulfilled = pivotResult.deferFulfilled;
                                            } else {
                                                updatedSuggestions = serpSectionState.midScrollSuggestions;
                                                updatedDeferFulfilled = serpSectionState.isMidScrollDeferFulfilled;
                                            }
                                            serpSectionState = SerpSectionState.copyWith$default(updatedSuggestions,
                                                    null, null, serpSectionState, null, null, mergedItems, null, 0, 0,
                                                    32670, updatedDeferFulfilled, false, false, false, false);
                                        }
                                        break unitDone;
                                    }
                                case 22:
                                    // Case 22: with the banner flag on, a unit is skipped when the
                                    // search context's entry point equals the looked-up key. A
                                    // null context leaves sourceValue null, and equals(null) is
                                    // false, so the unit is parsed.
                                    if (serpConfig.isSkwBannerEnabled) {
                                        if (searchContext != null) {
                                            sourceValue = searchContext.entryPoint;
                                        }
                                        if (StringTable.get(574).equals(sourceValue)) {
                                            break unitDone;
                                        }
                                    }
                                    newItems = TopSerpStoriesParser.parse(serpGridUnit);
                                    break appendItems;
                                case 23:
                                    {
                                        // Case 23 parses banners using the eligibility evaluated
                                        // for the user session; an empty result leaves the state
                                        // unchanged.
                                        List bannerItems = SearchBannerParser.parse(serpGridUnit,
                                                SearchEligibility.INSTANCE.evaluate(userSession));
                                        if (!bannerItems.isEmpty()) {
                                            NullChecks.checkValue(bannerItems);
                                            // The banners are merged through copyWithItems first,
                                            // then copyWith$default is applied on top with its
                                            // final flag set to true.
                                            serpSectionState = SerpSectionState.copyWith$default(null, null, null,
                                                    SerpSectionState.copyWithItems(serpSectionState,
                                                            ListUtils5.mergeLists(bannerItems, serpSectionState.items)),
                                                    null, null, null, null, 0, 0, 31743, false, false, false, false,
                                                    true);
                                        }
                                        break unitDone;
                                    }
                                case 25:
                                    // Case 25 mirrors case 4 with BannerMarker: the first built
                                    // banner replaces the first existing BannerMarker in place, or
                                    // is added when there is none.
                                    singleItem = ListUtils5.firstOrNull(TopSerpBannerBuilder.build(searchContext,
                                            serpGridUnit, searchSectionConfig.sectionKind,
                                            searchSectionConfig.sectionId));
                                    if (singleItem != null) {
                                        currentItems = serpSectionState.items;
                                        matchIndex = 0;
                                        for (Object existing : currentItems) {
                                            if (!(existing instanceof BannerMarker)) {
                                                matchIndex++;
                                                continue;
                                            }
                                            break dispatch;
                                        }
                                        break appendSingle;
                                    }
                                    break unitDone;
                                case 26:
                                    {
                                        // Case 26 lets SearchResultsBuilder produce the result
                                        // items from the current items, callbacks and the state's
                                        // refreshing flag.
                                        SearchResultsBuilder searchResultsBuilder = SearchResultsBuilder.INSTANCE;
                                        List currentList = serpSectionState.items;
                                        SearchResultsBuilderState resultsState = searchResultsBuilder
                                                .buildSearchResultsState(userSession, searchContext, serpGridUnit,
                                                        serpConfig, serpFeedState, metaAiResponseState, currentList,
                                                        onRefresh, onItemSelected, isMetaAiEnabled,
                                                        serpSectionState.isRefreshing);
                                        // With replaceExisting, removable prompt links, loading
                                        // markers and VALUE_02 prompt pills are dropped before the
                                        // new results are merged; the same filter runs after the
                                        // loop when a refresh is needed.
                                        if (resultsState.replaceExisting) {
                                            ArrayList keptItems = ComposerUtils.newList();
                                            for (Object existing : currentList) {
                                                Object candidate;
                                                Object kept = candidate = existing;
                                                ListItem3 listItem = (ListItem3) candidate;
                                                if (listItem instanceof PromptLinkMarker
                                                        && ((PromptLinkMarker) listItem).item.isRemovable
                                                        || listItem instanceof LoadingMarker
                                                        || listItem instanceof PromptPillMarker
                                                                && ((PromptPillMarker) listItem).item.positionType == IntConstants.VALUE_02) {
                                                    continue;
                                                }
                                                keptItems.add(kept);
                                            }
                                            currentList = keptItems;
                                        }
                                        List resultItems = resultsState.items;
                                        // An empty result list leaves the filtered items as they
                                        // are.
                                        if (!resultItems.isEmpty()) {
                                            currentList = ListUtils5.mergeLists(resultItems, currentList);
                                        }
                                        // The builder's isRefreshing value is stored, so the next
                                        // case 26 unit in this pass sees it.
                                        serpSectionState = SerpSectionState.copyWith$default(null, null, null,
                                                serpSectionState, null, null, currentList, null, 0, 0, 32638, false,
                                                resultsState.isRefreshing, false, false, false);
                                        break unitDone;
                                    }
                                case 28:
                                    {
                                        // Case 28: every parsed clips item is merged, and the
                                        // first ClipsHeaderMarker, if any, supplies the clips
                                        // header.
                                        List clipsItems = ClipsUnitParser.parse(serpGridUnit);
                                        NullChecks.checkParam(clipsItems, 1);
                                        ArrayList headerMarkers = ComposerUtils.newList();
                                        for (Object clipsItem : clipsItems) {
                                            if (clipsItem instanceof ClipsHeaderMarker) {
                                                headerMarkers.add(clipsItem);
                                            }
                                        }
                                        ClipsHeaderMarker headerMarker = (ClipsHeaderMarker) ListUtils5
                                                .firstOrNull(headerMarkers);
                                        ClipsHeader clipsHeader;
                                        if (headerMarker != null) {
                                            clipsHeader = headerMarker.header;
                                        } else {
                                            clipsHeader = null;
                                        }
                                        ArrayList mergedItems = ListUtils5.mergeLists(clipsItems,
                                                serpSectionState.items);
                                        // A clips unit without its own header keeps the header set
                                        // by an earlier unit, so once set it stays set for the
                                        // rest of the pass and later case 1 units run in active
                                        // mode.
                                        if (clipsHeader == null) {
                                            clipsHeader = serpSectionState.clipsHeader;
                                        }
                                        serpSectionState = SerpSectionState.copyWith$default(null, clipsHeader, null,
                                                serpSectionState, null, null, mergedItems, null, 0, 0, 32762, false,
                                                false, false, false, false);
                                        break unitDone;
                                    }
                                case 29:
                                    // Same header-only guard as case 2: a header-only section
                                    // drops this unit unless its expected id equals headerOnlyKey.
                                    if (searchSectionConfig.isHeaderOnly
                                            && !headerOnlyKey.equals(searchSectionConfig.expectedId)) {
                                        break unitDone;
                                    }
                                    newItems = TrendingAudioParser.parseTrendingAudioList(userSession, searchContext,
                                            serpGridUnit);
                                    break appendItems;
                                // Ordinals without a case, such as 0, 10, 14, 17, 19, 24 and 27,
                                // and -1 for a null display type, add nothing.
                                default:
                                    break unitDone;
                            }
                            // An existing item of the same kind is replaced in place.
                            if (matchIndex >= 0) {
                                // The single item from case 4 or 25 overwrites the matched marker
                                // at matchIndex in a mutable copy, keeping the list length.
                                updatedItems = CollectionCasts.toMutableList(currentItems);
                                updatedItems.set(matchIndex, singleItem);
                                break replaceItems;
                            }
                        }
                        // Reached when no marker of the same kind exists; plusItem adds the single
                        // item to the current items.
                        updatedItems = ListUtils5.plusItem(singleItem, currentItems);
                    }
                    // Both the replace and the append path store the updated list here and end the
                    // unit.
                    serpSectionState = SerpSectionState.copyWithItems(serpSectionState, updatedItems);
                    break unitDone;
                }
                // newItems is checked by NullChecks.checkValue before the merge, so every case
                // that sets it must hand over a list, even if empty.
                NullChecks.checkValue(newItems);
                serpSectionState = SerpSectionState.copyWithItems(serpSectionState,
                        ListUtils5.mergeLists(newItems, serpSectionState.items));
            }
            // Advancing from nextIndex, not index, discards the temporary bump made by case 8.
            index = nextIndex;
        }
        // When the state is flagged for refresh after all units, removable prompt links, loading
        // markers and VALUE_02 prompt pills are removed from the final items.
        if (serpSectionState.needsRefresh) {
            List currentList = serpSectionState.items;
            ArrayList keptItems = ComposerUtils.newList();
            for (Object existing : currentList) {
                Object candidate;
                Object kept = candidate = existing;
                ListItem3 listItem = (ListItem3) candidate;
                if (listItem instanceof PromptLinkMarker && ((PromptLinkMarker) listItem).item.isRemovable
                        || listItem instanceof LoadingMarker
                        || listItem instanceof PromptPillMarker
                                && ((PromptPillMarker) listItem).item.positionType == IntConstants.VALUE_02) {
                    continue;
                }
                keptItems.add(kept);
            }
            // The HCM info is rebuilt with only the state's hcmSourceId carried over, alongside
            // the filtered items.
            serpSectionState = SerpSectionState.copyWithMetaInfo$default(
                    MetaAiHcmInfo.create(null, null, serpSectionState.hcmSourceId, null, 415, false, false),
                    serpSectionState, keptItems);
        }
        // A hidden item is moved to the front of the list.
        List finalItems = serpSectionState.items;
        // Only the first HiddenItem is considered: the scan stops at it. For example, [A, B,
        // Hidden, C] gives hiddenIndex 2 and becomes [Hidden, A, B, C].
        int hiddenIndex = 0;
        for (Object existing : finalItems) {
            if (!(existing instanceof HiddenItem)) {
                hiddenIndex++;
                continue;
            }
            // A HiddenItem already at position 0 needs no copy, so the state is left as it is.
            if (hiddenIndex > 0) {
                AbstractList reordered = CollectionCasts.toMutableList(finalItems);
                reordered.add(0, reordered.remove(hiddenIndex));
                serpSectionState = SerpSectionState.copyWithItems(serpSectionState, reordered);
            }
            break;
        }
        // SectionBuilderHelper.finalizeItems runs on the items after reordering, so it sees the
        // final order.
        SectionBuilderHelper.finalizeItems(serpSectionState.items);
        // The returned state carries every flag and list accumulated across the units, including
        // the clips header, pinned and media-loaded flags.
        return serpSectionState;
    }
}
