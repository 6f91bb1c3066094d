/*
 * Holds the collaborators for loading permalink replies and exposes send, which runs the load
 * block on the dispatcher and then handles load-more requests the block skipped. send stores its
 * request and result holder in the continuation so it can resume after the block, then reads the
 * holder. The block fills the holder only when another load was running. A load-more that met a
 * first page still loading, or one just loaded, is counted as dropped. Behind an experiment flag
 * it is also parked in the paging state's held slot. buildRequest combines the shared fields with
 * per-request values into the params used by the network callback.
 */
package com.dalnera.barcelona.permalink.data.repository;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ApiRequestFactory;
import X.CollectionUtils2;
import X.Continuation;
import X.ResultHolder;
import X.CoroutineSingletons;
import X.RequestTracker;
import X.FeedMediaStore;
import X.LoadState;
import X.PageRequest;
import X.LoadMoreRequest;
import X.RequestDispatcher;
import X.ResultUnwrapper;
import X.SortOrder;
import X.UiStateFlow;
import X.ResultPublisher;
import X.UploadContinuation;
import X.NullChecks;
import X.ConfigStore;
import X.HeldLoadMore;
import X.ReplyCursorMarker;
import X.RepliesState;
import X.RepliesController;
import X.LoadContext;
import X.RequestExtras;
import X.ReplyTarget;
import X.RepliesRequestParams;

