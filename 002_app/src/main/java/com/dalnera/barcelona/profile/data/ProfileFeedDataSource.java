/*
 * Backs the thread list of one profile tab, keeping the items and the paging state in two mutable
 * state flows that it exposes read-only. refreshFirstPage and fetchNextPage each run under their
 * own lock. A refresh bumps generation, clears the cursor, publishes inline-reply ids and loads
 * the first page through loadPage, which chooses either a chunked streamed request (collectPage)
 * or a per-tab request (fetchPage). Responses either replace the list (replacePage) or are
 * deduplicated and appended (appendPage), and both store the next cursor in nextMaxId, whose
 * absence marks the end. Most loadState changes are compare-and-set retries; reset returns
 * everything to its initial state.
 */
package com.dalnera.barcelona.profile.data;

import X.AdLookup;
import X.AdMetadata;
import X.ApiRequest;
import X.ApiRequestBuilder;
import X.ApiResult;
import X.AppContext;
import X.AttachContinuation;
import X.BooleanConverter;
import X.CollectionHelper;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.CollectionsHelper;
import X.CombinedFlow2;
import X.ComposerStateAccess;
import X.ConfigUtils;
import X.ContentRef;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DisplayUtils;
import X.EmptyList2;
import X.ErrorInfo;
import X.ErrorMapper;
import X.ErrorResult;
import X.EventBus;
import X.EventCollector;
import X.EventFlowFactory;
import X.ExtrasFactory;
import X.FeedCollector;
import X.FeedFetchFlow;
import X.FeedItem2;
import X.FeedMediaStore;
import X.FeedPage;
import X.FeedParserFactory;
import X.FeedRepository;
import X.FeedRequestParams;
import X.FeedType;
import X.FetchContinuation;
import X.FlagHelper;
import X.FlowBuilder2;
import X.FlowCombiner;
import X.FlowDefaults;
import X.FlowIterable;
import X.FlowUtils;
import X.InlineRepliesScope;
import X.IntConstants;
import X.ItemSequence;
import X.IteratorUtils;
import X.KeyValuePair;
import X.LazyValue;
import X.ListUtils;
import X.LoadPageContinuation;
import X.LoadState2;
import X.LoadState3;
import X.LockConfig;
import X.MediaApi;
import X.MediaApiKey;
import X.MediaEdge;
import X.MediaEdgeBuilder;
import X.MediaEdgeUpdate;
import X.MediaItem;
import X.MediaItem3;
import X.MediaItemUpdater;
import X.MediaItemWrapper;
import X.MediaItemWrapperFactory;
import X.MediaMetadata2;
import X.MetadataMerger;
import X.MetricsSource;
import X.MobileConfigProvider;
import X.MutableStateFlow;
import X.NotSponsoredAdLog;
import X.PagedDataSource;
import X.PairUtils;
import X.ParserConfig;
import X.Preconditions;
import X.ProfileEvent;
import X.RefreshContinuation;
import X.RefreshPageContinuation;
import X.RequestExtras;
import X.RequestLock;
import X.RequestLockFactory;
import X.RequestParamsHelper;
import X.RequestTracker;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SessionDeserializer;
import X.SessionLambda;
import X.StateFlowFactory2;
import X.StateFlowProvider;
import X.StringTransform;
import X.StringUtils;
import X.SuccessResult;

import android.content.Context;

import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.barcelona.feed.inlinereplies.data.BcnInlineRepliesRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/**
 * Loads and pages the threads shown on a profile tab.
 */
public final class ProfileFeedDataSource implements PagedDataSource {

    public final UserSession session;
    public final FeedType feedType;
    public final FeedRepository feedRepository;

    public final BcnInlineRepliesRepository inlineRepliesRepository;
    /**
     * Serialises first-page loads; refreshFirstPage takes it through
     * CollectionUtils2.withMutexLock.
     */
    public final RequestLock refreshMutex;

