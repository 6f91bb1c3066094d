/*
 * Runs one replies page load on the request dispatcher. It decides whether the load should happen,
 * picks the cursor, marks the UI state as loading, and hands a fetch to the scheduler with a
 * callback built by PermalinkRepliesRequest.buildRequest. A non-forced load that meets another
 * load in progress sends nothing. It only leaves the current source value in resultHolder for send
 * to act on. A stale held marker, a missing cursor or exhausted paging also ends the block early
 * with no request. One request id from a shared counter ties together the tracker annotations, the
 * first-page bookkeeping and the callback.
 */
package com.dalnera.barcelona.permalink.data.repository;

import X.CoroutineUtils;
import X.IntConstants;
import X.TimeUtils;
import X.CollectionHelper;
import X.Converters;
import X.TextPostRequest;
import X.BooleanConverter;
import X.PagingState;
import X.ModuleSpec;
import X.SuspendLambda;
import X.Continuation;
import X.ResultHolder;
import X.RequestTracker;
import X.RequestScheduler;
import X.LoadState;
import X.CursorLoadRequest;
import X.PageRequest;
import X.ReplyCursor;
import X.ReplyQueryParams;
import X.LoadMoreRequest;
import X.ResultUnwrapper;
import X.FilterType;
import X.SortOrder;
import X.UiStateFlow;
import X.ApiRequest;
import X.ReplyFetchResult;
import X.MediaItem3;
import X.ReplyLinkSource;
import X.PrefetchScheduler;
import X.NullChecks;
import X.PrefetchLoadRequest;
import X.RefreshRequest;
import X.InitialLoadRequest;
import X.ReplyCursorMarker;
import X.RepliesState;
import X.RepliesController;
import X.ReplyCursorResolver;
import X.RequestExtras;
import X.RepliesUiState;
import X.RepliesRequestParams;
import X.RepliesRetryHandler;