import com.dalnera.barcelona.permalink.data.remote.RestPermalinkRemoteDataSource;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PermalinkRepliesRequest {
    public RequestTracker perfTracker;
    public RestPermalinkRemoteDataSource remoteDataSource;
    public ConfigStore configStore;
    public RepliesController controller;
    public ReplyTarget replyTarget;
    public RepliesState repliesState;
    public RequestExtras extras;
    public LoadContext loadContext;
    public RequestDispatcher dispatcher;
    public UserSession userSession;
    public FeedMediaStore mediaLookup;
    public Function0 isActive;
    public Function0 isDetached;

    /**
     * The shared dependencies are checked for null before use. num becomes the params' cursor and
     * is null for non-reset loads from send's block. i is the request id, i2 the paging
     * generation, z the gap-load flag and z2 the tracing flag.
     */
    public static final RepliesRequestParams buildRequest(SortOrder sortOrder, PageRequest pageRequest, PermalinkRepliesRequest request,
            Integer num, int i, int i2, boolean z, boolean z2) {
        UserSession userSession = request.userSession;
        RepliesState repliesState = request.repliesState;
        RequestTracker requestTracker = request.perfTracker;
        LoadContext loadContext = request.loadContext;
        ConfigStore configStore = request.configStore;
        ReplyTarget replyTarget = request.replyTarget;
        TimeUtils.requireAll(userSession, repliesState, requestTracker, loadContext);
        NullChecks.checkNotNull(configStore);
        NullChecks.requireNotNull(replyTarget);
        RepliesRequestParams params = new RepliesRequestParams();
        params.session = userSession;
        params.repliesState = repliesState;
        params.perfTracker = requestTracker;
        params.loadContext = loadContext;
        params.configStore = configStore;
        params.replyTarget = replyTarget;
        params.request = pageRequest;
        params.requestId = i;
        params.sortOrder = sortOrder;
        params.generation = i2;
        params.cursor = num;
        params.hasExpected = z;
        params.traceEnabled = z2;
        params.flags = -1;
        params.callback = CoroutineUtils.newCallback();
        // This volatile write comes after all the field stores above, so it orders them before the
        // params are handed on.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return params;
    }

    public final Object send(PageRequest pageRequest, ReplyCursorMarker heldMarker, Integer refreshTrigger, Continuation continuation,
            boolean force) {
        PageRequest pageRequest2 = pageRequest;
        UploadContinuation uploadContinuation;
        int i;
        // Reuse the caller's state machine when resuming, otherwise start a new one
        if (continuation instanceof UploadContinuation && (uploadContinuation = (UploadContinuation) continuation).kind == 28
                && ((i = uploadContinuation.label) & 0x80000000) != 0) {
            uploadContinuation.label = i - Integer.MIN_VALUE;
        } else {
            uploadContinuation = new UploadContinuation(this, continuation, 28);
        }
        Object result = uploadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = uploadContinuation.label;
        ResultHolder resultHolder;
        // Label 1 means the block has already run on the dispatcher. The request and holder are
        // restored from the continuation because locals do not survive suspension.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeError();
            }
            resultHolder = (ResultHolder) uploadContinuation.savedHolder;
            pageRequest2 = (PageRequest) uploadContinuation.savedRequest;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            resultHolder = ApiRequestFactory.newResultHolder(result);
            RequestDispatcher requestDispatcher = this.dispatcher;
            PermalinkRepliesRequest$send$2 block = new PermalinkRepliesRequest$send$2(pageRequest, heldMarker, this, refreshTrigger, null,
                    resultHolder, force);
            // These are saved before the call because a suspended withContext resumes this method
            // at label 1 with fresh locals.
            uploadContinuation.savedRequest = pageRequest;
            uploadContinuation.savedHolder = resultHolder;
            uploadContinuation.label = 1;
            if (CollectionUtils2.withContext(requestDispatcher, uploadContinuation, block) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null value means the block either sent the load or dropped it, so nothing more is
        // done. Only a load skipped because another load was running gets past this check.
        Number number = (Number) resultHolder.value;
        if (number != null) {
            long longValue = number.longValue();
            RepliesController repliesController = this.controller;
            NullChecks.checkParameter(pageRequest2, 0);
            if (pageRequest2 instanceof LoadMoreRequest) {
                RepliesState repliesState = repliesController.state;
                LoadState loadState = UiStateFlow.stateOf(repliesState).loadState;
                LoadState loading = LoadState.LOADING;
                PageRequest lastRequest;
                // Only a load more that meets a first page still loading or just loaded is handled here
                if (loadState != loading || (lastRequest = repliesState.lastRequest) == null || !lastRequest.reset) {
                    RepliesState currentState = repliesController.state;
                    if (UiStateFlow.stateOf(currentState).loadState != LoadState.SUCCESS) {
                        return Unit.INSTANCE;
                    }
                    PageRequest finishedRequest = currentState.lastRequest;
                    if (finishedRequest == null || !finishedRequest.reset) {
                        return Unit.INSTANCE;
                    }
                }
                // This counts the dropped load-more against the first page's request id, when one
                // was recorded by a reset.
                RepliesState currentState = repliesController.state;
                Number firstPageRequestId = currentState.firstPageRequestId;
                if (firstPageRequestId != null) {
                    int intValue = firstPageRequestId.intValue();
                    RequestTracker requestTracker = repliesController.perfTracker;
                    int incrementAndGet = currentState.paging.droppedCounter.incrementAndGet();
                    requestTracker.tracker.markerAnnotate(requestTracker.markerId, intValue, "next_pages_dropped_during_first_page", incrementAndGet);
                }
                // Behind an experiment flag, the load-more is parked together with the source
                // value taken from the holder.
                if (CoroutineUtils.isExperimentEnabled(CoroutineUtils.readSetting(repliesController.userSession, false), 36332880703550441L)) {
                    LoadMoreRequest loadMoreRequest = (LoadMoreRequest) pageRequest2;
                    HeldLoadMore heldLoadMore = new HeldLoadMore();
                    heldLoadMore.request = loadMoreRequest;
                    heldLoadMore.id = longValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    AtomicReference reference = currentState.paging.heldLoadMore;
                    reference.set(heldLoadMore);
                    RepliesState stateAfterHold = repliesController.state;
                    PageRequest pendingRequest;
                    // State is checked again after the set, because the first page may have
                    // finished between the earlier check and storing the held request. If the
                    // first page is still loading, the entry stays. If it finished and was a
                    // reset, the entry is flushed at once. Otherwise the entry is cleared, but
                    // only if the slot still holds this one.
                    if (UiStateFlow.stateOf(stateAfterHold).loadState != loading || (pendingRequest = stateAfterHold.lastRequest) == null
                            || !pendingRequest.reset) {
                        RepliesState latestState = repliesController.state;
                        PageRequest latestRequest;
                        if (UiStateFlow.stateOf(latestState).loadState == LoadState.SUCCESS && (latestRequest = latestState.lastRequest) != null
                                && latestRequest.reset) {
                            repliesController.flushHeldLoadMore();
                        } else {
                            ResultPublisher.compareAndSet(heldLoadMore, null, reference);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
