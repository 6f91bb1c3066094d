/*
 * Holds the feed's cached items and publishes load, pagination and sort-order state through
 * StateFlowProvider wrappers over private mutable flows. The constructor wires a fetch pipeline
 * (LoadThreadsAction, ThreadMapper and AdFetchTask) into feedState, run in the base repository's
 * coroutine scope. A page fetch first takes a CursorCapture with captureCursor. When the response
 * arrives, applyFeedResponse writes the items into InMemoryFeedCache under the cache's mutex,
 * reconciles reply counts through the optional ReplyStore using that capture, and then rebuilds
 * pagination state. Load and pagination flows change only through compare-and-set retry loops, so
 * concurrent writers don't overwrite each other; the lookup helpers scan the cache's current
 * snapshot.
 */
package com.dalnera.barcelona.feed.common.data;

import X.ActionRunner;
import X.AdFetchTask;
import X.AdLookup;
import X.AnimationSpecs;
import X.BaseRepository;
import X.CachedCursor;
import X.CachedFieldReader;
import X.CachedReply;
import X.CollectionHelper;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CursorCapture;
import X.DefaultMarker;
import X.EmptyList2;
import X.EmptyList3;
import X.EmptySaveState;
import X.EmptySet;
import X.ErrorResultFactory;
import X.EventChannel;
import X.EventLogger;
import X.FeedCacheState;
import X.FeedEntry;
import X.FeedFetchAction;
import X.FeedFlowBuilder;
import X.FeedItem;
import X.FeedItemType;
import X.FeedKey;
import X.FeedMergeMode;
import X.FeedPageInfo;
import X.FeedResponse;
import X.FeedSourceKey;
import X.FeedState;
import X.FieldsWrapper;
import X.FlagHelper;
import X.FlowBuilder2;
import X.FlowSource;
import X.ImmutableList2;
import X.IntCodes;
import X.IntConstants;
import X.ItemAction;
import X.ItemDispatchAction;
import X.ItemFields;
import X.IterableUtils;
import X.LoadState2;
import X.LoadState3;
import X.LoadThreadsAction;
import X.MappedFlow;
import X.MediaItem3;
import X.ModelQuery;
import X.MutableStateFlow;
import X.NoFeedSource;
import X.NullChecks;
import X.PageBounds;
import X.PageCursor;
import X.PageSource;
import X.PaginationState;
import X.QueryResolver;
import X.ReplyFieldsWrapper;
import X.ReplyStore;
import X.RequestConfig;
import X.ResultUtils;
import X.ShareableListsHandler;
import X.SortOrder;
import X.StartupTrace;
import X.StateFlowFactory;
import X.StateFlowProvider;
import X.SuccessResult2;
import X.ThreadEntry;
import X.ThreadItemFields;
import X.ThreadMapper;
import X.ThreadQueryWrapper;
import X.TimeUtils;
import X.TraceUtils;
import X.TreeBackedModel;
import X.TreeFields;
import X.TreeIterators;
import X.TreeNode;
import X.UploadContinuation;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.barcelona.feed.inlinereplies.data.BcnInlineRepliesRepository;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class BcnFeedRepository extends BaseRepository {
    public static final DefaultMarker EMPTY_STATE = new DefaultMarker(0);
    public PageCursor cursor;
    /**
     * Reply-store cursor id recorded by syncInlineReplies after a refresh capture whose cursor
     * still matched. captureCursor reuses it for non-initial fetches and records no cursor while
     * it is null. It is volatile so a write from one thread is seen by the next reader.
     */
    public volatile Long latestCursorId;
    public final RequestConfig requestConfig;
    public final EventLogger eventLogger;
    public final PageSource pageSource;
    /**
     * The cache whose state field every lookup method below reads; applyFeedResponse is the writer
     * shown here.
     */
    public final InMemoryFeedCache memoryCache;
    /**
     * Null when bit 0x200 of defaultsMask is set, which turns captureCursor and syncInlineReplies
     * into no-ops.
     */
    public final ReplyStore replyStore;
    /**
     * Written only by setLoadStates, and read through loadState.
     */
    public final MutableStateFlow mutableLoadState;
    public final StateFlowProvider loadState;
    /**
     * Replaced by applyFeedResponse after every applied page; starts with no query and hasLoaded
     * false.
     */
    public final MutableStateFlow mutablePaginationState;
    public final StateFlowProvider paginationState;
    public final MutableStateFlow mutableSortOrder;
    public final StateFlowProvider sortOrder;
    public final BcnInlineRepliesRepository inlineRepliesRepository;
    public final EventChannel refreshRequests;
    public final EventChannel loadMoreRequests;
    /**
     * The feed entries indexOfItem walks, which are not the same list as memoryCache's items.
     */
    public final StateFlowProvider feedState;

    public BcnFeedRepository(EventLogger eventLogger,
                              PageSource pageSource,
                              InMemoryFeedCache memoryCache,
                              ReplyStore replyStore,
                              RequestConfig requestConfig,
                              SortOrder sortOrder,
                              UserSession userSession,
                              String debugName,
                              int contextType,
                              int defaultsMask) {
        super(BaseRepository.createContextHolder(contextType), debugName);
        // Bits of defaultsMask select the default value for omitted arguments
        InMemoryFeedCache cache = memoryCache;
        // Bit 0x10 discards the passed cache and uses a fresh empty one, even when the argument is
        // non-null.
        if ((defaultsMask & 0x10) != 0) {
            cache = new InMemoryFeedCache();
        }
        // Bit 0x20 forces Top order regardless of the argument.
        if ((defaultsMask & 0x20) != 0) {
            sortOrder = SortOrder.Top;
        }
        NullChecks.checkNotNull(cache);
        NullChecks.checkParameterNotNull(sortOrder);
        ReplyStore store = (defaultsMask & 0x200) != 0 ? null : replyStore;
        this.requestConfig = requestConfig;
        this.eventLogger = eventLogger;
        this.pageSource = pageSource;
        this.memoryCache = cache;
        this.replyStore = store;

        LoadState2 notLoading = LoadState2.NotLoading;
        // Initial load state: refresh and prepend both NotLoading, both timestamps 0, and the
        // append flag true.
        this.mutableLoadState = CollectionHelper.createStateFlow(new LoadState3(notLoading, notLoading, 0L, 0L, true));
        this.loadState = AnimationSpecs.asStateFlow(this.mutableLoadState);

        // The first pagination state has no send params and hasLoaded false, so the first applied
        // page decides the loaded flag.
        this.mutablePaginationState = CollectionHelper.createStateFlow(new PaginationState(null, false));
        this.paginationState = AnimationSpecs.asStateFlow(this.mutablePaginationState);

        this.mutableSortOrder = CollectionHelper.createStateFlow(sortOrder);
        this.sortOrder = AnimationSpecs.asStateFlow(this.mutableSortOrder);

        this.inlineRepliesRepository = new BcnInlineRepliesRepository(userSession);

        EmptySaveState emptyState = EmptySaveState.INSTANCE;
        this.refreshRequests = StateFlowFactory.create(emptyState, null);
        this.loadMoreRequests = StateFlowFactory.create(emptyState, null);

        // Fetch pipeline: LoadThreadsAction yields chunks, ThreadMapper maps them with this
        // repository, and mapLatestWith combines the result with AdFetchTask, which is the flow
        // feedState follows.
        FlowSource chunkedFlow = FlowBuilder2.create(new LoadThreadsAction(this, null, 21));
        ThreadMapper mapper = new ThreadMapper(6, this, chunkedFlow);
        MappedFlow mappedFlow = AdLookup.mapLatestWith(new AdFetchTask(this, null, 16), mapper);
        CoroutineScopeHolder scope = super.mScope;
        // The bounds cover the whole non-negative long range.
        PageBounds bounds = new PageBounds(0L, Long.MAX_VALUE);
        EmptyList3 emptyItems = EmptyList3.EMPTY;

        // feedState starts from an empty FeedState (all nullable fields null, no items, first flag
        // true, the other two false) and then follows mappedFlow within the repository scope.
        this.feedState = FeedFlowBuilder.create(
                new FeedState(null, null, null, null, null, null, null, null,
                        emptyItems,
                        true,
                        false,
                        false),
                scope,
                mappedFlow,
                bounds);
    }

    /**
     * Snapshots which reply-store cursor a fetch starts from, to be handed to applyFeedResponse.
     * It returns null when there is no reply store. An initial fetch (no page cursor and an
     * initial policy) resets the store's cursors and takes its latest id. Any other fetch reuses
     * latestCursorId. If that is null, the capture holds a null cursor and a null latestId, and
     * syncInlineReplies then returns early.
     */
    public static final CursorCapture captureCursor(BcnFeedRepository repo, FeedKey key, String pageCursor) {
        ReplyStore replyStore = repo.replyStore;
        String cursor = null;
        if (replyStore == null) {
            return null;
        }
        boolean isInitial;
        Long cursorId;
        lookup:
        {
            if (pageCursor == null && key.policy.isInitial()) {
                isInitial = true;
                // The store's cursors are reset before the latest id is read, so a refresh never
                // picks up a cursor from an earlier pass.
                replyStore.resetCursors();
                cursorId = replyStore.getLatestCursorId();
            } else {
                isInitial = false;
                cursorId = repo.latestCursorId;
                if (cursorId == null) {
                    break lookup;
                }
            }
            // On a lookup miss, cursorId stays null, but latestId is still recorded so the capture
            // can match later.
            CachedCursor cached = replyStore.findCursor(AdLookup.unboxLong(cursorId), EmptyList2.INSTANCE, isInitial);
            if (cached != null) {
                cursor = cached.cursorId;
            }
        }
        CursorCapture capture = new CursorCapture();
        capture.cursorId = cursor;
        capture.latestId = cursorId;
        capture.fromRefresh = isInitial;
        // A volatile write acts as a release barrier. Any thread that later reads that volatile
        // sees the capture's plain field writes.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return capture;
    }

    /**
     * Suspending step that applies a successful page. On first entry (label 0) it logs the fetch,
     * chooses the merge mode and hands the items to the cache. If the cache suspends on its mutex,
     * it returns COROUTINE_SUSPENDED and later resumes at label 1 with the capture and response
     * restored. Both paths then sync inline replies, rebuild pagination state and return true.
     */
    public static final Object applyFeedResponse(CursorCapture capture, BcnFeedRepository repo, FeedKey feedKey,
            SuccessResult2 result, Continuation continuation) {
        CursorCapture capt = capture;
        UploadContinuation cont;
        int origLabel;
        // The continuation is reused only if it is this method's own kind and has the high label
        // bit set. Clearing that bit recovers the real label; otherwise a new continuation wraps
        // the caller's.
        if (continuation instanceof UploadContinuation && (cont = (UploadContinuation) continuation).$t == 12
                && ((origLabel = cont.label) & 0x80000000) != 0) {
            cont.label = origLabel - Integer.MIN_VALUE;
        } else {
            cont = UploadContinuation.create(repo, continuation, 12);
        }
        Object resultValue = cont.secondValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        FeedResponse response;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist; any other value means the continuation is corrupt.
                throw CoroutineUtils.unreachableState();
            }
            response = (FeedResponse) cont.fourthValue;
            capt = (CursorCapture) cont.thirdValue;
            ResultUtils.throwIfFailed(resultValue);
        } else {
            ResultUtils.throwIfFailed(resultValue);
            response = (FeedResponse) result.value;
            // Only responses served from the HTTP cache add their item count to the startup trace
            // metric.
            if (response.fromHttpCache) {
                long count = response.items.size();
                TraceUtils.recordCount(StartupTrace.getInstance().metrics.sink, "count_http_cache_feed_items", count);
            }
            EventLogger logger = repo.eventLogger;
            RequestConfig config = repo.requestConfig;
            List items = response.items;
            int size = items.size();
            logger.logFetch(feedKey, config, null, ErrorResultFactory.defaultSource(), null, null, null,
                    ComposerStateAccess.fromCode(165), size);
            InMemoryFeedCache cache = repo.memoryCache;
            int keyIndex = feedKey.ordinal();
            FeedMergeMode mode;
            // Ordinals 0, 1 and 5 choose REPLACE, ordinal 2 chooses PAGINATION, and 3 and 4 choose
            // no mode; any other ordinal throws. Only REPLACE makes replace true, so PAGINATION
            // and null both merge with the existing items.
            if (keyIndex != 0 && keyIndex != 1) {
                if (keyIndex == 2) {
                    mode = FeedMergeMode.PAGINATION;
                } else if (keyIndex == 3 || keyIndex == 4) {
                    mode = null;
                } else {
                    if (keyIndex != 5) {
                        throw CoroutineUtils.unreachableBranch();
                    }
                    mode = FeedMergeMode.REPLACE;
                }
            } else {
                mode = FeedMergeMode.REPLACE;
            }
            boolean replace = CoroutineUtils.isSameValue(mode, FeedMergeMode.REPLACE);
            String cursorId = response.cursorId;
            String nextCursorId = response.nextCursorId;
            Integer pageSize = response.pageSize;
            FeedSourceKey sourceKey = new FeedSourceKey(feedKey);
            PageCursor pageCursor = response.cursor;
            // Capture and response are stored before the call because the cache may suspend, and
            // the label 1 branch reads them back from the continuation.
            cont.thirdValue = capture;
            cont.fourthValue = response;
            cont.label = 1;
            if (cache.replaceItems(sourceKey, pageCursor, pageSize, cursorId, nextCursorId, items, cont, replace) == suspended) {
                return suspended;
            }
        }
        // This runs after the cache holds the new items, on both the direct path and the resumed
        // path.
        syncInlineReplies(capt, repo, response.items);
        ImmutableList2 vendorThreadQuery = response.sendParams;
        ArrayList params;
        // Each send-param wrapper becomes a ThreadQueryWrapper. Without send params, params stays
        // null and the new pagination state records a null query.
        if (vendorThreadQuery != null) {
            params = CoroutineUtils.newSizedList(vendorThreadQuery);
            for (FieldsWrapper queryWrapper : (Iterable<FieldsWrapper>) vendorThreadQuery) {
                NullChecks.checkExpressionNotNull(queryWrapper);
                GraphQLData queryField = queryWrapper.getGraphQLField(694325800, "itas-android");
                ModelQuery query = TimeUtils.toQuery(queryField, "itas-android", 694325800);
                params.add(new ThreadQueryWrapper(query, queryField));
            }
        } else {
            params = null;
        }
        MutableStateFlow stateFlow = repo.mutablePaginationState;
        Object current;
        boolean isVendorLoaded;
        // Compare-and-set retry loop on the pagination state
        do {
            current = stateFlow.getValue();
            // Once hasLoaded is true it stays true. Otherwise it becomes true only if some param's
            // int field equals the resolved active code. For example, fields [3, active] give
            // true, while an empty or null params list gives false.
            if (((PaginationState) current).hasLoaded) {
                isVendorLoaded = true;
            } else {
                isVendorLoaded = false;
                if (params != null && !params.isEmpty()) {
                    Iterator it = params.iterator();
                    while (it.hasNext()) {
                        Number field = CachedFieldReader.nextElement(it).getIntField(372840943);
                        int activeCode = IntCodes.resolve(IntConstants.ACTIVE_CODE);
                        if (field != null && field.intValue() == activeCode) {
                            isVendorLoaded = true;
                            break;
                        }
                    }
                }
            }
        } while (!stateFlow.compareAndSet(current, new PaginationState(vendorThreadQuery, isVendorLoaded)));
        return true;
    }

    /**
     * Matches the page's items against cached replies and reports a new count only while the
     * store's cursor still equals the captured latestId. A stale capture, where the store's cursor
     * has moved on, returns without touching latestCursorId. A refresh capture whose id still
     * matches becomes latestCursorId, which later non-initial fetches reuse.
     */
    public static final void syncInlineReplies(CursorCapture capture, BcnFeedRepository repo, List items) {
        ReplyStore replyStore = repo.replyStore;
        if (replyStore == null || capture == null) {
            return;
        }

        Long latestId = capture.latestId;
        if (latestId == null) {
            return;
        }

        long cursorId = latestId.longValue();
        // Reply lookups run before the lock is taken, so the critical section below only compares
        // and counts.
        ArrayList cached = CoroutineUtils.newArrayList();

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            FeedItem feedItem = ComposerStateAccess.nextFeedItem(iterator);
            CachedReply reply = replyStore.findReply(feedItem, feedItem.itemId);
            if (reply != null) {
                cached.add(reply);
            }
        }

        boolean cursorMatched = false;
        boolean shouldNotify = false;
        int count = 0;
        Number pageSize = null;
        // The store lock makes the cursor check and the count read one atomic step. The
        // notification itself runs after the lock is released.
        synchronized (replyStore.lock) {
            if (cursorId == replyStore.cursorId) {
                cursorMatched = true;
                // A matching but disabled store skips the notification, yet a refresh capture
                // still updates latestCursorId below.
                if (replyStore.enabled) {
                    count = ReplyStore.computeCount(replyStore, cached, replyStore.items.size());
                    pageSize = replyStore.pageSize;
                    shouldNotify = true;
                }
            }
        }

        if (shouldNotify) {
            ReplyStore.notifyCount(count, pageSize.intValue());
        } else if (!cursorMatched) {
            return;
        }

        if (capture.fromRefresh) {
            repo.latestCursorId = latestId;
        }
    }

    /**
     * Only ordinals 0, 1 and 5 change the refresh state. Ordinals 2 to 4 leave load state alone,
     * and any other ordinal throws.
     */
    public static final void updateLoadState(BcnFeedRepository repo, FeedKey key, LoadState2 loadState) {
        int keyIndex = key.ordinal();
        if (keyIndex != 0 && keyIndex != 1) {
            if (keyIndex == 2 || keyIndex == 3 || keyIndex == 4) {
                return;
            }
            if (keyIndex != 5) {
                throw CoroutineUtils.unreachableBranch();
            }
        }
        setLoadStates(repo, loadState, null, null);
    }

    /**
     * A null argument keeps the current value, and both timestamps are always carried over. The
     * loop rereads and retries if another writer changed the state between the read and the
     * compare-and-set.
     */
    public static final void setLoadStates(BcnFeedRepository repo, LoadState2 refreshState, LoadState2 prependState, Boolean appendState) {
        MutableStateFlow stateFlow = repo.mutableLoadState;
        Object current;
        LoadState3 state;
        LoadState2 refresh;
        LoadState2 prepend;
        boolean append;
        do {
            current = stateFlow.getValue();
            state = (LoadState3) current;
            refresh = refreshState == null ? state.refreshState : refreshState;
            prepend = prependState == null ? state.prependState : prependState;
            append = appendState != null ? appendState.booleanValue() : state.appendState;
        } while (!stateFlow.compareAndSet(current, LoadState3.create(refresh, prepend, state.refreshTimestamp, state.prependTimestamp, append)));
    }

    /**
     * Counts the cache's raw items, not the entries in feedState.
     */
    public final int getItemCount() {
        return this.memoryCache.state.items.size();
    }

    /**
     * Counts positions across the items of ThreadEntry entries in feedState order. Other entries
     * are skipped without advancing the count. It returns the flat index of the first string equal
     * to itemId, or -1. For example, threads [a, b] and [c] give c the index 2.
     */
    public final int indexOfItem(String itemId) {
        Iterator iterator = ((FeedState) this.feedState.getValue()).items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            FeedEntry entry = (FeedEntry) iterator.next();
            if (entry instanceof ThreadEntry) {
                Iterator threadIter = ((ThreadEntry) entry).thread.items.iterator();
                while (threadIter.hasNext()) {
                    if (itemId.equals(FlagHelper.nextString(threadIter))) {
                        return index;
                    }
                    index++;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the media of the first thread item, in cache order, whose media metadata threadKey
     * equals threadKey, or null if none matches.
     */
    public final MediaItem3 findThread(String threadKey) {
        Iterator iterator = this.memoryCache.state.items.iterator();
        while (iterator.hasNext()) {
            FeedItem feedItem = ComposerStateAccess.nextFeedItem(iterator);
            if (feedItem.getType() == FeedItemType.THREAD) {
                Iterator threadIter = feedItem.getModel().getThreadItems().iterator();
                Object matchingThread;
                do {
                    if (!threadIter.hasNext()) {
                        matchingThread = null;
                        break;
                    }
                    matchingThread = threadIter.next();
                } while (!threadKey.equals(((ThreadItemIntf) matchingThread).getMedia().metadata.threadKey));

                ThreadItemIntf threadItem = (ThreadItemIntf) matchingThread;
                if (threadItem != null) {
                    return threadItem.getMedia();
                }
            }
        }
        return null;
    }

    /**
     * Resets the cache to the same empty snapshot a new InMemoryFeedCache starts with, then
     * notifies its listeners.
     */
    public final void clearCache() {
        InMemoryFeedCache cache = this.memoryCache;
        EmptyList3 emptyList = EmptyList3.EMPTY;
        NoFeedSource noSource = NoFeedSource.INSTANCE;
        FeedPageInfo pageInfo = FeedPageInfo.EMPTY;
        EmptySet emptySet = EmptySet.INSTANCE;
        cache.state = new FeedCacheState(pageInfo, noSource, null, null, emptySet, emptyList);
        InMemoryFeedCache.notifyListeners(cache);
    }

    /**
     * Launches an ItemDispatchAction in the repository scope for the first cached item whose model
     * id string equals itemId, then stops. With no match, nothing is launched.
     */
    public final void dispatchItemAction(ItemAction action, String source, String itemId) {
        for (Object item : this.memoryCache.state.items) {
            GraphQLData data = ((FeedItem) item).getModel().getGraphQLField(848616184, "itas-android");
            NullChecks.checkExpressionNotNull(data);
            if (!itemId.equals(CachedFieldReader.readString(data))) {
                continue;
            }
            if (item != null) {
                CoroutineScopeHolder scope = super.mScope;
                CoroutineUtils.launch(new ItemDispatchAction(action, this, item, source, itemId, null, 1), scope);
            }
            break;
        }
    }

    /**
     * The fetch runs in the caller's scope, not the repository's own scope.
     */
    public final void launchFeedFetch(FeedKey key, String debugName, String threadId, CoroutineScopeHolder scope) {
        CoroutineUtils.launch(new FeedFetchAction(this, key, threadId, debugName, null, 1), scope);
    }

    /**
     * Updates the flow behind the public sortOrder provider.
     */
    public final void setSortOrder(SortOrder order) {
        MutableStateFlow stateFlow = this.mutableSortOrder;
        // Retry until the new order is stored
        while (!AdLookup.trySet(order, stateFlow)) {}
    }

    /**
     * Forwards id to the handler of every suggested-shareable-lists item in the cache.
     */
    public final void updateShareableLists(String id) {
        Iterator iterator = this.memoryCache.state.items.iterator();
        while (iterator.hasNext()) {
            FeedItem feedItem = ComposerStateAccess.nextFeedItem(iterator);
            if (feedItem.getType() == FeedItemType.SUGGESTED_SHAREABLE_LISTS) {
                ((ShareableListsHandler) feedItem.getData()).update(id);
            }
        }
    }

    /**
     * Both suggested-users and follow-chain-users items receive the id.
     */
    public final void updateSuggestedUsers(String id) {
        Iterator iterator = this.memoryCache.state.items.iterator();
        while (iterator.hasNext()) {
            FeedItem feedItem = ComposerStateAccess.nextFeedItem(iterator);
            if (feedItem.getType() != FeedItemType.SUGGESTED_USERS && feedItem.getType() != FeedItemType.FOLLOW_CHAIN_USERS) {
                continue;
            }
            feedItem.getSuggestedUsers().update(id);
        }
    }

    /**
     * Runs the next-page action only while the cache's page info holds a cursor.
     */
    public final void loadNextPage(CoroutineScopeHolder scope) {
        if (this.memoryCache.state.pageInfo.cursor != null) {
            ActionRunner.runAction(this, scope, 32);
        }
    }

    /**
     * Returns the boolean field of the first reply whose item id equals itemId, searching thread
     * items in cache order. It returns false when no thread has such a reply.
     */
    public final boolean isThreadItemMarked(String itemId) {
        boolean found = false;
        Iterator iterator = this.memoryCache.state.items.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            Object match = null;
            if (!hasNext) {
                return found;
            }
            FeedItem feedItem = ComposerStateAccess.nextFeedItem(iterator);
            if (feedItem.getType() == FeedItemType.THREAD) {
                GraphQLData data = feedItem.getModel().getGraphQLField(-1870490213, "itas-android");
                ModelQuery query = QueryResolver.resolve(data, "itas-android", 0, -1870490213);
                TreeBackedModel thread = new ThreadItemFields(query, data);
                TreeNode tree = thread.tree;
                Class threadClass = thread.getClass();
                // Reply list is cached on the tree after the first read
                Object cachedReplies = tree.getCached(-277403317, threadClass);
                Object replies;
                if (cachedReplies != null) {
                    replies = CoroutineUtils.uncheckedCast(cachedReplies);
                } else {
                    AbstractCollection trees = tree.getTreeList(-277403317);
                    AbstractCollection wrapped = CoroutineUtils.newSizedList(trees);
                    Iterator treeIter = trees.iterator();
                    while (treeIter.hasNext()) {
                        TreeNode replyTree = TreeIterators.nextTree(treeIter, 0);
                        wrapped.add(new ReplyFieldsWrapper(null, replyTree));
                    }
                    replies = TreeNode.cacheList(tree, threadClass, wrapped, -277403317);
                }
                for (Object reply : IterableUtils.toIterable(replies)) {
                    TreeBackedModel replyModel = (TreeBackedModel) reply;
                    TreeNode replyTree = replyModel.tree;
                    Class replyClass = replyModel.getClass();
                    // Item fields are also built once per reply tree and cached under the same
                    // field id, so repeated lookups reuse them.
                    Object cachedFields = replyTree.getCached(3446944, replyClass);
                    Object itemFields;
                    if (cachedFields != null) {
                        itemFields = CoroutineUtils.uncheckedCast(cachedFields);
                    } else {
                        TreeNode itemTree = replyTree.getTree(3446944);
                        NullChecks.checkNotNullWithIndex(itemTree, 0);
                        itemFields = new ItemFields(null, itemTree);
                        replyTree.putCached(replyClass, itemFields, 3446944);
                    }
                    if (itemId.equals(TreeNode.getStringId((TreeBackedModel) itemFields))) {
                        match = reply;
                        break;
                    }
                }
                TreeBackedModel matched = (TreeBackedModel) match;
                if (matched != null) {
                    // The search stops at the first thread that contains a match, even if later
                    // threads also contain one.
                    return TreeFields.getBoolean(matched.tree, -1715780218);
                }
            }
        }
    }
}
