/*
 * Runs the body of one replies-page fetch as a suspendable lambda. It captures the page request,
 * the owning PermalinkRepliesRequest, an optional reply key and trigger, and a ValueRef shared
 * with the caller, and create builds a fresh copy for each run. When a page is already loading and
 * the call is not at the cursor, it only records the current page counter in that ValueRef.
 * Otherwise it picks a cursor from the reply context's page info and decides whether to reload or
 * stop. It then moves the UI state to LOADING or REFRESHING, builds a ReplyRequest from the store
 * header and the request, attaches a response callback, and schedules it.
 */
package com.dalnera.barcelona.permalink.data;

import X.ActivityTracker;
import X.ApiRequest;
import X.AppContextHolder;
import X.Continuation;
import X.FailureResult;
import X.ForwardRequest;
import X.InitialRequest;
import X.ListRequest;
import X.LoadMoreRequest;
import X.LoadState;
import X.MediaOwner;
import X.MutableStateFlow;
import X.PageInfo;
import X.PageRequest;
import X.PerfLogger;
import X.RefreshRequest;
import X.RepliesListener;
import X.RepliesRequestFactory;
import X.RepliesResponseCallback;
import X.RepliesState;
import X.RepliesStore;
import X.ReplyContext;
import X.ReplyEvents;
import X.ReplyHeader;
import X.ReplyKey;
import X.ReplyRequest;
import X.ReplyRouter;
import X.RequestDispatcher;
import X.ResultHelper;
import X.RetryHandler;
import X.RetryMode;
import X.RetryPolicy;
import X.RetryingCallback;
import X.SeenState;
import X.SessionConfig;
import X.SuspendLambda;
import X.ThreadInfo;
import X.ThreadState;
import X.UiState;
import X.UserPreferences;
import X.ValueRef;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.Media;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermalinkRepliesRequest$send$2 extends SuspendLambda implements Function1 {
    public final PageRequest $value;
    public final boolean $triggerLogicAtCursor;
    public final PermalinkRepliesRequest this$0;
    /**
     * Shared with send. It is written only in the already-loading branch, and send reads it after
     * this lambda finishes to decide whether to defer a load-more.
     */
    public final ValueRef $seenPage;
    /**
     * Optional key. When it is non-null, the fetch goes ahead only if isCurrent still matches it
     * against the coordinator's page counter and page info.
     */
    public final ReplyKey $this_isStale;
    /**
     * A null trigger with a non-refresh request gives LOADING. A non-null trigger selects
     * REFRESHING, and it is passed to the callback only on the hasMore path.
     */
    public final Integer $trigger;

    public PermalinkRepliesRequest$send$2(ReplyKey replyKey, PermalinkRepliesRequest permalinkRepliesRequest, PageRequest pageRequest, Integer num, Continuation continuation, ValueRef valueRef, boolean z) {
        super(1, continuation);
        this.$value = pageRequest;
        this.$triggerLogicAtCursor = z;
        this.this$0 = permalinkRepliesRequest;
        this.$seenPage = valueRef;
        this.$this_isStale = replyKey;
        this.$trigger = num;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation goes through create, so every run gets its own instance built from the
        // same captured arguments.
        return ((PermalinkRepliesRequest$send$2) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PermalinkRepliesRequest$send$2(this.$this_isStale, this.this$0, this.$value, this.$trigger, continuation, this.$seenPage, this.$triggerLogicAtCursor);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result delivered on resume is rethrown before any work starts.
        if (obj instanceof FailureResult) {
            ResultHelper.rethrow(obj);
        }
        PageRequest pageRequest = this.$value;
        boolean trackActivity = pageRequest.trackActivity;
        // The request is counted for activity only when the page asks for it and a tracker
        // instance exists.
        if (trackActivity) {
            ActivityTracker tracker = ActivityTracker.instance;
            if (tracker != null) {
                tracker.onRequest();
            }
        }
        RepliesState repliesState;
        // When the call is not triggered at the cursor and the store already shows LOADING, no
        // request is made and only the page counter is stored. A cursor-triggered call skips this
        // check and goes straight on to the key test.
        if (!this.$triggerLogicAtCursor && ((UiState) (repliesState = this.this$0.store.state).uiState.getValue()).loadState == LoadState.LOADING) {
            // A page is already loading: only remember which page was current.
            this.$seenPage.value = repliesState.pageCounter.counter.getValue();
        } else {
            ReplyKey replyKey = this.$this_isStale;
            // A null key means no staleness check. A key whose id or page info no longer matches
            // drops the request without sending anything.
            if (replyKey == null || PermalinkRepliesRequest.isCurrent(replyKey, this.this$0)) {
                PermalinkRepliesRequest request = this.this$0;
                RepliesStore store = request.store;
                RepliesState state = store.state;
                MutableStateFlow uiState = state.uiState;
                PageInfo pageInfo = ((UiState) uiState.getValue()).pageInfo;
                boolean isInitial;
                String cursor;
                // An initial request has no cursor. Other requests read the reply context's page
                // info: prevCursor when loading from the top, nextCursor otherwise, and null when
                // that page info is absent.
                if (isInitial = pageRequest instanceof InitialRequest) {
                    cursor = null;
                } else {
                    boolean fromTop = pageRequest.fromTop;
                    RepliesStore contextStore = request.replyContext.store;
                    cursor = null;
                    PageInfo contextPageInfo = ((UiState) contextStore.state.uiState.getValue()).pageInfo;
                    if (fromTop) {
                        if (contextPageInfo != null) {
                            cursor = contextPageInfo.prevCursor;
                        }
                    } else if (contextPageInfo != null) {
                        cursor = contextPageInfo.nextCursor;
                    }
                }
                boolean hasMore = pageRequest.hasMore;
                int useUnseen = 1;
                boolean reload;
                // With no more pages, loading from the top and no cursor, the request becomes a
                // reload, but only if the context's UI state allows reload under the session
                // config value. Otherwise the lambda returns without sending. Any other request
                // with neither a cursor nor hasMore also returns; for example hasMore=false,
                // fromTop=false, cursor=null stops at the second check.
                if (!hasMore && pageRequest.fromTop && cursor == null) {
                    ReplyContext replyContext = request.replyContext;
                    if (!((UiState) replyContext.store.state.uiState.getValue())
                            .canReload(MobileConfigUnsafeContext.A02(SessionConfig.getContext(replyContext.session), 36331871386234767L))) {
                        return Unit.INSTANCE;
                    }
                    reload = true;
                } else {
                    reload = false;
                    if (cursor == null && !hasMore) {
                        return Unit.INSTANCE;
                    }
                }
                // A fresh instance key ties this request's perf markers and its response callback
                // together.
                int instanceKey = PerfLogger.nextInstanceKey.getAndIncrement();
                PerfLogger perfLogger = request.perfLogger;
                boolean isPrefetch = pageRequest.isPrefetch;
                perfLogger.startRequest(true, trackActivity, false, isPrefetch, instanceKey);
                // Load-more requests add annotations to the marker. The gap and threshold values
                // are logged only when they differ from -1.
                boolean isLoadMore = pageRequest instanceof LoadMoreRequest;
                if (isLoadMore) {
                    if (replyKey != null) {
                        perfLogger.logger.markerAnnotate(593699576, instanceKey, "next_page_held", 1);
                    }
                    LoadMoreRequest loadMoreRequest = (LoadMoreRequest) pageRequest;
                    int gapAtTrigger = loadMoreRequest.gapAtTrigger;
                    if (gapAtTrigger != -1) {
                        perfLogger.logger.markerAnnotate(593699576, instanceKey, "gap_at_trigger", gapAtTrigger);
                    }
                    int threshold = loadMoreRequest.autoLoadMoreThreshold;
                    if (threshold != -1) {
                        perfLogger.logger.markerAnnotate(593699576, instanceKey, "auto_load_more_threshold", threshold);
                    }
                }
                // When more pages are expected, the store keeps this instance key and the request
                // counter restarts at zero. Later load-more calls deferred by send then increment
                // that counter and annotate this request's marker.
                if (hasMore) {
                    store.nextPagesDropped = new Integer(instanceKey);
                    state.requestCounter.set(0);
                }
                // send reads pendingPage to check whether the page in flight has hasMore.
                store.pendingPage = pageRequest;
                Integer trigger = this.$trigger;
                Object expected;
                UiState current;
                LoadState loadState;
                String maxCursor;
                String threadInfoId;
                // The loop retries until the UI state swaps from the value just read to a copy
                // carrying the new load state, so a concurrent update is not lost.
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    current = (UiState) value;
                    loadState = trigger == null && !(pageRequest instanceof RefreshRequest) ? LoadState.LOADING : LoadState.REFRESHING;
                    maxCursor = null;
                    threadInfoId = null;
                } while (!uiState.compareAndSet(expected,
                        UiState.copy(null, null, null, null, loadState, null, null, null, current, null, null, null, null, null, null,
                        null, null, null, null, 33488895, false, false, false, false, false, false, false)));
                // Thread and seen state are read after the swap and passed both to the request
                // factory and to the callback.
                ThreadState threadState = ((UiState) uiState.getValue()).threadState;
                SeenState seenState = ((UiState) uiState.getValue()).seenState;
                ReplyHeader header = store.header;
                boolean hasUnseen = header.hasUnseen;
                // Unseen items are used only when the header has unseen entries and the seen state
                // is UNSEEN. In that case the header's unseen ids and token replace the request's
                // own.
                if (!hasUnseen || seenState != SeenState.UNSEEN) {
                    useUnseen = 0;
                }
                RepliesRequestFactory requestFactory = request.requestFactory;
                String mediaId = header.mediaId;
                List itemIds = useUnseen != 0 ? header.unseenItemIds : pageRequest instanceof ListRequest ? ((ListRequest) pageRequest).itemIds : pageRequest.itemIds;
                boolean isList = pageRequest instanceof ListRequest;
                boolean paged;
                // List, initial, load-more and forward requests are sent as paged. Any other kind
                // of request is not.
                if (!isList && !isInitial && !isLoadMore) {
                    boolean isForward = pageRequest instanceof ForwardRequest;
                    paged = false;
                    if (isForward) {
                        paged = true;
                    }
                } else {
                    paged = true;
                }
                boolean preferenceEnabled = UserPreferences.getInstance(AppContextHolder.context).isEnabled();
                boolean fromFeed = header.fromFeed;
                boolean fromNotification = header.fromNotification;
                boolean filterEnabled = ((UiState) uiState.getValue()).filterEnabled;
                String sourceModule = header.sourceModule;
                String itemToken = useUnseen != 0 ? header.unseenItemToken : isList ? ((ListRequest) pageRequest).itemToken : pageRequest.itemToken;
                boolean isPreview = header.isPreview;
                // The thread info id comes from the cached media and stays null when the media or
                // its thread info is missing.
                Media media = request.mediaCache.getMedia(mediaId);
                if (media != null) {
                    ThreadInfo threadInfo = media.getThreadInfo();
                    if (threadInfo != null) {
                        threadInfoId = threadInfo.getId();
                    }
                }
                // The owner id comes from the header when it has unseen entries. Otherwise it is
                // looked up for this media in the session.
                String ownerId = hasUnseen ? header.ownerId : MediaOwner.getOwnerId(request.session, mediaId);
                String minCursor;
                // Min and max cursors from the captured page info are sent only for a reload with
                // known page info. Otherwise both stay null.
                if (reload && pageInfo != null) {
                    minCursor = pageInfo.minCursor;
                    maxCursor = pageInfo.maxCursor;
                } else {
                    minCursor = null;
                    if (reload && pageInfo != null) {
                        maxCursor = pageInfo.maxCursor;
                    }
                }
                ReplyRequest replyRequest = requestFactory.create(seenState, threadState, mediaId, cursor, sourceModule, itemToken, threadInfoId, minCursor, maxCursor, ownerId, itemIds, paged, preferenceEnabled, fromFeed, fromNotification, filterEnabled, isPrefetch, isPreview);
                UserSession session = request.session;
                // This session flag controls request-id logging. When it is set, a random UUID is
                // annotated here and a dispatch point is marked once the callback is attached.
                boolean logRequestId = ((MobileConfigUnsafeContext) SessionConfig.getUnsafeContext(session, false)).B3R(36332824869106387L);
                if (logRequestId) {
                    String requestId = UUID.randomUUID().toString();
                    perfLogger.logger.markerAnnotate(593699576, instanceKey, "replies_request_uuid", requestId);
                }
                // The current page generation is captured now and handed to the callback along
                // with the instance key and the reload flag.
                int generation = state.pageGeneration.get();
                Object callback;
                // Requests that expect more pages get the trigger and are wrapped in a retrying
                // callback with a retry policy of 10. Other requests get a plain callback with a
                // null trigger.
                if (hasMore) {
                    Integer retryMode = RetryMode.STANDARD;
                    ReplyRouter router = request.router;
                    RepliesListener listener = request.listener;
                    ReplyEvents replyEvents = request.replyEvents;
                    RepliesResponseCallback responseCallback = new RepliesResponseCallback(threadState, perfLogger, listener, replyEvents, router, store, pageRequest, session, trigger, instanceKey, generation, reload, logRequestId);
                    RetryHandler retryHandler = new RetryHandler(request);
                    RetryPolicy retryPolicy = new RetryPolicy(10);
                    callback = new RetryingCallback(responseCallback, retryHandler, session, retryMode, "ig_text_post_permalink", retryPolicy);
                } else {
                    ReplyRouter router = request.router;
                    RepliesListener listener = request.listener;
                    ReplyEvents replyEvents = request.replyEvents;
                    callback = new RepliesResponseCallback(threadState, perfLogger, listener, replyEvents, router, store, pageRequest, session, null, instanceKey, generation, reload, logRequestId);
                }
                ApiRequest apiRequest = replyRequest.request;
                // The callback is attached before the request is scheduled, so it is in place when
                // the response is handled.
                apiRequest.callbacks.add(callback);
                if (logRequestId) {
                    perfLogger.logger.markerPoint(593699576, instanceKey, "request_dispatched");
                }
                // The lambda returns right after scheduling and does not wait; the outcome arrives
                // only through the attached callback.
                RequestDispatcher.schedule(apiRequest, null, 1340669765, 1, true);
            }
        }
        return Unit.INSTANCE;
    }
}