import com.dalnera.barcelona.permalink.data.remote.RestPermalinkRemoteDataSource;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermalinkRepliesRequest$send$2 extends SuspendLambda implements Function1 {
    public final PageRequest pageRequest;
    public final boolean force;
    public final PermalinkRepliesRequest request;
    /**
     * Shared with send. In this block it is written only on the skip path below, and send reads it
     * after the block returns.
     */
    public final ResultHolder resultHolder;
    /**
     * Set when this load was held back earlier. The load then runs only if the marker's id and
     * cursor still match the controller's state.
     */
    public final ReplyCursorMarker heldMarker;
    public final Integer refreshTrigger;

    public PermalinkRepliesRequest$send$2(PageRequest pageRequest, ReplyCursorMarker replyCursorMarker, PermalinkRepliesRequest permalinkRepliesRequest, Integer num, Continuation continuation, ResultHolder resultHolder, boolean z) {
        super(1, continuation);
        this.pageRequest = pageRequest;
        this.force = z;
        this.request = permalinkRepliesRequest;
        this.resultHolder = resultHolder;
        this.heldMarker = replyCursorMarker;
        this.refreshTrigger = num;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PermalinkRepliesRequest$send$2(this.pageRequest, this.heldMarker, this.request, this.refreshTrigger, continuation, this.resultHolder, this.force);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PermalinkRepliesRequest$send$2) Converters.createLambda(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUnwrapper.throwOnFailure(obj);
        PageRequest pageRequest = this.pageRequest;
        boolean z;
        // z keeps flushPrefetch for later. It is passed to the tracker and gates the isActive
        // check that forms the last fetch flag.
        if (z = pageRequest.flushPrefetch) {
            PrefetchScheduler prefetchScheduler = PrefetchScheduler.instance;
            if (prefetchScheduler != null) {
                prefetchScheduler.flush();
            }
        }
        RepliesState repliesState;
        // When a load is already running and force is false, no request is sent. The current
        // source value is published through resultHolder so send can decide whether to hold this
        // request.
        if (!this.force && UiStateFlow.stateOf(repliesState = this.request.repliesState).loadState == LoadState.LOADING) {
            this.resultHolder.value = repliesState.paging.sourceHolder.stateFlow.getValue();
        } else {
            ReplyCursorMarker replyCursorMarker = this.heldMarker;
            if (replyCursorMarker != null) {
                RepliesController repliesController = this.request.controller;
                long j = replyCursorMarker.id;
                RepliesState controllerState = repliesController.state;
                // A held marker is stale if the controller now shows another source id or another
                // cursor. In that case the load is dropped.
                if (j != CoroutineUtils.toLong(controllerState.paging.sourceHolder.stateFlow.getValue())
                        || !NullChecks.areEqual(replyCursorMarker.cursor, UiStateFlow.stateOf(controllerState).paging.cursor)) {
                    return Unit.INSTANCE;
                }
            }
            PermalinkRepliesRequest permalinkRepliesRequest = this.request;
            RepliesState repliesState2 = permalinkRepliesRequest.repliesState;
            UiStateFlow uiStateFlow = repliesState2.uiState.stateFlow;
            ReplyCursor replyCursor = RepliesUiState.pagingOf(uiStateFlow).cursor;
            // Initial loads start without a cursor. Other loads take the next or previous cursor
            // from the extras state, depending on direction, and get null when no cursor is known.
            boolean z1 = pageRequest instanceof InitialLoadRequest;
            String str;
            if (z1) {
                str = null;
            } else {
                boolean isForward = pageRequest.isForward;
                RepliesState extrasState = permalinkRepliesRequest.extras.state;
                str = null;
                ReplyCursor cursor = UiStateFlow.stateOf(extrasState).paging.cursor;
                if (isForward) {
                    if (cursor != null) {
                        str = cursor.nextCursor;
                    }
                } else if (cursor != null) {
                    str = cursor.previousCursor;
                }
            }
            boolean z2 = pageRequest.reset;
            boolean z3;
            // A forward, non-reset load with no next cursor is a gap load. It runs only if paging
            // can still load more, and later it sends the gap cursor and token. Any other
            // non-reset load without a cursor ends here. For example, a backward load with
            // previousCursor null and reset false returns at the check below.
            if (!z2 && pageRequest.isForward && str == null) {
                RequestExtras requestExtras = permalinkRepliesRequest.extras;
                RepliesUiState repliesUiState = UiStateFlow.stateOf(requestExtras.state);
                boolean z4 = CoroutineUtils.isExperimentEnabled(CoroutineUtils.readConfig(requestExtras.session), 36331553558654800L);
                if (!repliesUiState.paging.canLoadMore(z4)) {
                    return Unit.INSTANCE;
                }
                z3 = true;
            } else {
                z3 = false;
                if (str == null && !z2) {
                    return Unit.INSTANCE;
                }
            }
            // Ids come from a static counter shared across all instances, so each load gets its
            // own id.
            int andIncrement = RequestTracker.requestIds.getAndIncrement();
            RequestTracker requestTracker = permalinkRepliesRequest.perfTracker;
            boolean z4;
            requestTracker.begin(true, z, false, z4 = pageRequest.forceRefresh, andIncrement);
            boolean z5 = pageRequest instanceof LoadMoreRequest;
            if (z5) {
                if (replyCursorMarker != null) {
                    requestTracker.tracker.markerAnnotate(requestTracker.markerId, andIncrement, "next_page_held", 1);
                }
                LoadMoreRequest loadMoreRequest = (LoadMoreRequest) pageRequest;
                int i = loadMoreRequest.gapAtTrigger;
                // A value of -1 means unset, so no annotation is written. The same holds for the
                // threshold below.
                if (i != -1) {
                    requestTracker.tracker.markerAnnotate(requestTracker.markerId, andIncrement, "gap_at_trigger", i);
                }
                int i2 = loadMoreRequest.autoLoadMoreThreshold;
                if (i2 != -1) {
                    requestTracker.tracker.markerAnnotate(requestTracker.markerId, andIncrement, "auto_load_more_threshold", i2);
                }
            }
            // A reset starts a new first page. Its id is kept so that load-more requests dropped
            // while it runs can be counted against it, and the dropped counter restarts at zero.
            if (z2) {
                repliesState2.firstPageRequestId = CollectionHelper.boxed(andIncrement);
                repliesState2.paging.droppedCounter.set(0);
            }
            // This is recorded before the state turns to loading, so send can see whether the
            // running load is a reset.
            repliesState2.lastRequest = pageRequest;
            Integer num = this.refreshTrigger;
            // The loop retries until the compare-and-set wins, so a concurrent state change is
            // never overwritten. The fetch is built and enqueued once, after the first successful
            // swap, and then the loop breaks.
            while (true) {
                Object value;
                Object obj2 = value = uiStateFlow.getValue();
                RepliesUiState repliesUiState = (RepliesUiState) value;
                // REFRESHING is used when a refresh trigger is given or the request is a
                // RefreshRequest; every other load shows LOADING. Paging, extra and hasMore are
                // carried over unchanged.
                LoadState loadState = num == null && !(pageRequest instanceof RefreshRequest) ? LoadState.LOADING : LoadState.REFRESHING;
                PagingState pagingState = repliesUiState.paging;
                boolean hasMore = repliesUiState.hasMore;
                if (uiStateFlow.compareAndSet(obj2, RepliesUiState.copy(loadState, pagingState, repliesUiState.extra, hasMore))) {
                    SortOrder sortOrder = RepliesUiState.pagingOf(uiStateFlow).sortOrder;
                    FilterType filterType = RepliesUiState.pagingOf(uiStateFlow).filterType;
                    ReplyQueryParams query = repliesState2.query;
                    boolean z7 = query.hasCursor;
                    int i;
                    // i is 1 only when the query carries its own cursor and the filter is UNSEEN.
                    // In that case items and token come from the query instead of the request.
                    if (z7) {
                        FilterType unseen = FilterType.UNSEEN;
                        i = 1;
                        if (filterType != unseen) {
                            i = 0;
                        }
                    } else {
                        i = 0;
                    }
                    RestPermalinkRemoteDataSource remoteDataSource = permalinkRepliesRequest.remoteDataSource;
                    String sourceId = permalinkRepliesRequest.repliesState.query.sourceId;
                    List items = i != 0 ? query.items : pageRequest instanceof CursorLoadRequest ? ((CursorLoadRequest) pageRequest).items : pageRequest.items;
                    boolean z8 = pageRequest instanceof CursorLoadRequest;
                    boolean z9;
                    // z9 is true for cursor, initial, load-more and prefetch loads, and false for
                    // any other request type.
                    if (!z8 && !z1 && !z5) {
                        boolean z10 = pageRequest instanceof PrefetchLoadRequest;
                        z9 = false;
                        if (z10) {
                            z9 = true;
                        }
                    } else {
                        z9 = true;
                    }
                    boolean z10 = BooleanConverter.isEnabled();
                    ReplyQueryParams query2 = permalinkRepliesRequest.repliesState.query;
                    boolean z11 = query2.primaryOption;
                    boolean z12 = query2.secondaryOption;
                    boolean z13 = RepliesUiState.pagingOf(uiStateFlow).displayOption;
                    ReplyQueryParams query3 = permalinkRepliesRequest.repliesState.query;
                    String sourceFilter = query3.sourceFilter;
                    String token = i != 0 ? query.token : z8 ? ((CursorLoadRequest) pageRequest).token : pageRequest.token;
                    boolean z14 = query3.tertiaryOption;
                    MediaItem3 mediaItem = permalinkRepliesRequest.mediaLookup.getMedia(sourceId);
                    ReplyLinkSource replyLinkSource;
                    String linkSourceName;
                    if (mediaItem != null && (replyLinkSource = mediaItem.model.shareLinkSource) != null) {
                        linkSourceName = replyLinkSource.getSourceName();
                    } else {
                        linkSourceName = null;
                    }
                    // When the query has its own cursor it supplies nextPage. Otherwise nextPage
                    // is resolved from the session and the source id.
                    String nextPage = z7 ? query.nextPage : ReplyCursorResolver.resolve(permalinkRepliesRequest.userSession, sourceId);
                    String gapCursor;
                    String gapToken;
                    // The gap cursor and token are sent only on the gap path. They come from the
                    // cursor that was read before the state was set to loading.
                    if (z3 && replyCursor != null) {
                        gapCursor = replyCursor.gapCursor;
                        gapToken = replyCursor.gapToken;
                    } else {
                        gapCursor = null;
                        gapToken = null;
                    }
                    boolean z15;
                    // The last fetch flag is true only when the request flushed prefetch and
                    // isActive currently returns true.
                    if (z) {
                        boolean z16 = TimeUtils.invokeAsBoolean(permalinkRepliesRequest.isActive);
                        z15 = true;
                        if (!z16) {
                            z15 = false;
                        }
                    } else {
                        z15 = false;
                    }
                    ReplyFetchResult fetchReplies = remoteDataSource.fetchReplies(filterType, sortOrder, sourceId, str, sourceFilter, token,
                            linkSourceName, gapCursor, gapToken, nextPage, items, z9, z10, z11, z12, z13, z4, z14, z15);
                    boolean isExperimentEnabled = CoroutineUtils.isExperimentEnabled(CoroutineUtils.readSetting(permalinkRepliesRequest.userSession, false), 36332519926428404L);
                    if (isExperimentEnabled) {
                        String uuid = CoroutineUtils.newUuid();
                        requestTracker.tracker.markerAnnotate(requestTracker.markerId, andIncrement, "replies_request_uuid", uuid);
                    }
                    // The paging generation at dispatch time is read here and stored in the
                    // callback params.
                    int generation = repliesState2.paging.generation.get();
                    Object callback;
                    // A reset wraps the params in a TextPostRequest with a retry handler, the
                    // default priority and a module tag, and it passes refreshTrigger as the
                    // params' cursor. Other loads attach the bare params with a null cursor.
                    if (z2) {
                        UserSession userSession = permalinkRepliesRequest.userSession;
                        Integer num2 = IntConstants.DEFAULT_PRIORITY;
                        RepliesRequestParams params = PermalinkRepliesRequest.buildRequest(sortOrder, pageRequest, permalinkRepliesRequest, num, andIncrement,
                                generation, z3, isExperimentEnabled);
                        RepliesRetryHandler retryHandler = new RepliesRetryHandler(permalinkRepliesRequest);
                        ModuleSpec moduleSpec = ModuleSpec.of(451);
                        callback = new TextPostRequest(params, retryHandler, userSession, num2, "ig_text_post_permalink", moduleSpec);
                    } else {
                        callback = PermalinkRepliesRequest.buildRequest(sortOrder, pageRequest, permalinkRepliesRequest, null, andIncrement, generation, z3,
                                isExperimentEnabled);
                    }
                    ApiRequest apiRequest = fetchReplies.request;
                    // The callback is added before enqueueing, so it is already attached when the
                    // request is scheduled.
                    apiRequest.callbacks.add(callback);
                    if (isExperimentEnabled) {
                        requestTracker.tracker.markerPoint(requestTracker.markerId, andIncrement, "request_dispatched");
                    }
                    RequestScheduler.enqueue(apiRequest, null, 1340669765, 1, true);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