    /**
     * Serialises next-page loads; fetchNextPage takes it through withLock, keyed by the cursor.
     */
    public final RequestLock fetchMutex;
    public final RequestExtras feedRequestType;
    public final RequestTracker requestTracker;
    /**
     * Incremented by every refresh that goes ahead and by reset.
     */
    public final AtomicInteger generation;
    /**
     * When null, both refresh and next-page loading return without doing anything.
     */
    public String userId;
    /**
     * Lazily computed boolean, read through CoroutineUtils.getBoolean. It becomes the organic ads
     * logging flag in collectPage and the last argument to fetchPosts.
     */
    public final LazyValue lazyFlag;
    /**
     * Holds the FeedItem2 list currently shown; starts as the empty list.
     */
    public final MutableStateFlow feedItemsState;
    public final StateFlowProvider feedItems;
    /**
     * Holds a LoadState3 with refresh, append and prepend states, a payload and an end-reached
     * flag.
     */
    public final MutableStateFlow loadState;
    public final StateFlowProvider loadStateFlow;
    /**
     * Cursor for the next page. It is null before the first response and after a refresh or reset,
     * and fetchNextPage does nothing while it is null.
     */
    public String nextMaxId;
    /**
     * Once true, later refreshes run only when forced, and they set the refresh state to Loading
     * instead of Initial.
     */
    public boolean hasStartedLoad;

    public ProfileFeedDataSource(
            FeedRepository feedRepository,
            FeedType feedType,
            UserSession session,
            String userId) {
        this.session = session;
        this.userId = userId;
        this.feedType = feedType;
        this.feedRepository = feedRepository;
        this.inlineRepliesRepository = new BcnInlineRepliesRepository(session);
        LockConfig lockConfig = LockConfig.DEFAULT;
        this.refreshMutex = RequestLockFactory.create(lockConfig, null);
        this.fetchMutex = RequestLockFactory.create(lockConfig, null);
        // The user id and the feed type's logging name both go into the request extras, so every
        // tracked request is tagged with them.
        KeyValuePair userIdPair = CoroutineUtils.pairOf("profile_user_id", this.userId);
        this.feedRequestType = ExtrasFactory.fromPairs(
                PairUtils.pairsOf("profile_feed_request_type", feedType.loggingName, userIdPair));
        this.requestTracker = new RequestTracker(
                session, this.feedRequestType, 593696774);
        this.generation = new AtomicInteger();
        this.lazyFlag = CollectionHelper.lazyOf(new SessionLambda(this, 38));
        this.feedItemsState = StateFlowFactory2.create(EmptyList2.INSTANCE);
        this.feedItems = FlowUtils.readOnly(this.feedItemsState);
        // Starts from BooleanConverter.initialLoadState(true); reset later uses
        // FlagHelper.defaultState() instead.
        this.loadState =
                CollectionHelper.stateFlowOf(BooleanConverter.initialLoadState(true));
        this.loadStateFlow = FlowUtils.readOnly(this.loadState);
    }

    /**
     * Requests one page of the tab selected by the feed type's ordinal.
     */
    public static final Object fetchPage(
            ProfileFeedDataSource source,
            String userId,
            String maxId,
            Continuation continuation) {
        // The app-start flag is read again on every request, not cached.
        boolean isAppStart = BooleanConverter.isAppStart();
        // Ordinal 0 uses fetchPosts. Ordinals 1 and 2 hit the replies and reposts paths, and every
        // other ordinal falls to the media path; for example, ordinal 5 would request media.
        switch (source.feedType.ordinal()) {
            case 0:
                return source.feedRepository.fetchPosts(
                        userId,
                        maxId,
                        continuation,
                        isAppStart,
                        CoroutineUtils.getBoolean(source.lazyFlag));
            case 1:
                // The three non-post tabs differ only in the path template; the other arguments
                // and the execute id are the same.
                return FeedRepository.createRequest(
                        source.feedRepository.session,
                        null,
                        userId,
                        "text_feed/{user_id}/profile/replies/",
                        maxId,
                        isAppStart,
                        false)
                        .execute(520496124, continuation);
            case 2:
                return FeedRepository.createRequest(
                        source.feedRepository.session,
                        null,
                        userId,
                        "text_feed/{user_id}/profile/reposts/",
                        maxId,
                        isAppStart,
                        false)
                        .execute(520496124, continuation);
            default:
                return FeedRepository.createRequest(
                        source.feedRepository.session,
                        null,
                        userId,
                        "text_feed/{user_id}/profile/media/",
                        maxId,
                        isAppStart,
                        false)
                        .execute(520496124, continuation);
        }
    }

    /**
     * Builds the chunked profile request and collects its streamed pages.
     */
    public static final Object collectPage(
            ProfileFeedDataSource source,
            String userId,
            List items,
            Set keys,
            Continuation continuation,
            int requestId,
            boolean fanout) {
        // The cursor comes from the source, not from a parameter, so a null cursor on the first
        // page leaves max_id off the request.
        String maxId = source.nextMaxId;
        UserSession session = source.session;
        FeedRequestParams requestParams = new FeedRequestParams(session);
        boolean isAppStart = BooleanConverter.isAppStart();
        boolean shouldIncludeOrganicApplyAdsLogging = CoroutineUtils.getBoolean(source.lazyFlag);
        Preconditions.checkNotNull(userId, 0);
        Context context = AppContext.get(session);
        ApiRequestBuilder builder = new ApiRequestBuilder(session, 1764944005, 1, true);
        builder.setMethod(IntConstants.REQUEST_METHOD);
        builder.path = "text_feed/{user_id}/profile/";
        builder.addHeader("X_IG_TRANSFER_ENCODING", "chunked");
        // Viewport height in pixels is 245 scaled by density and truncated; for example, density
        // 2.75 gives 673.75, which is sent as 673.
        builder.addHeader(
                "X-THUMBNAIL-VIEWPORT-HEIGHT",
                String.valueOf((int) (245.0F * DisplayUtils.getDensity(context))));
        builder.addHeader("X-IG-Accept-Hint", "feed");
        FeedParserFactory parserFactory = FeedParserFactory.INSTANCE;
        SessionDeserializer deserializer = new SessionDeserializer(session);
        builder.responseParser = new ParserConfig(parserFactory, deserializer, null, 112, true, false);
        builder.addParam("user_id", userId);
        builder.addBooleanParam("is_app_start", isAppStart);
        if (maxId != null) {
            builder.addParam("max_id", maxId);
        }
        // Reposts are always excluded from this streamed request.
        builder.addBooleanParam("exclude_reposts", true);
        RequestParamsHelper.apply(
                builder, "text_feed/{user_id}/profile/", userId, maxId, shouldIncludeOrganicApplyAdsLogging);
        ApiRequest request = builder.build();
        RequestTracker tracker = source.requestTracker;
        // The collector gets keys, items, the source and fanout, and it handles every streamed
        // page; this method does not touch feed state itself.
        Object result = FlowBuilder2.build(new FeedFetchFlow(tracker, requestParams, request, null, requestId))
                .collect(new FeedCollector(0, keys, items, source, fanout), continuation);
        // A suspended marker is passed up so the caller suspends; any other collect result is
        // replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public static final Object loadPage(
            ProfileFeedDataSource source,
            String userId,
            List items,
            Set keys,
            Continuation continuation,
            boolean z) {
        List savedItems = items;
        Set savedKeys = keys;
        LoadPageContinuation d;
        int i;
        // The caller's frame is reused only when it belongs to this call site and has the top
        // label bit set, which marks a resume; clearing that bit restores the real label.
        // Otherwise a new frame wraps the continuation.
        if ((continuation instanceof LoadPageContinuation)
                && (d = (LoadPageContinuation) continuation).callSite == 3
                && ((i = d.label) & Integer.MIN_VALUE) != 0) {
            d.label = i - Integer.MIN_VALUE;
        } else {
            d = new LoadPageContinuation(source, continuation, 3, 42);
        }
        Object o = d.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int requestId;
        switch (d.label) {
            case 0:
                CoroutineUtils.throwOnFailure(o);
                // Takes an id from the shared static counter.
                requestId = RequestTracker.requestIds.getAndIncrement();
                boolean fanout =
                        source.feedType == FeedType.Posts
                                && CoroutineUtils.getBooleanConfig(
                                        CoroutineUtils.getMobileConfig(source.session, false), 36320184780207342L);
                if (fanout) {
                    // Differs from the next-page start call by its second argument, true here, and
                    // passes the force flag z as the fourth.
                    source.requestTracker.start(true, true, false, z, requestId);
                    // This path does not keep items and keys in the frame, so this method never
                    // calls applyMetadataUpdates for it; they are handed to collectPage instead.
                    d.items = null;
                    d.keys = null;
                    d.requestId = requestId;
                    d.label = 1;
                    // fanout is false here, while the next-page path passes true.
                    if (collectPage(source, userId, items, keys, d, requestId, false) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                source.requestTracker.start(false, true, false, z, requestId);
                String maxId = source.nextMaxId;
                // Items and keys are saved in the frame so the error branch can still write
                // metadata updates after resuming.
                d.items = items;
                d.keys = keys;
                d.requestId = requestId;
                d.label = 2;
                o = fetchPage(source, userId, maxId, d);
                if (o == suspended) return suspended;
                break;
            case 1:
                CoroutineUtils.throwOnFailure(o);
                return Unit.INSTANCE;
            case 2:
                // Restore the saved id, keys and items before handling the result.
                requestId = d.requestId;
                savedKeys = (Set) d.keys;
                savedItems = (List) d.items;
                CoroutineUtils.throwOnFailure(o);
                break;
            default:
                throw CoroutineUtils.createIllegalStateException();
        }
        ApiResult r = (ApiResult) o;
        // replacePage swaps in the whole list and sets the refresh state to Loaded.
        if (r instanceof SuccessResult) {
            FeedPage pn = (FeedPage) ((SuccessResult) r).value;
            source.requestTracker.success(null, ConfigUtils.extractIds(pn.getItems()), requestId);
            replacePage(pn, source);
        } else {
            if (!(r instanceof ErrorResult)) {
                throw CoroutineUtils.unreachableError();
            }
            RequestTracker g = source.requestTracker;
            Object error = ((ErrorResult) r).error;
            String s = error.toString();
            UserSession session = source.session;
            g.failure(null, s, ErrorMapper.map((ErrorInfo) error, session), requestId);
            // On error, pending metadata is still written onto each wrapped media whose id is not
            // in the key set.
            applyMetadataUpdates(source, savedItems, savedKeys);
            MutableStateFlow mt = source.loadState;
            Object value;
            LoadState3 state;
            // Retry loop that sets only the refresh state to Error and keeps the append state.
            do {
                value = mt.getValue();
                state = (LoadState3) value;
            } while (!mt.compareAndSet(
                    value,
                    LoadState3.create(
                            LoadState2.Error,
                            state.appendState,
                            state.prependState,
                            state.payload,
                            state.endReached)));
        }
        return Unit.INSTANCE;
    }

    public static final Object refreshFirstPageInternal(
            ProfileFeedDataSource source, Continuation continuation, boolean z) {
        RefreshPageContinuation frame;
        // Same resume check as loadPage: the frame must belong to this call site and have the top
        // label bit set.
        if (continuation instanceof RefreshPageContinuation
                && ((RefreshPageContinuation) continuation).callSite == 3
                && ((frame = (RefreshPageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame.label = frame.label - Integer.MIN_VALUE;
        } else {
            frame = new RefreshPageContinuation(source, continuation);
        }
        Object o = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        List list;
        Set keys;
        switch (frame.label) {
            case 0:
                CoroutineUtils.throwOnFailure(o);
                String userId = source.userId;
                // Proceeds only with a user id and either the first load or a forced one. For
                // example, an unforced call after hasStartedLoad is true returns Unit and changes
                // nothing.
                if (userId != null && (!source.hasStartedLoad || z)) {
                    // Clearing the cursor makes the first page load from the start.
                    source.generation.incrementAndGet();
                    source.nextMaxId = null;
                    UserSession session = source.session;
                    MediaApi mediaApi = (MediaApi) session.getService(MediaApi.class, MediaApiKey.KEY);
                    MutableStateFlow feedItemsState = source.feedItemsState;
                    // Gathers every ad metadata from every current item before the list is
                    // replaced.
                    Iterable currentItems = CollectionUtils2.valuesOf(feedItemsState);
                    List feedItems = CoroutineUtils.newArrayList();
                    for (FeedItem2 item : (Iterable<FeedItem2>) currentItems) {
                        ListUtils.addAllTo(item.thread.adMetadata, feedItems);
                    }
                    ArrayList ids = CoroutineUtils.newArrayList();
                    Iterator iterator = feedItems.iterator();
                    while (iterator.hasNext()) {
                        String[] idPair = new String[2];
                        ContentRef content = ((AdMetadata) iterator.next()).content;
                        idPair[0] = content.getId();
                        idPair[1] = content.getAlternateId();
                        ArrayList idList = new ArrayList<>();
                        CollectionsHelper.addAll(idList, idPair);
                        ListUtils.addAllTo(idList, ids);
                    }
                    // Each metadata adds its id and alternate id, so two items with one metadata
                    // each hand four ids to MediaApi.
                    mediaApi.setInlineReplyIds(CollectionUtils3.immutableCopy(ids));
                    boolean started = source.hasStartedLoad;
                    MutableStateFlow loadState = source.loadState;
                    // The first load shows Initial; later forced refreshes show Loading over the
                    // existing items.
                    if (!started) {
                        Object value;
                        LoadState3 state;
                        do {
                            value = loadState.getValue();
                            state = (LoadState3) value;
                        } while (!loadState.compareAndSet(
                                value,
                                LoadState3.create(
                                        LoadState2.Initial,
                                        state.appendState,
                                        state.prependState,
                                        state.payload,
                                        state.endReached)));
                    } else {
                        Object value;
                        LoadState3 state;
                        do {
                            value = loadState.getValue();
                            state = (LoadState3) value;
                        } while (!loadState.compareAndSet(
                                value,
                                LoadState3.create(
                                        LoadState2.Loading,
                                        state.appendState,
                                        state.prependState,
                                        state.payload,
                                        state.endReached)));
                    }
                    // Set before the request, so even a failed first load counts as started.
                    source.hasStartedLoad = true;
                    // Candidate media are gathered only for the Posts tab when ComposerStateAccess
                    // allows it for this user. Current items are passed through a chain of flow
                    // transforms and a FeedMediaStore lookup.
                    if (source.feedType == FeedType.Posts
                            && ComposerStateAccess.canShowAdsFor(session, userId)) {
                        FeedMediaStore store = FeedMediaStore.getInstance(session);
                        ItemSequence itemSequence =
                                CollectionUtils3.asSequence(CollectionUtils2.valuesOf(feedItemsState));
                        StringTransform transform = new StringTransform(45);
                        FlowDefaults defaults = FlowDefaults.INSTANCE;
                        CombinedFlow2 combined = new CombinedFlow2(transform, defaults, itemSequence);
                        FlowIterable mediaItems = FlowCombiner.toIterable(
                                AdLookup.transformFlow(new StringTransform(46), combined));
                        FlowIterable storedItems = FlowCombiner.toIterable(
                                FlowCombiner.flatMapIterable(new NotSponsoredAdLog(store, 27), mediaItems));
                        List candidates = FlowCombiner.toList(
                                FlowCombiner.mapEach(new NotSponsoredAdLog(source, 28), storedItems));
                        // Wrappers are built only when there are candidates and the config flag is
                        // on, and media the factory returns null for are dropped. Otherwise the
                        // list is empty, and applyMetadataUpdates then does nothing.
                        if (!candidates.isEmpty()
                                && CoroutineUtils.getBooleanConfig(
                                        MobileConfigProvider.get(session, false), 2342166075917485028L)) {
                            ArrayList wrappers = CoroutineUtils.newArrayList();
                            list = wrappers;
                            for (MediaItem3 media : (List<MediaItem3>) candidates) {
                                MediaItemWrapper wrapper = MediaItemWrapperFactory.create(media);
                                if (wrapper != null) {
                                    wrappers.add(wrapper);
                                }
                            }
                        } else {
                            list = EmptyList2.INSTANCE;
                        }
                    } else {
                        list = EmptyList2.INSTANCE;
                    }
                    // A fresh key set for this load, handed to loadPage and kept for the metadata
                    // write-back.
                    keys = CollectionHelper.createSet();
                    // On cancellation the pending metadata is still written before the exception
                    // is rethrown, so wrapped media are not left without their update.
                    try {
                        frame.list = list;
                        frame.set = keys;
                        frame.label = 1;
                        if (loadPage(source, userId, list, keys, frame, z) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException exception) {
                        applyMetadataUpdates(source, list, keys);
                        throw exception;
                    }
                }
                break;
            case 1:
                keys = (Set) frame.set;
                list = (List) frame.list;
                // On resume, a cancellation result triggers the same write-back before rethrowing;
                // other failures propagate without it.
                try {
                    CoroutineUtils.throwOnFailure(o);
                } catch (CancellationException exception) {
                    applyMetadataUpdates(source, list, keys);
                    throw exception;
                }
                break;
            default:
                throw CoroutineUtils.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }

    public static final void appendPage(
            FeedPage pn, ProfileFeedDataSource source) {
        // A null page skips the items and the cursor but still sets the append state to
        // NotLoading.
        if (pn != null) {
            List list = pn.getItems();
            if (list != null) {
                MutableStateFlow feedItemsState = source.feedItemsState;
                Object value;
                ArrayList merged;
                // Each retry rebuilds the merged list from the latest value, so items added
                // concurrently are not lost.
                do {
                    value = feedItemsState.getValue();
                    Collection current = (Collection) value;
                    ArrayList threads = CoroutineUtils.newArrayList();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        IteratorUtils.addNext(threads, iterator);
                    }
                    AbstractCollection newItems = CoroutineUtils.toMutable(threads);
                    Iterator threadIterator = threads.iterator();
                    while (threadIterator.hasNext()) {
                        newItems.add(FeedItem2.create((ThreadIntf) threadIterator.next(), IntConstants.DEFAULT_ITEM_STATE));
                    }
                    // Current items come before the new page items in the combined collection.
                    AbstractCollection combined = CollectionUtils3.concat(current, newItems);
                    // Items are keyed by the content id of their first ad metadata, and
                    // CollectionUtils.addUnique tracks keys already taken in seenIds.
                    HashSet seenIds = CollectionHelper.newHashSet();
                    merged = CoroutineUtils.newArrayList();
                    for (Object item : combined) {
                        String key =
                                ((AdMetadata) CollectionUtils3.first(((FeedItem2) item).thread.adMetadata))
                                        .content.getId();
                        CollectionUtils.addUnique(key, item, seenIds, merged);
                    }
                } while (!feedItemsState.compareAndSet(value, merged));
            }
            // The cursor is stored after the list is published, outside the retry loop.
            source.nextMaxId = pn.getNextCursor();
        }
        MutableStateFlow loadState = source.loadState;
        Object value;
        LoadState3 state;
        boolean endReached;
        do {
            value = loadState.getValue();
            state = (LoadState3) value;
            // End-reached is decided by StringUtils.isMissing on the stored cursor and recomputed
            // on every retry.
            endReached = StringUtils.isMissing(source.nextMaxId);
        } while (!loadState.compareAndSet(
                value,
                LoadState3.create(
                        state.refreshState,
                        LoadState2.NotLoading,
                        state.prependState,
                        state.payload,
                        endReached)));
    }

    public static final void replacePage(
            FeedPage pn, ProfileFeedDataSource source) {
        // A null page keeps the current list and cursor but still sets the refresh state to
        // Loaded.
        if (pn != null) {
            List list = pn.getItems();
            if (list != null) {
                MutableStateFlow feedItemsState = source.feedItemsState;
                // Threads with no thread items are dropped before wrapping.
                ArrayList nonEmpty = CoroutineUtils.newArrayList();
                for (Object value : list) {
                    if (!((ThreadIntf) value).getThreadItems().isEmpty()) {
                        nonEmpty.add(value);
                    }
                }
                AbstractCollection items = CoroutineUtils.toMutable(nonEmpty);
                Iterator iterator = nonEmpty.iterator();
                while (iterator.hasNext()) {
                    items.add(FeedItem2.create((ThreadIntf) iterator.next(), IntConstants.DEFAULT_ITEM_STATE));
                }
                // A plain set replaces the whole list without a compare-and-set.
                feedItemsState.setValue(items);
            }
            source.nextMaxId = pn.getNextCursor();
        }
        MutableStateFlow loadState = source.loadState;
        Object value;
        LoadState3 state;
        boolean endReached;
        do {
            value = loadState.getValue();
            state = (LoadState3) value;
            // Only a null cursor marks the end here.
            endReached = source.nextMaxId == null;
        } while (!loadState.compareAndSet(
                value,
                LoadState3.create(
                        LoadState2.Loaded,
                        state.appendState,
                        state.prependState,
                        state.payload,
                        endReached)));
    }

    /**
     * Writes the pending metadata onto media that the response did not return.
     */
    public static final void applyMetadataUpdates(
            ProfileFeedDataSource source,
            List items,
            Set seenMediaIds) {
        // Handles each wrapper whose media id is missing from seenMediaIds and whose metrics
        // source has no source yet. The pending metadata is merged into the builder's existing
        // metadata, or whichever one is non-null is used; then the edge is rebuilt and applied,
        // and the item is synced.
        for (MediaItemWrapper item : (List<MediaItemWrapper>) items) {
            MediaItem3 mediaItem = item.item;
            if (!seenMediaIds.contains(mediaItem.media.id)) {
                MediaItem3 updatedItem = item.item;
                MetricsSource metricsSource = updatedItem.media.metricsSource;
                if (metricsSource != null && metricsSource.getSource() == null) {
                    MediaEdgeBuilder builder = metricsSource.toBuilder();
                    MediaMetadata2 metadata = item.metadata;
                    MediaMetadata2 existing = builder.metadata;
                    // Merges only when both sides exist. For example, existing null and pending M
                    // leaves M, while existing E and pending null leaves null.
                    if (existing != null && metadata != null) {
                        metadata = MetadataMerger.merge(existing, metadata);
                    }
                    builder.metadata = metadata;
                    MediaEdge edge = builder.build();
                    MediaItemUpdater.update(updatedItem, new MediaEdgeUpdate(updatedItem, edge, 7), 0);
                    mediaItem.sync(source.session);
                }
            }
        }
    }

    /**
     * Looks only at the first carousel entry: an empty carousel gives false, and a photo, video or
     * carousel first entry gives true.
     */
    public static final boolean isSupportedMedia(MediaItem y) {
        if (y.carousel.isEmpty()) {
            return false;
        }
        return ((((MediaItem) y.carousel.get(0)).mediaType == MediaType.PHOTO)
                || (((MediaItem) y.carousel.get(0)).mediaType == MediaType.VIDEO))
                || ((((MediaItem) y.carousel.get(0)).mediaType == MediaType.CAROUSEL));
    }

    public final Object updateInlineReplies(
            InlineRepliesScope scope,
            String threadId,
            String replyId,
            Continuation continuation) {
        Object savedId = replyId;
        AttachContinuation frame;
        int i;
        // The frame is reused only on a resume from call site 56 with the top label bit set.
        if (continuation instanceof AttachContinuation
                && (frame = (AttachContinuation) continuation).callSite == 56
                && ((i = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = i - Integer.MIN_VALUE;
        } else {
            frame = AttachContinuation.create(this, continuation, 56);
        }

        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Linear search for the first feed item whose thread id equals replyId; if none
                // matches, the method returns without changes.
                Iterator iterator = BooleanConverter.iteratorOf(feedItems);
                Object element;
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (!Preconditions.areEqual(replyId, ((FeedItem2) element).thread.threadId));

                FeedItem2 match = (FeedItem2) element;
                if (match == null) {
                    return Unit.INSTANCE;
                }

                BcnInlineRepliesRepository repository = this.inlineRepliesRepository;
                frame.savedId = replyId;
                frame.label = 1;
                // The repository returns a replacement item or null, and it may suspend; replyId
                // is saved in the frame for the resume.
                result = repository.filterInlineReplies(scope, match, threadId, replyId, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                savedId = frame.savedId;
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.createIllegalStateException();
        }

        // A null result leaves the list as it is.
        if (result != null) {
            Iterable current = (Iterable) feedItems.getValue();
            AbstractCollection updated = CoroutineUtils.toMutable(current);

            // The list is read again after the suspension, and every item whose thread id equals
            // the saved id is replaced.
            for (FeedItem2 item : (Iterable<FeedItem2>) current) {
                Object replacement = item;
                if (item.thread.threadId.equals(savedId)) {
                    replacement = result;
                }

                updated.add(replacement);
            }

            MutableStateFlow feedItemsState = this.feedItemsState;
            // The same updated collection is offered on every retry until AdLookup.trySetValue
            // reports success.
            while (!AdLookup.trySetValue(updated, feedItemsState)) {}
        }

        return Unit.INSTANCE;
    }

    @NeverInline
    public final Object collectProfileEvents(Continuation continuation) {
        String userId = this.userId;
        UserSession session = this.session;
        // Events are collected only when ResultUnwrapper.shouldCollectEvents allows it for this
        // session and user; otherwise the method returns Unit at once.
        if (ResultUnwrapper.shouldCollectEvents(session, userId)) {
            Object result = EventFlowFactory.eventsOf(EventBus.get(session), ProfileEvent.class)
                    .collect(new EventCollector(this, 18), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears the loaded items and the paging state.
     */
    public final void reset() {
        // Bumps generation and resets loadState first, then publishes inline-reply ids from the
        // old items before the list is cleared, as a refresh does.
        this.generation.incrementAndGet();
        this.loadState.setValue(FlagHelper.defaultState());
        MediaApi mediaApi = (MediaApi) this.session.getService(MediaApi.class, MediaApiKey.KEY);
        MutableStateFlow feedItemsState = this.feedItemsState;
        Iterable currentItems = CollectionUtils2.valuesOf(feedItemsState);
        List feedItems = CoroutineUtils.newArrayList();
        for (FeedItem2 item : (Iterable<FeedItem2>) currentItems) {
            ListUtils.addAllTo(item.thread.adMetadata, feedItems);
        }
        ArrayList ids = CoroutineUtils.newArrayList();
        Iterator iterator = feedItems.iterator();
        while (iterator.hasNext()) {
            String[] idPair = new String[2];
            ContentRef content = ((AdMetadata) iterator.next()).content;
            idPair[0] = content.getId();
            idPair[1] = content.getAlternateId();
            ArrayList idList = new ArrayList<>();
            CollectionsHelper.addAll(idList, idPair);
            ListUtils.addAllTo(idList, ids);
        }
        mediaApi.setInlineReplyIds(CollectionUtils3.immutableCopy(ids));
        feedItemsState.setValue(EmptyList2.INSTANCE);
        // With the flag cleared, the next unforced refresh runs again and shows Initial.
        this.hasStartedLoad = false;
        this.nextMaxId = null;
    }

    /**
     * Appends the next page under the fetch lock, keyed by the cursor.
     */
    @Override
    public final Object fetchNextPage(Continuation continuation) {
        FetchContinuation frame;
        int i;
        if (continuation instanceof FetchContinuation
                && (frame = (FetchContinuation) continuation).callSite == 37
                && ((i = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = i - Integer.MIN_VALUE;
        } else {
            frame = FetchContinuation.create(this, continuation, 37);
        }

        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                CoroutineUtils.throwOnFailure(result);
                String userId = this.userId;
                // With no user id or no cursor this does nothing, so it is a no-op before the
                // first page and after a response with no next cursor.
                if (userId != null) {
                    String nextId = this.nextMaxId;
                    if (nextId != null) {
                        RequestLock mutex = this.fetchMutex;
                        // The cursor is captured now for fetchPage; the streamed path reads
                        // nextMaxId again inside collectPage.
                        ProfileFeedDataSource$fetchNextPage$2 block = new ProfileFeedDataSource$fetchNextPage$2(
                                this,
                                userId,
                                nextId,
                                null);

                        frame.label = 1;
                        // The lock is keyed by the cursor; the lambda's label resumes its own
                        // steps.
                        if (mutex.withLock(nextId, frame, block) == suspended) {
                            return suspended;
                        }
                    }
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.createIllegalStateException();
        }

        return Unit.INSTANCE;
    }

    /**
     * Loads the first page under the refresh lock.
     */
    @Override
    public final Object refreshFirstPage(boolean z, Continuation continuation) {
        RefreshContinuation frame;
        int i;
        if ((continuation instanceof RefreshContinuation)
                && (frame = (RefreshContinuation) continuation).callSite == 15
                && ((i = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = i - Integer.MIN_VALUE;
        } else {
            frame = new RefreshContinuation(this, continuation, 15);
        }

        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                CoroutineUtils.throwOnFailure(result);
                RequestLock mutex = this.refreshMutex;
                // z becomes the lambda's forceRefresh flag, and the lambda passes it on to
                // refreshFirstPageInternal.
                ProfileFeedDataSource$refreshFirstPage$2 block = new ProfileFeedDataSource$refreshFirstPage$2(this, null, z);

                frame.label = 1;
                // Label 1 is set first, so a suspended lock call resumes into the rethrow-only
                // branch.
                if (CollectionUtils2.withMutexLock(mutex, frame, block) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                CoroutineUtils.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.createIllegalStateException();
        }

        return Unit.INSTANCE;
    }
}
